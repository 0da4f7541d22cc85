package com.pelratra.android;

import com.pelratra.android.core.util.AppLog;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Unwraps wrapped errors; network and interruption errors are only logged,
 * anything else goes to the current thread's uncaught exception handler.
 */
public class ErrorConsumer implements io.reactivex.rxjava3.functions.Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Only one level is unwrapped; a null cause skips the logging branch and reaches the
        // handler as null.
        if (throwable instanceof io.reactivex.rxjava3.exceptions.UndeliverableException) {
            throwable = throwable.getCause();
        }
        if (throwable instanceof IOException || throwable instanceof HttpException || throwable instanceof InterruptedException) {
            AppLog.error(null, null, throwable);
        } else {
            // With no handler set, this returns the thread's group.
            Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
