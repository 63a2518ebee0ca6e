/*
 * Hosts the logo editor: onCreate inflates the layout, caches the views it needs in fields, wires
 * the seven tabs, the two gradient type buttons, the canvas touch listener and the add-text
 * button, loads the picked template and opens the default tab. Many views sit in static fields so
 * adapters and listeners elsewhere reach the canvas, stickers and panels without a reference to
 * the activity; each onCreate overwrites them with the newest editor's views. Touch dispatch keeps
 * activeText on a selected text sticker, and the file helpers write a bitmap as PNG or JPEG by
 * file extension.
 */
package com.QuantumAppx.EsportsLogoMakerLite.Canvas;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite.TemplatesWorking.MainTemplates;
import com.QuantumAppx.EsportsLogoMakerLite2022.R;
import com.bumptech.glide.Glide;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.drawing.listeners.AvatarsTabListener;
import app.drawing.listeners.BackgroundsTabListener;
import app.drawing.listeners.DefaultMenuClickListener;
import app.drawing.listeners.LinearGradientListener;
import app.drawing.listeners.LogosTabListener;
import app.drawing.listeners.RadialGradientListener;
import app.drawing.listeners.SaveMenuClickListener;
import app.drawing.listeners.ShapesTabListener;
import app.drawing.listeners.StickerTouchListener;
import app.drawing.listeners.TextTabListener;
import app.editor.controls.EditorMenuController;
import app.editor.controls.EffectsTabController;
import app.logo.gallery.GalleryController;
import app.sticker.TextLayer;
import app.templates.TemplateAdapter;
import app.ui.colorpicker.ColorItem;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

/**
 * The editor: the logo canvas (background, effect overlay, stickers) over a bar of seven tabs.
 * The tab bar is named two ways by the listeners; both names point at the same views. It opens
 * with the picked template as the background, or blank.
 */
public class DrawingActivity extends Activity {
    /**
     * Static so adapters can add stickers and redraw without holding the activity; each onCreate
     * points it at the new editor's view.
     */
    public static StickerView stickerView;
    public static TextSticker currentTextSticker, selectedTextSticker;
    /** The text being edited: the text sticker last added or touched. */
    public static TextLayer activeText, currentText;
    /** The background's colour, gradient and image. */
    public static ImageView logoBackground;
    /**
     * Sits over the background; EffectsAdapter swaps its background drawable to show an effect.
     */
    public static View effectOverlay;
    /**
     * The border is drawn on it as a foreground, and its touches go to StickerTouchListener.
     */
    public static FrameLayout logoCanvas;
    /**
     * Several of these are set in pairs in findViews, e.g. logosPanel and firstToolPanel are the
     * same view, so hiding one hides the other.
     */
    public static View avatarsPanel, logosPanel, secondaryPanel, backgroundsPanel, shapesPanel, shapesContainer,
            firstToolPanel, secondToolPanel, thirdToolPanel, fourthToolPanel, templatesPanel,
            galleryProgress, galleryPlaceholder;
    /**
     * Static and not reset by onCreate itself, so a second editor opened in the same process
     * starts with the values the last one left.
     */
    public static boolean backgroundsMode, shapesMode, textMode, linearGradientSelected, radialGradientSelected,
            mBackgroundFragmentReady, mLogoFragmentReady;

