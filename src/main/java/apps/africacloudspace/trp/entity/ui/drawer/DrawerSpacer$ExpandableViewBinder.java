/*
 * Binds a DrawerSpacer to the drawer_spacer layout for the expandable binder base, filling
 * labelTxt in bindViews and letting the spacer show or hide it in resolveView. bindToggle adds the
 * only behaviour: a click on the toggle view flips between expanded and collapsed. Unlike the
 * other spacer binders, unbind here leaves labelTxt and the resolver in place.
 */
package apps.africacloudspace.trp.entity.ui.drawer;

import android.view.View;
import android.widget.TextView;

import com.africacloudspace.cloudschool.fvca.R;
import com.mindorks.placeholderview.annotations.Keep;

import e.e.a.b_2;

@Keep
public class DrawerSpacer$ExpandableViewBinder extends b_2<DrawerSpacer, View> {
    public DrawerSpacer$ExpandableViewBinder(DrawerSpacer yourResolver) {
        super(yourResolver, R.layout.drawer_spacer, true, false, false);
    }

    @Override
    public void bindViews(DrawerSpacer resolver, View toggleView) {
        // Assigns into the spacer's public field, which onResolved reads later; the cast assumes
        // labelTxt is a TextView.
        resolver.labelTxt = (TextView) toggleView.findViewById(R.id.labelTxt);

    }

    @Override
    public void bindClick(DrawerSpacer resolver, View contentLayoutView) {

    }

    @Override
    public void bindLongClick(DrawerSpacer resolver, View contentLayoutView) {

    }

    @Override
    public void bindViewPosition(DrawerSpacer resolver, int position) {

    }

    @Override
    @Deprecated
    public void bindAnimation(int fromPosition, int toPosition, View layout) {

    }

    @Override
    public void bindExpand(DrawerSpacer resolver) {

    }

    @Override
    public void bindCollapse(DrawerSpacer resolver) {

    }

    @Override
    public void bindParentPosition(int parentPosition) {

    }

    @Override
    public void bindChildPosition(int childPosition) {

    }

    @Override
    public void bindToggle(DrawerSpacer resolver, View toggleView) {

        // Each click checks isExpanded() at that moment, so two clicks return the view to the
        // state it started in.
        toggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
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
    @Deprecated
    public void unbind() {

    }
}
