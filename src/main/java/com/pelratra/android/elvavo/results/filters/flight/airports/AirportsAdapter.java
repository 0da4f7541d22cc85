/*
 * Turns the results view model's flight filter data into a flat RecyclerView list of section
 * headers and airport rows, and passes row taps back to the view model. computeItems asks
 * AirportItemProviderFactory for a provider and appends the origin, destination and layover groups
 * in that order, each behind its own header, skipping any group with no enabled option. The
 * constructor registers an observer on this adapter, so every notifyDataSetChanged call rebuilds
 * the list during the notify itself; range-based notify calls do not rebuild it. Each FilterItem
 * merges several OptionFilter objects that must share one value and one label, and a tap toggles
 * all of them before onAirportToggle informs the view model.
 */
package com.pelratra.android.elvavo.results.filters.flight.airports;

import functions.Action;
import functions.Converter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.databinding.FilterItemBinding;
import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.search.filters.model.StreamingFilterData;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.filters.FilterViews;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AirportsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mixed list of HeaderItem and FilterItem rows; computeItems clears and refills it in place,
     * and the positions RecyclerView passes index straight into it.
     */
    protected List<AdapterItem> items;
    private final FlightSearchResultsViewModel viewModel;

    /**
     * Each constant's ordinal is the RecyclerView view type: getItemViewType returns it and
     * onCreateViewHolder maps it back through values(), so the two stay consistent as long as both
     * use ordinals.
     */
    private enum ItemViewType {
        HEADER {
            @Override
            RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
                // The header layout's root must be a TextView, because HeaderViewHolder casts
                // itemView to one; attachToRoot is false since RecyclerView adds the view itself.
                View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.elvavo_flights_filters_airportsheader, parent, false);
                FilterViews.adjustHorizontalMargins(view);
                return new HeaderViewHolder(view);
            }
        },
        FILTER {
            @Override
            RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
                FilterItemBinding binding = FilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                FilterViews.adjustHorizontalPadding(binding.getRoot());
                return new FilterViewHolder(binding);
            }
        };

        @NonNull
        abstract RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent);
    }

    /**
     * Common row contract: the view type picks which holder RecyclerView creates, and bindTo
     * receives the adapter's callbacks, which header rows ignore.
     */
    private interface AdapterItem {
        ItemViewType getAdapterAdapter();

        void bindTo(RecyclerView.ViewHolder viewHolder,
                    Action onToggle,
                    Converter<String, String> getDisplayCode,
                    Converter<Integer, String> formatPrice);
    }

    static class HeaderItem implements AdapterItem {
        private final @StringRes
        int textRes;

        HeaderItem(@StringRes int textRes) {
            this.textRes = textRes;
        }

        @Override
        public ItemViewType getAdapterAdapter() {
            return ItemViewType.HEADER;
        }

        @Override
        public void bindTo(RecyclerView.ViewHolder viewHolder,
                           Action onToggle,
                           Converter<String, String> getDisplayCode,
                           Converter<Integer, String> formatPrice) {
            // The cast holds because RecyclerView created this holder from the same item's HEADER
            // view type.
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            headerViewHolder.bindTo(textRes);
        }
    }

    /**
     * One airport row backed by a group of OptionFilter entries; every query aggregates over the
     * whole group, and the group must not be empty because getValue and getLabel throw on zero
     * distinct values.
     */
    public static class FilterItem implements AdapterItem, Comparable<FilterItem> {

        @NonNull
        private final List<OptionFilter> filters;

        FilterItem(@NonNull List<OptionFilter> filters) {
            this.filters = filters;
        }

        public boolean isEnabled() {
            return OptionFilter.isAnyEnabled(filters);
        }

        /**
         * When any filter in the group is enabled, only enabled filters count; otherwise any
         * selected filter counts. Example: A enabled and unselected plus B disabled and selected
         * gives false, but with A disabled too it gives true.
         */
        public boolean isSelected() {
            if (OptionFilter.isAnyEnabled(filters)) {
                for (OptionFilter filter : filters) {
                    if (filter.isEnabled() && filter.isSelected()) {
                        return true;
                    }
                }
            } else {
                for (OptionFilter filter : filters) {
                    if (filter.isSelected()) {
                        return true;
                    }
                }
            }

            return false;
        }

        /**
         * Collects distinct values in a HashSet, so duplicates collapse to one; an empty group or
         * two different values throws IllegalStateException.
         */
        public String getValue() {
            Set<String> values = new HashSet<>();
            for (OptionFilter filter : filters) {
                values.add(filter.getValue());
            }
            if (values.size() != 1) {
                throw new IllegalStateException("needed exactly 1 value, got " + values.size());
            }
            return values.iterator().next();
        }

        public String getLabel() {
            Set<String> labels = new HashSet<>();
            for (OptionFilter filter : filters) {
                labels.add(filter.getLabel());
            }
            if (labels.size() != 1) {
                throw new IllegalStateException("needed exactly 1 label, got " + labels.size());
            }
            return labels.iterator().next();
        }

        /**
         * Lowest price among enabled filters when any is enabled, else among all filters; null
         * when no considered filter has a price. Example: enabled 300 and 250 with a disabled 100
         * gives 250.
         */
        public Integer getPrice() {
            Integer bestPr = null;
            if (OptionFilter.isAnyEnabled(filters)) {
                // only consider filters where the option is enabled
                for (OptionFilter filter : filters) {
                    bestPr = chooseLowestPriceEnabledOnly(bestPr, filter);
                }
            } else {
                for (OptionFilter filter : filters) {
                    bestPr = chooseLowestPrice(bestPr, filter);
                }
            }
            return bestPr;
        }

        /**
         * the smallest non-null price of an enabled filter
         */
        public static Integer chooseLowestPriceEnabledOnly(Integer bestPr, OptionFilter filter) {
            // The null checks come first because the comparison below unboxes both Integer values.
            if (filter != null && filter.isEnabled() && filter.getPrice() != null) {
                if (bestPr == null) {
                    bestPr = filter.getPrice();
                } else if (filter.getPrice() < bestPr) {
                    bestPr = filter.getPrice();
                }
            }
            return bestPr;
        }

        /**
         * the smallest non-null price of any filter
         */
        private static Integer chooseLowestPrice(Integer bestPr, OptionFilter filter) {
            if (filter != null && filter.getPrice() != null) {
                if (bestPr == null) {
                    bestPr = filter.getPrice();
                } else if (filter.getPrice() < bestPr) {
                    bestPr = filter.getPrice();
                }
            }
            return bestPr;
        }

        /**
         * Calls toggle on every wrapped filter in turn; the filters are not first brought to one
         * common state.
         */
        public void toggle() {
            for (OptionFilter filter : filters) {
                filter.toggle();
            }
        }

        @Override
        public void bindTo(RecyclerView.ViewHolder viewHolder,
                           Action onToggle,
                           Converter<String, String> getDisplayCode,
                           Converter<Integer, String> formatPrice) {
            FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolder;
            filterViewHolder.bindTo(this, onToggle, getDisplayCode, formatPrice);
        }

        @Override
        public ItemViewType getAdapterAdapter() {
            return ItemViewType.FILTER;
        }

        /**
         * A null list counts as having no enabled option; computeItems and AirportsFilterProxy use
         * this to decide whether a group is shown or counted.
         */
        public static boolean isAnyEnabled(List<FilterItem> filterItems) {
            if (filterItems != null) {
                for (FilterItem filterItem : filterItems) {
                    if (OptionFilter.isAnyEnabled(filterItem.filters)) {
                        return true;
                    }
                }
            }

            return false;
        }

        /**
         * Orders rows by label ignoring case; getLabel throws if a group carries differing labels,
         * so this can throw too.
         */
        @Override
        public int compareTo(@NonNull FilterItem filterItem) {
            return this.getLabel().compareToIgnoreCase(filterItem.getLabel());
        }
    }

    AirportsAdapter(FlightSearchResultsViewModel viewModel) {
        this.viewModel = viewModel;
        this.items = new ArrayList<>();
        // Rebuilding here keeps items in step with the data before the next layout pass reads
        // getItemCount; without it, notifyDataSetChanged would redraw the old list.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                computeItems();
            }
        });
        // Initial build, since no notify has happened yet.
        computeItems();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getAdapterAdapter().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Supplies the row callbacks: taps go to onAirportToggle, getCityNameFor turns the option
        // value into the code text, and the view model formats prices.
        items.get(position).bindTo(holder,
            this::onAirportToggle,
            viewModel::getCityNameFor,
            viewModel::formatPrice
        );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ItemViewType.values()[viewType].createViewHolder(parent);
    }

    /**
     * Clears first, so missing filter data or a missing provider leaves an empty list rather than
     * stale rows.
     */
    private void computeItems() {
        items.clear();
        FlightFilterData filterData = viewModel.getFilterData();

        if (filterData == null || filterData.getAirports() == null) {
            return;
        }

        AirportItemProvider airportItemProvider = AirportItemProviderFactory.buildItemProvider(filterData);
        if (airportItemProvider == null) {
            AppLog.error(null, "provider is null", null);
            return;
        }

        // A group whose options are all disabled is left out together with its header.
        List<FilterItem> originItems = airportItemProvider.getOriginItems();
        if (FilterItem.isAnyEnabled(originItems)) {
            items.add(new HeaderItem(R.string.FLIGHT_SEARCH_AIRPORT_FILTER_GROUPING_DEPARTURES_HEADING));
            items.addAll(originItems);
        }
        List<FilterItem> destinationItems = airportItemProvider.getDestinationItems();
        if (FilterItem.isAnyEnabled(destinationItems)) {
            items.add(new HeaderItem(R.string.FLIGHT_SEARCH_AIRPORT_FILTER_GROUPING_DESTINATIONS_HEADING));
            items.addAll(destinationItems);
        }
        List<FilterItem> layoverItems = airportItemProvider.getLayoverItems();
        if (FilterItem.isAnyEnabled(layoverItems)) {
            items.add(new HeaderItem(R.string.FLIGHT_SEARCH_AIRPORT_FILTER_GROUPING_LAYOVERS_HEADING));
            items.addAll(layoverItems);
        }
    }

    /**
     * The row has already updated its checkbox and toggled its filters, so no adapter refresh
     * happens here. The search state is marked and the change source set to USER before
     * onFilterStateChanged, so both are in place when the view model reacts. The FlightFilterData
     * from getFilterData is used through its StreamingFilterData type.
     */
    private void onAirportToggle() {
        StreamingFilterData streamingFilterData = viewModel.getFilterData();
        viewModel.getCurrentSearchState().setAirportsFilterWasChanged();
        if (streamingFilterData != null) {
            streamingFilterData.setLastChangeSource(FilterSource.USER);
        }
        viewModel.onFilterStateChanged();

    }

}
