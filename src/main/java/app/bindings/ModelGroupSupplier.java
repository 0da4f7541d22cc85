/*
 * Deferred Kotlin function; invoke hands the captured Model to Model.Data.computeGroup and returns
 * the result.
 */
package app.bindings;

class ModelGroupSupplier implements kotlin.jvm.functions.Function0 {

    private final Model owner;

    public ModelGroupSupplier(Model model) {
        this.owner = model;
    }

    @Override
    public Object invoke() {
        return Model.Data.computeGroup(this.owner);
    }
}
