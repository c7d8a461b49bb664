/*
 * Gson reads an error body into code, message and detail, all as strings. Only message has a
 * getter, so the other two are read through their public fields.
 */
package app.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @Expose
    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("detail")
    public String detail;


    public String getMessage() {
        return message;
    }
}
