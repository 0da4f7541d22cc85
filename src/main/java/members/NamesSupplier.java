/*
 * Defers SearchContext.computeNames for a fixed SearchContext; each invoke calls it again, with
 * nothing cached here.
 */
package members;

import kotlin.jvm.functions.Function0;

/**
 * Adapter class for the lambda {@code () -> SearchContext.computeNames(owner)}.
 */
class NamesSupplier implements Function0 {
    private final SearchContext owner;

    public NamesSupplier(SearchContext owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return SearchContext.computeNames(owner);
    }
}
