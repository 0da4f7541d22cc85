/*
 * Stateless Kotlin function shared through INSTANCE that casts its input to fh.u0_2 and returns
 * SupplierGroupUtils.mapGroup of it.
 */
package app.bindings;

class GroupMapper implements kotlin.jvm.functions.Function1 {
    public static final GroupMapper INSTANCE = new GroupMapper();

    public GroupMapper() {
    }

    @Override
    public Object invoke(Object node) {
        return SupplierGroupUtils.mapGroup((fh.u0_2) node);
    }
}
