/*
 * Switches to the shapes tab: highlights shapesIndicator and the shapes button with logos_blue,
 * shows shapesPanel and shapesContainer, hides the other panels, and sets shapesMode true and
 * backgroundsMode false. It looks up avatarsRecyclerView and stores it on the activity. It then
 * replaces galleryController with one that loads the shapes list, keyed by "name", into that view,
 * using the same network-problem, progress, placeholder and refresh views as the backgrounds tab.
 */
package app.drawing.listeners;

import android.view.View;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import app.logo.gallery.GalleryController;
import app.util.ColorUtils;

public class ShapesTabListener implements View.OnClickListener {
    private final DrawingActivity activity;

    public ShapesTabListener(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ColorUtils.applyColor(activity, R.color.black, activity.avatarsIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.logosIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.textIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.backgroundsIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.saveIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.otherTabIndicator);
        activity.avatarsIconButton.setBackgroundResource(R.drawable.avatars_black);
        activity.shapesButton.setBackgroundResource(R.drawable.logos_blue);
        // shapesIndicator is the only indicator given colorPrimary; the six above are set to
        // black.
        ColorUtils.applyColor(activity, R.color.colorPrimary, activity.shapesIndicator);
        DrawingActivity.shapesPanel.setVisibility(View.VISIBLE);
        DrawingActivity.backgroundsPanel.setVisibility(View.GONE);
        DrawingActivity.avatarsPanel.setVisibility(View.GONE);
        DrawingActivity.logosPanel.setVisibility(View.GONE);
        DrawingActivity.secondaryPanel.setVisibility(View.GONE);
        activity.avatarsButton.setBackgroundResource(R.drawable.logos_black);
        activity.logosButton.setBackgroundResource(R.drawable.settings_black);
        activity.textButton.setBackgroundResource(R.drawable.text_black);
        activity.backgroundsButton.setBackgroundResource(R.drawable.background_black);
        activity.saveButton.setBackgroundResource(R.drawable.save_black);
        // This is the mirror of BackgroundsTabListener, which sets the two flags the other way
        // round.
        DrawingActivity.shapesMode = true;
        DrawingActivity.backgroundsMode = false;
        DrawingActivity.shapesContainer.setVisibility(View.VISIBLE);
        // The view is looked up again and stored on the activity before it is handed to the
        // gallery, so the field is set even if nothing bound it earlier.
        activity.avatarsRecyclerView = activity.findViewById(R.id.avatarsRecyclerView);
        // This overwrites any galleryController left by the backgrounds tab, so only the most
        // recently opened tab's gallery is reachable from the activity.
        activity.galleryController = new GalleryController(activity, activity.avatarsRecyclerView, activity.findViewById(R.id.main_networkProbLay)
                , activity.findViewById(R.id.main_progress_circular)
                , activity.findViewById(R.id.main_networkIssueHolderImage)
                , activity.findViewById(R.id.main_btnLogosRefresh));
        // The fields are assigned before loadImages is called.
        activity.galleryController.url = "http://content-host.example/assets/Shapes.txt";
        activity.galleryController.jsonKey = "name";
        activity.galleryController.loadImages();
    }
}
