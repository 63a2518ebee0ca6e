/*
 * Switches to the text tab: highlights textIndicator and text_blue, shows secondaryPanel and hides
 * the other tab panels. It shows the fonts list as a five-column grid of
 * TextToolbarController.createFontItems(), hides the five text panels and sets textMode. It
 * restyles DrawingActivity.currentText with the default typeface and blackColor. It then builds a
 * TextToolbarController over the editor layout, seven tool buttons, the fonts list, seven controls
 * and five panels. Last, the tool buttons are reset so fonts shows as selected.
 */
package app.drawing.listeners;

import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import app.logo.TextStyler;

import app.fonts.FontAdapter;
import app.editor.controls.TextToolbarController;
import app.util.ColorUtils;

public class TextTabListener implements View.OnClickListener {
    private final DrawingActivity activity;

    public TextTabListener(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ColorUtils.applyColor(activity, R.color.black, activity.avatarsIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.logosIndicator);
        ColorUtils.applyColor(activity, R.color.colorPrimary, activity.textIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.backgroundsIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.saveIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.otherTabIndicator);
        activity.avatarsIconButton.setBackgroundResource(R.drawable.avatars_black);
        DrawingActivity.shapesPanel.setVisibility(View.GONE);
        // For this tab, secondaryPanel is the panel made visible; shapesPanel and the other three
        // tab panels are hidden.
        DrawingActivity.secondaryPanel.setVisibility(View.VISIBLE);
        DrawingActivity.avatarsPanel.setVisibility(View.GONE);
        DrawingActivity.logosPanel.setVisibility(View.GONE);
        DrawingActivity.backgroundsPanel.setVisibility(View.GONE);
        activity.shapesButton.setBackgroundResource(R.drawable.logos_black);
        ColorUtils.applyColor(activity, R.color.black, activity.shapesIndicator);
        activity.avatarsButton.setBackgroundResource(R.drawable.logos_black);
        activity.logosButton.setBackgroundResource(R.drawable.settings_black);
        activity.textButton.setBackgroundResource(R.drawable.text_blue);
        activity.backgroundsButton.setBackgroundResource(R.drawable.background_black);
        activity.saveButton.setBackgroundResource(R.drawable.save_black);
        // Starting state of the text tools: the fonts list is visible and all five text panels are
        // hidden, matching the fonts_blue button set at the end.
        activity.fontsRecyclerView.setVisibility(View.VISIBLE);
        activity.textThirdPanel.setVisibility(View.GONE);
        activity.textFourthPanel.setVisibility(View.GONE);
        activity.textFirstPanel.setVisibility(View.GONE);
        activity.textSecondPanel.setVisibility(View.GONE);
        activity.textFifthPanel.setVisibility(View.GONE);
        FontAdapter adapter = new FontAdapter(activity, TextToolbarController
                .createFontItems());
        activity.fontsRecyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        activity.fontsRecyclerView.setAdapter(adapter);
        DrawingActivity.textMode = true;
        // currentText is reset to Typeface.DEFAULT and blackColor on every click, so a font or
        // color chosen for it earlier is replaced whenever the tab is reopened.
        new TextStyler(activity).apply(DrawingActivity.currentText, Typeface.DEFAULT, activity.getResources().getColor(R.color.blackColor));
        // The arguments are positional, and textFirstPanel comes between textSixthControl and
        // textSeventhControl rather than with the other panels, so check the order against the
        // constructor when editing.
        new TextToolbarController(activity, activity.textEditorLayout, activity.fontsButton
                , activity.textColorButton
                , activity.strokeButton
                , activity.shadowButton
                , activity.letterSpacingButton
                , activity.textOpacityButton
                , activity.textGradientButton
                , activity.fontsRecyclerView
                , activity.textFirstControl
                , activity.textSecondControl
                , activity.textThirdControl
                , activity.textFourthControl
                , activity.textFifthControl
                , activity.textSixthControl
                , activity.textFirstPanel
                , activity.textSeventhControl
                , activity.textSecondPanel
                , activity.textThirdPanel, activity.textFourthPanel, activity.textFifthPanel);
        // Set after the controller is built, so each click ends with fonts as fonts_blue and the
        // other six buttons on their black resources.
        activity.fontsButton.setBackgroundResource(R.drawable.fonts_blue);
        activity.textColorButton.setBackgroundResource(R.drawable.lg_color_black);
        activity.strokeButton.setBackgroundResource(R.drawable.stroke_black);
        activity.shadowButton.setBackgroundResource(R.drawable.shadow_black);
        activity.letterSpacingButton.setBackgroundResource(R.drawable.letterspace_black);
        activity.textOpacityButton.setBackgroundResource(R.drawable.lg_opacity_black);
        activity.textGradientButton.setBackgroundResource(R.drawable.gradient_black);
    }
}
