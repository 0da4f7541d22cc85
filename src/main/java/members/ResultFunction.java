/*
 * Maps a ResultItem through DateSelectorAction.fromResult; with no captured state, the shared
 * INSTANCE can serve all callers.
 */
package members;

import results.ResultItem;

import kotlin.jvm.functions.Function1;

/**
 * Adapter class for the lambda {@code result -> DateSelectorAction.fromResult(result)}.
 */
class ResultFunction implements Function1 {
    public static final ResultFunction INSTANCE = new ResultFunction();

    public ResultFunction() {
    }

    @Override
    public Object invoke(Object o) {
        // A non-ResultItem argument throws ClassCastException at this cast.
        return DateSelectorAction.fromResult((ResultItem) o);
    }
}
