/*
 * A distinct AppException subtype whose constructor passes its hint straight up.
 */
package app.error2;

import app.error.AppException;

public class RequestException extends AppException {

	public RequestException(String errorHint) {
		super(errorHint);
	}
}
