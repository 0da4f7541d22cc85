/*
 * Defers CombinedCarResult.computeExtras for a fixed owner; each invoke calls it again, with
 * nothing cached in this class.
 */
package members;

import kotlin.jvm.functions.Function0;

/**
 * Adapter class for the lambda {@code () -> CombinedCarResult.computeExtras(owner)}.
 */
class ExtrasSupplier implements Function0 {
    private final CombinedCarResult owner;

    public ExtrasSupplier(CombinedCarResult owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return CombinedCarResult.computeExtras(owner);
    }
}
