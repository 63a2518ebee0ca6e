/*
 * Switches to the logos tab: shows logosPanel, hides the other panels, and highlights
 * logosIndicator and the logos button with settings_blue. It then fills colorsRecyclerView with a
 * five-column grid built from activity.getColorItems(), hides the opacity panel, and builds a
 * ColorPanelController over the color and opacity buttons, the color list and the opacity panel.
 * The color sub-tool is left drawn as selected.
 */
package app.drawing.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import app.editor.controls.ColorPanelController;
import app.ui.colorpicker.ColorPickerAdapter;
import app.util.ColorUtils;

public class LogosTabListener implements View.OnClickListener {
    private final DrawingActivity activity;

    public LogosTabListener(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Panel visibility is set before the indicator colors here, unlike the other tab
        // listeners; each step writes a fixed value, so the end state does not depend on that
        // order.
        DrawingActivity.avatarsPanel.setVisibility(View.GONE);
        DrawingActivity.logosPanel.setVisibility(View.VISIBLE);
        DrawingActivity.secondaryPanel.setVisibility(View.GONE);
        DrawingActivity.backgroundsPanel.setVisibility(View.GONE);
        ColorUtils.applyColor(activity, R.color.black, activity.avatarsIndicator);
        ColorUtils.applyColor(activity, R.color.colorPrimary, activity.logosIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.textIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.backgroundsIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.saveIndicator);
        ColorUtils.applyColor(activity, R.color.black, activity.otherTabIndicator);
        activity.avatarsIconButton.setBackgroundResource(R.drawable.avatars_black);
        DrawingActivity.shapesPanel.setVisibility(View.GONE);
        activity.shapesButton.setBackgroundResource(R.drawable.logos_black);
        ColorUtils.applyColor(activity, R.color.black, activity.shapesIndicator);
        activity.avatarsButton.setBackgroundResource(R.drawable.logos_black);
        activity.logosButton.setBackgroundResource(R.drawable.settings_blue);
        activity.textButton.setBackgroundResource(R.drawable.text_black);
        activity.backgroundsButton.setBackgroundResource(R.drawable.background_black);
        activity.saveButton.setBackgroundResource(R.drawable.save_black);
        activity.colorsRecyclerView.setVisibility(View.VISIBLE);
        activity.logoOpacityPanel.setVisibility(View.GONE);
        // A new adapter is set on each click, replacing the one from any earlier click.
        ColorPickerAdapter adapter = new ColorPickerAdapter(activity, activity.getColorItems());
        activity.colorsRecyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        activity.colorsRecyclerView.setAdapter(adapter);
        new ColorPanelController(activity, activity.logoColorButton, activity.logoOpacityButton
                , activity.colorsRecyclerView, activity.logoOpacityPanel);
        // These are set after the controller is built, so every click leaves color as
        // lg_color_blue and opacity as lg_opacity_black, matching the visible color list and
        // hidden opacity panel.
        activity.logoColorButton.setBackgroundResource(R.drawable.lg_color_blue);
        activity.logoOpacityButton.setBackgroundResource(R.drawable.lg_opacity_black);
    }
}
