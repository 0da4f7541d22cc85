/*
 * Defers CombinedCarResult.computeHeaders for a fixed owner; every invoke calls it again and this
 * class keeps no result.
 */
package members;

import kotlin.jvm.functions.Function0;

/**
 * Adapter class for the lambda {@code () -> CombinedCarResult.computeHeaders(owner)}.
 */
class HeadersSupplier implements Function0 {
    private final CombinedCarResult owner;

    public HeadersSupplier(CombinedCarResult owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return CombinedCarResult.computeHeaders(owner);
    }
}
