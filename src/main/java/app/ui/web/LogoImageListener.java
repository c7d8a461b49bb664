package app.ui.web;

import android.graphics.drawable.Drawable;

import apps.africacloudspace.trp.web.ui.LogoActivity;

import e.b.a.o.a_2;
import e.b.a.o.n.r;
import e.b.a.s.e_2;
import e.b.a.s.j.h_2;

/**
 * Whether the logo load fails or succeeds, the redirect is scheduled 1000 ms later.
 */
public class LogoImageListener implements e_2<Drawable> {

    public final LogoActivity activity;

    public LogoImageListener(LogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(r e, Object model, h_2<Drawable> target,
                                boolean isFirstResource) {
        activity.handler.postDelayed(activity.redirectRunnable, 1000);
        // Returning false lets Glide go on with its normal error handling.
        return false;
    }

    @Override
    public boolean a(Drawable resource, Object model,
                                   h_2<Drawable> target, a_2 dataSource, boolean isFirstResource) {
        LogoActivity.getHandler(activity).postDelayed(LogoActivity.getRedirectRunnable(activity), 1000);
        // Returning false lets Glide set the drawable on the target as usual.
        return false;
    }

}
