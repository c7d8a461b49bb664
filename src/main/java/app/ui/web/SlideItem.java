/*
 * Data holder for one slide, holding the drawable resource shown on its page.
 */
package app.ui.web;

public class SlideItem {

    public int imageResId;

}
