/*
 * Deferred Kotlin function that returns Accessor.Writer.computeItem for the Writer captured at
 * construction and computes it again on every invoke.
 */
package app.bindings;

class WriterItemSupplier implements kotlin.jvm.functions.Function0 {

    private final Accessor.Writer owner;

    public WriterItemSupplier(Accessor.Writer writer) {
        this.owner = writer;
    }

    @Override
    public Object invoke() {
        return Accessor.Writer.computeItem(this.owner);
    }
}
