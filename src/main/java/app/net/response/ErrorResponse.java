package app.net.response;

import e.d.d.b0.a_2;
import e.d.d.b0.c_2;

/**
 * Only message has a getter; code and detail are read directly.
 */
public class ErrorResponse {

    @a_2
    @c_2("code")
    public String code;
    @a_2
    @c_2("message")
    public String message;
    @a_2
    @c_2("detail")
    public String detail;


    public String getMessage() {
        return message;
    }
}
