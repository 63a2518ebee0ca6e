/*
 * Handles a tap that selects the avatars tab of DrawingActivity. Every other tab label and icon
 * goes back to black, the avatars label and icon take the highlight, and the avatars panel is
 * shown while the four tool panels are hidden. The activity's onAvatarsTabSelected() then runs.
 */
package app.drawing.listeners;

import android.view.View;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

public class DefaultMenuClickListener implements View.OnClickListener {
    /**
     * Owner of the labels and icons restyled here; the panels are static fields of
     * DrawingActivity, not of this instance.
     */
    public final DrawingActivity activity;

    public DefaultMenuClickListener(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.logosLabel.setTextColor(activity.getResources().getColor(R.color.black));
        activity.settingsLabel.setTextColor(activity.getResources().getColor(R.color.black));
        activity.textLabel.setTextColor(activity.getResources().getColor(R.color.black));
        activity.backgroundLabel.setTextColor(activity.getResources().getColor(R.color.black));
        activity.saveLabel.setTextColor(activity.getResources().getColor(R.color.black));
        activity.avatarsLabel.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        activity.avatarsIcon.setBackgroundResource(R.drawable.avatars_blue);
        activity.secondLogosIcon.setBackgroundResource(R.drawable.logos_black);
        activity.secondLogosLabel.setTextColor(activity.getResources().getColor(R.color.black));
        // Of the five panels touched here, only the avatars panel is left visible.
        DrawingActivity.avatarsPanel.setVisibility(View.VISIBLE);
        DrawingActivity.fourthToolPanel.setVisibility(View.GONE);
        DrawingActivity.firstToolPanel.setVisibility(View.GONE);
        DrawingActivity.secondToolPanel.setVisibility(View.GONE);
        DrawingActivity.thirdToolPanel.setVisibility(View.GONE);

        activity.logosIcon.setBackgroundResource(R.drawable.logos_black);
        activity.settingsIcon.setBackgroundResource(R.drawable.settings_black);
        activity.textIcon.setBackgroundResource(R.drawable.text_black);
        activity.backgroundIcon.setBackgroundResource(R.drawable.background_black);
        activity.saveIcon.setBackgroundResource(R.drawable.save_black);
        // Called last, after every view above has been restyled.
        activity.onAvatarsTabSelected();
    }
}
