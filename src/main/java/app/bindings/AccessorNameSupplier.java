/*
 * Zero-argument Kotlin function that, when invoked, passes its stored Accessor to
 * Accessor.computeName and returns the result.
 */
package app.bindings;

class AccessorNameSupplier implements kotlin.jvm.functions.Function0 {

    private final Accessor owner;

    public AccessorNameSupplier(Accessor accessor) {
        this.owner = accessor;
    }

    @Override
    public Object invoke() {
        return Accessor.computeName(this.owner);
    }
}
