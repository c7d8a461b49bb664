/*
 * A checked exception that carries either a message or a wrapped cause.
 */
package app.error;

public class AppException extends Exception {
    public AppException(String s) {
        super(s);
    }

    public AppException(Throwable e) {
        super(e);
    }
}
