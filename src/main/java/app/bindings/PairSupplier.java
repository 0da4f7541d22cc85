/*
 * Captures a Model and a Model.Data; invoke passes them to Model.Data.computePair with the Model
 * first, the reverse of the argument order PairedSupplier uses.
 */
package app.bindings;

class PairSupplier implements kotlin.jvm.functions.Function0 {

    private final Model owner;

    private final Model.Data owner2;

    public PairSupplier(Model model, Model.Data data) {
        this.owner = model;
        this.owner2 = data;
    }

    @Override
    public Object invoke() {
        return Model.Data.computePair(this.owner, this.owner2);
    }
}
