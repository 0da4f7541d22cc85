package app.bindings;

/**
 * Defers IndexedEntry.computeValue on the held entry until invoke is called.
 */
class IndexedValueSupplier implements Qg.a_2 {

    private final IndexedEntry owner;

    public IndexedValueSupplier(IndexedEntry indexedEntry) {
        this.owner = indexedEntry;
    }

    @Override
    public Object invoke() {
        return IndexedEntry.computeValue(this.owner);
    }
}
