/*
 * One track record from the TrackResponse detail list. Gson fills the public fields directly.
 * Every value, including dates, status and the active flag, stays a String, so callers parse any
 * number or date themselves.
 */
package app.track.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrackInfo {

@SerializedName("trackID")
@Expose
public String trackId;
@SerializedName("userID")
@Expose
public String userId;
@SerializedName("routeID")
@Expose
public String routeId;
@SerializedName("tripID")
@Expose
public String tripId;
@SerializedName("trackInfo")
@Expose
public String trackInfo;
@SerializedName("trackDate")
@Expose
public String trackDate;
/**
 * This key starts with a capital letter, unlike its neighbours. Gson matches names
 * case-sensitively, so it must stay exactly as written.
 */
@SerializedName("TrackDateFormatted")
@Expose
public String trackDateFormatted;
@SerializedName("statusCode")
@Expose
public String statusCode;
@SerializedName("active")
@Expose
public String active;
@SerializedName("createdOn")
@Expose
public String createdOn;
@SerializedName("createdBy")
@Expose
public String createdBy;
@SerializedName("modifiedOn")
@Expose
public String modifiedOn;
@SerializedName("modifiedBy")
@Expose
public String modifiedBy;
@SerializedName("companyID")
@Expose
public String companyId;
@SerializedName("campusID")
@Expose
public String campusId;

}
