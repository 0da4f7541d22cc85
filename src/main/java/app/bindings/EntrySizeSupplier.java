/*
 * Deferred Kotlin function; each invoke returns Entry.computeSize for the Entry captured at
 * construction.
 */
package app.bindings;

class EntrySizeSupplier implements kotlin.jvm.functions.Function0 {

    private final Entry owner;

    public EntrySizeSupplier(Entry entry) {
        this.owner = entry;
    }

    @Override
    public Object invoke() {
        return Entry.computeSize(this.owner);
    }
}
