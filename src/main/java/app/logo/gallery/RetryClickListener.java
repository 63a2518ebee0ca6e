/*
 * Retry action for a failed fetch: shows a progress indicator, hides the error view, shows the
 * grid again and reruns owner.loadImages, which checks connectivity anew.
 */
package app.logo.gallery;

import android.view.View;

public class RetryClickListener implements View.OnClickListener
{
    public final GalleryController owner;
    public RetryClickListener(GalleryController r){
        owner =r;
    }
    @Override
    public void onClick(View view) {
        new ProgressIndicator(owner.context);
        owner.errorLayout.setVisibility(View.GONE);
        owner.recyclerView.setVisibility(View.VISIBLE );
        owner.loadImages();
    }
}
