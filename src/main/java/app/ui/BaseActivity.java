package app.ui;

import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.R;
import app.util.DialogActionListener;

import b.b.k.l_2;
import b.k.d.c_2;
import b.k.d.y;
import b.u.i0;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public class BaseActivity extends l_2 {

    /**
     * The dialog ignores both back press and outside touch, so callers must dismiss it themselves.
     */
    public e.d.a.c.r.b_2 createDialog(View rootView) {
        e.d.a.c.r.b_2 builder = new e.d.a.c.r.b_2(this, 0);
        builder.setContentView(rootView);
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        return builder;
    }

    /**
     * Replaces the default back handling without calling super, then requests the soft keyboard
     * hidden.
     */
    @Override
    public void onBackPressed() {
        f.a();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Removes any fragment already shown under this tag before showing the new one, so one tag
     * maps to one fragment.
     */
    public void showFragment(String tag, c_2 fragment) {
        y fm = m().a();
        Fragment frg = m().c.c(tag);
        if (frg != null) {
            fm.c(frg);
        }
        // add the transaction to the back stack without a name
        if (!fm.h) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        fm.g = true;
        fm.i = null;
        fragment.a(fm, tag);
    }

    /**
     * Types 1 and 2 are delegated with differing flags. Any other value shows a short snackbar in
     * the app colours and falls back to a Toast if building it throws.
     */
    public void showSnackbar(CoordinatorLayout coordinatorLayout, String msg,int type) {

        if (type == 1){
            i0.a(this, coordinatorLayout, msg, true, false);
            return;
        }
        else if (type == 2){
            i0.a(this, coordinatorLayout, msg, false, false);
            return;
        }

        try {
            final Snackbar msgBar = Snackbar.a(coordinatorLayout, msg, BaseTransientBottomBar.LENGTH_SHORT);
            View sbView = msgBar.d();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            i0.a(this, textView);

            textView.setTextColor(b.g.f.a_2.a(this, R.color.colorWhite));
            sbView.setBackgroundColor(b.g.f.a_2.a(this, R.color.colorPrimary));
            msgBar.k();
        } catch (Exception e) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showConfirmAndFinish(String message) {
        // Dismisses the dialog before finishing, so the window is closed before its activity goes
        // away.
        DialogActionListener listener = (di, i) -> {
            di.dismiss();
            finish();
        };
        i0.a(this, "", message, getString(R.string.ok), listener);
    }

    public void setKeepScreenOn(boolean enabled) {
        if (enabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    public void showAlert(String message) {
        i0.a(this, "", message, getString(R.string.ok));
    }

    /**
     * Home acts as back. Every item is reported handled, so menu events never propagate further.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }


}
