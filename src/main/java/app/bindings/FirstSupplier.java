/*
 * Deferred Kotlin function; invoke passes the captured Model, not a Model.Data, to
 * Model.Data.computeFirst.
 */
package app.bindings;

class FirstSupplier implements kotlin.jvm.functions.Function0 {

    private final Model owner;

    public FirstSupplier(Model model) {
        this.owner = model;
    }

    @Override
    public Object invoke() {
        return Model.Data.computeFirst(this.owner);
    }
}
