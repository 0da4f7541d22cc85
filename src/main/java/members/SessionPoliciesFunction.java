/*
 * Maps an ArSessionManager through AdditionalPolicies.policiesForSession, which takes no owner;
 * with no captured state, the shared INSTANCE can serve all callers.
 */
package members;

import kotlin.jvm.functions.Function1;

import views.ArSessionManager;

/**
 * Adapter class for the lambda {@code session -> AdditionalPolicies.policiesForSession(session)}.
 */
class SessionPoliciesFunction implements Function1 {
    public static final SessionPoliciesFunction INSTANCE = new SessionPoliciesFunction();

    public SessionPoliciesFunction() {
    }

    @Override
    public Object invoke(Object o) {
        // Null passes the cast; any other non-ArSessionManager argument throws ClassCastException.
        return AdditionalPolicies.policiesForSession((ArSessionManager) o);
    }
}
