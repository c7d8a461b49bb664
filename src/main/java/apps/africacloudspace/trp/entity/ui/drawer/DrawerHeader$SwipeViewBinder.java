/*
 * Connects a DrawerHeader to the drawer_header layout through an item holder, for the swipe base
 * class. bindViews puts the image and name views on the header, and resolveView has the header
 * show its name. unbind drops those references along with the binder's resolver and animation
 * resolver. Click and every swipe callback are empty, so the header ignores both taps and swipes.
 */
package apps.africacloudspace.trp.entity.ui.drawer;

import com.mindorks.placeholderview.annotations.Keep;

@Keep
public class DrawerHeader$SwipeViewBinder extends e.e.a.k_2<apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader, e.e.a.i_2, e.e.a.j_2, e.e.a.e_2> {

    @Override
    public void bindViews(apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver,
e.e.a.i_2 itemHolder) {
        // Must run before resolveView, because onResolved calls nameTxt.setText and would throw on
        // a null field.
        resolver.profileImage = (androidx.appcompat.widget.AppCompatImageView) itemHolder.findViewById(com.africacloudspace.cloudschool.fvca.R.id.profileImageView);
        resolver.nameTxt = (android.widget.TextView) itemHolder.findViewById(com.africacloudspace.cloudschool.fvca.R.id.nameTxt);
    }

    public DrawerHeader$SwipeViewBinder(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver
    ) {
        // Uses the same layout and flag as the other header binders; the menu item binders pass
        // false here.
        super(
            resolver,
            com.africacloudspace.cloudschool.fvca.R.layout.drawer_header,
            true
        );
    }

    @Override
    public void resolveView(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver
    ) {
        resolver.onResolved();
    }

    @Override
    public void recycleView() {
        apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver = getResolver();
    }

    @Override
    public void unbind() {
        apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver = getResolver();
        boolean isNullable = isNullable();
        // Both checks must hold. If either fails, the header's fields and this binder's resolver
        // stay as they are.
        if (resolver != null && isNullable) {
            resolver.profileImage = null;
            resolver.nameTxt = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void bindViewPosition(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver,
        int viewPosition
    ) {

    }

    @Override
    public void bindClick(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver,
        e.e.a.i_2 itemHolder
    ) {

    }

    @Override
    public void bindLongClick(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver,
        e.e.a.i_2 itemHolder
    ) {

    }

    @Override
    public void bindSwipeIn(apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver) {

    }

    @Override
    public void bindSwipeOut(apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeHead(apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver) {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeView(e.e.a.i_2 itemHolder) {

    }
}
