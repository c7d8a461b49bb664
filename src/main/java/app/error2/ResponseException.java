/*
 * A distinct AppException subtype whose constructor passes its hint straight up.
 */
package app.error2;

import app.error.AppException;

public class ResponseException extends AppException {

	public ResponseException(String errorHint) {
		super(errorHint);
	}
}
