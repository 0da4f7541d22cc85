/*
 * Deferred Kotlin function that returns IndexedEntry.computeSize for the IndexedEntry captured at
 * construction and computes it again on every invoke.
 */
package app.bindings;

class IndexedSizeSupplier implements kotlin.jvm.functions.Function0 {

    private final IndexedEntry owner;

    public IndexedSizeSupplier(IndexedEntry indexedEntry) {
        this.owner = indexedEntry;
    }

    @Override
    public Object invoke() {
        return IndexedEntry.computeSize(this.owner);
    }
}
