/*
 * Deferred Kotlin function that captures a Model.Data and a Model; each invoke returns
 * Model.Data.computeKeyed called with them in that order.
 */
package app.bindings;

class KeyedSupplier implements kotlin.jvm.functions.Function0 {

    private final Model.Data owner;

    private final Model target;

    public KeyedSupplier(Model.Data data, Model model) {
        this.owner = data;
        this.target = model;
    }

    @Override
    public Object invoke() {
        return Model.Data.computeKeyed(this.owner, this.target);
    }
}
