/*
 * Stateless Kotlin function shared through INSTANCE that casts its argument to fh.z_2 and returns
 * SupplierUtils.mapItem of it.
 */
package app.bindings;

class ItemMapper implements kotlin.jvm.functions.Function1 {
    public static final ItemMapper INSTANCE = new ItemMapper();

    public ItemMapper() {
    }

    @Override
    public Object invoke(Object node) {
        return SupplierUtils.mapItem((fh.z_2) node);
    }
}
