/*
 * Binds a DrawerSpacer to the drawer_spacer layout for the swipe binder base. Only three hooks
 * act: bindViews stores the labelTxt TextView in the spacer, resolveView lets the spacer set its
 * text and visibility, and unbind releases them. The click, swipe-state and position hooks are
 * empty, so swiping changes nothing on the spacer itself.
 */
package apps.africacloudspace.trp.entity.ui.drawer;

import android.widget.TextView;

import com.africacloudspace.cloudschool.fvca.R;
import com.mindorks.placeholderview.annotations.Keep;

import e.e.a.e_2;
import e.e.a.i_2;
import e.e.a.j_2;
import e.e.a.k_2;

@Keep
public class DrawerSpacer$SwipeViewBinder extends k_2<DrawerSpacer, i_2, j_2, e_2> {
    public DrawerSpacer$SwipeViewBinder(DrawerSpacer yourResolver) {
        super(yourResolver, R.layout.drawer_spacer, true);
    }

    @Override
    public void bindViews(DrawerSpacer resolver, i_2 swipeView) {
        // Has to happen before resolveView, because onResolved uses labelTxt without a null check.
        resolver.labelTxt = (TextView) swipeView.findViewById(R.id.labelTxt);
    }

    @Override
    public void bindClick(DrawerSpacer resolver, i_2 swipeView) {

    }

    @Override
    public void bindLongClick(DrawerSpacer resolver, i_2 swipeView) {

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
    public void bindSwipeView(i_2 swipeView) {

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
        // Nothing is released unless a resolver is attached and isNullable() is true; after one
        // cleanup, a second call sees a null resolver and skips.
        if (resolver != null && isNullable) {
            resolver.labelTxt = null;
            this.setResolver(null);
            this.setAnimationResolver(null);

        }
    }

}
