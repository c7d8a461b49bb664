/*
 * Holds a status reply whose status and message keys Gson reads as strings. Only message has a
 * getter.
 */
package app.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse {

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("message")
    public String message;

    public String getMessage() {
        return message;
    }
}
