/*
 * Deferred Kotlin function; each invoke returns Entry.computeValue for the Entry captured at
 * construction.
 */
package app.bindings;

class EntryValueSupplier implements kotlin.jvm.functions.Function0 {

    private final Entry owner;

    public EntryValueSupplier(Entry entry) {
        this.owner = entry;
    }

    @Override
    public Object invoke() {
        return Entry.computeValue(this.owner);
    }
}
