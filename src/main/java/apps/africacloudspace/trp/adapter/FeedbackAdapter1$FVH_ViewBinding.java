/*
 * Fills the six view fields of FeedbackAdapter1.FVH from an inflated feedback row: the sent and
 * received containers, and the body and time text of each. Every lookup is required, so a layout
 * missing one of these ids fails with an IllegalStateException that names the field. No click
 * listener is attached. unbind() clears the fields and the target, and a second call throws
 * because target is already null.
 */
package apps.africacloudspace.trp.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;

public class FeedbackAdapter1$FVH_ViewBinding implements Unbinder {
    public FeedbackAdapter1.FVH target;

    @UiThread
    public FeedbackAdapter1$FVH_ViewBinding(FeedbackAdapter1.FVH target, View source) {
        this.target = target;

        target.sentGroup = Utils.findRequiredViewAsType(source, R.id.sent_rl, "field 'sentGroup'", RelativeLayout.class);
        target.receivedGroup = Utils.findRequiredViewAsType(source, R.id.received_rl, "field 'receivedGroup'", RelativeLayout.class);
        target.outText = Utils.findRequiredViewAsType(source, R.id.text_sent_body, "field 'outText'", TextView.class);
        target.inText = Utils.findRequiredViewAsType(source, R.id.text_received_body, "field 'inText'", TextView.class);
        target.outTime = Utils.findRequiredViewAsType(source, R.id.text_sent_time, "field 'outTime'", TextView.class);
        target.inTime = Utils.findRequiredViewAsType(source, R.id.text_received_time, "field 'inTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackAdapter1.FVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields is what makes a repeated unbind() fail at the check
        // above.
        this.target = null;

        target.sentGroup = null;
        target.receivedGroup = null;
        target.outText = null;
        target.inText = null;
        target.outTime = null;
        target.inTime = null;
    }
}
