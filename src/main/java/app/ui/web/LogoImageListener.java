/*
 * Glide listener for the logo screen that schedules the activity's redirect one second after the
 * logo finishes loading, whether the load succeeded or failed.
 */
package app.ui.web;

import android.graphics.drawable.Drawable;

import apps.africacloudspace.trp.web.ui.LogoActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class LogoImageListener implements RequestListener<Drawable> {

    public final LogoActivity activity;

    public LogoImageListener(LogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                boolean isFirstResource) {
        // A failed load still redirects after 1000 ms, so the screen never stays on the logo.
        // Returning false leaves Glide's default error handling in place.
        activity.handler.postDelayed(activity.redirectRunnable, 1000);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model,
                                   Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide set the loaded image on its target as usual before the
        // redirect runs.
        activity.handler.postDelayed(activity.redirectRunnable, 1000);
        return false;
    }

}
