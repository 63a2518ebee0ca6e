/*
 * Turns the Effects category button into a tab selector. A click marks it with the selected text
 * color, marks the thirteen other category buttons with the non-selected color, and shows a
 * five-column sticker grid built from the static effectIds array. The list is rebuilt on each
 * click, so it reflects whatever effectIds holds at that moment.
 */
package app.editor.controls;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import app.ui.stickerpicker.ImageItem;
import app.ui.stickerpicker.StickerImageAdapter;

import java.util.ArrayList;

//Calls Adapter and Recycler for Stickers and shows the Effects panel
public class EffectsTabController
{
    //Create an array of resource IDs of ImageItems
    public static int[] effectIds = new int[0];
    //Constructor
    public EffectsTabController(Context context, RecyclerView effectRecyclerView, Button effects, Button down, Button fire, Button shock, Button rain,
                         Button sun, Button star, Button computer, Button sportball, Button baseball, Button basketball, Button football, Button informationtile, Button moonandstars)
    {
        //Set On Click Listener for Effects Button
        effects.setOnClickListener(new View.OnClickListener()
        {
            // The listener uses the constructor's parameters directly; nothing is stored in
            // fields.
            @Override
            public void onClick(View v)
            {
                // getDrawable on a color resource returns a drawable filled with that color, used
                // here as a flat button background.
                effects.setBackground(context.getResources().getDrawable(R.color.textSelectedColor));
                // Every other category button is reset, so after this click only the Effects
                // button shows the selected color.
                down.setBackground(context.getResources().getDrawable(R.color.textNonSelectedColor));
                fire.setBackground(context.getResources().getDrawable(R.color.textNonSelectedColor));
                shock.setBackground(context.getResources().getDrawable(R.color.textNonSelectedColor));
                rain.setBackground(context.getResources().getDrawable(R.color.textNonSelectedColor));
                sun.setBackground(context.getResources().getDrawable(R.color.textNonSelectedColor));
                star.setBackground(context.getResources().getDrawable(R.color.textNonSelectedColor));
                computer.setBackground(context.getResources().getDrawable(R.color.textNonSelectedColor));
                sportball.setBackground(context.getResources().getDrawable(R.color.textNonSelectedColor));
                baseball.setBackground(context.getResources().getDrawable(R.color.textNonSelectedColor));
                basketball.setBackground(context.getResources().getDrawable(R.color.textNonSelectedColor));
                football.setBackground(context.getResources().getDrawable(R.color.textNonSelectedColor));
                informationtile.setBackground(context.getResources().getDrawable(R.color.textNonSelectedColor));
                moonandstars.setBackground(context.getResources().getDrawable(R.color.textNonSelectedColor));
                // Shows the grid, which the StickerImageAdapter fills with one item per resource
                // ID.
                effectRecyclerView.setVisibility(View.VISIBLE);
                ArrayList<ImageItem> stickerItems = new ArrayList<>();

                effectRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));

                StickerImageAdapter stickerImageAdapter = new StickerImageAdapter(context, stickerItems);
                // effectIds is read at click time, so with the empty array it is declared with,
                // the grid has no items.
                for (int i = 0; i < effectIds.length; i++) {
                    stickerItems.add(new ImageItem(effectIds[i]));
                }
                effectRecyclerView.setAdapter(stickerImageAdapter);
            }
        });
    }
}
