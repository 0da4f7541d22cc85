/*
 * Captures an IndexedEntry, an int index and a Cg.k_2 key at construction; each invoke passes all
 * three, in that order, to IndexedEntry.computeAt and returns its result.
 */
package app.bindings;

class IndexedItemSupplier implements kotlin.jvm.functions.Function0 {

    private final IndexedEntry owner;

    private final int index;

    private final Cg.k_2 key;

    public IndexedItemSupplier(IndexedEntry indexedEntry, int i, Cg.k_2 key) {
        this.owner = indexedEntry;
        this.index = i;
        this.key = key;
    }

    @Override
    public Object invoke() {
        return IndexedEntry.computeAt(this.owner, this.index, this.key);
    }
}
