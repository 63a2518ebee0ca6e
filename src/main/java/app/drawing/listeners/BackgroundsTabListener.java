/*
 * Switches to the backgrounds tab: highlights its indicator and button, shows backgroundsPanel,
 * turns backgroundsMode on and shapesMode off, and resets the background sub-tools so only the
 * templates list is visible. It then replaces the activity's galleryController with one bound to
 * the templates list and the shared network-problem, progress, placeholder and refresh views,
 * points it at the backgrounds list with JSON key "name", and loads it. Last, an
 * EditorMenuController is built over all background buttons, layouts, lists and seek bars.
 */
package app.drawing.listeners;

import android.view.View;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import app.editor.controls.EditorMenuController;
import app.logo.gallery.GalleryController;
import app.util.ColorUtils;

public class BackgroundsTabListener implements View.OnClickListener {
    private final DrawingActivity activity;

    public BackgroundsTabListener(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ColorUtils.applyColor(activity, R.color.black, activity.avatarsIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.logosIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.textIndicator);
        // Only backgroundsIndicator gets colorPrimary; the other five here and shapesIndicator
        // below get black.
        ColorUtils.applyColor(activity, R.color.colorPrimary, activity.backgroundsIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.saveIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.otherTabIndicator);
        activity.avatarsIconButton.setBackgroundResource(R.drawable.avatars_black);
        DrawingActivity.shapesPanel.setVisibility(View.GONE);
        activity.shapesButton.setBackgroundResource(R.drawable.logos_black);
        ColorUtils.applyColor(activity, R.color.black, activity.shapesIndicator);
        activity.avatarsButton.setBackgroundResource(R.drawable.logos_black);
        activity.logosButton.setBackgroundResource(R.drawable.settings_black);
        activity.textButton.setBackgroundResource(R.drawable.text_black);
        activity.backgroundsButton.setBackgroundResource(R.drawable.background_blue);
        activity.saveButton.setBackgroundResource(R.drawable.save_black);
        activity.avatarsIconButton.setBackgroundResource(R.drawable.avatars_black);
        DrawingActivity.backgroundsPanel.setVisibility(View.VISIBLE);
        DrawingActivity.avatarsPanel.setVisibility(View.GONE);
        DrawingActivity.logosPanel.setVisibility(View.GONE);
        DrawingActivity.secondaryPanel.setVisibility(View.GONE);

        // These two static flags are set as a pair here and in ShapesTabListener with the values
        // swapped, so after either tab opens only one of them is true.
        DrawingActivity.backgroundsMode = true;
        DrawingActivity.shapesMode = false;
        // Starting state of the sub-tool row: the templates list is shown and the three layouts
        // and first two seek bars are hidden, matching the templates_blue button set below.
        activity.templatesRecyclerView.setVisibility(View.VISIBLE);
        activity.bgThirdLayout.setVisibility(View.GONE);
        activity.bgFirstLayout.setVisibility(View.GONE);
        activity.bgSecondLayout.setVisibility(View.GONE);
        activity.bgFirstSeekBar.setVisibility(View.GONE);
        activity.bgSecondSeekBar.setVisibility(View.GONE);
        activity.templatesButton.setBackgroundResource(R.drawable.templates_blue);
        activity.bgColorButton.setBackgroundResource(R.drawable.color_black);
        activity.bgGradientButton.setBackgroundResource(R.drawable.bg_gradient_black);
        activity.bgEffectsButton.setBackgroundResource(R.drawable.effects_black);
        activity.borderButton.setBackgroundResource(R.drawable.border_black);
        activity.roundButton.setBackgroundResource(R.drawable.round_black);
        activity.bgOpacityButton.setBackgroundResource(R.drawable.opacity_black);
        // Replaces any earlier galleryController, including the one ShapesTabListener installs, so
        // later reads of activity.galleryController see this backgrounds gallery.
        activity.galleryController = new GalleryController(activity, activity.templatesRecyclerView
                , activity.findViewById(R.id.main_networkProbLay)
                , activity.findViewById(R.id.main_progress_circular)
                , activity.findViewById(R.id.main_networkIssueHolderImage)
                , activity.findViewById(R.id.main_btnLogosRefresh));
        // url and jsonKey are assigned after construction and before loadImages, the same order
        // ShapesTabListener uses.
        activity.galleryController.url = "https://content-host.example/assets/Backgrounds.txt";
        activity.galleryController.jsonKey = "name";
        activity.galleryController.loadImages();

        // The controller is built for its constructor's effects only; no reference is kept, so
        // each click makes a new one.
        new EditorMenuController(activity
                , activity.findViewById(R.id.main_networkProbLay)
                , activity.findViewById(R.id.main_progress_circular)
                , activity.findViewById(R.id.main_networkIssueHolderImage)
                , activity.findViewById(R.id.main_btnLogosRefresh)
                , activity.templatesButton
                , activity.bgColorButton
                , activity.bgEffectsButton
                , activity.bgGradientButton
                , activity.borderButton
                , activity.roundButton
                , activity.bgOpacityButton
                , activity.bgEighthButton
                , activity.bgFirstLayout
                , activity.bgSecondLayout
                , activity.bgThirdLayout
                , activity.templatesRecyclerView
                , activity.bgFirstRecyclerView
                , activity.bgSecondRecyclerView
                , activity.bgThirdRecyclerView
                , activity.bgFourthRecyclerView
                , activity.bgFirstSeekBar
                , activity.bgSecondSeekBar
                , activity.bgThirdSeekBar
                , activity.bgFourthSeekBar
                , activity.bgFifthSeekBar
        );
    }
}
