/*
 * Holds the drawable resource id that one colour swatch shows as its background.
 */
package app.ui.colorpicker;

public class ColorItem {
    public int resId;
}
