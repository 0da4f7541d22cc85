/*
 * Deferred Kotlin function; invoke passes the captured Model to Model.Data.computeRoot.
 */
package app.bindings;

class RootSupplier implements kotlin.jvm.functions.Function0 {

    private final Model owner;

    public RootSupplier(Model model) {
        this.owner = model;
    }

    @Override
    public Object invoke() {
        return Model.Data.computeRoot(this.owner);
    }
}
