package app;

/**
 * Cell sizes worked out from the screen width by the grid holders, just before they size a cell.
 */
public class ScreenMetrics {
    public static int itemWidth;
    public static int itemSize;
    public static int columnWidth;
}
