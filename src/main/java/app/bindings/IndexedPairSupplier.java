package app.bindings;

/**
 * Passes the held entry and the fallback supplier unchanged to computePair on invoke.
 */
class IndexedPairSupplier implements Qg.a_2 {

    private final IndexedEntry owner;

    private final Qg.a_2 fallback;

    public IndexedPairSupplier(IndexedEntry indexedEntry, Qg.a_2 fallback) {
        this.owner = indexedEntry;
        this.fallback = fallback;
    }

    @Override
    public Object invoke() {
        return IndexedEntry.computePair(this.owner, this.fallback);
    }
}
