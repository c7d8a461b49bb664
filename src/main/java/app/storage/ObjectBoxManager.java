package app.storage;

import android.content.Context;

import apps.africacloudspace.trp.common.ParentApp;

import b.u.i0;

import com.getkeepsafe.relinker.ReLinker;
import com.getkeepsafe.relinker.ReLinkerInstance;

import io.objectbox.BoxStore;

import java.io.File;

import o.a.a_2;

public class ObjectBoxManager {

    public static BoxStore boxStore;

    /**
     * Only LinkageError is caught, such as the native library failing to load. In that case
     * boxStore stays null and callers must check it. Other exceptions propagate.
     */
    public static void init(Context context) {
        try {
            h.b.b_2 builder = i0.a();
            String dbName= ParentApp.TAG;
            // A name can only be assigned while no directory has been chosen.
            if (builder.b != null) {
                throw new IllegalArgumentException("Already has directory, cannot assign name");
            }
            if (dbName.contains("/") || dbName.contains("\\")) {
                throw new IllegalArgumentException("Name may not contain (back) slashes. Use baseDirectory() or directory() to configure alternative directories");
            }
            builder.f = dbName;
            builder.a(context.getApplicationContext());
            ReLinkerInstance reLinker = ReLinker.log(message -> a_2.a("b").a("ReLinker: %s", message));
            // The context set just above must be present before the ReLinker is attached.
            if (builder.c == null) {
                throw new IllegalArgumentException("Set a Context using androidContext(context) first");
            }
            if (reLinker == null) {
                throw new NullPointerException("ReLinkerInstance may not be null");
            }
            builder.d = reLinker;
            // derive the database directory from the name when none was set
            if (builder.b == null) {
                builder.f = h.b.b_2.a(builder.f);
                File baseDirectory = builder.e_4;
                String dirName = h.b.b_2.a(builder.f);
                builder.b = baseDirectory != null ? new File(baseDirectory, dirName) : new File(dirName);
            }
            boxStore = new BoxStore(builder);
        } catch (LinkageError linkError) {
            e.c.a.a_2.a(linkError);
            a_2.d.a(linkError);
            boxStore = null;
        }
    }
}
