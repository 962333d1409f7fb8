/*
 * Thin static front for android.util.Log. Debug, info and verbose messages pass through truncate,
 * while error and warning messages are logged whole. logException turns an exception into an error
 * entry carrying its stack trace, and logDebug reports malformed input as an error under this
 * class's own name instead of logging it.
 */
package unnamed;

public final class AppLog {

    private static final String CLASS_NAME = AppLog.class.getName();

    private AppLog() {
    }

    /**
     * Caps messages at 512 characters: a 600-character message keeps its first 512 and gains "
     * (...)", 518 in all, while one of exactly 512 is returned unchanged.
     */
    private static String truncate(String message) {
        return 512 < message.length()
                ? message.substring(0, 512) + " (...)"
                : message;
    }

    public static void logException(String tag, Exception exception) {
        if (exception != null) {
            AppLog.logErrorWithTrace(
                    tag,
                    "[" + exception.getClass().getSimpleName() + "]",
                    exception
            );
        } else {
            AppLog.logError(CLASS_NAME, "Error when try to 'Error' a log from " + tag + " : Throwable is null.");
        }
    }

    public static void logDebug(String tag, String message) {
        if (tag == null || message == null || message.length() <= 0) {
            AppLog.logError(CLASS_NAME, "ERROR with log message ! TAG=>" + tag + " - MSG=>" + message);
        } else {
            android.util.Log.d(
                    tag,
                    AppLog.truncate(message)
            );
        }
    }

    private static void logErrorWithTrace(String tag, String message, Exception exception) {
        // Logs nothing when the message or exception is null.
        if (CLASS_NAME != null && message != null && exception != null) {
            android.util.Log.e(tag, message, exception);
        }
    }

    public static void logError(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void logInfo(String tag, String message) {
        android.util.Log.i(tag, AppLog.truncate(message));
    }

    public static void logVerbose(String tag, String message) {
        final String truncatedMessage = AppLog.truncate(message);
        android.util.Log.v(tag, truncatedMessage);
    }

    public static void logWarning(String tag, String message) {
        android.util.Log.w(tag, message);
    }

}
