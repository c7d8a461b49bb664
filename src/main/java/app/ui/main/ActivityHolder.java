/*
 * Callback implementation that only keeps a reference to the main activity for code that needs it.
 */
package app.ui.main;

import apps.africacloudspace.trp.ui.activity.MainActivity;

import app.core.common.util.ActivityCallback;

public class ActivityHolder implements ActivityCallback {

    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

}
