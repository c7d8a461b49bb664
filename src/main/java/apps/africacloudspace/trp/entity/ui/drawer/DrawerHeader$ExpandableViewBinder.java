/*
 * Binds a DrawerHeader to a plain View of the drawer_header layout for the expandable base class.
 * It copies the image and name views onto the header and then lets the header fill its name text.
 * A click on the bound view switches between expand() and collapse(), based on isExpanded() from
 * the base class. unbind, expand, collapse, position and animation callbacks do nothing here, so
 * the header fields stay set after the binder is done with them.
 */
package apps.africacloudspace.trp.entity.ui.drawer;

import com.mindorks.placeholderview.annotations.Keep;

@Keep
public class DrawerHeader$ExpandableViewBinder extends e.e.a.b_2<apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader, android.view.View> {

    /**
     * Empty, unlike the unbind of the other header binders, so profileImage and nameTxt keep
     * pointing at their views.
     */
    @Override
    @Deprecated
    public void unbind() {

    }

    @Override
    public void bindViews(apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver,
android.view.View view) {
        // These are the same lookups as in the other header binders, done on the view itself.
        // resolveView depends on nameTxt being set here.
        resolver.profileImage = (androidx.appcompat.widget.AppCompatImageView) view.findViewById(com.africacloudspace.cloudschool.fvca.R.id.profileImageView);
        resolver.nameTxt = (android.widget.TextView) view.findViewById(com.africacloudspace.cloudschool.fvca.R.id.nameTxt);
    }

    public DrawerHeader$ExpandableViewBinder(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver
    ) {
        // Five arguments reach the base constructor: the resolver, the layout, and three flags,
        // here true, false and false.
        super(
            resolver,
            com.africacloudspace.cloudschool.fvca.R.layout.drawer_header,
            true,
            false,
            false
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
    public void bindViewPosition(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver,
        int viewPosition
    ) {

    }

    @Override
    public void bindClick(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver,
        android.view.View view
    ) {

    }

    @Override
    public void bindLongClick(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver,
        android.view.View view
    ) {

    }

    @Override
    public void bindToggle(apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver, android.view.View view) {
        // A view holds only one click listener, so a later setOnClickListener on this view
        // replaces the toggle. Each click reads the current state: two clicks starting from
        // collapsed give expand and then collapse.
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
    public void bindExpand(apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver) {

    }

    @Override
    public void bindCollapse(apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver) {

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
