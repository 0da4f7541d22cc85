/*
 * Lets optional hooks replace the computation Scheduler. initComputationScheduler creates the
 * scheduler through the init hook if one is set, or through the default Callable otherwise.
 * onComputationScheduler passes an existing scheduler through the second hook. Each hook is a
 * volatile static read once into a local, so a concurrent change cannot swap it between the null
 * check and the call.
 */
package scheduler;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.Callable;

public final class SchedulerPlugins {
    /**
     * The hook receives the default Callable itself, so it can call that Callable or return a
     * different scheduler.
     */
    private static volatile Function<Callable<Scheduler>, Scheduler> initComputationHandler;
    /**
     * When null, onComputationScheduler returns the scheduler it was given unchanged.
     */
    private static volatile Function<Scheduler, Scheduler> computationHandler;

    /**
     * Any throwable from the handler is passed to ExceptionHelper.wrapOrThrow, and its result
     * is thrown.
     */
    static <T, R> R applyHandler(Function<T, R> handler, T value) {
        try {
            return handler.apply(value);
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    static Scheduler callInitHandler(Function<Callable<Scheduler>, Scheduler> handler, Callable<Scheduler> request) {
        // The null check sits outside applyHandler's try, so this NullPointerException is thrown
        // as is rather than passed through wrapOrThrow.
        Scheduler scheduler = applyHandler(handler, request);
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }

    /**
     * The null check sits inside the try, so that NullPointerException also goes through
     * wrapOrThrow.
     */
    static Scheduler callDefaultScheduler(Callable<Scheduler> defaultScheduler) {
        try {
            Scheduler t = defaultScheduler.call();
            if (t == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return t;
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    public static Scheduler initComputationScheduler(Callable<Scheduler> defaultScheduler) {
        // Null input is rejected before either hook or the default Callable is touched.
        if (defaultScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function<Callable<Scheduler>, Scheduler> f = initComputationHandler;
        if (f == null) {
            return callDefaultScheduler(defaultScheduler);
        }
        return callInitHandler(f, defaultScheduler);
    }

    public static Scheduler onComputationScheduler(Scheduler defaultScheduler) {
        if (defaultScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function<Scheduler, Scheduler> f = computationHandler;
        if (f == null) {
            return defaultScheduler;
        }
        return applyHandler(f, defaultScheduler);
    }
}
