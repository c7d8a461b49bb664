/*
 * Connects StudentProfileActivity to its layout. The constructor finds the coordinator, picture,
 * name, tab and pager views by id and stores them in the activity's public fields, then sends
 * back-button clicks to back through a debouncing listener. ButterKnife.bind builds this object,
 * so it must run before onCreate reads those fields. unbind sets every field back to null and
 * removes the click listener, and a second call throws.
 */
package apps.africacloudspace.trp.ui.activity.profile;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import apps.africacloudspace.trp.view.ParentViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;
import com.google.android.material.tabs.TabLayout;

public class StudentProfileActivity_ViewBinding implements Unbinder {
    public StudentProfileActivity target;

    public View backFabView;

    public StudentProfileActivity_ViewBinding(final StudentProfileActivity target, View source) {
        this.target = target;

        View view;
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        target.pictureView = Utils.findRequiredViewAsType(source, R.id.student_profile_iv, "field 'pictureView'", AppCompatImageView.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.student_profile_tv, "field 'nameText'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.student_profile_tl, "field 'tabLayout'", TabLayout.class);
        // The pager is looked up as ParentViewPager, so the view with this id must be that class
        // or a subclass, or the lookup throws.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.student_profile_vp, "field 'viewPager'", ParentViewPager.class);
        view = Utils.findRequiredView(source, R.id.back_fab, "method 'back'");
        backFabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        StudentProfileActivity target = this.target;
        // target is copied to a local and cleared before the fields are, so a repeat call reaches
        // this exception and does not null the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinator = null;
        target.pictureView = null;
        target.nameText = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listener drops the button's reference, held through the anonymous class, to
        // the activity.
        backFabView.setOnClickListener(null);
        backFabView = null;
    }
}
