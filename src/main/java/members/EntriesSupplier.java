/*
 * Defers AppLogger.computeEntries for a fixed AppLogger; each invoke calls it again and keeps no
 * result.
 */
package members;

import kotlin.jvm.functions.Function0;

/**
 * Adapter class for the lambda {@code () -> AppLogger.computeEntries(owner)}.
 */
class EntriesSupplier implements Function0 {
    private final AppLogger owner;

    public EntriesSupplier(AppLogger owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return AppLogger.computeEntries(owner);
    }
}
