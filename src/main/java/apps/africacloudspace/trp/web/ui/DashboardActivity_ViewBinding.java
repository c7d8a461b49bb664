/*
 * Connects a DashboardActivity to its inflated layout. The constructor looks up four views by id
 * and stores them in the activity's fields. It then finds six clickable views and routes each
 * click to one activity method. The clickable views are also kept in this object's fields so that
 * unbind can detach their listeners and drop every reference to the activity and its views. unbind
 * may run at most once after construction.
 */
package apps.africacloudspace.trp.web.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;

public class DashboardActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    public DashboardActivity target;

    public View supportButtonView;

    public View parentCardView;

    public View studentCardView;

    public View adminCardView;

    public View rateButtonView;

    public View teacherCardView;

    public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, with a message naming the quoted field or method, when the
        // id is absent from the source view or the view has another type. A layout missing any of
        // these ids therefore cannot be bound.
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logo'", AppCompatImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.parent_card, "method 'par'");
        parentCardView = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it after
        // this one, so a quick double tap on the card reaches par once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.par();
            }
        });
        view = Utils.findRequiredView(source, R.id.student_card, "method 'stu'");
        studentCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.stu();
            }
        });
        view = Utils.findRequiredView(source, R.id.teacher_card, "method 'tcr'");
        teacherCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tcr();
            }
        });
        view = Utils.findRequiredView(source, R.id.admin_card, "method 'adm'");
        adminCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.adm();
            }
        });
        view = Utils.findRequiredView(source, R.id.rate_btn, "method 'rate'");
        rateButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rate();
            }
        });
        view = Utils.findRequiredView(source, R.id.support_btn, "method 'support'");
        supportButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.support();
            }
        });
    }

    @Override
    public void unbind() {
        DashboardActivity target = this.target;
        // Calling unbind a second time throws here, because the first call already cleared the
        // target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logo = null;
        target.title = null;
        target.toolbar = null;
        target.viewPager = null;

        // Listeners are removed before the view references are dropped. Each anonymous listener
        // holds the activity, so leaving one on a view would keep the activity reachable.
        parentCardView.setOnClickListener(null);
        parentCardView = null;
        studentCardView.setOnClickListener(null);
        studentCardView = null;
        teacherCardView.setOnClickListener(null);
        teacherCardView = null;
        adminCardView.setOnClickListener(null);
        adminCardView = null;
        rateButtonView.setOnClickListener(null);
        rateButtonView = null;
        supportButtonView.setOnClickListener(null);
        supportButtonView = null;
    }
}
