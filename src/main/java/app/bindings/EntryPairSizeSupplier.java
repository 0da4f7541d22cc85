/*
 * Deferred Kotlin function that returns EntryPair.computeSize for the EntryPair captured at
 * construction and computes it again on every invoke.
 */
package app.bindings;

class EntryPairSizeSupplier implements kotlin.jvm.functions.Function0 {

    private final EntryPair owner;

    public EntryPairSizeSupplier(EntryPair entryPair) {
        this.owner = entryPair;
    }

    @Override
    public Object invoke() {
        return EntryPair.computeSize(this.owner);
    }
}
