/*
 * Deferred Kotlin function; each invoke returns Model.Data.computeNested for the Model.Data
 * captured at construction.
 */
package app.bindings;

class DataNestedSupplier implements kotlin.jvm.functions.Function0 {

    private final Model.Data owner;

    public DataNestedSupplier(Model.Data data) {
        this.owner = data;
    }

    @Override
    public Object invoke() {
        return Model.Data.computeNested(this.owner);
    }
}