    /**
     * Each of these shares its view with a name in the label set below, e.g. avatarsIndicator is
     * the same TextView as logosLabel.
     */
    public TextView avatarsIndicator, logosIndicator, textIndicator, backgroundsIndicator, saveIndicator,
            otherTabIndicator, shapesIndicator;
    public TextView avatarsLabel, logosLabel, secondLogosLabel, settingsLabel, textLabel, backgroundLabel, saveLabel;
    public View avatarsIconButton, avatarsButton, shapesButton, logosButton, textButton, backgroundsButton, saveButton;
    public View avatarsIcon, logosIcon, secondLogosIcon, settingsIcon, textIcon, backgroundIcon, saveIcon;
    public RecyclerView effectsRecyclerView, avatarsRecyclerView, colorsRecyclerView, fontsRecyclerView, templatesRecyclerView,
            bgFirstRecyclerView, bgSecondRecyclerView, bgThirdRecyclerView, bgFourthRecyclerView,
            textFirstControl, textSecondControl, textThirdControl, textFourthControl;
    /**
     * The fourteen effect category buttons, all handed to EffectsTabController when the avatars
     * tab content is shown.
     */
    public Button effectsFirstView, effectsSecondView, effectsThirdView, effectsFourthView, effectsFifthView,
            effectsSixthView, effectsSeventhView, effectsEighthView, effectsNinthView, effectsTenthView,
            effectsEleventhView, effectsTwelfthView, effectsThirteenthView, effectsFourteenthView;
    public Button templatesButton, bgColorButton, bgEffectsButton, bgGradientButton, borderButton, roundButton,
            bgOpacityButton, bgEighthButton, logoColorButton, logoOpacityButton, fontsButton, textColorButton,
            strokeButton, shadowButton, letterSpacingButton, textOpacityButton, textGradientButton;
    public LinearLayout bgFirstLayout, bgSecondLayout, bgThirdLayout, textThirdPanel, textFourthPanel, textFifthPanel;
    public DiscreteSeekBar bgFirstSeekBar, bgSecondSeekBar, bgThirdSeekBar, bgFourthSeekBar, bgFifthSeekBar,
            logoOpacityPanel, textFifthControl, textSixthControl, textFirstPanel, textSeventhControl, textSecondPanel;
    public ScrollView textEditorLayout;
    public GalleryController galleryController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawing);
        // Must come before the listener wiring, because logoCanvas and the other static fields are
        // null until it runs.
        findViews();
        findViewById(R.id.tabAvatars).setOnClickListener(new DefaultMenuClickListener(this));
        findViewById(R.id.tabStickers).setOnClickListener(new AvatarsTabListener(this));
        findViewById(R.id.tabShapes).setOnClickListener(new ShapesTabListener(this));
        findViewById(R.id.tabLogos).setOnClickListener(new LogosTabListener(this));
        findViewById(R.id.tabText).setOnClickListener(new TextTabListener(this));
        findViewById(R.id.tabBackgrounds).setOnClickListener(new BackgroundsTabListener(this));
        findViewById(R.id.tabSave).setOnClickListener(new SaveMenuClickListener(this));
        findViewById(R.id.linearGradient).setOnClickListener(new LinearGradientListener(this));
        findViewById(R.id.radialGradient).setOnClickListener(new RadialGradientListener(this));
        // Set on the canvas after findViews, since logoCanvas is null before it.
        logoCanvas.setOnTouchListener(new StickerTouchListener(this));
        // Both fields point at the new layer; dispatchTouchEvent later moves only activeText when
        // another text sticker is selected, so currentText keeps the last one added.
        findViewById(R.id.addText).setOnClickListener(v -> {
            activeText = currentText = new TextLayer(((EditText) findViewById(R.id.textInput)).getText().toString());
            // An empty input still adds a sticker, with empty text.
            stickerView.addSticker(activeText);
        });
        // Assigned before the default tab is opened below, so anything that tab builds already
        // sees this list.
        EffectsTabController.effectIds = EditorMenuController.effectDrawables;
        // selectedTemplate is -1 for a blank logo, leaving the background as the layout defines
        // it; otherwise Glide loads the template's url into the background view asynchronously.
        if (MainTemplates.selectedTemplate >= 0) {
            Glide.with(this).load(TemplateAdapter.items.get(MainTemplates.selectedTemplate).url).into(logoBackground);
        }
        // Opens the default tab as if its button were tapped; onClick gets null here, so the
        // listener must not rely on its view argument.
        new DefaultMenuClickListener(this).onClick(null);
    }

    /**
     * Every lookup runs against the layout set in onCreate; an id missing from it leaves its field
     * null.
     */
    private void findViews() {
        stickerView = findViewById(R.id.stickerView);
        logoBackground = findViewById(R.id.logoBackground);
        effectOverlay = findViewById(R.id.effectOverlay);
        logoCanvas = findViewById(R.id.logoCanvas);
        avatarsPanel = findViewById(R.id.avatarsPanel);
        logosPanel = firstToolPanel = findViewById(R.id.logosPanel);
        secondaryPanel = secondToolPanel = findViewById(R.id.secondaryPanel);
        backgroundsPanel = thirdToolPanel = findViewById(R.id.backgroundsPanel);
        shapesPanel = fourthToolPanel = findViewById(R.id.shapesPanel);
        shapesContainer = findViewById(R.id.shapesContainer);
        templatesPanel = findViewById(R.id.templatesPanel);
        galleryProgress = findViewById(R.id.galleryProgress);
        galleryPlaceholder = findViewById(R.id.galleryPlaceholder);

        // Watch the shift in the tab bar: the tabAvatars row's icon and label are avatarsIcon and
        // avatarsLabel (also otherTabIndicator), while avatarsButton and avatarsIndicator are the
        // stickers icon and label.
        avatarsIconButton = avatarsIcon = findViewById(R.id.avatarsIcon);
        otherTabIndicator = avatarsLabel = findViewById(R.id.avatarsLabel);
        avatarsButton = logosIcon = findViewById(R.id.stickersIcon);
        avatarsIndicator = logosLabel = findViewById(R.id.stickersLabel);
        shapesButton = secondLogosIcon = findViewById(R.id.shapesIcon);
        shapesIndicator = secondLogosLabel = findViewById(R.id.shapesLabel);
        logosButton = settingsIcon = findViewById(R.id.logoToolsIcon);
        logosIndicator = settingsLabel = findViewById(R.id.logoToolsLabel);
        textButton = textIcon = findViewById(R.id.textIcon);
        textIndicator = textLabel = findViewById(R.id.textLabel);
        backgroundsButton = backgroundIcon = findViewById(R.id.backgroundIcon);
        backgroundsIndicator = backgroundLabel = findViewById(R.id.backgroundLabel);
        saveButton = saveIcon = findViewById(R.id.saveIcon);
        saveIndicator = saveLabel = findViewById(R.id.saveLabel);

        effectsRecyclerView = findViewById(R.id.effectsRecyclerView);
        effectsFirstView = findViewById(R.id.effectsFirstView);
        effectsSecondView = findViewById(R.id.effectsSecondView);
        effectsThirdView = findViewById(R.id.effectsThirdView);
        effectsFourthView = findViewById(R.id.effectsFourthView);
        effectsFifthView = findViewById(R.id.effectsFifthView);
        effectsSixthView = findViewById(R.id.effectsSixthView);
        effectsSeventhView = findViewById(R.id.effectsSeventhView);
        effectsEighthView = findViewById(R.id.effectsEighthView);
        effectsNinthView = findViewById(R.id.effectsNinthView);
        effectsTenthView = findViewById(R.id.effectsTenthView);
        effectsEleventhView = findViewById(R.id.effectsEleventhView);
        effectsTwelfthView = findViewById(R.id.effectsTwelfthView);
        effectsThirteenthView = findViewById(R.id.effectsThirteenthView);
        effectsFourteenthView = findViewById(R.id.effectsFourteenthView);

        avatarsRecyclerView = findViewById(R.id.avatarsRecyclerView);
        colorsRecyclerView = findViewById(R.id.colorsRecyclerView);
        logoColorButton = findViewById(R.id.logoColorButton);
        logoOpacityButton = findViewById(R.id.logoOpacityButton);
        logoOpacityPanel = findViewById(R.id.logoOpacityPanel);

        fontsRecyclerView = findViewById(R.id.fontsRecyclerView);
        textEditorLayout = findViewById(R.id.textEditorLayout);
        fontsButton = findViewById(R.id.fontsButton);
        textColorButton = findViewById(R.id.textColorButton);
        strokeButton = findViewById(R.id.strokeButton);
        shadowButton = findViewById(R.id.shadowButton);
        letterSpacingButton = findViewById(R.id.letterSpacingButton);
        textOpacityButton = findViewById(R.id.textOpacityButton);
        textGradientButton = findViewById(R.id.textGradientButton);
        textFirstControl = findViewById(R.id.textFirstControl);
        textSecondControl = findViewById(R.id.textSecondControl);
        textThirdControl = findViewById(R.id.textThirdControl);
        textFourthControl = findViewById(R.id.textFourthControl);
        textFifthControl = findViewById(R.id.textFifthControl);
        textSixthControl = findViewById(R.id.textSixthControl);
        textSeventhControl = findViewById(R.id.textSeventhControl);
        textFirstPanel = findViewById(R.id.textFirstPanel);
        textSecondPanel = findViewById(R.id.textSecondPanel);
        textThirdPanel = findViewById(R.id.textThirdPanel);
        textFourthPanel = findViewById(R.id.textFourthPanel);
        textFifthPanel = findViewById(R.id.textFifthPanel);

        templatesRecyclerView = findViewById(R.id.templatesRecyclerView);
        templatesButton = findViewById(R.id.templatesButton);
        bgColorButton = findViewById(R.id.bgColorButton);
        bgEffectsButton = findViewById(R.id.bgEffectsButton);
        bgGradientButton = findViewById(R.id.bgGradientButton);
        borderButton = findViewById(R.id.borderButton);
        roundButton = findViewById(R.id.roundButton);
        bgOpacityButton = findViewById(R.id.bgOpacityButton);
        bgEighthButton = findViewById(R.id.bgEighthButton);
        bgFirstLayout = findViewById(R.id.bgFirstLayout);
        bgSecondLayout = findViewById(R.id.bgSecondLayout);
        bgThirdLayout = findViewById(R.id.bgThirdLayout);
        bgFirstRecyclerView = findViewById(R.id.bgFirstRecyclerView);
        bgSecondRecyclerView = findViewById(R.id.bgSecondRecyclerView);
        bgThirdRecyclerView = findViewById(R.id.bgThirdRecyclerView);
        bgFourthRecyclerView = findViewById(R.id.bgFourthRecyclerView);
        bgFirstSeekBar = findViewById(R.id.bgFirstSeekBar);
        bgSecondSeekBar = findViewById(R.id.bgSecondSeekBar);
        bgThirdSeekBar = findViewById(R.id.bgThirdSeekBar);
        bgFourthSeekBar = findViewById(R.id.bgFourthSeekBar);
        bgFifthSeekBar = findViewById(R.id.bgFifthSeekBar);
    }

    /** The palette of R.array.androidcolors, one item per colour reference. */
    public ArrayList<ColorItem> getColorItems() {
        // Only resource ids are stored, not resolved colours, so each item can be used as a
        // background resource; an entry that is not a reference gets 0.
        ArrayList<ColorItem> items = new ArrayList<>();
        TypedArray colors = getResources().obtainTypedArray(R.array.androidcolors);
        for (int i = 0; i < colors.length(); i++) {
            ColorItem item = new ColorItem();
            item.resId = colors.getResourceId(i, 0);
            items.add(item);
        }
        // Released after the loop, once every id has been copied out; the TypedArray must not be
        // read after this.
        colors.recycle();
        return items;
    }

    /** The avatars tab's content: the sticker grid, filled by the Effects button; the tab bar is left as it is. */
    public void onAvatarsTabSelected() {
        // A fresh controller is built on each selection, given the effects grid and all fourteen
        // category buttons.
        new EffectsTabController(this, effectsRecyclerView, effectsFirstView, effectsSecondView, effectsThirdView,
                effectsFourthView, effectsFifthView, effectsSixthView, effectsSeventhView, effectsEighthView,
                effectsNinthView, effectsTenthView, effectsEleventhView, effectsTwelfthView, effectsThirteenthView,
                effectsFourteenthView);
        // Clicks the first category button in code, through the button's own click listener as a
        // tap would, so the grid is filled straight away.
        effectsFirstView.performClick();
    }

    /** A touch may select another sticker: a selected text becomes the text being edited. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Dispatch runs first so the sticker view has already handled the touch and updated its
        // current sticker before it is checked.
        boolean handled = super.dispatchTouchEvent(event);
        // A non-text sticker or no sticker fails the instanceof check and leaves activeText as it
        // was, so the last selected text keeps getting style changes.
        if (stickerView.getCurrentSticker() instanceof TextLayer) {
            activeText = (TextLayer) stickerView.getCurrentSticker();
        }
        return handled;
    }

    /** Writes the bitmap as <name>.png or <name>.jpg into dir. */
    public File writeBitmapFile(File dir, Bitmap bitmap, String name, boolean png) {
        // The extension chosen here also decides the format in write, e.g. name "logo" with png
        // false gives logo.jpg, compressed as JPEG.
        File file = new File(dir, name + (png ? ".png" : ".jpg"));
        // On an IOException the stack trace is printed and the same File is returned either way.
        try {
            write(bitmap, file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /** Writes a public copy of the bitmap as Pictures/<folderName>/<fileName>. */
    public static File exportBitmap(Context context, Bitmap bitmap, String folderName, String fileName) throws IOException {
        // Builds Pictures/<folderName> on shared storage, which relies on the storage write
        // permission MainActivity asks for.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName);
        // mkdirs is tried only when the folder is not there yet; if it cannot be made, the
        // IOException names the path and nothing is written.
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot make " + dir);
        // fileName keeps whatever extension the caller gives; write picks PNG only for a .png
        // name, so any other name, even one with no extension, is written as JPEG.
        File file = new File(dir, fileName);
        write(bitmap, file);
        return file;
    }

    private static void write(Bitmap bitmap, File file) throws IOException {
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 only matters for JPEG; PNG is lossless and ignores it.
            bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
    }
}
