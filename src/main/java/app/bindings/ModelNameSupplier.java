/*
 * Deferred Kotlin function; invoke hands the captured Model to Model.Data.computeName and returns
 * the result.
 */
package app.bindings;

class ModelNameSupplier implements kotlin.jvm.functions.Function0 {

    private final Model owner;

    public ModelNameSupplier(Model model) {
        this.owner = model;
    }

    @Override
    public Object invoke() {
        return Model.Data.computeName(this.owner);
    }
}
