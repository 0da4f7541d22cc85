package app.bindings;

/**
 * Defers LinkedEntry.computeFirst on the held entry until invoke is called.
 */
class LinkedFirstSupplier implements Qg.a_2 {

    private final LinkedEntry owner;

    public LinkedFirstSupplier(LinkedEntry linkedEntry) {
        this.owner = linkedEntry;
    }

    @Override
    public Object invoke() {
        return LinkedEntry.computeFirst(this.owner);
    }
}
