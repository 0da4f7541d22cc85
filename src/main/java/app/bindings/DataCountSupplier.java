/*
 * Deferred Kotlin function; each invoke returns Model.Data.computeNestedCount for the Model.Data
 * captured at construction.
 */
package app.bindings;

class DataCountSupplier implements kotlin.jvm.functions.Function0 {

    private final Model.Data owner;

    public DataCountSupplier(Model.Data data) {
        this.owner = data;
    }

    @Override
    public Object invoke() {
        return Model.Data.computeNestedCount(this.owner);
    }
}
