/*
 * Captures three values at construction and, on each invoke, passes them unchanged to
 * Model.Data.computeCombined in the order source, data, model, returning whatever it returns
 * without caching.
 */
package app.bindings;

class CombinedSupplier implements kotlin.jvm.functions.Function0 {

    private final Wh.U_2 source;

    private final Model.Data owner;

    private final Model parent;

    public CombinedSupplier(Wh.U_2 source, Model.Data data, Model model) {
        this.source = source;
        this.owner = data;
        this.parent = model;
    }

    @Override
    public Object invoke() {
        return Model.Data.computeCombined(this.source, this.owner, this.parent);
    }
}
