/*
 * Binds a DrawerHeader to a view inflated from drawer_header, using the library's ViewBinder base
 * class. bindViews copies the image and name views onto the header, resolveView lets the header
 * write its name, and unbind undoes the field assignments. DrawerHeader$LoadMoreViewBinder extends
 * this class, so changes here reach it too.
 */
package apps.africacloudspace.trp.entity.ui.drawer;

import com.mindorks.placeholderview.annotations.Keep;

@Keep
public class DrawerHeader$ViewBinder extends com.mindorks.placeholderview.ViewBinder<apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader, android.view.View> {

    @Override
    public void bindViews(apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver,
android.view.View view) {
        // A view of another class under either id makes the cast throw. A missing id leaves null,
        // which onResolved cannot handle for nameTxt.
        resolver.profileImage = (androidx.appcompat.widget.AppCompatImageView) view.findViewById(com.africacloudspace.cloudschool.fvca.R.id.profileImageView);
        resolver.nameTxt = (android.widget.TextView) view.findViewById(com.africacloudspace.cloudschool.fvca.R.id.nameTxt);
    }

    public DrawerHeader$ViewBinder(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver
    ) {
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
        // Nothing is cleared when isNullable() is false or the resolver is already gone.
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
        android.view.View view
    ) {

    }

    @Override
    public void bindLongClick(
        apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader resolver,
        android.view.View view
    ) {

    }
}
