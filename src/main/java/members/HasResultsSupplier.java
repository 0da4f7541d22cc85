/*
 * Defers CombinedCarResult.hasResults for a fixed owner; each invoke asks again rather than
 * reusing an earlier answer.
 */
package members;

import kotlin.jvm.functions.Function0;

/**
 * Adapter class for the lambda {@code () -> CombinedCarResult.hasResults(owner)}.
 */
class HasResultsSupplier implements Function0 {
    private final CombinedCarResult owner;

    public HasResultsSupplier(CombinedCarResult owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return CombinedCarResult.hasResults(owner);
    }
}
