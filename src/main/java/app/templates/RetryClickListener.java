/*
 * Retry button handler for a TemplateLoader: hides the error layout, shows the list again and
 * calls refresh, which rechecks connectivity before fetching.
 */
package app.templates;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {
    public final TemplateLoader controller;

    public RetryClickListener(TemplateLoader controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        new ContextInitializer(controller.context);
        controller.errorLayout.setVisibility(View.GONE);
        controller.recyclerView.setVisibility(View.VISIBLE);
        controller.refresh();
    }
}
