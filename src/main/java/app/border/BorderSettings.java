package app.border;

/**
 * The border width in pixels, set by the border slider; it starts where the slider starts.
 */
public class BorderSettings {
    public static int width = 35;
}
