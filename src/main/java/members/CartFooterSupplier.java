/*
 * Defers CartContext.computeFooter for a fixed CartContext; every invoke runs the computation
 * again and nothing is cached here.
 */
package members;

import kotlin.jvm.functions.Function0;

/**
 * Adapter class for the lambda {@code () -> CartContext.computeFooter(owner)}.
 */
class CartFooterSupplier implements Function0 {
    private final CartContext owner;

    public CartFooterSupplier(CartContext owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return CartContext.computeFooter(owner);
    }
}
