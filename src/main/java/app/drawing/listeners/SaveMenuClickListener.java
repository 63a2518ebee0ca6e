/*
 * Handles a tap on the save tab of DrawingActivity. It turns off the sticker view's border and
 * icons and redraws it. It then highlights the save label and icon, sets the other tabs to black
 * and hides the avatars panel. Last, it opens a dialog whose PNG and JPG entries each get a
 * listener built from the activity and that same dialog.
 */
package app.drawing.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

public class SaveMenuClickListener implements View.OnClickListener {
    public final DrawingActivity activity;

    public SaveMenuClickListener(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Nothing in this method sets these flags back to true, so they stay off after the dialog
        // closes unless other code resets them.
        DrawingActivity.stickerView.showBorder = false;
        DrawingActivity.stickerView.showIcons = false;
        DrawingActivity.stickerView.invalidate();

        activity.logosLabel.setTextColor(activity.getResources().getColor(R.color.black));
        activity.settingsLabel.setTextColor(activity.getResources().getColor(R.color.black));
        activity.textLabel.setTextColor(activity.getResources().getColor(R.color.black));
        activity.backgroundLabel.setTextColor(activity.getResources().getColor(R.color.black));
        activity.saveLabel.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        // Unlike the avatars tab, the four tool panels keep whatever visibility they already had.
        DrawingActivity.avatarsPanel.setVisibility(View.GONE);
        //Set the button  text color
        activity.avatarsLabel.setTextColor(activity.getResources().getColor(R.color.black));
        activity.avatarsIcon.setBackgroundResource(R.drawable.avatars_black);
        activity.secondLogosIcon.setBackgroundResource(R.drawable.logos_black);
        //Set the button  text color
        activity.secondLogosLabel.setTextColor(activity.getResources().getColor(R.color.black));
        activity.logosIcon.setBackgroundResource(R.drawable.logos_black);
        activity.settingsIcon.setBackgroundResource(R.drawable.settings_black);
        //text button
        activity.textIcon.setBackgroundResource(R.drawable.text_black);
        activity.backgroundIcon.setBackgroundResource(R.drawable.background_black);
        activity.saveIcon.setBackgroundResource(R.drawable.save_blue);
        // A new Dialog is built on every tap, and both save listeners receive this same instance.
        final Dialog saveDialog = new Dialog(activity);
        saveDialog.setContentView(R.layout.savedialog);
        // The lookups need setContentView first, since the dialog searches its content view;
        // savePNG and saveJPG must exist in savedialog.
        TextView s_png = (TextView) saveDialog.findViewById(R.id.savePNG);
        TextView s_jpg = (TextView) saveDialog.findViewById(R.id.saveJPG);
        s_png.setOnClickListener(new SavePngListener(activity, saveDialog));
        s_jpg.setOnClickListener(new SaveJpgListener(activity, saveDialog));
        // Outside touches do not close the dialog, but the back key still can, because
        // setCancelable is left at its default.
        saveDialog.setCanceledOnTouchOutside(false);
        saveDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Window settings come after setContentView and before show(): full width, height fitted
        // to the content, and a transparent window background behind the layout.
        saveDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        saveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        saveDialog.show();
    }
}
