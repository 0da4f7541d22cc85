/*
 * Binds a CarsSearchIntentsFactory so that each call with a SearchOption becomes
 * DateSelectorAction.matchOption(factory, option), returning its result.
 */
package members;

import search.CarsSearchIntentsFactory;

import options.SearchOption;

import kotlin.jvm.functions.Function1;

/**
 * Adapter class for the lambda {@code option -> DateSelectorAction.matchOption(owner, option)}.
 */
class MatchOptionFunction implements Function1 {
    private final CarsSearchIntentsFactory owner;

    public MatchOptionFunction(CarsSearchIntentsFactory owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        // Here the factory is the captured value, not the argument; a non-SearchOption argument
        // throws ClassCastException.
        return DateSelectorAction.matchOption(owner, (SearchOption) o);
    }
}
