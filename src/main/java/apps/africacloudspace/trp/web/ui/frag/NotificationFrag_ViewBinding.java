/*
 * Binds NotificationFrag's empty-state layout and RecyclerView from its inflated view, failing
 * fast if either required id is missing or has the wrong type, and nulls both fields on unbind.
 */
package apps.africacloudspace.trp.web.ui.frag;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.africacloudspace.cloudschool.fvca.R;

public class NotificationFrag_ViewBinding implements Unbinder {
    public NotificationFrag target;

    public NotificationFrag_ViewBinding(NotificationFrag target, View source) {
        this.target = target;

        target.emptyLL = Utils.findRequiredViewAsType(source, R.id.notif_empty_ll, "field 'emptyLL'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NotificationFrag target = this.target;
        // Unbinding a second time throws, since the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyLL = null;
        target.recyclerView = null;
    }
}
