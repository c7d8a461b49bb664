/*
 * Base for the app's activities. It gives them bottom-sheet and alert dialogs, snackbars with a
 * toast fallback, dialog fragments shown by tag, and touch blocking while they are busy.
 * showMessage, setBusy and setLoading pass straight through to showSnackbar and setKeepScreenOn,
 * so subclasses can override the narrower hooks.
 */
package app.ui;

import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.africacloudspace.cloudschool.fvca.R;
import app.util.DialogActionListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import app.core.common.ui.host.FragmentHost;
import app.util.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import timber.log.Timber;

public class BaseActivity extends AppCompatActivity implements FragmentHost {

    /**
     * The sheet can't be dismissed by back or by an outside touch, so the caller must close it
     * from within rootView.
     */
    public BottomSheetDialog createDialog(View rootView) {
        BottomSheetDialog builder = new BottomSheetDialog(this, 0);
        builder.setContentView(rootView);
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        return builder;
    }

    @Override
    public void onBackPressed() {
        // The dispatcher runs first, then the soft keyboard is asked to stay hidden in whatever
        // window remains.
        getOnBackPressedDispatcher().onBackPressed();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void showFragment(String tag, DialogFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Any fragment already holding this tag is removed in the same transaction, so repeated
        // calls replace the dialog rather than stacking copies.
        Fragment frg = getSupportFragmentManager().findFragmentByTag(tag);
        if (frg != null) {
            transaction.remove(frg);
        }
        // add the transaction to the back stack without a name
        transaction.addToBackStack(null);
        // show commits the transaction, so the removal, the back-stack entry and the new dialog
        // are applied together.
        fragment.show(transaction, tag);
    }

    public void showDialogFragment(String tag, DialogFragment fragment) {
        showFragment(tag, fragment);
    }

    public void showSnackbar(CoordinatorLayout coordinatorLayout, String msg,int type) {

        // Type 1 gives a long snackbar and type 2 a short one, both without an action; any other
        // value falls through to the inline short snackbar below.
        if (type == 1){
            AppUtils.showSnackbar(this, coordinatorLayout, msg, true, false);
            return;
        }
        else if (type == 2){
            AppUtils.showSnackbar(this, coordinatorLayout, msg, false, false);
            return;
        }

        try {
            final Snackbar msgBar = Snackbar.make(coordinatorLayout, msg, BaseTransientBottomBar.LENGTH_SHORT);
            View sbView = msgBar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            AppUtils.applyFont(this, textView);

            textView.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            msgBar.show();
        } catch (Exception e) {
            // If building or styling the snackbar throws, for example when coordinatorLayout is
            // null, the message is still shown as a toast.
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showConfirmAndFinish(String message) {
        // Confirming the dialog both dismisses it and closes the activity.
        DialogActionListener listener = (di, i) -> {
            di.dismiss();
            finish();
        };
        AppUtils.showDialog(this, "", message, getString(R.string.ok), listener);
    }

    public void setKeepScreenOn(boolean enabled) {
        // FLAG_NOT_TOUCHABLE makes the window ignore touches while enabled is true, and clearing
        // the flag restores input.
        if (enabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    public void showMessage(CoordinatorLayout coordinatorLayout, String msg, int type) {
        showSnackbar(coordinatorLayout, msg, type);
    }

    public void setBusy(boolean enabled) {
        setKeepScreenOn(enabled);
    }

    /**
     * Screens with a loader override this; the base only blocks touches while loading.
     */
    public void setLoading(boolean loading) {
        setKeepScreenOn(loading);
    }

    /**
     * Records a message the server sent with a failed request.
     */
    public void handleError(String message) {
        Timber.w("Request failed: %s", message);
    }

    public void showAlert(String message) {
        AppUtils.showDialog(this, "", message, getString(R.string.ok));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // This returns true for every item, so it consumes all menu selections, not only home.
        return true;
    }


}
