package app.bindings;

import java.util.Comparator;

/**
 * Raw Comparator that forwards each comparison to the held function via compareWith.
 */
class ComparatorAdapter implements Comparator {

    private final Qg.p_2 comparator;

    public ComparatorAdapter(Qg.p_2 function2) {
        this.comparator = function2;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return SupplierUtils.compareWith(this.comparator, obj, obj2);
    }
}
