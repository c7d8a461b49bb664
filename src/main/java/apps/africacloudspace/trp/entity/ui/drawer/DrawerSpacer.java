/*
 * Holds a drawer label string and the TextView a binder supplies, and onResolved shows the text or
 * hides the view.
 */
package apps.africacloudspace.trp.entity.ui.drawer;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class DrawerSpacer {

    public TextView labelTxt;

    public String labelText;

    public DrawerSpacer(String labelText) {
        this.labelText = labelText;
    }

    public void onResolved() {
        // Null or empty text sets "" and hides the view, while "Settings" would be set and shown;
        // labelTxt must already be bound.
        if (TextUtils.isEmpty(labelText)) {
            labelTxt.setText((labelText == null ? "" : labelText));
            labelTxt.setVisibility(View.GONE);
        } else {

            labelTxt.setText(labelText);
            labelTxt.setVisibility(View.VISIBLE);
        }
    }
}
