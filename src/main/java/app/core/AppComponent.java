package app.core;

import j.y;

public class AppComponent extends y {

    public AppComponent() {
        super(new b_2());
    }

    /**
     * Holder idiom: the JVM builds the single instance on first access, thread-safely and only
     * once.
     */
    public static AppComponent getInstance() {
        return InstanceHolder.instance;
    }

    public static class InstanceHolder {
        public static final AppComponent instance = new AppComponent();
    }
}
