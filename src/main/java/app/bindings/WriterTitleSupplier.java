/*
 * Deferred Kotlin function that returns Accessor.Writer.computeTitle for the Writer captured at
 * construction and computes it again on every invoke.
 */
package app.bindings;

class WriterTitleSupplier implements kotlin.jvm.functions.Function0 {

    private final Accessor.Writer owner;

    public WriterTitleSupplier(Accessor.Writer writer) {
        this.owner = writer;
    }

    @Override
    public Object invoke() {
        return Accessor.Writer.computeTitle(this.owner);
    }
}
