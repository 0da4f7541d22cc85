package app.bindings;

/**
 * Stateless singleton. It casts its argument to fh.a0_2, and other types throw.
 */
class ValueMapper implements Qg.l_2 {
    public static final ValueMapper INSTANCE = new ValueMapper();

    public ValueMapper() {
    }

    @Override
    public Object invoke(Object node) {
        return SupplierUtils.mapValue((fh.a0_2) node);
    }
}
