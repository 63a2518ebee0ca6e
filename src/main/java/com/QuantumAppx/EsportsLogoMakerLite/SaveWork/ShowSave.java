/*
 * Shows one saved image and offers share and delete. It reads the file from SaveWork's static list
 * at SaveWork.selectedIndex, so SaveWork must have filled that list and set the index before this
 * starts. Deleting goes through a confirmation dialog whose yes and no listeners share one
 * ActivityHolder for this activity.
 */
package com.QuantumAppx.EsportsLogoMakerLite.SaveWork;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.QuantumAppx.EsportsLogoMakerLite.ShareActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import java.io.File;

import app.util.ActivityHolder;
import app.util.DeleteWorkListener;
import app.util.DialogDismissListener;

/**
 * One saved work, picked in SaveWork: shown, shared, or deleted after a yes in the dialog.
 */
public class ShowSave extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_save);
        // An index past the end of the list throws IndexOutOfBoundsException here, before any view
        // is filled.
        File file = SaveWork.savedFiles.get(SaveWork.selectedIndex);
        ((ImageView) findViewById(R.id.savedImage)).setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        // Shares a file Uri of the same file, through the same chooser as ShareActivity.
        findViewById(R.id.shareSaved).setOnClickListener(v -> ShareActivity.share(this, Uri.fromFile(file)));
        findViewById(R.id.deleteSaved).setOnClickListener(v -> {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.delete_dialog);
            ActivityHolder holder = new ActivityHolder(this);
            dialog.findViewById(R.id.deleteYes).setOnClickListener(new DeleteWorkListener(holder, dialog));
            dialog.findViewById(R.id.deleteNo).setOnClickListener(new DialogDismissListener(holder, dialog));
            dialog.show();
        });
    }
}
