/*
 * Defers AppLogger.computeKeys for a fixed AppLogger; each invoke calls it again and keeps
 * nothing.
 */
package members;

import kotlin.jvm.functions.Function0;

/**
 * Adapter class for the lambda {@code () -> AppLogger.computeKeys(owner)}.
 */
class KeysSupplier implements Function0 {
    private final AppLogger owner;

    public KeysSupplier(AppLogger owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return AppLogger.computeKeys(owner);
    }
}
