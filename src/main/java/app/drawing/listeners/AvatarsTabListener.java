/*
 * Switches the drawing screen to the avatars tab when clicked. The avatars indicator gets the
 * primary color and every other indicator black, the other tab panels are hidden, and a
 * five-column grid of effect images is shown in the effects list. The handler reads and writes
 * view fields on the activity and static panels on DrawingActivity, so those must be bound before
 * the first click. It finishes by building an EffectsTabController over the list and fourteen
 * effect views.
 */
package app.drawing.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import java.util.ArrayList;

import app.editor.controls.EffectsTabController;
import app.ui.stickerpicker.ImageItem;
import app.ui.stickerpicker.StickerImageAdapter;
import app.util.ColorUtils;

/**
 * Click handler for the avatars tab button; it holds only the activity whose views it rewires.
 */
public class AvatarsTabListener implements View.OnClickListener {

    private final DrawingActivity activity;

    public AvatarsTabListener(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each tab listener here repaints all indicators and tab buttons, so the highlight stays
        // right only because every one of them resets the others; a new tab must be added to each
        // listener.
        ColorUtils.applyColor(activity, R.color.colorPrimary, activity.avatarsIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.logosIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.textIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.backgroundsIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.saveIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.otherTabIndicator);
        activity.avatarsIconButton.setBackgroundResource(R.drawable.avatars_black);
        DrawingActivity.shapesPanel.setVisibility(View.GONE);
        activity.shapesButton.setBackgroundResource(R.drawable.logos_black);
        ColorUtils.applyColor(activity, R.color.black, activity.shapesIndicator);
        // The avatars tab button gets the logos_blue resource, while the shapes button keeps
        // logos_black.
        activity.avatarsButton.setBackgroundResource(R.drawable.logos_blue);
        activity.logosButton.setBackgroundResource(R.drawable.settings_black);
        activity.textButton.setBackgroundResource(R.drawable.text_black);
        activity.backgroundsButton.setBackgroundResource(R.drawable.background_black);
        activity.saveButton.setBackgroundResource(R.drawable.save_black);
        DrawingActivity.avatarsPanel.setVisibility(View.VISIBLE);
        DrawingActivity.logosPanel.setVisibility(View.GONE);
        DrawingActivity.secondaryPanel.setVisibility(View.GONE);
        DrawingActivity.backgroundsPanel.setVisibility(View.GONE);
        activity.effectsRecyclerView.setVisibility(View.VISIBLE);
        ArrayList<ImageItem> stickerList = new ArrayList<>();
        activity.effectsRecyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        StickerImageAdapter imageAdapter = new StickerImageAdapter(activity, stickerList);
        // One ImageItem is added per entry of EffectsTabController.effectIds, in array order, so
        // an empty array gives an empty grid.
        for(int i=0;i< EffectsTabController.effectIds.length;i++){
            stickerList.add(new ImageItem(EffectsTabController.effectIds[i]));
        }
        activity.effectsRecyclerView.setAdapter(imageAdapter);
        // No reference is kept, so each click builds a fresh controller over the same views.
        new EffectsTabController(activity, activity.effectsRecyclerView
                , activity.effectsFirstView
                , activity.effectsSecondView
                , activity.effectsThirdView
                , activity.effectsFourthView
                , activity.effectsFifthView
                , activity.effectsSixthView
                , activity.effectsSeventhView
                , activity.effectsEighthView
                , activity.effectsNinthView
                , activity.effectsTenthView
                , activity.effectsEleventhView
                , activity.effectsTwelfthView
                , activity.effectsThirteenthView
                , activity.effectsFourteenthView
        );
    }
}
