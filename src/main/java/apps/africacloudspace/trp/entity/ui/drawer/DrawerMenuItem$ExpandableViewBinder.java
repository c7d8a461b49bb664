/*
 * Binds a DrawerMenuItem to a plain View of the drawer_item layout for the expandable base class.
 * bindViews stores the label and icon views on the item, and resolveView fills them from
 * menuPosition. bindClick sends taps on mainView to onMenuItemClick, while bindToggle makes a
 * click on the whole view switch between expand() and collapse(). unbind and the expand, collapse,
 * position and animation hooks do nothing here.
 */
package apps.africacloudspace.trp.entity.ui.drawer;

import com.mindorks.placeholderview.annotations.Keep;

@Keep
public class DrawerMenuItem$ExpandableViewBinder extends e.e.a.b_2<apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem, android.view.View> {

    /**
     * Empty, so unlike the other menu item binders, this one leaves itemNameTxt and itemIcon
     * pointing at their views.
     */
    @Override
    @Deprecated
    public void unbind() {

    }

    @Override
    public void bindViews(apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver,
android.view.View view) {
        // onResolved dereferences both fields, so they must be found here before resolveView runs.
        resolver.itemNameTxt = (android.widget.TextView) view.findViewById(com.africacloudspace.cloudschool.fvca.R.id.itemNameTxt);
        resolver.itemIcon = (androidx.appcompat.widget.AppCompatImageView) view.findViewById(com.africacloudspace.cloudschool.fvca.R.id.itemIcon);
    }

    public DrawerMenuItem$ExpandableViewBinder(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver
    ) {
        super(
            resolver,
            com.africacloudspace.cloudschool.fvca.R.layout.drawer_item,
            false,
            false,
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
        // A tap on mainView calls onMenuItemClick on the captured item, which does nothing while
        // no callback is set.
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

    @Override
    public void bindToggle(apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver, android.view.View view) {
        // This listener sits on the root view, and the one in bindClick sits on mainView. If both
        // are the same view, only the listener set last is kept.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                if(isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindExpand(apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver) {

    }

    @Override
    public void bindCollapse(apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem resolver) {

    }

    @Override
    public void bindParentPosition(int position) {

    }

    @Override
    public void bindChildPosition(int position) {

    }

    @Override
    @Deprecated
    public void bindAnimation(int duration, int listPosition,
android.view.View view) {

    }
}
