/*
 * Deferred Kotlin function; each invoke returns Model.Data.computeNestedValue for the Model.Data
 * captured at construction.
 */
package app.bindings;

class DataValueSupplier implements kotlin.jvm.functions.Function0 {

    private final Model.Data owner;

    public DataValueSupplier(Model.Data data) {
        this.owner = data;
    }

    @Override
    public Object invoke() {
        return Model.Data.computeNestedValue(this.owner);
    }
}
