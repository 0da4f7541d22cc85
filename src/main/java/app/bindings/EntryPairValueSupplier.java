/*
 * Deferred Kotlin function that returns EntryPair.computeValue for the EntryPair captured at
 * construction and computes it again on every invoke.
 */
package app.bindings;

class EntryPairValueSupplier implements kotlin.jvm.functions.Function0 {

    private final EntryPair owner;

    public EntryPairValueSupplier(EntryPair entryPair) {
        this.owner = entryPair;
    }

    @Override
    public Object invoke() {
        return EntryPair.computeValue(this.owner);
    }
}
