/*
 * Wires the editor's bottom menu: seven tab buttons switch among panels that edit the logo
 * background, and a Clear button empties that background. Each tab handler shows one panel out of
 * the shared gallery and color grid, the effects layout, the gradient layout, the border layout,
 * the round bar and the opacity bar, and hides the other five. It then gives its own button a blue
 * icon and the other six black ones, and either loads its content or resets its seek bar and
 * attaches a listener. The listeners and the Clear button act on the static DrawingActivity views
 * logoBackground, effectOverlay and templatesPanel. Panels are rebuilt on every click, not cached.
 */
package app.editor.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import app.border.BorderAdapter;
import app.effects.EffectsAdapter;
import app.fonts.FontItem;
import app.gradient.GradientColorAdapter;
import app.gradient.GradientStyleAdapter;
import app.logo.gallery.GalleryController;
import app.logos.adapter.LogoItemAdapter;
import app.ui.stickerpicker.ImageItem;

import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

//Class for loading colors into the background color panel
public class EditorMenuController
{
    //Load Colors into an Array
    public ArrayList<Integer> colorIds= new ArrayList<>();
    /**
     * Same scheme as the color panel's loader but yields FontItem entries, appending each ID to
     * colorIds as it goes. The color, gradient and border tabs call it on every click, and the
     * gradient tab calls it twice, so every adapter gets a freshly built list. It reads the
     * context field, so it must not run before the constructor assigns that field.
     */
    public ArrayList<FontItem> loadColors()
    {
        ArrayList<FontItem> arrayList= new ArrayList<>();
        String[] colorArray= context.getResources().getStringArray(R.array.androidcolors);
        TypedArray colors = context.getResources().obtainTypedArray(R.array.androidcolors);
        for(int i=0; i<colorArray.length; ++i)
        {
            int colorId = colors.getResourceId(i, 0);
            colorIds.add(colorId);
            FontItem item= new FontItem();
            item.resId=colorId;
            arrayList.add(item);
        }
        colors.recycle();
        return arrayList;
    }
    //Context
    public Context context;

    //Create an object of GalleryController Class to load images and Backgrounds
    public GalleryController loader;

    //Create an Array of Resources which contains images to be displayed in the effect panel
    public static int[] effectDrawables = {R.drawable.effects_1, R.drawable.effects_2,
            R.drawable.effects_3, R.drawable.effects_4, R.drawable.effects_5, R.drawable.effects_6,
            R.drawable.effects_7, R.drawable.effects_8, R.drawable.effects_9, R.drawable.effects_10,
            R.drawable.effects_11, R.drawable.effects_12, R.drawable.effects_13, R.drawable.effects_14,
            R.drawable.effects_15, R.drawable.effects_16, R.drawable.effects_17, R.drawable.effects_18,
            R.drawable.effects_19, R.drawable.effects_20, R.drawable.effects_21, R.drawable.effects_22,
            R.drawable.effects_23, R.drawable.effects_24, R.drawable.effects_25, R.drawable.effects_26,
            R.drawable.effects_27, R.drawable.effects_28, R.drawable.effects_29, R.drawable.effects_30,
            R.drawable.effects_31};

