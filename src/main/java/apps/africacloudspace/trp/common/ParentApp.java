/*
 * Runs once when the application starts: onCreate calls ObjectBoxManager.init with the
 * application, then fills two static fields that other code reads.
 */
package apps.africacloudspace.trp.common;

import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory;

import app.main.MainApplication;
import app.storage.ObjectBoxManager;
import app.storage.SchoolType;

public class ParentApp extends MainApplication {

    /**
     * Holds the application's AndroidViewModelFactory, not a store, and stays null until onCreate
     * has run.
     */
    public static AndroidViewModelFactory boxStore;
    public static final String TAG = ParentApp.class.getSimpleName();
    public static SchoolType region;

    @Override
    public void onCreate() {
        super.onCreate();

        ObjectBoxManager.init(this);

        boxStore = AndroidViewModelFactory.getInstance(this);
        region = SchoolType.FVCA;

    }

}
