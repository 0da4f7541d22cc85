/*
 * Defers CombinedCarResult.computeResults for a fixed owner; each invoke calls it again and keeps
 * no result.
 */
package members;

import kotlin.jvm.functions.Function0;

/**
 * Adapter class for the lambda {@code () -> CombinedCarResult.computeResults(owner)}.
 */
class ResultsSupplier implements Function0 {
    private final CombinedCarResult owner;

    public ResultsSupplier(CombinedCarResult owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return CombinedCarResult.computeResults(owner);
    }
}