    //Constructor
    public EditorMenuController(final Context context, final LinearLayout galleryErrorLayout, final LinearLayout galleryLoadingLayout, final ImageView galleryErrorBtn,
                         final Button galleryRefreshBtn, final Button bg_effects, final Button templates, final Button effects, final Button gradient,
                         final Button border, final Button round, final Button opacity, final Button clear, final LinearLayout gradientLayout,
                         final LinearLayout borderLayout, final LinearLayout seekLayout, final RecyclerView bgAndEffectRecycler, final RecyclerView effectsRecycler,
                         final RecyclerView gradientRecycler, final RecyclerView gradientColorRecycler, final RecyclerView borderRecycler,
                         final DiscreteSeekBar roundSeekBar, final DiscreteSeekBar opacitySeekBar, final DiscreteSeekBar borderSeekBar,
                         final DiscreteSeekBar GradientSeekBar, final DiscreteSeekBar alphaSeekBar)
    {
        // loadColors reads this field, while the handlers use the final parameter, so this is set
        // before any click can call loadColors.
        this.context=context;

        //Templates Button. (Defines Actions to be performed when Templates Button is pressed)
        bg_effects.setOnClickListener(new View.OnClickListener()
        {
            // Gallery tab: switches DrawingActivity's fragment flags to background mode, shows the
            // shared recycler and starts a gallery image load.
            @Override
            public void onClick(View v)
            {
                //Set Gallery Fragment to be ready for usage
                DrawingActivity.mBackgroundFragmentReady = true;
                //Set Logo Fragment as not ready
                DrawingActivity.mLogoFragmentReady = false;

                // The shared recycler is shown and the five other panels are hidden; the color tab
                // uses the same recycler.
                bgAndEffectRecycler.setVisibility(View.VISIBLE);
                seekLayout.setVisibility(View.GONE);
                gradientLayout.setVisibility(View.GONE);
                borderLayout.setVisibility(View.GONE);
                roundSeekBar.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);

                // The pressed button takes its blue icon and every other tab takes its black one;
                // the same seven-line pattern repeats in each tab handler.
                bg_effects.setBackgroundResource(R.drawable.templates_blue);
                templates.setBackgroundResource(R.drawable.color_black);
                gradient.setBackgroundResource(R.drawable.bg_gradient_black);
                effects.setBackgroundResource(R.drawable.effects_black);
                border.setBackgroundResource(R.drawable.border_black);
                round.setBackgroundResource(R.drawable.round_black);
                opacity.setBackgroundResource(R.drawable.opacity_black);

                // Only this tab sets templatesPanel visible; no handler in this class hides it.
                DrawingActivity.templatesPanel.setVisibility(View.VISIBLE);

                //Assign the loader variable with a new object of the GalleryController
                loader = new GalleryController(context, bgAndEffectRecycler, galleryErrorLayout, galleryLoadingLayout, galleryErrorBtn, galleryRefreshBtn);
                // A new GalleryController replaces loader on every click, and its url and jsonKey
                // are assigned before loadImages is called on it.
                GalleryController galleryLoader = loader;
                galleryLoader.url = "https://gallery.example/backgrounds.txt";
                galleryLoader.jsonKey = "name";
                galleryLoader.loadImages();
            }
        });

