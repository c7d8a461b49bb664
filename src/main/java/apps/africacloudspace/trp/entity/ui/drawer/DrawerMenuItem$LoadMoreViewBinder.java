/*
 * Reuses DrawerMenuItem$ViewBinder for binding, resolving and click routing, and adds an empty
 * load-more callback, so a menu item behaves exactly as with the plain binder.
 */
package apps.africacloudspace.trp.entity.ui.drawer;

import com.mindorks.placeholderview.annotations.Keep;

@Keep
public class DrawerMenuItem$LoadMoreViewBinder extends apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem$ViewBinder implements e.e.a.c_2<apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem> {

    public DrawerMenuItem$LoadMoreViewBinder(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver
    ) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver) {

    }
}
