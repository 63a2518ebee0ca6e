package app.gradient;

/**
 * Start and end colours of the background gradient, set by the gradient colour lists.
 */
public class GradientColors {
    public static int startColor;
    public static int endColor;
}
