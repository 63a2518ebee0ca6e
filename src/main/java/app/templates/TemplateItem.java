/*
 * Holds one template image URL for the adapter.
 */
package app.templates;

public class TemplateItem {
    public String url;

    public TemplateItem(String url){
        this.url = url;

    }
}
