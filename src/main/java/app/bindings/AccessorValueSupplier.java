/*
 * Zero-argument Kotlin function that waits until it is invoked, then returns Accessor.computeValue
 * for the Accessor captured at construction.
 */
package app.bindings;

class AccessorValueSupplier implements kotlin.jvm.functions.Function0 {

    private final Accessor owner;

    public AccessorValueSupplier(Accessor accessor) {
        this.owner = accessor;
    }

    @Override
    public Object invoke() {
        return Accessor.computeValue(this.owner);
    }
}
