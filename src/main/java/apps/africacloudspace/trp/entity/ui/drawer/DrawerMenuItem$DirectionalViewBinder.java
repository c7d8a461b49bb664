/*
 * Connects a DrawerMenuItem to views of the drawer_item layout, reached through an item holder,
 * for the directional base class. bindViews hands the label and icon views to the item, and
 * resolveView lets the item fill them according to its menuPosition. bindClick routes taps on
 * mainView to onMenuItemClick, which picks the matching MenuClickListener method. unbind clears
 * the item's view fields and this binder's references. Long-click, position and all swipe
 * callbacks are empty.
 */
package apps.africacloudspace.trp.entity.ui.drawer;

import com.mindorks.placeholderview.annotations.Keep;

@Keep
public class DrawerMenuItem$DirectionalViewBinder extends e.e.a.h_2<apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem, e.e.a.i_2, e.e.a.g_2, e.e.a.e_2> {

    @Override
    public void bindViews(apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver,
e.e.a.i_2 itemHolder) {
        // Both fields must be set before resolveView, because onResolved writes text and a
        // drawable into them for menuPosition values 1 to 5.
        resolver.itemNameTxt = (android.widget.TextView) itemHolder.findViewById(com.africacloudspace.cloudschool.fvca.R.id.itemNameTxt);
        resolver.itemIcon = (androidx.appcompat.widget.AppCompatImageView) itemHolder.findViewById(com.africacloudspace.cloudschool.fvca.R.id.itemIcon);
    }

    public DrawerMenuItem$DirectionalViewBinder(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver
    ) {
        // Menu item binders pass false here, where the header binders pass true; the base class
        // receives the value as given.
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
        // For a menuPosition of DRAWER_MENU_PROFILE, this shows the drawer_profile string and the
        // profile drawable. Values outside 1 to 5 leave the views as they were.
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
        // Runs only when a resolver is present and isNullable() is true; otherwise the views stay
        // on the item.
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
        // The listener goes on the mainView child, not on the holder itself, and a layout without
        // mainView makes this call throw a NullPointerException. The final resolver is captured,
        // so taps reach the item that was bound at this time.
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
    public void bindSwipeTouch(float currentXPercentage, float currentYPercentage,
float visiblePercentage, float elevationPercentage) {

    }

    @Override
    public void bindSwipingDirection(e.e.a.f_2 direction) {

    }

    @Override
    public void bindSwipeInDirectional(e.e.a.f_2 direction) {

    }

    @Override
    public void bindSwipeOutDirectional(e.e.a.f_2 direction) {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeView(e.e.a.i_2 itemHolder) {

    }
}
