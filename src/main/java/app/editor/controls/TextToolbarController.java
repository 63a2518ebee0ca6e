/*
 * Drives a text-styling toolbar in which seven buttons act as tabs. Each tab shows one options
 * panel, hides the others, highlights its own icon in blue and sets the rest to black. The font,
 * color, stroke, shadow and gradient tabs fill RecyclerViews with freshly built adapters. The
 * stroke, letter-spacing, shadow and opacity tabs set up seek bars whose listeners restyle the
 * Paint of the sticker currently selected in DrawingActivity's static sticker view, and only when
 * that sticker is a TextLayer; otherwise a toast asks the user to pick one. Shadow settings live
 * in static fields on ShadowColorHolder, so each shadow bar reads back the values the other
 * controls last stored.
 */
package app.editor.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite.Canvas.DrawingActivity;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.fonts.FontAdapter;
import app.fonts.FontItem;
import app.logos.LogoAdapter;
import app.logos.LogoViewHolder;
import app.sticker.TextLayer;
import app.swatches.ColorAdapter;
import app.ui.textshadow.ShadowColorAdapter;
import app.ui.textshadow.ShadowColorHolder;
import app.ui.gradient.GradientColorAdapter;
import app.ui.gradient.GradientFillAdapter;

/**
 * All wiring happens in the constructor. The object keeps only the context, the scroll view and
 * the list of color resource ids, and every other view passed in is captured by the click lambdas
 * instead of being stored in a field.
 */
public class TextToolbarController {

    /**
     * Used to build adapters and toasts and to read the color array resource in createColorItems,
     * so it must be set before any tab is clicked, which the constructor guarantees.
     */
    public Context context;
    public ScrollView scrollView;
    /**
     * Collects the resource id of every color item built by createColorItems. Ids are appended on
     * each call and never cleared, so every tab click that builds a color list adds the whole
     * array again.
     */
    public ArrayList<Integer> colorResourceIds = new ArrayList<>();

