package app.fonts;

/**
 * Plain holder shared by the font, logo and colour adapters.
 */
public class FontItem {
    // Asset path of the font file
    public String fileName;
    // Drawable resource shown as the item's background
    public int resId;
}
