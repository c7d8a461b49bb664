package app.repository;

import rest.CallListener;
import rest.HttpResult;
import rest.RemoteCall;
import support.lifecycle.MutableData;

public class ResponseCallback implements CallListener {

    public final MutableData liveData;

    public ResponseCallback(ApiRepository repository, MutableData liveData) {
        this.liveData = liveData;
    }

    /**
     * Any non-successful status or a null body posts null, exactly as a transport failure does, so
     * observers cannot tell these cases apart.
     */
    @Override public void onResponse(RemoteCall call, HttpResult response) {
        //handle successful requests
        if (response.isSuccessful() && response.body != null) {
            //set live data value
            liveData.setValue(response.body);
        } else {
            //set error data/value
            liveData.setValue(null);
        }
    }

    @Override public void onFailure(RemoteCall call, Throwable throwable) {
        //handle failure or error
        liveData.setValue(null);
    }

}
