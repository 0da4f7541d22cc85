/*
 * Holds an IndexedEntry and a second zero-argument function; invoke passes both to
 * IndexedEntry.computePair without calling that function itself, so computePair decides whether
 * and when it runs.
 */
package app.bindings;

class IndexedPairSupplier implements kotlin.jvm.functions.Function0 {

    private final IndexedEntry owner;

    private final kotlin.jvm.functions.Function0 fallback;

    public IndexedPairSupplier(IndexedEntry indexedEntry, kotlin.jvm.functions.Function0 fallback) {
        this.owner = indexedEntry;
        this.fallback = fallback;
    }

    @Override
    public Object invoke() {
        return IndexedEntry.computePair(this.owner, this.fallback);
    }
}
