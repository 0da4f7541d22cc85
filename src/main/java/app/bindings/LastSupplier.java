/*
 * Deferred Kotlin function; each invoke returns Model.Data.computeLast for the Model.Data captured
 * at construction.
 */
package app.bindings;

class LastSupplier implements kotlin.jvm.functions.Function0 {

    private final Model.Data owner;

    public LastSupplier(Model.Data data) {
        this.owner = data;
    }

    @Override
    public Object invoke() {
        return Model.Data.computeLast(this.owner);
    }
}
