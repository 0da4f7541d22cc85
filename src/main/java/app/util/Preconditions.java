/*
 * Static argument checks that return their argument, so a call can wrap an assignment.
 */
package app.util;

/**
 * Argument checks that fail fast.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }

    public static String checkNotEmpty(String string) {
        // An empty string fails, but a whitespace-only one passes.
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        return string;
    }
}
