/*
 * Stateless Kotlin function shared through INSTANCE that casts both arguments to fh.u_2 and
 * returns SupplierUtils.compareNodes for them.
 */
package app.bindings;

class DescendingComparator implements kotlin.jvm.functions.Function2 {
    public static final DescendingComparator INSTANCE = new DescendingComparator();

    public DescendingComparator() {
    }

    @Override
    public Object invoke(Object node, Object node2) {
        return SupplierUtils.compareNodes((fh.u_2) node, (fh.u_2) node2);
    }
}
