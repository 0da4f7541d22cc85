/*
 * Deferred Kotlin function; each invoke returns Model.Data.computeList for the Model.Data held
 * since construction.
 */
package app.bindings;

class DataListSupplier implements kotlin.jvm.functions.Function0 {

    private final Model.Data owner;

    public DataListSupplier(Model.Data data) {
        this.owner = data;
    }

    @Override
    public Object invoke() {
        return Model.Data.computeList(this.owner);
    }
}
