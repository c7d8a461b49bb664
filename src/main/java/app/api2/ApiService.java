/*
 * Declares the Retrofit calls the app makes to a single JSON endpoint. Each method takes a request
 * model as the POST body and returns a Call typed to the matching response model. Operations are
 * told apart by the body, not the path: the request models shown carry a fixed action field such
 * as validateparent, validatestudent or getusertrack. Methods that share a name are overloads, so
 * the compiler uses the static type of the request to choose the method, and with it the response
 * class Gson decodes into.
 */
package app.api2;

import api.guardian.add.GuardianAddRequest;
import api.guardian.add.GuardianAddResponse;
import api.guardian.get.GuardianGetRequest;
import api.guardian.get.GuardianGetResponse;
import api.student.location.StudentLocationRequest;
import api.student.location.StudentLocationResponse;
import api.student.transport.TransportStudentRequest;
import api.student.transport.TransportStudentResponse;
import app.api.password.AddPasswordRequest;
import app.api.password.AddPasswordResponse;
import app.net.feedback.AddFeedbackRequest;
import app.net.feedback.AddFeedbackResponse;
import app.net.feedback.query.GetFeedbackRequest;
import app.net.feedback.query.GetFeedbackResponse;
import app.net.login.ParentLoginRequest;
import app.net.login.ParentLoginResponse;
import app.parent.model.ValidateParentRequest;
import app.parent.model.ValidateParentResponse;
import app.parent.model.ValidateStudentRequest;
import app.parent.model.ValidateStudentResponse;
import app.track.model.TrackRequest;
import app.track.model.TrackResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

// Every call posts its request body to the base URL.
public interface ApiService {

	/**
	 * Nothing is sent when this is called; the request goes out only once the returned Call is run
	 * with execute or enqueue.
	 */
	@POST(".")
	Call<ParentLoginResponse> fetchAttendance(@Body ParentLoginRequest body);

	@POST(".")
	Call<AddFeedbackResponse> fetchAttendance(@Body AddFeedbackRequest body);


	@POST(".")
	Call<GetFeedbackResponse> fetchAttendance(@Body GetFeedbackRequest body);

	@POST(".")
	Call<AddPasswordResponse> fetchAttendance(@Body AddPasswordRequest body);

	@POST(".")
	Call<GuardianAddResponse> fetchAttendance(@Body GuardianAddRequest body);

	@POST(".")
	Call<GuardianGetResponse> fetchAttendance(@Body GuardianGetRequest body);

	@POST(".")
	Call<StudentLocationResponse> fetchAttendance(@Body StudentLocationRequest body);

	@POST(".")
	Call<TransportStudentResponse> fetchAttendance(@Body TransportStudentRequest body);


	/**
	 * The two getUserTrack overloads post to the same URL. Only the action string inside the body
	 * makes the server treat them differently.
	 */
	@POST(".")
	Call<ValidateParentResponse> getUserTrack(@Body ValidateParentRequest body);

	@POST(".")
	Call<TrackResponse> getUserTrack(@Body TrackRequest body);

	@POST(".")
	Call<ValidateStudentResponse> validateStudent(@Body ValidateStudentRequest body);
}
