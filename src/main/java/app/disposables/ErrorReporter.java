package app.disposables;

import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * Called with each failure of a member's dispose. Fatal errors are rethrown at once; others are
 * left to the caller, which collects them.
 */
final class ErrorReporter {

    private ErrorReporter() {
    }

    static void report(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
