/*
 * Binds a DrawerSpacer to the drawer_spacer layout as a plain view binder and is the base that the
 * load-more spacer binder extends. bindViews sets labelTxt, resolveView fills it, and unbind
 * clears it together with the resolver.
 */
package apps.africacloudspace.trp.entity.ui.drawer;

import android.view.View;
import android.widget.TextView;

import com.africacloudspace.cloudschool.fvca.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class DrawerSpacer$ViewBinder extends ViewBinder<DrawerSpacer, View> {
    public DrawerSpacer$ViewBinder(DrawerSpacer yourResolver) {
        super(yourResolver, R.layout.drawer_spacer, true);
    }

    @Override
    public void bindViews(DrawerSpacer resolver, View view) {
        resolver.labelTxt = (TextView) view.findViewById(R.id.labelTxt);
    }

    @Override
    public void bindClick(DrawerSpacer resolver, View view) {

    }

    @Override
    public void bindLongClick(DrawerSpacer resolver, View view) {

    }

    @Override
    public void bindViewPosition(DrawerSpacer resolver, int position) {

    }

    @Override
    public void resolveView(DrawerSpacer resolver) {
        resolver.onResolved();
    }

    @Override
    public void recycleView() {
        DrawerSpacer resolver = getResolver();

    }

    @Override
    public void unbind() {
        DrawerSpacer resolver = getResolver();
        boolean isNullable = this.isNullable();
        // labelTxt and the resolver are cleared only when a resolver exists and isNullable() is
        // true; otherwise the spacer still holds the old TextView.
        if (resolver != null && isNullable) {
            resolver.labelTxt = null;
            this.setResolver(null);
            this.setAnimationResolver(null);

        }
    }

}
