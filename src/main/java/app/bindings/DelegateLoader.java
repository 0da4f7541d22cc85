/*
 * Deferred Kotlin function that, on every invoke, returns DelegateEntry.createDelegate called with
 * the DelegateEntry supplied at construction.
 */
package app.bindings;

class DelegateLoader implements kotlin.jvm.functions.Function0 {

    private final DelegateEntry owner;

    public DelegateLoader(DelegateEntry delegateEntry) {
        this.owner = delegateEntry;
    }

    @Override
    public Object invoke() {
        return DelegateEntry.createDelegate(this.owner);
    }
}
