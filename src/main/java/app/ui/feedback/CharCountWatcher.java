/*
 * Text watcher that shows a live character count against a 500-character limit on the feedback
 * screen and turns the counter red once the limit is exceeded.
 */
package app.ui.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import apps.africacloudspace.trp.ui.activity.feedback.FeedbackActivity;

import androidx.core.content.ContextCompat;

import com.africacloudspace.cloudschool.fvca.R;

import java.util.Locale;

public class CharCountWatcher implements TextWatcher {

    public final FeedbackActivity activity;

    public CharCountWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The limit is only displayed, not enforced. For example, 512 characters show "512 / 500" in
     * red, while exactly 500 shows "500 / 500" in the accent colour.
     */
    public void afterTextChanged(Editable s) {
        activity.countText.setText(String.format(Locale.ENGLISH, "%d / %d", s.length(), 500));
        activity.countText.setTextColor(ContextCompat.getColor(activity.context, s.length() > 500 ? R.color.colorRed : R.color.colorComplementAccent));
    }

}
