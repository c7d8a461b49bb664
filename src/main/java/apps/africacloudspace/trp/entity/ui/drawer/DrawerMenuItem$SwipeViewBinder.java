/*
 * Connects a DrawerMenuItem to the drawer_item layout through an item holder, for the swipe base
 * class. bindViews hands over the label and icon views, resolveView lets the item fill them for
 * its menuPosition, and bindClick sends taps on mainView to onMenuItemClick. unbind drops the
 * item's view fields along with this binder's resolver and animation resolver. All swipe hooks are
 * empty, so swiping triggers no item code.
 */
package apps.africacloudspace.trp.entity.ui.drawer;

import com.mindorks.placeholderview.annotations.Keep;

@Keep
public class DrawerMenuItem$SwipeViewBinder extends e.e.a.k_2<apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem, e.e.a.i_2, e.e.a.j_2, e.e.a.e_2> {

    @Override
    public void bindViews(apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver,
e.e.a.i_2 itemHolder) {
        // Required before resolveView, since onResolved writes to both fields without a null
        // check.
        resolver.itemNameTxt = (android.widget.TextView) itemHolder.findViewById(com.africacloudspace.cloudschool.fvca.R.id.itemNameTxt);
        resolver.itemIcon = (androidx.appcompat.widget.AppCompatImageView) itemHolder.findViewById(com.africacloudspace.cloudschool.fvca.R.id.itemIcon);
    }

    public DrawerMenuItem$SwipeViewBinder(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver
    ) {
        // Uses the same layout and false flag as the other menu item binders.
        super(
            resolver,
            com.africacloudspace.cloudschool.fvca.R.layout.drawer_item,
            false
        );
    }

    @Override
    public void resolveView(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver
    ) {
        resolver.onResolved();
    }

    @Override
    public void recycleView() {
        apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver = getResolver();
    }

    @Override
    public void unbind() {
        apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver = getResolver();
        boolean isNullable = isNullable();
        // With no resolver, or with isNullable() false, the item keeps its views and the binder
        // keeps its references.
        if (resolver != null && isNullable) {
            resolver.itemNameTxt = null;
            resolver.itemIcon = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void bindViewPosition(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver,
        int viewPosition
    ) {

    }

    @Override
    public void bindClick(
        final apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver,
        e.e.a.i_2 itemHolder
    ) {
        // Taps on mainView go to onMenuItemClick. For an item built with DRAWER_MENU_EXIT, that
        // ends in callback.onExitClick(), or in nothing if no callback is set.
        itemHolder.findViewById(com.africacloudspace.cloudschool.fvca.R.id.mainView).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.onMenuItemClick();
            }
        });
    }

    @Override
    public void bindLongClick(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver,
        e.e.a.i_2 itemHolder
    ) {

    }

    @Override
    public void bindSwipeIn(apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver) {

    }

    @Override
    public void bindSwipeOut(apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeHead(apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver) {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeView(e.e.a.i_2 itemHolder) {

    }
}
