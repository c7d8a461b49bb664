/*
 * A click callback shaped like DialogInterface.OnClickListener, used by AppUtils.showDialog.
 */
package app.util;

import android.content.DialogInterface;

public interface DialogActionListener {
    void onDialogAction(DialogInterface dialog, int button);
}
