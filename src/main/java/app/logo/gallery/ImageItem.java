/*
 * Holds one gallery image URL for ImageAdapter and ImageViewHolder.
 */
package app.logo.gallery;

public class ImageItem
{
    public String url;
    public ImageItem(String url)
    {
        this.url=url;
    }
}
