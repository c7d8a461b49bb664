/*
 * Opens the app's ObjectBox database once and exposes it as a static BoxStore for the whole
 * process, and AppUtils.boxFor reads it. ReLinker loads the native library and logs each step
 * through Timber.
 */
package app.storage;

import ext.report.crash.CrashReporter;

import android.content.Context;

import apps.africacloudspace.trp.common.ParentApp;

import apps.africacloudspace.trp.entity.MyObjectBox;

import com.getkeepsafe.relinker.ReLinker;
import com.getkeepsafe.relinker.ReLinkerInstance;

import io.objectbox.BoxStore;

import timber.log.Timber;

public class ObjectBoxManager {

    public static BoxStore boxStore;

    /**
     * Call this before any AppUtils.boxFor call; if the native library fails to link, the error is
     * reported, boxStore is left null, and later box access then fails.
     */
    public static void init(Context context) {
        try {
            String dbName= ParentApp.TAG;
            ReLinkerInstance reLinker = ReLinker.log(message -> Timber.tag(ParentApp.TAG).d("ReLinker: %s", message));
            boxStore = MyObjectBox.builder()
                    .name(dbName)
                    .androidContext(context.getApplicationContext())
                    .androidReLinker(reLinker)
                    .build();
        } catch (LinkageError linkError) {
            CrashReporter.report(linkError);
            Timber.e(linkError);
            boxStore = null;
        }
    }
}
