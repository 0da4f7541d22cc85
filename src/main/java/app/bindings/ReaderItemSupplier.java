/*
 * Deferred Kotlin function that returns Accessor.Reader.computeItem for the Reader captured at
 * construction and computes it again on every invoke.
 */
package app.bindings;

class ReaderItemSupplier implements kotlin.jvm.functions.Function0 {

    private final Accessor.Reader owner;

    public ReaderItemSupplier(Accessor.Reader reader) {
        this.owner = reader;
    }

    @Override
    public Object invoke() {
        return Accessor.Reader.computeItem(this.owner);
    }
}
