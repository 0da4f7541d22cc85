/*
 * Deferred Kotlin function; each invoke returns Model.Data.computeSecond for the Model.Data
 * captured at construction.
 */
package app.bindings;

class SecondSupplier implements kotlin.jvm.functions.Function0 {

    private final Model.Data owner;

    public SecondSupplier(Model.Data data) {
        this.owner = data;
    }

    @Override
    public Object invoke() {
        return Model.Data.computeSecond(this.owner);
    }
}
