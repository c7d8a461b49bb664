package app.core.common.util;

/**
 * A holder of a screen that a dialog's buttons act on.
 */
public interface ActivityCallback {
}
