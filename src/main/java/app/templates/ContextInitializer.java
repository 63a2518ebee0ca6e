package app.templates;

import android.content.Context;
import android.view.View;

import com.QuantumAppx.EsportsLogoMakerLite.TemplatesWorking.MainTemplates;

/**
 * Shows the templates screen's loading view before a (re)load; the response or the error hides it.
 */
public class ContextInitializer {
    public ContextInitializer(Context context) {
        MainTemplates.loadingView.setVisibility(View.VISIBLE);
    }
}
