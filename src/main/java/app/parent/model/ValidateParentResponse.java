/*
 * Gson target for the parent validation reply. It holds code and message strings plus
 * ParentCompanyData records, the same type whose store metadata ParentCompanyEntityInfo describes.
 */
package app.parent.model;

import apps.africacloudspace.trp.entity.endpoint.verfication.ParentCompanyData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ValidateParentResponse {



    /**
     * This stays null when the reply has no detail key, so callers must check it before iterating.
     */
    @SerializedName("detail")
    @Expose
    public List<ParentCompanyData> detail = null;
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("message")
    @Expose
    public String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ParentCompanyData> getDetail() {
		return detail;
	}
}
