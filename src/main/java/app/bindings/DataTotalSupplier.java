/*
 * Deferred Kotlin function; each invoke returns Model.Data.computeNestedTotal for the Model.Data
 * captured at construction.
 */
package app.bindings;

class DataTotalSupplier implements kotlin.jvm.functions.Function0 {

    private final Model.Data owner;

    public DataTotalSupplier(Model.Data data) {
        this.owner = data;
    }

    @Override
    public Object invoke() {
        return Model.Data.computeNestedTotal(this.owner);
    }
}
