/*
 * Turns a finished Retrofit call into a single LiveData value: the response body on success and
 * null otherwise. On Android, Retrofit delivers these callbacks on the main thread, which setValue
 * requires.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseCallback implements Callback {

    public final MutableLiveData liveData;

    public ResponseCallback(ApiRepository repository, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    /**
     * A successful status with an empty body also yields null, so observers cannot tell an empty
     * reply from an HTTP error or a network failure.
     */
    @Override public void onResponse(Call call, Response response) {
        //handle successful requests
        if (response.isSuccessful() && response.body() != null) {
            //set live data value
            liveData.setValue(response.body());
        } else {
            //set error data/value
            liveData.setValue(null);
        }
    }

    @Override public void onFailure(Call call, Throwable throwable) {
        //handle failure or error
        liveData.setValue(null);
    }

}
