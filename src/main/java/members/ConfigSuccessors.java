/*
 * Lets a graph Walker expand a node by treating it as an AppConfig and returning
 * DateSelectorAction.configSuccessors for it.
 */
package members;

import explore.AppConfig;

import graph.Walker;

/**
 * Adapter class for the lambda {@code config -> DateSelectorAction.configSuccessors(config)}.
 */
class ConfigSuccessors implements Walker.Successors {
    public static final ConfigSuccessors INSTANCE = new ConfigSuccessors();

    public ConfigSuccessors() {
    }

    @Override
    public Iterable successors(Object o) {
        // The raw Iterable is returned as is; a node of another type fails the cast.
        return DateSelectorAction.configSuccessors((AppConfig) o);
    }
}
