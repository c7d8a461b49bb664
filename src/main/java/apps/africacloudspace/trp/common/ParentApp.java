package apps.africacloudspace.trp.common;

import b.n.w;

import app.main.MainApplication;
import app.storage.ObjectBoxManager;
import app.storage.SchoolType;

public class ParentApp extends MainApplication {

    /**
     * Set only in onCreate, after ObjectBoxManager.init, so reads that happen before onCreate see
     * null.
     */
    public static w boxStore;
    public static final String TAG = ParentApp.class.getSimpleName();
    public static SchoolType region;

    @Override
    public void onCreate() {
        super.onCreate();

        ObjectBoxManager.init(this);

        boxStore = w.a(this);
        region = SchoolType.FVCA;

    }

}
