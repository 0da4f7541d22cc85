/*
 * Deferred Kotlin function that returns LinkedEntry.computeFirst for the LinkedEntry captured at
 * construction and computes it again on every invoke.
 */
package app.bindings;

class LinkedFirstSupplier implements kotlin.jvm.functions.Function0 {

    private final LinkedEntry owner;

    public LinkedFirstSupplier(LinkedEntry linkedEntry) {
        this.owner = linkedEntry;
    }

    @Override
    public Object invoke() {
        return LinkedEntry.computeFirst(this.owner);
    }
}
