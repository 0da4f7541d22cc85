/*
 * Abstract Parcelable base for streaming filter models, holding the source of the last change plus
 * helpers for subclasses. Two methods match option-filter collections by value to detect or
 * describe changes. Protected checks test whether the current filters already satisfy a
 * FilterSelection, and adjustYourFilters relies on isFilterSelectionListSelected to refresh each
 * entry's selected flag. The applySelectionTo methods write a selection into category, option,
 * ranged-option and range filters. deepCopy clones a subclass by a Parcel round trip.
 */
package com.pelratra.android.search.filters.model;

import kotlin.Unit;

import filterselection.FilterSelectionPrototype;
import filterselection.FilterSelectionAction;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.search.filters.model.filterselection.FilterSelection;
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class StreamingFilterData implements Parcelable {

    /**
     * Starts as FilterSource.OTHER until setLastChangeSource or a subclass assigns it.
     */
    protected FilterSource lastChangeSource = FilterSource.OTHER;

    /**
     * Returns false if either collection is null. Otherwise it returns true when the value sets
     * differ (A with x and y against B with only x), or when OptionFilter.isChanged flags a pair
     * sharing a value. Duplicate values collapse to the last filter put in the map.
     */
    public static boolean isOptionFilterCollectionChanged(Collection<? extends OptionFilter> filtersA, Collection<? extends OptionFilter> filtersB) {
        if (filtersA != null && filtersB != null) {
            Map<String, OptionFilter> mapA = new HashMap<>(filtersA.size());
            for (OptionFilter filterA : filtersA) {
                mapA.put(filterA.getValue(), filterA);
            }
            Map<String, OptionFilter> mapB = new HashMap<>(filtersB.size());
            for (OptionFilter filterB : filtersB) {
                mapB.put(filterB.getValue(), filterB);
            }
            Set<String> setA = mapA.keySet();
            Set<String> setB = mapB.keySet();
            if (!setA.equals(setB)) {
                return true;
            } else {
                for (Map.Entry<String, OptionFilter> entryA : mapA.entrySet()) {
                    OptionFilter filterA = entryA.getValue();
                    OptionFilter filterB = mapB.get(entryA.getKey());
                    if (OptionFilter.isChanged(filterB, filterA)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public FilterSource getLastChangeSource() {
        return lastChangeSource;
    }

    public void setLastChangeSource(FilterSource lastChangeSource) {
        this.lastChangeSource = lastChangeSource;
    }

    public abstract void reset();

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes this object to a Parcel, rewinds to 0 so creator reads from the start, then recycles
     * it; creator must read fields in the order the subclass writes them.
     */
    protected final <K extends StreamingFilterData> K deepCopy(Creator<K> creator) {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        K StreamingFilterData = creator.createFromParcel(parcel);
        parcel.recycle();
        return StreamingFilterData;
    }

    public abstract StreamingFilterData deepCopy();

    /**
     * Stops at the first failing selection; an empty list gives true and a null list throws
     * NullPointerException.
     */
    public final boolean isFilterSelectionListSelected(List<FilterSelection> filterSelections) {
        for (FilterSelection filterSelection : filterSelections) {
            if (!isFilterSelectionSelected(filterSelection)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Base answer is false for every selection, so without an override any non-empty list fails
     * isFilterSelectionListSelected.
     */
    protected boolean isFilterSelectionSelected(FilterSelection filterSelection) {
        return false;
    }

    /**
     * Returns an empty list when either collection is null, when B has no user-selected filter, or
     * when the two value sets differ.
     */
    protected List<FilterSelectionPrototype> generateOptionFilterCollectionFilterSelections(
            String name, Integer filterPosition, Collection<? extends OptionFilter> filtersA, Collection<? extends OptionFilter> filtersB) {
        List<FilterSelectionPrototype> result = new ArrayList<>();

        if (filtersA != null && filtersB != null) {
            Map<String, OptionFilter> mapA = new HashMap<>(filtersA.size());
            for (OptionFilter filterA : filtersA) {
                mapA.put(filterA.getValue(), filterA);
            }
            Map<String, OptionFilter> mapB = new HashMap<>(filtersB.size());
            boolean containsSelected = false;
            for (OptionFilter filterB : filtersB) {
                mapB.put(filterB.getValue(), filterB);

                if (filterB.isUserSelected()) {
                    containsSelected = true;
                }
            }

            if (containsSelected) {
                Set<String> setA = mapA.keySet();
                Set<String> setB = mapB.keySet();
                if (setB.equals(setA)) {
                    for (Map.Entry<String, OptionFilter> entryB : mapB.entrySet()) {
                        OptionFilter optionFilterB = entryB.getValue();
                        OptionFilter optionFilterA = mapA.get(entryB.getKey());
                        // A null event is skipped; output follows HashMap order, not input order.
                        FilterSelectionPrototype filterChangeEvent = OptionFilter.createChangeEvent(name, filterPosition, optionFilterA, optionFilterB);
                        if (filterChangeEvent != null) {
                            result.add(filterChangeEvent);
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Null selectedValue, and any action not handled below, gives false.
     */
    protected final boolean isOptionFilterListSelectionSelected(FilterSelectionAction filterChangeType, String selectedValue, List<? extends OptionFilter> filters) {
        if (selectedValue == null) {
            return false;
        }

        switch (filterChangeType) {
            // True only if the matching filter alone is selected: with a, b, c and b selected,
            // true; with a and b both selected, false; an empty list gives true.
            case SELECT_ONLY:
                for (OptionFilter filter : filters) {
                    if (filter.getValue().equals(selectedValue) != filter.isSelected()) {
                        return false;
                    }
                }

                return true;
            // Only the first matching filter decides; no match gives false.
            case FILTER_SELECTED:
                for (OptionFilter filter : filters) {
                    if (filter.getValue().equals(selectedValue)) {
                        return filter.isSelected();
                    }
                }
                return false;
            case FILTER_UNSELECTED:
                for (OptionFilter filter : filters) {
                    if (filter.getValue().equals(selectedValue)) {
                        return !filter.isSelected();
                    }
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * A null or non-numeric selectedValue, or a null values array, gives false.
     */
    protected final boolean isRangeFilterSelectionSelected(FilterSelectionAction filterChangeType, String selectedValue, RangeFilter rangeFilter) {
        int number;
        try {
            number = Integer.parseInt(selectedValue);
        } catch (Exception ignored) {
            return false;
        }

        if (rangeFilter.getValues() == null) {
            return false;
        }

        // Selected bounds index getValues(): values 0, 100, 200, 300 with maximum index 2 and
        // number 250 gives 200 <= 250, true.
        if (filterChangeType == FilterSelectionAction.MAXIMUM_CHANGED_IN_RANGE) {
            return rangeFilter.getValues()[rangeFilter.getSelectedMaximum()] <= number;
        } else if (filterChangeType == FilterSelectionAction.MINIMUM_CHANGED_IN_RANGE) {
            return rangeFilter.getValues()[rangeFilter.getSelectedMinimum()] >= number;
        }

        return false;
    }

    /**
     * Returns at once on an empty list; null entries stay null in place, others are replaced by
     * what setSelected returns.
     */
    public final void adjustYourFilters(List<StreamingPollYourFiltersEntry> yourFiltersEntries) {
        if (yourFiltersEntries.isEmpty()) {
            return;
        }

        List<StreamingPollYourFiltersEntry> adjustedYourFiltersEntries = new ArrayList<>();
        for (StreamingPollYourFiltersEntry streamingPollYourFiltersEntry : yourFiltersEntries) {
            if (streamingPollYourFiltersEntry == null) {
                adjustedYourFiltersEntries.add(null);
                continue;
            }
            boolean selected = isFilterSelectionListSelected(streamingPollYourFiltersEntry.getFilterSelections());
            adjustedYourFiltersEntries.add(streamingPollYourFiltersEntry.setSelected(selected));
        }

        // Refilled in place after the loop, so the list is never changed mid-iteration and must be
        // modifiable.
        yourFiltersEntries.clear();
        yourFiltersEntries.addAll(adjustedYourFiltersEntries);
    }

    /**
     * Only a change that is not a clear selects the filter; anything else resets it. Unit.INSTANCE
     * suits Kotlin callers expecting Unit.
     */
    protected final Unit applySelectionToCategoryFilter(boolean changingFilter, boolean clearingFilter, CategoryFilter filter) {
        if (clearingFilter || !changingFilter) {
            filter.reset();
        } else {
            filter.setSelected(true);
        }

        return Unit.INSTANCE;
    }

    protected final Unit applySelectionToOptionFilterList(FilterSelection filterSelection, boolean changingFilter, boolean clearingFilter, List<? extends OptionFilter> filters) {
        // SELECT_ONLY touches every filter: when changing, only the match stays selected, e.g. b
        // among a, b, c; otherwise each is reset.
        if (filterSelection.getAction() == FilterSelectionAction.SELECT_ONLY) {
            for (OptionFilter filter : filters) {
                if (clearingFilter || !changingFilter) {
                    filter.reset();
                } else {
                    filter.setSelected(filter.getValue().equals(filterSelection.getSelectedValue()));
                }
            }

            return Unit.INSTANCE;
        }

        // Other actions touch only the first match, resetting it when clearing or not changing,
        // else selecting it for FILTER_SELECTED and deselecting it for any other action.
        for (OptionFilter filter : filters) {
            if (filter.getValue().equals(filterSelection.getSelectedValue())) {
                if (clearingFilter || !changingFilter) {
                    filter.reset();
                } else {
                    boolean selected = filterSelection.getAction() == FilterSelectionAction.FILTER_SELECTED;
                    filter.setSelected(selected);
                }
                break;
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Unlike applySelectionToOptionFilterList, FILTER_SELECTED also deselects non-matching
     * filters, FILTER_UNSELECTED deselects only the match, and other actions change nothing when
     * changing.
     */
    protected final void applySelectionToRangedOptionFilterList(FilterSelection filterSelection,
            boolean changingFilter, boolean clearingFilter, List<? extends OptionFilter> filters) {
        for (OptionFilter filter : filters) {
            if (clearingFilter || !changingFilter) {
                filter.reset();
            } else {
                switch (filterSelection.getAction()) {
                    case SELECT_ONLY:
                    case FILTER_SELECTED:
                        filter.setSelected(filter.getValue().equals(filterSelection.getSelectedValue()));
                        break;
                    case FILTER_UNSELECTED:
                        if (filter.getValue().equals(filterSelection.getSelectedValue())) {
                            filter.setSelected(false);
                        }
                        break;
                    default:
                        //ignore
                        break;
                }
            }
        }
    }

    /**
     * A clear resets and returns; a null or non-numeric value returns after any reset. With
     * resetIfNotModified both bounds start at their defaults, and when changingFilter is false the
     * action's bound returns to its default.
     */
    protected final Unit applySelectionToRangeFilter(FilterSelection filterSelection, boolean changingFilter, boolean clearingFilter, RangeFilter filter, boolean resetIfNotModified) {
        if (clearingFilter || resetIfNotModified) {
            filter.reset();
        }

        if (clearingFilter) {
            return Unit.INSTANCE;
        }

        int[] values = filter.getValues();
        int selectedValue;
        try {
            selectedValue = Integer.parseInt(filterSelection.getSelectedValue());
        } catch (Exception ignored) {
            return Unit.INSTANCE;
        }

        if (resetIfNotModified) {
            filter.setSelectedMinimum(filter.getDefaultMinimum());
            filter.setSelectedMaximum(filter.getDefaultMaximum());
        }

        switch (filterSelection.getAction()) {
            case MAXIMUM_CHANGED_IN_RANGE:
                if (changingFilter) {
                    // Takes the index above the highest value below selectedValue, or the last
                    // index. For values 0, 100, 200, 300: 150 sets maximum index 2, 400 sets 3,
                    // and 0 finds nothing and leaves it unchanged.
                    for (int i = values.length - 1; i >= 0; i--) {
                        if (values[i] < selectedValue) {
                            filter.setSelectedMaximum(i != values.length - 1 ? i + 1 : i);
                            break;
                        }
                    }
                } else {
                    filter.setSelectedMaximum(filter.getDefaultMaximum());
                }
                break;
            case MINIMUM_CHANGED_IN_RANGE:
                if (changingFilter) {
                    // Takes the index below the lowest value above selectedValue, or 0: with the
                    // same values, 150 sets minimum index 1, while 300 or more finds nothing.
                    for (int i = 0; i < values.length; i++) {
                        if (values[i] > selectedValue) {
                            filter.setSelectedMinimum(i != 0 ? i - 1 : i);
                            break;
                        }
                    }
                } else {
                    filter.setSelectedMinimum(filter.getDefaultMinimum());
                }
                break;
            default:
                //ignore
                break;
        }

        return Unit.INSTANCE;
    }
}
