/*
 * Deferred Kotlin function; invoke hands the captured Model to Model.Data.computeRange and returns
 * the result.
 */
package app.bindings;

class ModelRangeSupplier implements kotlin.jvm.functions.Function0 {

    private final Model owner;

    public ModelRangeSupplier(Model model) {
        this.owner = model;
    }

    @Override
    public Object invoke() {
        return Model.Data.computeRange(this.owner);
    }
}
