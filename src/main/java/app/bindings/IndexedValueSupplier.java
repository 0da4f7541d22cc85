/*
 * Deferred Kotlin function that returns IndexedEntry.computeValue for the IndexedEntry captured at
 * construction and computes it again on every invoke.
 */
package app.bindings;

class IndexedValueSupplier implements kotlin.jvm.functions.Function0 {

    private final IndexedEntry owner;

    public IndexedValueSupplier(IndexedEntry indexedEntry) {
        this.owner = indexedEntry;
    }

    @Override
    public Object invoke() {
        return IndexedEntry.computeValue(this.owner);
    }
}