    /**
     * Every button, bar and layout argument is dereferenced inside the listeners, so none may be
     * null. Nothing is styled or shown until the user clicks a button.
     */
    public TextToolbarController(
            Context context,
            ScrollView scrollView,
            Button btnFonts, Button btnColor, Button btnStroke, Button btnShadow,
            Button btnLetterSpace, Button btnOpacity, Button btnGradient,
            RecyclerView fontRecyclerView, RecyclerView shadowRecyclerView,
            RecyclerView recyclerViewLogo, RecyclerView recyclerViewGradient, RecyclerView recyclerViewColor,
            DiscreteSeekBar shadowRadiusBar, DiscreteSeekBar shadowOffsetBar,
            DiscreteSeekBar opacityBar, DiscreteSeekBar strokeBar,
            DiscreteSeekBar letterSpaceBar,
            LinearLayout linearLayoutShadow, LinearLayout linearLayoutStroke, LinearLayout linearLayoutGradient
    ) {
        this.context = context;
        // Only the shadow tab makes this scroll view visible, and every other tab hides it.
        this.scrollView = scrollView;

        /**Click Listeners
         *
         */
        btnFonts.setOnClickListener(view -> {

            // The font tab reuses the same RecyclerView as the color tab, so each of those two
            // clicks replaces the other's layout manager and adapter.
            fontRecyclerView.setVisibility(View.VISIBLE);
            linearLayoutShadow.setVisibility(View.GONE);
            linearLayoutStroke.setVisibility(View.GONE);
            opacityBar.setVisibility(View.GONE);
            letterSpaceBar.setVisibility(View.GONE);
            linearLayoutGradient.setVisibility(View.GONE);
            this.scrollView.setVisibility(View.GONE);

            // Each tab repaints all seven button backgrounds, not just the old and the new one, so
            // the highlight stays correct whichever tab was active before.
            btnFonts.setBackgroundResource(R.drawable.fonts_blue);
            btnColor.setBackgroundResource(R.drawable.lg_color_black);
            btnStroke.setBackgroundResource(R.drawable.stroke_black);
            btnShadow.setBackgroundResource(R.drawable.shadow_black);
            btnLetterSpace.setBackgroundResource(R.drawable.letterspace_black);
            btnOpacity.setBackgroundResource(R.drawable.lg_opacity_black);
            btnGradient.setBackgroundResource(R.drawable.gradient_black);

            // A new adapter over 171 font entries is built on every click, and the grid shows five
            // entries per row.
            FontAdapter fontAdapter = new FontAdapter(context, createFontItems());
            fontRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            fontRecyclerView.setAdapter(fontAdapter);
        });

        btnColor.setOnClickListener(view -> {
            opacityBar.setVisibility(View.GONE);
            linearLayoutShadow.setVisibility(View.GONE);
            // The color swatches share the font RecyclerView, which is why this tab shows that
            // view rather than a separate list.
            fontRecyclerView.setVisibility(View.VISIBLE);
            linearLayoutStroke.setVisibility(View.GONE);
            letterSpaceBar.setVisibility(View.GONE);
            linearLayoutGradient.setVisibility(View.GONE);
            this.scrollView.setVisibility(View.GONE);

            btnFonts.setBackgroundResource(R.drawable.fonts_black);
            btnColor.setBackgroundResource(R.drawable.lg_color_blue);
            btnStroke.setBackgroundResource(R.drawable.stroke_black);
            btnShadow.setBackgroundResource(R.drawable.shadow_black);
            btnLetterSpace.setBackgroundResource(R.drawable.letterspace_black);
            btnOpacity.setBackgroundResource(R.drawable.lg_opacity_black);
            btnGradient.setBackgroundResource(R.drawable.gradient_black);

            // createColorItems also appends to colorResourceIds, so each click on this tab grows
            // that list.
            ColorAdapter colorAdapter = new ColorAdapter(context, createColorItems());
            fontRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            fontRecyclerView.setAdapter(colorAdapter);
        });

        btnStroke.setOnClickListener(view -> {
            opacityBar.setVisibility(View.GONE);
            linearLayoutShadow.setVisibility(View.GONE);
            fontRecyclerView.setVisibility(View.GONE);
            linearLayoutStroke.setVisibility(View.VISIBLE);
            letterSpaceBar.setVisibility(View.GONE);
            linearLayoutGradient.setVisibility(View.GONE);
            this.scrollView.setVisibility(View.GONE);

            btnFonts.setBackgroundResource(R.drawable.fonts_black);
            btnColor.setBackgroundResource(R.drawable.lg_color_black);
            btnStroke.setBackgroundResource(R.drawable.stroke_blue);
            btnShadow.setBackgroundResource(R.drawable.shadow_black);
            btnLetterSpace.setBackgroundResource(R.drawable.letterspace_black);
            btnOpacity.setBackgroundResource(R.drawable.lg_opacity_black);
            btnGradient.setBackgroundResource(R.drawable.gradient_black);

            // The stroke panel's color grid uses LogoAdapter over the same color items. The stroke
            // code below reads its color from the static LogoViewHolder.selectedColor.
            LogoAdapter logoAdapter = new LogoAdapter(context, createColorItems());
            recyclerViewLogo.setLayoutManager(new GridLayoutManager(context, 5));
            recyclerViewLogo.setAdapter(logoAdapter);

            // CLEAR PREV SHADOW
            if (DrawingActivity.stickerView.getCurrentSticker() instanceof TextLayer) {
                // Any shadow set through the shadow tab is dropped from the text's paint before
                // the stroke style is applied, so stroke and shadow are not combined here.
                TextLayer textSticker = ((TextLayer) DrawingActivity.stickerView.getCurrentSticker());
                textSticker.paint.clearShadowLayer();
            }


            // Switching to Paint.Style.STROKE draws only the glyph outlines, so the text loses its
            // fill until its style is set back. Exceptions are only printed, which leaves the
            // sticker partly styled if one occurs midway.
            try {
                if (DrawingActivity.stickerView.getCurrentSticker() instanceof TextLayer) {

                    // A selected color of 0 counts as no choice and falls back to black. Because 0
                    // is also fully transparent in ARGB, a transparent pick would be drawn black
                    // as well. The width of 4 matches the bar's starting progress set below.
                    if (LogoViewHolder.selectedColor != 0) {
                        ((TextLayer) DrawingActivity.stickerView.getCurrentSticker()).paint.setColor(LogoViewHolder.selectedColor);
                        ((TextLayer) DrawingActivity.stickerView.getCurrentSticker()).paint.setStyle(Paint.Style.STROKE);
                        ((TextLayer) DrawingActivity.stickerView.getCurrentSticker()).paint.setStrokeWidth(4.0F);
                        DrawingActivity.activeText.refresh();
                        DrawingActivity.stickerView.invalidate();
                    } else {
                        ((TextLayer) DrawingActivity.stickerView.getCurrentSticker()).paint.setColor(Color.BLACK);
                        ((TextLayer) DrawingActivity.stickerView.getCurrentSticker()).paint.setStyle(Paint.Style.STROKE);
                        ((TextLayer) DrawingActivity.stickerView.getCurrentSticker()).paint.setStrokeWidth(4.0F);
                        DrawingActivity.activeText.refresh();
                        DrawingActivity.stickerView.invalidate();
                    }
                } else {
                    // Reached when no sticker is selected or when the selected one is not text.
                    Toast.makeText(context, "Please select a text sticker", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // The range is 0 to 10, and the starting value of 4 matches the width applied above,
            // so the bar begins in step with the paint.
            strokeBar.setMax(10);
            strokeBar.setProgress(4);
            strokeBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                @Override
                public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                    // Runs on each bar change and uses the integer value directly as the stroke
                    // width in pixels: dragging to 10 gives a 10-pixel outline, and 0 gives a
                    // hairline. The color is read again on every change, so a color picked after
                    // opening the tab takes effect on the next drag.
                    try {

                        if (DrawingActivity.stickerView.getCurrentSticker() instanceof TextLayer) {


                            if (LogoViewHolder.selectedColor != 0) {
                                ((TextLayer) DrawingActivity.stickerView.getCurrentSticker()).paint.setColor(LogoViewHolder.selectedColor);
                                ((TextLayer) DrawingActivity.stickerView.getCurrentSticker()).paint.setStyle(Paint.Style.STROKE);
                                ((TextLayer) DrawingActivity.stickerView.getCurrentSticker()).paint.setStrokeWidth(value);
                                DrawingActivity.activeText.refresh();
                                DrawingActivity.stickerView.invalidate();
                            } else {
                                ((TextLayer) DrawingActivity.stickerView.getCurrentSticker()).paint.setColor(Color.BLACK);
                                ((TextLayer) DrawingActivity.stickerView.getCurrentSticker()).paint.setStyle(Paint.Style.STROKE);
                                ((TextLayer) DrawingActivity.stickerView.getCurrentSticker()).paint.setStrokeWidth(value);
                                DrawingActivity.activeText.refresh();
                                DrawingActivity.stickerView.invalidate();
                            }
                        } else {
                            Toast.makeText(context, "Please select a text sticker", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }


            });

        });

        // The letter-spacing tab shows only its bar and maps the bar value to a spacing in ems.
        btnLetterSpace.setOnClickListener(view -> {

            opacityBar.setVisibility(View.GONE);
            linearLayoutShadow.setVisibility(View.GONE);
            fontRecyclerView.setVisibility(View.GONE);
            linearLayoutStroke.setVisibility(View.GONE);
            letterSpaceBar.setVisibility(View.VISIBLE);
            linearLayoutGradient.setVisibility(View.GONE);
            this.scrollView.setVisibility(View.GONE);

            btnFonts.setBackgroundResource(R.drawable.fonts_black);
            btnColor.setBackgroundResource(R.drawable.lg_color_black);
            btnStroke.setBackgroundResource(R.drawable.stroke_black);
            btnShadow.setBackgroundResource(R.drawable.shadow_black);
            btnLetterSpace.setBackgroundResource(R.drawable.letterspace_blue);
            btnOpacity.setBackgroundResource(R.drawable.lg_opacity_black);
            btnGradient.setBackgroundResource(R.drawable.gradient_black);

            // The maximum is 50. Progress is not reset here, unlike the stroke, shadow and opacity
            // bars.
            letterSpaceBar.setMax(50);
            letterSpaceBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                @Override
                public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                    try {
                        if (DrawingActivity.stickerView.getCurrentSticker() instanceof TextLayer) {
                            // Dividing by the max maps 0..50 onto 0.0..1.0 em, the unit Paint uses
                            // for letter spacing. For example, a value of 25 gives 25 / 50 = 0.5,
                            // or half an em of extra space. The cast to float before dividing
                            // matters, because integer division would give 0 for every value below
                            // 50.
                            float spacing = (float) value / letterSpaceBar.getMax();
                            ((TextLayer) DrawingActivity.stickerView.getCurrentSticker()).paint.setLetterSpacing(spacing);
                            DrawingActivity.activeText.refresh();
                            DrawingActivity.stickerView.invalidate();
                        } else {
                            Toast.makeText(context, "Please select a text sticker", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

            });

        });

        // The shadow tab is the only one that shows the scroll view, alongside the shadow panel.
        btnShadow.setOnClickListener(view -> {
            linearLayoutGradient.setVisibility(View.GONE);
            opacityBar.setVisibility(View.GONE);
            linearLayoutShadow.setVisibility(View.VISIBLE);
            fontRecyclerView.setVisibility(View.GONE);
            linearLayoutStroke.setVisibility(View.GONE);
            letterSpaceBar.setVisibility(View.GONE);
            this.scrollView.setVisibility(View.VISIBLE);

            btnFonts.setBackgroundResource(R.drawable.fonts_black);
            btnColor.setBackgroundResource(R.drawable.lg_color_black);
            btnStroke.setBackgroundResource(R.drawable.stroke_black);
            btnShadow.setBackgroundResource(R.drawable.shadow_blue);
            btnLetterSpace.setBackgroundResource(R.drawable.letterspace_black);
            btnOpacity.setBackgroundResource(R.drawable.lg_opacity_black);
            btnGradient.setBackgroundResource(R.drawable.gradient_black);


            // The horizontal list of shadow colors is built from the same color items as the other
            // tabs.
            ShadowColorAdapter shadowColorAdapter = new ShadowColorAdapter(context, createColorItems());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            shadowRecyclerView.setLayoutManager(linearLayoutManager);
            shadowRecyclerView.setAdapter(shadowColorAdapter);

            // Progress is reset to 0 on each click, and the range is 0 to 20. The value is the
            // blur radius passed to setShadowLayer, where a radius of 0 removes the shadow layer.
            shadowRadiusBar.setProgress(0);
            shadowRadiusBar.setMax(20);
            shadowRadiusBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                @Override
                public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                    // The radius is stored in the shared static before the sticker check, so it is
                    // kept even when no text is selected. The offset bar then uses it for its next
                    // shadow update.
                    ShadowColorHolder.shadowRadius = value;

                    try {
                        if (DrawingActivity.stickerView.getCurrentSticker() instanceof TextLayer) {

                            TextLayer textSticker = (TextLayer) DrawingActivity.stickerView.getCurrentSticker();
                            // The layer combines the new radius with the offsets and color last
                            // stored in ShadowColorHolder by the other controls.
                            textSticker.paint.setShadowLayer(
                                    ShadowColorHolder.shadowRadius,
                                    ShadowColorHolder.shadowDx,
                                    ShadowColorHolder.shadowDy,
                                    ShadowColorHolder.shadowColor);
                            DrawingActivity.stickerView.invalidate();
                            DrawingActivity.activeText.refresh();
                        } else {
                            Toast.makeText(context, "Please select a text sticker", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

            });

            // The range is 0 to 100, and the thumb starts at 50, the midpoint between the two
            // branches below.
            shadowOffsetBar.setMax(100);
            shadowOffsetBar.setProgress(50);
            shadowOffsetBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                @Override
                public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                    try {

                        // Every value is stored as the vertical offset first, even 50, which
                        // applies nothing. The stored value then feeds the next shadow update from
                        // either bar.
                        ShadowColorHolder.shadowDy = value;

                        // Above the midpoint only dy changes. For example, 70 sets dy to 70 and
                        // keeps the last dx, which moves the shadow 70 pixels down.
                        if (value > 50) {
                            if (DrawingActivity.stickerView.getCurrentSticker() instanceof TextLayer) {

                                TextLayer textSticker = (TextLayer) DrawingActivity.stickerView.getCurrentSticker();
                                textSticker.paint.setShadowLayer(
                                        ShadowColorHolder.shadowRadius,
                                        ShadowColorHolder.shadowDx,
                                        ShadowColorHolder.shadowDy,
                                        ShadowColorHolder.shadowColor);
                                DrawingActivity.stickerView.invalidate();
                                DrawingActivity.activeText.refresh();


                            } else {
                                Toast.makeText(context, "Please select a text sticker", Toast.LENGTH_SHORT).show();
                            }

                        }

                        // Below the midpoint both offsets take the value. For example, 30 sets dx
                        // and dy to 30, which moves the shadow diagonally down and to the right.
                        // At exactly 50 neither branch runs, so dy is updated but the paint is
                        // left unchanged.
                        if (value < 50) {

                            if (DrawingActivity.stickerView.getCurrentSticker() instanceof TextLayer) {
                                // Unlike dy, dx is stored only when a text sticker is selected.
                                ShadowColorHolder.shadowDx = value;

                                TextLayer textSticker = (TextLayer) DrawingActivity.stickerView.getCurrentSticker();
                                textSticker.paint.setShadowLayer(
                                        ShadowColorHolder.shadowRadius,
                                        ShadowColorHolder.shadowDx,
                                        ShadowColorHolder.shadowDy,
                                        ShadowColorHolder.shadowColor);
                                DrawingActivity.stickerView.invalidate();
                                DrawingActivity.activeText.refresh();

                            } else {
                                Toast.makeText(context, "Please select a text sticker", Toast.LENGTH_SHORT).show();

                            }

                        }

                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

            });


        });

        // The gradient tab fills two horizontal lists from the same color items, one through
        // GradientColorAdapter and one through GradientFillAdapter. Each list gets its own layout
        // manager, because a layout manager cannot be attached to two RecyclerViews.
        btnGradient.setOnClickListener(view -> {
            linearLayoutGradient.setVisibility(View.VISIBLE);
            opacityBar.setVisibility(View.GONE);
            linearLayoutShadow.setVisibility(View.GONE);
            fontRecyclerView.setVisibility(View.GONE);
            linearLayoutStroke.setVisibility(View.GONE);
            letterSpaceBar.setVisibility(View.GONE);
            this.scrollView.setVisibility(View.GONE);

            btnFonts.setBackgroundResource(R.drawable.fonts_black);
            btnColor.setBackgroundResource(R.drawable.lg_color_black);
            btnStroke.setBackgroundResource(R.drawable.stroke_black);
            btnShadow.setBackgroundResource(R.drawable.shadow_black);
            btnLetterSpace.setBackgroundResource(R.drawable.letterspace_black);
            btnOpacity.setBackgroundResource(R.drawable.lg_opacity_black);
            btnGradient.setBackgroundResource(R.drawable.gradient_blue);

            // Each call to createColorItems builds a separate list and appends the ids again, so
            // the two adapters receive distinct lists with equal contents.
            GradientColorAdapter gradientColorAdapter = new GradientColorAdapter(context, createColorItems());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewGradient.setLayoutManager(linearLayoutManager);
            recyclerViewGradient.setAdapter(gradientColorAdapter);

            GradientFillAdapter gradientFillAdapter = new GradientFillAdapter(context, createColorItems());
            LinearLayoutManager linearLayoutGradientFill = new LinearLayoutManager(context);
            linearLayoutGradientFill.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewColor.setLayoutManager(linearLayoutGradientFill);
            recyclerViewColor.setAdapter(gradientFillAdapter);
        });

        // The opacity tab shows only the opacity bar and resets it to fully opaque each time it is
        // opened.
        btnOpacity.setOnClickListener(view -> {
            opacityBar.setVisibility(View.VISIBLE);
            linearLayoutShadow.setVisibility(View.GONE);
            fontRecyclerView.setVisibility(View.GONE);
            linearLayoutStroke.setVisibility(View.GONE);
            letterSpaceBar.setVisibility(View.GONE);
            linearLayoutGradient.setVisibility(View.GONE);
            this.scrollView.setVisibility(View.GONE);

            btnFonts.setBackgroundResource(R.drawable.fonts_black);
            btnColor.setBackgroundResource(R.drawable.lg_color_black);
            btnStroke.setBackgroundResource(R.drawable.stroke_black);
            btnShadow.setBackgroundResource(R.drawable.shadow_black);
            btnLetterSpace.setBackgroundResource(R.drawable.letterspace_black);
            btnOpacity.setBackgroundResource(R.drawable.lg_opacity_blue);
            btnGradient.setBackgroundResource(R.drawable.gradient_black);

            // 0..255 is the alpha range Paint accepts, so the bar value passes through unchanged.
            // The bar starts at 255, meaning opaque, on every click, whatever alpha the text
            // currently has.
            opacityBar.setMax(255);
            opacityBar.setProgress(255);
            opacityBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                @Override
                public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                    try {
                        // Any other sticker, or none, gets the hint instead of the cast.
                        if (DrawingActivity.stickerView.getCurrentSticker() instanceof TextLayer) {
                            TextLayer textSticker = (TextLayer) DrawingActivity.stickerView.getCurrentSticker();
                            // setAlpha changes only the alpha of the paint color, so the text
                            // keeps its hue. A later setColor from the stroke tab replaces the
                            // whole color, including this alpha.
                            textSticker.paint.setAlpha(value);
                            DrawingActivity.stickerView.invalidate();
                        } else {
                            Toast.makeText(context, "Please select a text sticker", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                }

            });

        });

    }

    /**
     * Static because it needs no context. It builds 171 entries named f0.ttf through f170.ttf, and
     * every entry gets the same background color resource.
     */
    public static ArrayList<FontItem> createFontItems() {
        ArrayList<FontItem> fontItems = new ArrayList<>();

        for (int i = 0; i < 171; i++) {
            FontItem backgroundItem = new FontItem();
            backgroundItem.resId = R.color.cardview_light_background;
            backgroundItem.fileName = "f" + i + ".ttf";
            fontItems.add(backgroundItem);
        }

        return fontItems;

    }

    /**
     * Reads the androidcolors array twice: once as strings, only to learn its length, and once as
     * a TypedArray to fetch each entry's resource id. It returns one item per entry, and an empty
     * array yields an empty list.
     */
    public ArrayList<FontItem> createColorItems() {
        ArrayList<FontItem> backgroundItems = new ArrayList<>();

        String[] colorArray = context.getResources().getStringArray(R.array.androidcolors);

        // obtainTypedArray exposes each entry's resource reference, which getStringArray cannot
        // do.
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.androidcolors);
        for (int i = 0; i < colorArray.length; i++) {
            // An entry that is not a resource reference yields the default 0. That 0 is then
            // stored as the item's resId and in colorResourceIds like any other id.
            int resourceId = typedArray.getResourceId(i, 0);
            colorResourceIds.add(resourceId);
            FontItem backgroundItem = new FontItem();
            backgroundItem.resId = resourceId;
            backgroundItems.add(backgroundItem);
        }
        // Recycling returns the TypedArray to the system pool, so it must not be read after this
        // line. That is why every id is copied out in the loop first.
        typedArray.recycle();
        return backgroundItems;
    }

}
