/*
 * Defers LoginController.isLockedDown for a fixed controller; each invoke asks again instead of
 * reusing an earlier answer.
 */
package members;

import kotlin.jvm.functions.Function0;

/**
 * Adapter class for the lambda {@code () -> LoginController.isLockedDown(owner)}.
 */
class LockedDownSupplier implements Function0 {
    private final LoginController owner;

    public LockedDownSupplier(LoginController owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return LoginController.isLockedDown(owner);
    }
}
