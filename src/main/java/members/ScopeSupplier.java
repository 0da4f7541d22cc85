/*
 * Defers the nested LoginController.Scope.membersOf for a fixed controller; each invoke calls it
 * again and keeps nothing.
 */
package members;

import kotlin.jvm.functions.Function0;

/**
 * Adapter class for the lambda {@code () -> LoginController.Scope.membersOf(owner)}.
 */
class ScopeSupplier implements Function0 {
    private final LoginController owner;

    public ScopeSupplier(LoginController owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return LoginController.Scope.membersOf(owner);
    }
}
