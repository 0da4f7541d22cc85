/*
 * Defers LoginController.createSession for a fixed controller; every invoke calls createSession
 * again, with no result kept here.
 */
package members;

import kotlin.jvm.functions.Function0;

/**
 * Adapter class for the lambda {@code () -> LoginController.createSession(owner)}.
 */
class LoginSessionSupplier implements Function0 {
    private final LoginController owner;

    public LoginSessionSupplier(LoginController owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return LoginController.createSession(owner);
    }
}
