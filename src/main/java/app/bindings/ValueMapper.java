/*
 * Stateless Kotlin function shared through INSTANCE that casts its argument to fh.a0_2 and returns
 * SupplierUtils.mapValue of it.
 */
package app.bindings;

class ValueMapper implements kotlin.jvm.functions.Function1 {
    public static final ValueMapper INSTANCE = new ValueMapper();

    public ValueMapper() {
    }

    @Override
    public Object invoke(Object node) {
        return SupplierUtils.mapValue((fh.a0_2) node);
    }
}
