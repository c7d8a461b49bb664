/*
 * Application entry point that sets up logging and keeps the shared HTTP client in a static field
 * before any activity starts.
 */
package app.main;

import app.core.AppComponent;

import androidx.multidex.MultiDexApplication;

import timber.log.Timber;

public class MainApplication extends MultiDexApplication {
    public static AppComponent instance=null;

    @Override
    public void onCreate() {
        super.onCreate();
        // A DebugTree is planted first so that Timber calls made anywhere afterwards reach logcat.
        Timber.plant(new Timber.DebugTree());
        // The field stays null until onCreate has run.
        instance = AppComponent.getInstance();
    }

}
