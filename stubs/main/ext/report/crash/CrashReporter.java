package ext.report.crash;

import timber.log.Timber;

/**
 * Stand-in for the crash-reporting service, which is a remote server not available here: a report
 * is written to the log (Timber) under the tag "CrashReporter" and counted, nothing is sent.
 */
public class CrashReporter {

    public static int reported;

    public static void report(Throwable throwable) {
        reported++;
        Timber.tag("CrashReporter").e(throwable);
    }
}
