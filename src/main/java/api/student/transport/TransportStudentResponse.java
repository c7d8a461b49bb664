/*
 * Gson target for the transport-student reply. detail is parsed straight into TransportStudent,
 * the same class TransportStudentInfo describes for ObjectBox.
 */
package api.student.transport;

import apps.africacloudspace.trp.entity.endpoint.transport.students.TransportStudent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransportStudentResponse {
    @SerializedName("code")
    @Expose
    public String code;

    @SerializedName("message")
    @Expose
    public String message;

    /**
     * Stays null if the reply omits detail, and getDetail returns it as is.
     */
    @SerializedName("detail")
    @Expose
    public List<TransportStudent> detail = null;

    public TransportStudentResponse() {

    }

    public String getCode() {
        return code;
    }

    public List<TransportStudent> getDetail() {
        return detail;
    }

}
