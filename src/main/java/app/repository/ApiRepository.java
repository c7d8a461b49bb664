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

import http.HttpClient;
import http.RequestInterceptor;
import http.TlsSpec;
import http.Url;
import http.util.ListUtils;

import json.mapper.core.JsonMapper;

import logging.core.Logger;

import rest.Checks;
import rest.DefaultConverters;
import rest.RestClient;
import rest.RuntimePlatform;
import rest.ServiceInvocationHandler;
import rest.converter.json.JsonConverterFactory;

import support.lifecycle.MutableData;
import support.util.SupportUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Each request overload builds a service signed for that request's reference and imei, enqueues
 * the call, and returns LiveData that ResponseCallback later fills with the body or null.
 */
public class ApiRepository {

    private static final String BASE_URL = "https://service.example/api/v2/";
    public static ApiRepository instance;

    private static final String BASE_KEY = "HMAC_KEY_PLACEHOLDER";


    /**
     * The returned LiveData has no value until the call completes, and every call gets its own
     * LiveData.
     */
    public LiveData<Object> request(final GuardianAddRequest request) {
        MutableData<Object> liveData = new MutableData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.send(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }

    public LiveData<Object> request(final GuardianGetRequest request) {
        MutableData<Object> liveData = new MutableData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.send(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }

    public LiveData<Object> request(final GetFeedbackRequest request) {
        MutableData<Object> liveData = new MutableData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.send(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }

    public LiveData<Object> request(final AddFeedbackRequest request) {
        MutableData<Object> liveData = new MutableData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.send(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }

    public LiveData<Object> request(final TrackRequest request) {
        MutableData<Object> liveData = new MutableData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.send(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }

    public LiveData<Object> request(final ValidateParentRequest request) {
        MutableData<Object> liveData = new MutableData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.send(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }

    public LiveData<Object> request(final ValidateStudentRequest request) {
        MutableData<Object> liveData = new MutableData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.send(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }

    public LiveData<Object> request(final AddPasswordRequest request) {
        MutableData<Object> liveData = new MutableData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.send(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }

    public LiveData<Object> request(final ParentLoginRequest request) {
        MutableData<Object> liveData = new MutableData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.send(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }

    public LiveData<Object> request(final TransportStudentRequest request) {
        MutableData<Object> liveData = new MutableData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.send(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }

    public LiveData<Object> request(final StudentLocationRequest request) {
        MutableData<Object> liveData = new MutableData<>();
        ApiService service = buildService(request.getReference(), request.getImei());
        service.send(request).enqueue(new ResponseCallback(this, liveData));
        return liveData;
    }


    /**
     * The signature depends on reference and imei, so a new HttpClient, RestClient and proxy are
     * built on every request.
     */
    public final ApiService buildService(String reference, String imei) {

        // signature: hex encoded HMAC-SHA256 of reference + key + imei
        String baseParams = reference + BASE_KEY + imei;
        // hash stays null if Mac setup or hashing throws; the exception is only logged and
        // building continues.
        String hash = null;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            byte[] keyBytes = SupportUtils.toBytes(BASE_KEY);
            mac.init(new SecretKeySpec(keyBytes, "HmacSHA256"));
            byte[] rawHmac = mac.doFinal(SupportUtils.toBytes(baseParams));
            try {
                StringBuilder hexString = new StringBuilder();
                for (byte aRawHmac : rawHmac) {
                    // Masking with 0xff maps the signed byte to 0..255, so -1 gives "ff" rather
                    // than "ffffffff".
                    String hex = Integer.toHexString(aRawHmac & 0xff);
                    // Pad single digits so each byte gives exactly two characters, e.g. 0x0a gives
                    // "0a"; 32 SHA-256 bytes always give 64 hex characters.
                    if (hex.length() == 1) {
                        hexString.append('0');
                    }
                    hexString.append(hex);
                }
                hash = hexString.toString();
            } catch (Exception e) {
                Logger.root.error(e);
            }
        } catch (Exception e) {
            Logger.root.error(e);
        }
        // The lambda needs an effectively final copy because hash is reassigned above.
        String signature = hash;
        RequestInterceptor headersInterceptor = chain -> SupportUtils.signAndProceed(signature, chain);

        HttpClient.Builder builder = MainApplication.instance.httpClientBuilder();

        // Only the MODERN_TLS spec is allowed on these connections.
        builder.connectionSpecs = ListUtils.immutableList(Collections.singletonList(TlsSpec.MODERN_TLS));
        // A failed connection goes straight to onFailure, which posts null, instead of being
        // retried.
        builder.retryOnConnectionFailure = false;
        // Every request through this client passes through signAndProceed with the signature
        // computed above.
        builder.interceptors.add(headersInterceptor);

        // assemble the REST client and create the service proxy
        RuntimePlatform platform = RuntimePlatform.current;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        Checks.checkNotNull(BASE_URL, "baseUrl == null");
        Url baseUrl = Url.parse(BASE_URL);
        Checks.checkNotNull(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.pathSegments;
        // A base URL ending in "/" parses with an empty last segment, e.g. ".../api/v2/" gives
        // [api, v2, ""]; without the slash, relative endpoint paths would not resolve under v2/.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
        }
        JsonMapper mapper = new JsonMapper();
        JsonConverterFactory converterFactory = new JsonConverterFactory(mapper);
        Checks.checkNotNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        HttpClient client = new HttpClient(builder);
        Checks.checkNotNull(client, "client == null");
        Checks.checkNotNull(client, "factory == null");
        Executor callbackExecutor = platform.callbackExecutor();
        List adapterFactories = new ArrayList<>(callAdapterFactories);
        adapterFactories.addAll(platform.callAdapterFactories(callbackExecutor));
        // Capacity covers the JSON factory, one slot for DefaultConverters and the platform's
        // factories.
        int size = converterFactories.size() + 1;
        int capacity = platform.converterFactoryCount() + size;
        List allConverterFactories = new ArrayList<>(capacity);
        // List order is kept as added: built-in converters first, then JSON, then platform ones.
        allConverterFactories.add(new DefaultConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.converterFactories());
        List unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories);
        List unmodifiableAdapterFactories = Collections.unmodifiableList(adapterFactories);
        RestClient retrofit = new RestClient(client, baseUrl, unmodifiableConverterFactories, unmodifiableAdapterFactories,
                callbackExecutor, false);
        Checks.validateServiceInterface(ApiService.class);
        if (retrofit.validateEagerly) {
            RuntimePlatform currentPlatform = RuntimePlatform.current;
            for (Method method : ApiService.class.getDeclaredMethods()) {
                if (!currentPlatform.isDefaultMethod(method) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }
        // Each ApiService method call on the proxy is dispatched through ServiceInvocationHandler
        // to this RestClient.
        return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                new ServiceInvocationHandler(retrofit, ApiService.class));

    }

}
