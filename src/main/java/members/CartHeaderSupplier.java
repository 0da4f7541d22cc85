/*
 * Defers CartContext.computeHeader for a fixed CartContext; each invoke repeats the call and this
 * class keeps no result.
 */
package members;

import kotlin.jvm.functions.Function0;

/**
 * Adapter class for the lambda {@code () -> CartContext.computeHeader(owner)}.
 */
class CartHeaderSupplier implements Function0 {
    private final CartContext owner;

    public CartHeaderSupplier(CartContext owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return CartContext.computeHeader(owner);
    }
}
