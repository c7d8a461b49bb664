package app.main;

import app.core.AppComponent;

import b.q.b_2;

import o.a.a_2;

public class MainApplication extends b_2 {
    public static AppComponent instance=null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once at process start, before any activity is created.
        a_2.a(new a_2.b_2());
        // Forces the holder's lazy initialization now, so instance is non-null before any
        // component reads it.
        instance = AppComponent.getInstance();
    }

}
