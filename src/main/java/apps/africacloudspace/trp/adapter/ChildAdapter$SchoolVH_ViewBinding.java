/*
 * Connects a child row's views to ChildAdapter.SchoolVH. The constructor fills the holder's image,
 * name and admission fields from the inflated row and sends taps on the row container to the
 * holder's click(); unbind() undoes both. The holder's own constructor creates this binding
 * through ButterKnife.bind, so the lookups run once per inflated row. The target field doubles as
 * the bound flag, so unbind() may run only once.
 */
package apps.africacloudspace.trp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;

public class ChildAdapter$SchoolVH_ViewBinding implements Unbinder {
    public ChildAdapter.SchoolVH target;

    /**
     * Kept so unbind() can detach the listener. The anonymous listener holds the holder, so while
     * it stays attached the holder is still reachable from the view.
     */
    public View clickView;

    @UiThread
    public ChildAdapter$SchoolVH_ViewBinding(final ChildAdapter.SchoolVH target, View source) {
        this.target = target;

        View view;
        target.image = Utils.findRequiredViewAsType(source, R.id.child_iv, "field 'image'", AppCompatImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'name'", TextView.class);
        target.adm = Utils.findRequiredViewAsType(source, R.id.child_adm, "field 'adm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.child_ll, "method 'click'");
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
        ChildAdapter.SchoolVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.name = null;
        target.adm = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
