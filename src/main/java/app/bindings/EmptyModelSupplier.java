/*
 * Stateless Kotlin function shared through INSTANCE whose invoke takes no input and returns
 * Model.Data.createEmpty on every call.
 */
package app.bindings;

class EmptyModelSupplier implements kotlin.jvm.functions.Function0 {
    public static final EmptyModelSupplier INSTANCE = new EmptyModelSupplier();

    public EmptyModelSupplier() {
    }

    @Override
    public Object invoke() {
        return Model.Data.createEmpty();
    }
}
