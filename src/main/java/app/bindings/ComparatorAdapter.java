/*
 * Adapts a two-argument Kotlin function into a raw java.util.Comparator: each compare call hands
 * the wrapped function and both operands to SupplierUtils.compareWith.
 */
package app.bindings;

import java.util.Comparator;

class ComparatorAdapter implements Comparator {

    private final kotlin.jvm.functions.Function2 comparator;

    public ComparatorAdapter(kotlin.jvm.functions.Function2 function2) {
        this.comparator = function2;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return SupplierUtils.compareWith(this.comparator, obj, obj2);
    }
}
