/*
 * Deletes the selected saved work's file, drops it from SaveWork.savedFiles and finishes the
 * holder's activity.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.QuantumAppx.EsportsLogoMakerLite.SaveWork.SaveWork;

public class DeleteWorkListener implements View.OnClickListener {
    public final ActivityHolder holder;
    public final Dialog dialog;

    public DeleteWorkListener(ActivityHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The file is fetched and deleted before remove, since removing shifts later entries into
        // this index.
        SaveWork.savedFiles.get(SaveWork.selectedIndex).delete();
        SaveWork.savedFiles.remove(SaveWork.selectedIndex);
        ((Activity) holder.context).finish();
    }
}