        //Color Button. (Defines Actions to be performed when Color Button is pressed)
        templates.setOnClickListener(new View.OnClickListener()
        {
            // Color tab: reuses the recycler that the gallery tab fills and replaces its layout
            // manager and adapter.
            @Override
            public void onClick(View v)
            {
                // Same panel set as the gallery tab: only the shared recycler is visible.
                bgAndEffectRecycler.setVisibility(View.VISIBLE);
                seekLayout.setVisibility(View.GONE);
                gradientLayout.setVisibility(View.GONE);
                borderLayout.setVisibility(View.GONE);
                roundSeekBar.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);

                bg_effects.setBackgroundResource(R.drawable.templates_black);
                templates.setBackgroundResource(R.drawable.color_blue);
                gradient.setBackgroundResource(R.drawable.bg_gradient_black);
                effects.setBackgroundResource(R.drawable.effects_black);
                border.setBackgroundResource(R.drawable.border_black);
                round.setBackgroundResource(R.drawable.round_black);
                opacity.setBackgroundResource(R.drawable.opacity_black);

                // Five columns; the adapter draws position 0 as a color picker icon and each later
                // position as a swatch.
                bgAndEffectRecycler.setLayoutManager(new GridLayoutManager(context, 5));
                LogoItemAdapter logoItemAdapter = new LogoItemAdapter(context, loadColors());
                bgAndEffectRecycler.setAdapter(logoItemAdapter);
            }
        });

        //Effects Button. (Defines actions to be performed when Effects Button is pressed)
        effects.setOnClickListener(new View.OnClickListener()
        {
            // Effects tab: resets the overlay alpha bar and fills the effects grid with the
            // built-in effect images.
            @Override
            public void onClick(View v)
            {
                //Make the Effects layout visible
                seekLayout.setVisibility(View.VISIBLE);
                // The effects layout is the only panel left visible.
                bgAndEffectRecycler.setVisibility(View.GONE);
                gradientLayout.setVisibility(View.GONE);
                borderLayout.setVisibility(View.GONE);
                roundSeekBar.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);

                bg_effects.setBackgroundResource(R.drawable.templates_black);
                templates.setBackgroundResource(R.drawable.color_black);
                gradient.setBackgroundResource(R.drawable.bg_gradient_black);
                effects.setBackgroundResource(R.drawable.effects_blue);
                border.setBackgroundResource(R.drawable.border_black);
                round.setBackgroundResource(R.drawable.round_black);
                opacity.setBackgroundResource(R.drawable.opacity_black);

                //Seekbar code
                alphaSeekBar.setMax(200);
                // Max 200 with progress 100 puts the bar at its midpoint, which AlphaSeekListener
                // turns into 100 / 200 = 0.5 once it reports progress.
                alphaSeekBar.setProgress(100);
                // Attached after setProgress, so the reset is not delivered to this new listener;
                // it also replaces any listener from an earlier click.
                alphaSeekBar.setOnProgressChangeListener(new AlphaSeekListener(alphaSeekBar));

                //Adapter Calls
                ArrayList<ImageItem> effectItems=new ArrayList<>();
                // The 31 entries of effectDrawables in five columns make seven rows, and the last
                // row holds one item.
                effectsRecycler.setLayoutManager(new GridLayoutManager(context, 5));
                EffectsAdapter effectItemAdapter = new EffectsAdapter(context, effectItems);
                // The list is filled after the adapter is constructed with it and before
                // setAdapter attaches it.
                for(int i = 0; i < effectDrawables.length; ++i)
                {
                    effectItems.add(new ImageItem(effectDrawables[i]));
                }
                effectsRecycler.setAdapter(effectItemAdapter);
            }
        });

        //Gradient Button. (Defines actions to be performed when Gradient Button is pressed)
        gradient.setOnClickListener(new View.OnClickListener()
        {
            // Gradient tab: two horizontal lists, one of gradient styles and one of colors, plus a
            // seek bar for the gradient radius.
            @Override
            public void onClick(View v)
            {
                seekLayout.setVisibility(View.GONE);
                bgAndEffectRecycler.setVisibility(View.GONE);
                gradientLayout.setVisibility(View.VISIBLE);
                borderLayout.setVisibility(View.GONE);
                roundSeekBar.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);

                bg_effects.setBackgroundResource(R.drawable.templates_black);
                templates.setBackgroundResource(R.drawable.color_black);
                gradient.setBackgroundResource(R.drawable.bg_gradient_blue);
                effects.setBackgroundResource(R.drawable.effects_black);
                border.setBackgroundResource(R.drawable.border_black);
                round.setBackgroundResource(R.drawable.round_black);
                opacity.setBackgroundResource(R.drawable.opacity_black);

                //Adapter Calls
                LinearLayoutManager styleManager = new LinearLayoutManager(context);
                styleManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                gradientRecycler.setLayoutManager(styleManager);
                // loadColors runs once for each list, so the two adapters get separate lists.
                GradientStyleAdapter gradientStyleAdapter = new GradientStyleAdapter(context, loadColors());
                gradientRecycler.setAdapter(gradientStyleAdapter);
                LinearLayoutManager colorManager = new LinearLayoutManager(context);
                colorManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                gradientColorRecycler.setLayoutManager(colorManager);
                GradientColorAdapter gradientColorAdapter = new GradientColorAdapter(context, loadColors());
                gradientColorRecycler.setAdapter(gradientColorAdapter);

                // Range 0 to 500, starting at 300; GradientRadiusListener uses the value directly
                // as the radius.
                GradientSeekBar.setMax(500);
                GradientSeekBar.setProgress(300);
                // this is the anonymous click listener, which matches the View.OnClickListener
                // parameter that GradientRadiusListener's constructor takes.
                GradientSeekBar.setOnProgressChangeListener(new GradientRadiusListener(this));
            }
        });

        border.setOnClickListener(new View.OnClickListener()
        {
            // Border tab: a five-column color grid plus a width bar.
            @Override
            public void onClick(View v)
            {
                // Only the border layout stays visible.
                seekLayout.setVisibility(View.GONE);
                bgAndEffectRecycler.setVisibility(View.GONE);
                gradientLayout.setVisibility(View.GONE);
                borderLayout.setVisibility(View.VISIBLE);
                roundSeekBar.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);

                bg_effects.setBackgroundResource(R.drawable.templates_black);
                templates.setBackgroundResource(R.drawable.color_black);
                gradient.setBackgroundResource(R.drawable.bg_gradient_black);
                effects.setBackgroundResource(R.drawable.effects_black);
                border.setBackgroundResource(R.drawable.border_blue);
                round.setBackgroundResource(R.drawable.round_black);
                opacity.setBackgroundResource(R.drawable.opacity_black);

                //Adapter Calls
                borderRecycler.setLayoutManager(new GridLayoutManager(context, 5));
                BorderAdapter borderAdapter = new BorderAdapter(context, loadColors());
                borderRecycler.setAdapter(borderAdapter);

                // Width range 0 to 100, starting at 35; BorderWidthListener copies each value into
                // BorderSettings.width.
                borderSeekBar.setMax(100);
                borderSeekBar.setProgress(35);

                // As in the gradient tab, this passes the anonymous click listener to the
                // constructor.
                borderSeekBar.setOnProgressChangeListener(new BorderWidthListener(this));
            }
        });

        //Round Button. (Defines actions to be performed when the Round Button is pressed)
        round.setOnClickListener(new View.OnClickListener()
        {
            // Round tab: it only shows and resets its bar, and its listener's callbacks are empty,
            // so moving the bar changes nothing.
            @Override
            public void onClick(View v)
            {
                // Only the round bar stays visible.
                seekLayout.setVisibility(View.GONE);
                bgAndEffectRecycler.setVisibility(View.GONE);
                gradientLayout.setVisibility(View.GONE);
                borderLayout.setVisibility(View.GONE);
                roundSeekBar.setVisibility(View.VISIBLE);
                opacitySeekBar.setVisibility(View.GONE);

                bg_effects.setBackgroundResource(R.drawable.templates_black);
                templates.setBackgroundResource(R.drawable.color_black);
                gradient.setBackgroundResource(R.drawable.bg_gradient_black);
                effects.setBackgroundResource(R.drawable.effects_black);
                border.setBackgroundResource(R.drawable.border_black);
                round.setBackgroundResource(R.drawable.round_blue);
                opacity.setBackgroundResource(R.drawable.opacity_black);

                // Max 450, starting at 80; the reset runs before the listener below replaces any
                // earlier one.
                roundSeekBar.setMax(450);
                roundSeekBar.setProgress(80);
                roundSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                    @Override
                    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                        //Currently Do Nothing
                    }
                    @Override
                    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                        //Currently Do Nothing
                    }
                    @Override
                    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                        //Currently Do Nothing
                    }
                });
            }
        });

        //Opacity Button. (Defines actions to be performed when the Opacity Button is pressed)
        opacity.setOnClickListener(new OpacityClickListener(this, seekLayout, bgAndEffectRecycler, gradientLayout,
                borderLayout, roundSeekBar, opacitySeekBar, bg_effects, templates, gradient, effects, border, round, opacity));

        //Clear Button. (Defines Actions to be performed when Clear Button is pressed)
        clear.setOnClickListener(new View.OnClickListener()  {
            // Clears both layers of logoBackground, its image and its background, then hides the
            // effect overlay by giving it zero alpha. The overlay's image and logoBackground's own
            // alpha are left as they are.
            public void onClick(View v) {
                DrawingActivity.logoBackground.setImageBitmap(null);
                // Resource 0 removes the background drawable, and color 0 is fully transparent
                // ARGB.
                DrawingActivity.logoBackground.setBackgroundResource(0);
                DrawingActivity.logoBackground.setImageDrawable(null);
                DrawingActivity.logoBackground.setBackgroundColor(0);
                DrawingActivity.effectOverlay.setAlpha(0);
            }
        });
    }
}
