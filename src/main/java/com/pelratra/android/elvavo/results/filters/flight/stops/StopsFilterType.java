/*
 * Links each stop choice to the value string carried by an option filter, matched by exact string
 * equality.
 */
package com.pelratra.android.elvavo.results.filters.flight.stops;

import com.pelratra.android.search.filters.model.OptionFilter;

public enum StopsFilterType {

    ANY("0;"),
    ONE_STOP("0;1"),
    NONSTOP("0;0");

    private final String serverValue;

    StopsFilterType(String serverValue) {
        this.serverValue = serverValue;
    }

    /**
     * Returns the first constant, in declaration order, whose value equals the filter's. A value
     * that matches none throws, so only stop options may be passed in.
     */
    public static StopsFilterType fromFilter(OptionFilter optionFilter) {
        for (StopsFilterType stopsFilterType : StopsFilterType.values()) {
            if (matchesFilter(stopsFilterType, optionFilter)) {
                return stopsFilterType;
            }
        }
        throw new IllegalArgumentException("no StopsFilterType matching filter values: " + optionFilter.getValue());
    }

    public static boolean matchesFilter(StopsFilterType stopsFilterType, OptionFilter optionFilter) {
        return optionFilter.getValue().equals(stopsFilterType.serverValue);
    }

    public String getServerValue() {
        return serverValue;
    }
}
