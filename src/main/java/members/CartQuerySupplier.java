/*
 * Defers CartContext.computeQuery for a fixed CartContext; each invoke repeats the call, with no
 * caching in this class.
 */
package members;

import kotlin.jvm.functions.Function0;

/**
 * Adapter class for the lambda {@code () -> CartContext.computeQuery(owner)}.
 */
class CartQuerySupplier implements Function0 {
    private final CartContext owner;

    public CartQuerySupplier(CartContext owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return CartContext.computeQuery(owner);
    }
}
