/*
 * Base activity that keeps the soft keyboard hidden when its window is first shown, applied right
 * after the parent's onCreate runs.
 */
package app.base;

import android.os.Bundle;
import android.view.WindowManager;

import app.ui.BaseActivity;

public class SoftInputActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

}
