/*
 * Deferred Kotlin function; invoke hands the captured Model to Model.Data.computeLimit and returns
 * the result.
 */
package app.bindings;

class ModelLimitSupplier implements kotlin.jvm.functions.Function0 {

    private final Model owner;

    public ModelLimitSupplier(Model model) {
        this.owner = model;
    }

    @Override
    public Object invoke() {
        return Model.Data.computeLimit(this.owner);
    }
}
