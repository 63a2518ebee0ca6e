/*
 * Dialog button handler that only closes the dialog; the MainTemplates passed to the constructor
 * is not kept.
 */
package app.templates;

import android.content.DialogInterface;

import com.QuantumAppx.EsportsLogoMakerLite.TemplatesWorking.MainTemplates;

public class DismissListener implements DialogInterface.OnClickListener {
    public DismissListener(MainTemplates templates) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
