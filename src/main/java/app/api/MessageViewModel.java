/*
 * Bridges UI code to the network and to the local message store. Each request overload hands its
 * argument to the shared ApiRepository and returns the LiveData that the repository creates, which
 * later holds the response body or null. The two message accessors build ObjectBox queries ordered
 * by id, once per view model, and wrap them in ObjectBoxLiveData so observers get fresh results
 * when the boxes change. The constructor makes sure the repository exists before any request is
 * sent.
 */
package app.api;

import android.app.Application;

import androidx.lifecycle.LiveData;

import apps.africacloudspace.trp.entity.db.notification.GeneralMessage;
import apps.africacloudspace.trp.entity.db.notification.NotificationMessage;

import app.db.notification.GeneralMessageInfo;
import app.db.notification.NotificationMessageInfo;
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
import app.repository.ApiRepository;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import androidx.lifecycle.AndroidViewModel;

import io.objectbox.Box;
import io.objectbox.android.ObjectBoxLiveData;

public class MessageViewModel extends AndroidViewModel {

    /**
     * Points to the process-wide ApiRepository.instance, so every view model sends through the
     * same repository object.
     */
    public ApiRepository repository;

    /**
     * Cached after the first generalMessages call and null until then; notificationQuery below
     * follows the same rule for notificationMessages.
     */
    public ObjectBoxLiveData<GeneralMessage> generalQuery;
    public ObjectBoxLiveData<NotificationMessage> notificationQuery;

    public MessageViewModel(Application application) {
        super(application);
        // Reuses the static repository if one exists and creates it only on first use, so a later
        // view model does not replace the one already shared.
        ApiRepository.instance = ApiRepository.instance == null ? new ApiRepository() : ApiRepository.instance;
        repository = ApiRepository.instance;
    }

    /**
     * The overloads below differ only in request type; the repository picks the endpoint, and the
     * returned LiveData starts empty and is set once when the call finishes.
     */
    public LiveData<Object> request(final AddFeedbackRequest request) {
        return repository.request(request);
    }

    public LiveData<Object> request(final GetFeedbackRequest request) {
        return repository.request(request);
    }

    public LiveData<Object> request(final TrackRequest request) {
        return repository.request(request);
    }

    public LiveData<Object> request(final ValidateParentRequest request) {
        return repository.request(request);
    }

    public LiveData<Object> request(final ValidateStudentRequest request) {
        return repository.request(request);
    }

    public LiveData<Object> request(final ParentLoginRequest request) {
        return repository.request(request);
    }

    public LiveData<Object> request(final AddPasswordRequest request) {
        return repository.request(request);
    }

    public LiveData<Object> request(final GuardianAddRequest request) {
        return repository.request(request);
    }

    public LiveData<Object> request(final GuardianGetRequest request) {
        return repository.request(request);
    }

    public LiveData<Object> request(final TransportStudentRequest request) {
        return repository.request(request);
    }

    public LiveData<Object> request(final StudentLocationRequest request) {
        return repository.request(request);
    }

    public ObjectBoxLiveData<NotificationMessage> notificationMessages(Box<NotificationMessage> box) {
        // Only the first call builds the query; later calls return the cached LiveData and ignore
        // the box they are given.
        if (notificationQuery == null) {
            QueryBuilder<NotificationMessage> builder = box.query();
            // Flag 1 is ObjectBox's descending order flag, so the message with the highest id
            // comes first.
            builder.order(NotificationMessageInfo.primaryKey, 1);
            Query<NotificationMessage> notificationMessageQuery = builder.build();
            notificationQuery = new ObjectBoxLiveData<>(notificationMessageQuery);
        }
        return notificationQuery;
    }

    /**
     * Same caching as notificationMessages, applied to the general message box; the box argument
     * only matters on the first call.
     */
    public ObjectBoxLiveData<GeneralMessage> generalMessages(Box<GeneralMessage> box) {
        if (generalQuery == null) {
            QueryBuilder<GeneralMessage> builder = box.query();
            builder.order(GeneralMessageInfo.primaryKey, 1);
            Query<GeneralMessage> notificationMessageQuery = builder.build();
            generalQuery = new ObjectBoxLiveData<>(notificationMessageQuery);
        }
        return generalQuery;
    }

}
