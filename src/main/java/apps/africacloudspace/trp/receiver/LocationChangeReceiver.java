/*
 * Listens for the system broadcast that location providers changed and posts a FlagState event on
 * the default EventBus. The event carries LocationHelper's current answer on whether location is
 * on; other broadcast actions are ignored.
 */
package apps.africacloudspace.trp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import app.model.flag.FlagState;
import app.session.LocationHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * On a location provider change, posts FlagState with whether location is now on.
 */
public class LocationChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            EventBus.getDefault().post(new FlagState(LocationHelper.getInstance().isLocationEnabled(context)));
        }
    }
}
