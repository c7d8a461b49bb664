/*
 * Sends each typed request to the remote API and exposes the outcome as LiveData. Every request
 * overload builds a fresh Retrofit service through buildService, which signs the request's
 * reference and IMEI with HMAC-SHA256 and places the signature in an OkHttp interceptor. It then
 * enqueues the matching ApiService call with a ResponseCallback, which writes the body, or null,
 * into the returned LiveData. Nothing is kept between requests except the static instance, which
 * MessageViewModel creates.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import app.main.MainApplication;
import app.net.feedback.AddFeedbackRequest;
import app.net.feedback.query.GetFeedbackRequest;
import app.net.login.ParentLoginRequest;
import app.parent.model.ValidateParentRequest;
import app.parent.model.ValidateStudentRequest;
import app.track.model.TrackRequest;
import api.guardian.add.GuardianAddRequest;
import api.guardian.get.GuardianGetRequest;
import api.student.location.StudentLocationRequest;
import app.api.password.AddPasswordRequest;
import api.student.transport.TransportStudentRequest;
import app.api2.ApiService;

import com.google.gson.Gson;

import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.util.AppUtils;
import timber.log.Timber;
import androidx.lifecycle.MutableLiveData;

import java.util.Collections;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ApiRepository {

    /**
     * Read once at class load from the api.base.url system property, falling back to the built-in
     * address; Retrofit requires a base URL that ends in a slash, so an override must end with one
     * too.
     */
    private static final String BASE_URL = System.getProperty("api.base.url", "https://service.example/api/v2/");
    public static ApiRepository instance;

    /**
     * Used both as the HMAC key and inside the signed text in buildService.
     */
    private static final String BASE_KEY = "HMAC_KEY_PLACEHOLDER";


    /**
     * The LiveData is returned before the call completes and holds no value until ResponseCallback
     * sets the body or null.
     */
    public LiveData<Object> request(final GuardianAddRequest request) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.fetchAttendance(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }

    public LiveData<Object> request(final GuardianGetRequest request) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.fetchAttendance(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }

    public LiveData<Object> request(final GetFeedbackRequest request) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.fetchAttendance(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }

    public LiveData<Object> request(final AddFeedbackRequest request) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.fetchAttendance(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }

    /**
     * Track requests go to getUserTrack, as do ValidateParentRequest requests below;
     * ValidateStudentRequest uses validateStudent, and the other overloads use fetchAttendance.
     */
    public LiveData<Object> request(final TrackRequest request) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.getUserTrack(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }

    public LiveData<Object> request(final ValidateParentRequest request) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.getUserTrack(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }

    public LiveData<Object> request(final ValidateStudentRequest request) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.validateStudent(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }

    public LiveData<Object> request(final AddPasswordRequest request) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.fetchAttendance(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }

    public LiveData<Object> request(final ParentLoginRequest request) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.fetchAttendance(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }

    public LiveData<Object> request(final TransportStudentRequest request) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.fetchAttendance(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }

    public LiveData<Object> request(final StudentLocationRequest request) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.fetchAttendance(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }


    /**
     * Builds a new OkHttpClient and Retrofit instance on each call, so each request gets its own
     * interceptor carrying its own signature.
     */
    public final ApiService buildService(String reference, String imei) {

        // signature: hex encoded HMAC-SHA256 of reference + key + imei
        String baseParams = reference + BASE_KEY + imei;
        // Stays null if any step of hashing throws; the error is logged and null is then handed to
        // the interceptor as the signature.
        String hash = null;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // Both the key bytes and the message bytes come from AppUtils.toBytes, so the
            // signature depends on that helper's encoding.
            byte[] keyBytes = AppUtils.toBytes(BASE_KEY);
            mac.init(new SecretKeySpec(keyBytes, "HmacSHA256"));
            // HMAC-SHA256 yields 32 bytes, which the loop below turns into 64 hex characters.
            byte[] rawHmac = mac.doFinal(AppUtils.toBytes(baseParams));
            try {
                StringBuilder hexString = new StringBuilder();
                for (byte aRawHmac : rawHmac) {
                    // Masking with 0xff turns the signed byte into 0 to 255, so byte -1 becomes
                    // 255 and prints as ff instead of a sign-extended value.
                    String hex = Integer.toHexString(aRawHmac & 0xff);
                    // Pads single-digit values so that each byte takes two characters; for
                    // example, 10 gives a and is written as 0a.
                    if (hex.length() == 1) {
                        hexString.append('0');
                    }
                    hexString.append(hex);
                }
                hash = hexString.toString();
            } catch (Exception e) {
                Timber.e(e);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        // Copied into a variable that is assigned only once, because the lambda may capture only
        // effectively final locals and hash is reassigned above.
        String signature = hash;
        Interceptor headersInterceptor = chain -> AppUtils.signAndProceed(signature, chain);

        OkHttpClient.Builder builder = MainApplication.instance.newBuilder();

        // Restricts connections to the MODERN_TLS spec, so cleartext and older TLS configurations
        // are refused.
        builder.connectionSpecs(Collections.singletonList(ConnectionSpec.MODERN_TLS));
        // With retries off, a failed connection goes straight to onFailure and the LiveData
        // receives null.
        builder.retryOnConnectionFailure(false);
        // The interceptor runs on every call made through this client and passes the signature and
        // chain to AppUtils.signAndProceed.
        builder.addInterceptor(headersInterceptor);

        // assemble the REST client and create the service proxy
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .client(builder.build())
                .build();
        // Retrofit returns a proxy that implements ApiService, and the method annotations on that
        // interface decide the paths and bodies.
        return retrofit.create(ApiService.class);

    }

}
