/*
 * Binds a DrawerSpacer to the drawer_spacer layout for the directional binder base. bindViews
 * copies the labelTxt TextView into the spacer, resolveView has the spacer show or hide it from
 * its labelText, and unbind drops those references, while the other hooks do nothing. The spacer's
 * labelTxt field is the shared state, so bindViews has to run before resolveView.
 */
package apps.africacloudspace.trp.entity.ui.drawer;

import android.widget.TextView;

import com.africacloudspace.cloudschool.fvca.R;
import com.mindorks.placeholderview.annotations.Keep;

import e.e.a.e_2;
import e.e.a.f_2;
import e.e.a.g_2;
import e.e.a.h_2;
import e.e.a.i_2;

@Keep
public class DrawerSpacer$DirectionalViewBinder extends h_2<DrawerSpacer, i_2, g_2, e_2> {
    public DrawerSpacer$DirectionalViewBinder(DrawerSpacer yourResolver) {
        super(yourResolver, R.layout.drawer_spacer, true);
    }

    @Override
    public void bindViews(DrawerSpacer resolver, i_2 directionalView) {
        // The lookup is cast to TextView, so if labelTxt in drawer_spacer were another widget type
        // this line would throw ClassCastException.
        resolver.labelTxt = (TextView) directionalView.findViewById(R.id.labelTxt);
    }

    @Override
    public void bindSwipeInDirectional(f_2 tag) {

    }

    @Override
    public void bindSwipeOutDirectional(f_2 tag) {

    }

    @Override
    public void bindSwipingDirection(f_2 tag) {

    }

    @Override
    public void bindClick(DrawerSpacer resolver, i_2 directionalView) {

    }

    @Override
    public void bindLongClick(DrawerSpacer resolver, i_2 directionalView) {

    }

    @Override
    public void bindViewPosition(DrawerSpacer resolver, int position) {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeHead(DrawerSpacer resolver) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurent) {

    }

    @Override
    public void bindSwipeView(i_2 llQuoteParentRight) {

    }

    @Override
    public void bindSwipeIn(DrawerSpacer resolver) {

    }

    @Override
    public void bindSwipeOut(DrawerSpacer resolver) {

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
        // Cleanup needs both an attached resolver and isNullable() returning true; if either
        // fails, labelTxt keeps its old TextView. A repeated call finds the resolver null and does
        // nothing.
        if (resolver != null && isNullable) {
            resolver.labelTxt = null;
            this.setResolver(null);
            this.setAnimationResolver(null);

        }
    }

}
