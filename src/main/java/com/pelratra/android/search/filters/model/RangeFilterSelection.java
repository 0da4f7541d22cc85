/*
 * Holds a list of option filters whose values are ranges written as "lower;upper" and remembers
 * the first selected one. The methods parse both bounds of each range and test whether another
 * option fits inside the selected range.
 */
package com.pelratra.android.search.filters.model;

import com.pelratra.android.core.util.StringUtils;

import java.util.List;

/**
 * All Filters in this class must be of ranges ie: '0;10', '10;20', '20;30'
 */
public class RangeFilterSelection extends OptionFilterSummary {

    private static final String RANGE_SEPARATOR = ";";

    private final OptionFilter selectedFilter;

    public RangeFilterSelection(List<? extends OptionFilter> filters) {
        super(filters);
        if (filters != null) {
            // If several filters are selected, only the first one in list order counts.
            OptionFilter firstSelected = null;
            for (OptionFilter filter : filters) {
                if (filter.isSelected()) {
                    firstSelected = filter;
                    break;
                }
            }
            selectedFilter = firstSelected;
        } else {
            selectedFilter = null;
        }
    }

    private Integer getRangeFilterLowerBound(OptionFilter filter) {
        // Splits on ";": "10;20" gives 10, and ";20" gives an empty first part, so null. A
        // non-numeric part throws NumberFormatException.
        String[] strings = filter.getValue() == null ? new String[0] : filter.getValue().split(RANGE_SEPARATOR);
        String lowerString = strings.length > 0 ? strings[0] : null;
        return StringUtils.isEmpty(lowerString)
                ? null
                : Integer.parseInt(lowerString);
    }

    private Integer getRangeFilterUpperBound(OptionFilter filter) {
        String[] strings = filter.getValue() == null ? new String[0] : filter.getValue().split(RANGE_SEPARATOR);
        // split drops trailing empty strings, so "20;" has one part and an upper bound of null,
        // which means it is open-ended.
        String upperString = strings.length > 1 ? strings[1] : null;
        return StringUtils.isEmpty(upperString)
                ? null
                : Integer.parseInt(upperString);
    }

    public OptionFilter getSelectedFilter() {
        return selectedFilter;
    }

    /**
     * Return true if the range of the filter lies within what the user has already selected.
     */
    public boolean isFilterInRange(OptionFilter filter) {
        if (filter.isSelected()) {
            return true;
        }
        if (selectedFilter == null) {
            return false;
        }

        // If the selected range starts at 0, every filter that is not itself selected counts as
        // out of range.
        final Integer lowerLimit = getRangeFilterLowerBound(selectedFilter);
        if (lowerLimit != null && lowerLimit == 0) {
            return false;
        }

        final Integer upperLimit = getRangeFilterUpperBound(selectedFilter);
        final Integer lowerBound = getRangeFilterLowerBound(filter);
        final Integer upperBound = getRangeFilterUpperBound(filter);

        // A null limit leaves that side open, but when the limit exists, a filter with no bound on
        // that side fails. For example, with "10;30" selected, "10;20" fits because 10 ≥ 10 and 20
        // ≤ 30, while "20;40" fails because 40 > 30.
        final boolean inLowerRange = lowerLimit == null || (lowerBound != null && lowerBound >= lowerLimit);
        final boolean inUpperRange = upperLimit == null || (upperBound != null && upperBound <= upperLimit);
        return inLowerRange && inUpperRange;
    }
}
