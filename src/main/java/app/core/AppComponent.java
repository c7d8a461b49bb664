/*
 * Provides one shared OkHttpClient for the process, created the first time getInstance is called.
 */
package app.core;

import okhttp3.OkHttpClient;

public class AppComponent extends OkHttpClient {

    public AppComponent() {
        super();
    }

    /**
     * InstanceHolder is loaded only on the first call here, and the JVM runs its static
     * initialiser once, so every caller gets the same client.
     */
    public static AppComponent getInstance() {
        return InstanceHolder.instance;
    }

    public static class InstanceHolder {
        public static final AppComponent instance = new AppComponent();
    }
}
