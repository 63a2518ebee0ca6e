package app.logo.gallery;

import android.content.Context;
import android.view.View;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;

/**
 * Shows the editor's gallery progress before a (re)load; the response or the error hides it.
 */
public class ProgressIndicator {
    public ProgressIndicator(Context context) {
        DrawingActivity.galleryProgress.setVisibility(View.VISIBLE);
    }
}
