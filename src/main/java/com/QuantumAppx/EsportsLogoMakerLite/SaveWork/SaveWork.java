/*
 * Lists the files in files/<fileName> in a five-column grid and keeps them in a static list that
 * ShowSave reads by selectedIndex. The list is rebuilt in onResume, not onCreate, so returning
 * after a delete shows the folder as it is now.
 */
package com.QuantumAppx.EsportsLogoMakerLite.SaveWork;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.logo.saved.SavedAdapter;

/**
 * The saved works: a grid of the files in files/<fileName>. A tap opens one in ShowSave.
 */
public class SaveWork extends Activity {
    public static ArrayList<File> savedFiles = new ArrayList<>();
    public static int selectedIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_work);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // listFiles returns null when the folder is missing or unreadable, e.g. before the first
        // save; that becomes an empty list below.
        File[] files = new File(getFilesDir(), getString(R.string.fileName)).listFiles();
        savedFiles = new ArrayList<>(files == null ? Arrays.asList() : Arrays.asList(files));
        RecyclerView grid = findViewById(R.id.savedRecyclerView);
        grid.setLayoutManager(new GridLayoutManager(this, 5));
        grid.setAdapter(new SavedAdapter(savedFiles, this));
    }
}
