package app.api.password;

import e.d.d.b0.a_2;
import e.d.d.b0.c_2;

/**
 * Both fields stay null unless filled.
 */
public class AddPasswordResponse {

    @a_2
    @c_2("code")
    public String code;
    @a_2
    @c_2("message")
    public String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
