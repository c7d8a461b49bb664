package app.net.response;

import e.d.d.b0.a_2;
import e.d.d.b0.c_2;

/**
 * Only message has a getter; status is read directly.
 */
public class StatusResponse {

    @a_2
    @c_2("status")
    public String status;

    @a_2
    @c_2("message")
    public String message;

    public String getMessage() {
        return message;
    }
}
