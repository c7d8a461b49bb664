/*
 * Reuses DrawerHeader$ViewBinder for all view binding and adds a load-more callback that does
 * nothing, so the header behaves exactly as with the plain binder.
 */
package apps.africacloudspace.trp.entity.ui.drawer;

import com.mindorks.placeholderview.annotations.Keep;

@Keep
public class DrawerHeader$LoadMoreViewBinder extends apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader$ViewBinder implements e.e.a.c_2<apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader> {

    public DrawerHeader$LoadMoreViewBinder(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver
    ) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver) {

    }
}
