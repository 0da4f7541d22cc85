/*
 * Deferred Kotlin function that returns Accessor.Reader.computeTitle for the Reader captured at
 * construction and computes it again on every invoke.
 */
package app.bindings;

class ReaderTitleSupplier implements kotlin.jvm.functions.Function0 {

    private final Accessor.Reader owner;

    public ReaderTitleSupplier(Accessor.Reader reader) {
        this.owner = reader;
    }

    @Override
    public Object invoke() {
        return Accessor.Reader.computeTitle(this.owner);
    }
}
