/*
 * Captures a Model.Data and a Model; invoke passes them to Model.Data.computePaired with the
 * Model.Data first and returns the result.
 */
package app.bindings;

class PairedSupplier implements kotlin.jvm.functions.Function0 {

    private final Model.Data owner;

    private final Model target;

    public PairedSupplier(Model.Data data, Model model) {
        this.owner = data;
        this.target = model;
    }

    @Override
    public Object invoke() {
        return Model.Data.computePaired(this.owner, this.target);
    }
}
