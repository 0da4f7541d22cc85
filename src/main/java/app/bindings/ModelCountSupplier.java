/*
 * Deferred Kotlin function; invoke hands the captured Model to Model.Data.computeCount and returns
 * the result.
 */
package app.bindings;

class ModelCountSupplier implements kotlin.jvm.functions.Function0 {

    private final Model owner;

    public ModelCountSupplier(Model model) {
        this.owner = model;
    }

    @Override
    public Object invoke() {
        return Model.Data.computeCount(this.owner);
    }
}
