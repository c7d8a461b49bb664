/*
 * Connects a DrawerHeader to views of the drawer_header layout, reached through an item holder,
 * for the directional base class. bindViews stores the image and name views on the header, and
 * resolveView then lets the header fill its name text. unbind clears those fields and this
 * binder's references again. Click, long-click, position and every swipe callback are left empty,
 * so the header reacts to none of them. The header's public view fields are the state this binder
 * and DrawerHeader share.
 */
package apps.africacloudspace.trp.entity.ui.drawer;

import com.mindorks.placeholderview.annotations.Keep;

@Keep
public class DrawerHeader$DirectionalViewBinder extends e.e.a.h_2<apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader, e.e.a.i_2, e.e.a.g_2, e.e.a.e_2> {

    @Override
    public void bindViews(apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver,
e.e.a.i_2 itemHolder) {
        // Lookups go through the item holder. A missing id gives null, and a view of another class
        // makes the cast throw ClassCastException. These fields must be set before resolveView
        // runs, since onResolved writes to nameTxt.
        resolver.profileImage = (androidx.appcompat.widget.AppCompatImageView) itemHolder.findViewById(com.africacloudspace.cloudschool.fvca.R.id.profileImageView);
        resolver.nameTxt = (android.widget.TextView) itemHolder.findViewById(com.africacloudspace.cloudschool.fvca.R.id.nameTxt);
    }

    public DrawerHeader$DirectionalViewBinder(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver
    ) {
        // The header binders pass the drawer_header layout and true; the menu item binders pass
        // false in this position.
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
        // Must run after bindViews has filled nameTxt. Called earlier, onResolved would fail with
        // a NullPointerException.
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
        // Clears only when a resolver is still attached and isNullable() is true. Otherwise the
        // header keeps its view references. Once the fields are cleared, the header no longer
        // holds the detached views.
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

    /**
     * Empty, so this binder gives the header no click handling.
     */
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
