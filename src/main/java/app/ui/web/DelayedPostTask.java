/*
 * Timer task that moves its runnable onto a Handler's thread. Timer tasks run on the Timer's
 * background thread, so posting lets the work touch views.
 */
package app.ui.web;

import android.os.Handler;

import apps.africacloudspace.trp.web.ui.DashboardActivity;

import java.util.TimerTask;

public class DelayedPostTask extends TimerTask {

    public final Handler handler;
    public final Runnable runnable;

    public DelayedPostTask(DashboardActivity activity, Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        handler.post(runnable);
    }

}
