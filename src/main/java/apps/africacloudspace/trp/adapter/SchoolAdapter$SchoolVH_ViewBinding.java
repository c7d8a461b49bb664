/*
 * Binds SchoolAdapter.SchoolVH to a school row. The name TextView is assigned to the holder, and
 * taps on the school card call the holder's click() through ButterKnife's debouncing listener.
 * clickView keeps the card so unbind() can detach that listener, which holds the holder. unbind()
 * nulls the name field and target, so a second call throws IllegalStateException.
 */
package apps.africacloudspace.trp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;

public class SchoolAdapter$SchoolVH_ViewBinding implements Unbinder {
    public SchoolAdapter.SchoolVH target;

    public View clickView;

    @UiThread
    public SchoolAdapter$SchoolVH_ViewBinding(final SchoolAdapter.SchoolVH target, View source) {
        this.target = target;

        View view;
        target.name = Utils.findRequiredViewAsType(source, R.id.school_name_tv, "field 'name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.school_cv, "method 'click'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolAdapter.SchoolVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
