package app.bindings;

/**
 * Defers DelegateEntry.createDelegate on the held entry until invoke runs.
 */
class DelegateLoader implements Qg.a_2 {

    private final DelegateEntry owner;

    public DelegateLoader(DelegateEntry delegateEntry) {
        this.owner = delegateEntry;
    }

    @Override
    public Object invoke() {
        return DelegateEntry.createDelegate(this.owner);
    }
}
