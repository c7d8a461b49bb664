/*
 * Gson fills this reply to the add-password call from the code and message keys, and by default it
 * ignores any other keys in the JSON.
 */
package app.api.password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddPasswordResponse {

    @Expose
    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName("message")
    public String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
