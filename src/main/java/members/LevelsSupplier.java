/*
 * Defers AppLogger.computeLevels for a fixed AppLogger; each invoke calls it again and keeps
 * nothing.
 */
package members;

import kotlin.jvm.functions.Function0;

/**
 * Adapter class for the lambda {@code () -> AppLogger.computeLevels(owner)}.
 */
class LevelsSupplier implements Function0 {
    private final AppLogger owner;

    public LevelsSupplier(AppLogger owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return AppLogger.computeLevels(owner);
    }
}
