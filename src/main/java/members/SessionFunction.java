/*
 * Maps an ArSessionManager through DateSelectorAction.fromSession; it captures nothing, so the
 * shared INSTANCE can serve all callers.
 */
package members;

import kotlin.jvm.functions.Function1;

import views.ArSessionManager;

/**
 * Adapter class for the lambda {@code session -> DateSelectorAction.fromSession(session)}.
 */
class SessionFunction implements Function1 {
    public static final SessionFunction INSTANCE = new SessionFunction();

    public SessionFunction() {
    }

    @Override
    public Object invoke(Object o) {
        // A non-ArSessionManager argument throws ClassCastException here.
        return DateSelectorAction.fromSession((ArSessionManager) o);
    }
}
