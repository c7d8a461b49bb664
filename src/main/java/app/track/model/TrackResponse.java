/*
 * Gson target for the track reply. It holds code, message and a list of TrackInfo records.
 */
package app.track.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrackResponse {

@SerializedName("code")
@Expose
public String code;
@SerializedName("message")
@Expose
public String message;
/**
 * This remains null if the reply has no detail key.
 */
@SerializedName("detail")
@Expose
public List<TrackInfo> detail = null;

public String getCode() {
return code;
}

public List<TrackInfo> getDetail() {
return detail;
}
}
