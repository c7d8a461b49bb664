/*
 * Adds the load-more hook to the plain DrawerSpacer binder with bindLoadMore taking no action, so
 * all other behaviour comes from DrawerSpacer$ViewBinder.
 */
package apps.africacloudspace.trp.entity.ui.drawer;

import com.mindorks.placeholderview.annotations.Keep;

import e.e.a.c_2;

@Keep
public class DrawerSpacer$LoadMoreViewBinder extends DrawerSpacer$ViewBinder implements c_2<DrawerSpacer> {
    public DrawerSpacer$LoadMoreViewBinder(DrawerSpacer yourResolver) {
        super(yourResolver);
    }

    @Override
    public void bindLoadMore(DrawerSpacer resolver) {

    }

}
