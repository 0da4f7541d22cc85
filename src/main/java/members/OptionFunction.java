/*
 * Maps a SearchOption through DateSelectorAction.fromOption; it captures nothing, so the shared
 * INSTANCE can serve all callers.
 */
package members;

import kotlin.jvm.functions.Function1;

import options.SearchOption;

/**
 * Adapter class for the lambda {@code option -> DateSelectorAction.fromOption(option)}.
 */
class OptionFunction implements Function1 {
    public static final OptionFunction INSTANCE = new OptionFunction();

    public OptionFunction() {
    }

    @Override
    public Object invoke(Object o) {
        // A non-SearchOption argument throws ClassCastException at this cast.
        return DateSelectorAction.fromOption((SearchOption) o);
    }
}
