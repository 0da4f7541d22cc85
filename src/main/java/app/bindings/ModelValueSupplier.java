/*
 * Deferred Kotlin function; invoke returns Model.computeValue for the captured Model, calling
 * Model itself rather than Model.Data.
 */
package app.bindings;

class ModelValueSupplier implements kotlin.jvm.functions.Function0 {

    private final Model owner;

    public ModelValueSupplier(Model model) {
        this.owner = model;
    }

    @Override
    public Object invoke() {
        return Model.computeValue(this.owner);
    }
}
