/*
 * Binds a DrawerMenuItem to a view inflated from drawer_item, using the library's ViewBinder base
 * class. bindViews passes the label and icon views to the item, and resolveView has the item fill
 * them according to menuPosition. bindClick forwards mainView taps to onMenuItemClick, and unbind
 * clears the view fields again. DrawerMenuItem$LoadMoreViewBinder extends this class and inherits
 * all of it.
 */
package apps.africacloudspace.trp.entity.ui.drawer;

import com.mindorks.placeholderview.annotations.Keep;

@Keep
public class DrawerMenuItem$ViewBinder extends com.mindorks.placeholderview.ViewBinder<apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem, android.view.View> {

    @Override
    public void bindViews(apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver,
android.view.View view) {
        // onResolved uses both fields without checks, so this must run first.
        resolver.itemNameTxt = (android.widget.TextView) view.findViewById(com.africacloudspace.cloudschool.fvca.R.id.itemNameTxt);
        resolver.itemIcon = (androidx.appcompat.widget.AppCompatImageView) view.findViewById(com.africacloudspace.cloudschool.fvca.R.id.itemIcon);
    }

    public DrawerMenuItem$ViewBinder(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver
    ) {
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
        // Clears nothing when isNullable() is false or the resolver has already been removed.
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
        android.view.View view
    ) {
        // A layout without mainView makes findViewById return null, and this line then throws a
        // NullPointerException.
        view.findViewById(com.africacloudspace.cloudschool.fvca.R.id.mainView).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.onMenuItemClick();
            }
        });
    }

    @Override
    public void bindLongClick(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver,
        android.view.View view
    ) {

    }
}
