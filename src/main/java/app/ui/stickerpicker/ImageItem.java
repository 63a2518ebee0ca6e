/*
 * Wraps one drawable resource id for a sticker thumbnail.
 */
package app.ui.stickerpicker;

public class ImageItem {
        public int resId;

        public ImageItem(int i) {
            resId = i;
        }
    }
