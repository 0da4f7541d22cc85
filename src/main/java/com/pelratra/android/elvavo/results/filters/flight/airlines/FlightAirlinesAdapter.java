/*
 * Shows the airlines filter as a RecyclerView list of alliance headers, airline rows and a
 * multiple-airlines row, backed by the items list that subclasses fill in computeItems. Each
 * ListItem names its AdapterViewType; the ordinal of that type serves as the RecyclerView view
 * type, and its createViewHolder inflates the matching holder. Binding passes each item the view
 * model's logo-URL lookup, its price formatter and its filter-changed callback. Items are computed
 * in the constructor and again on every full data-set change.
 */
package com.pelratra.android.elvavo.results.filters.flight.airlines;

import functions.Action;
import functions.Converter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.databinding.AllianceHeaderBinding;
import com.pelratra.android.databinding.FlightsFiltersAirlinesItemBinding;
import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.elvavo.model.flight.AirlineOptionFilter;
import com.pelratra.android.elvavo.results.filters.FilterViews;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class FlightAirlinesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Ordinals are used as view type ints, and onCreateViewHolder maps them back with values(), so
     * both directions stay consistent if constants are reordered.
     */
    private enum AdapterViewType {
        ALLIANCE_HEADER {
            @Override
            RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
                AllianceHeaderBinding binding = AllianceHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                FilterViews.adjustHorizontalPadding(binding.getRoot());
                return new AllianceViewHolder(binding);
            }
        },
        FILTER {
            @Override
            RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
                FlightsFiltersAirlinesItemBinding binding = FlightsFiltersAirlinesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                FilterViews.adjustHorizontalPadding(binding.getRoot());
                return new AirlineViewHolder(binding);
            }
        },
        MULTIPLE_AIRLINES {
            @Override
            RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
                FlightsFiltersAirlinesItemBinding binding = FlightsFiltersAirlinesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                FilterViews.adjustHorizontalPadding(binding.getRoot());
                return new MultipleAirlinesViewHolder(binding);
            }
        };

        abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent);
    }

    /**
     * Every row model pairs a view type with binding logic and a stable id.
     */
    interface ListItem {

        /**
         * Implementations cast the holder to the class their view type creates; a mismatched pair
         * would throw ClassCastException.
         */
        void bindTo(RecyclerView.ViewHolder holder, Action onToggle, Converter<String, String> getLogoUrl, Converter<Integer, String> formatPrice);

        AdapterViewType getAdapterAdapter();

        long getStableId();

    }

    /**
     * Equality, hash and stable id all delegate to the wrapped alliance group.
     */
    static class AllianceItem implements ListItem {

        private final AllianceAirlinesGroup airlineAlliance;

        AllianceItem(AllianceAirlinesGroup airlineAlliance) {
            this.airlineAlliance = airlineAlliance;
        }

        @Override
        public void bindTo(RecyclerView.ViewHolder holder, Action onToggle, Converter<String, String> getLogoUrl, Converter<Integer, String> formatPrice) {
            ((AllianceViewHolder) holder).bindTo(airlineAlliance, onToggle);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AllianceItem)) {
                return false;
            }
            AllianceItem other = (AllianceItem) o;
            return Equality.eq(airlineAlliance, other.airlineAlliance);
        }

        @Override
        public AdapterViewType getAdapterAdapter() {
            return AdapterViewType.ALLIANCE_HEADER;
        }

        @Override
        public long getStableId() {
            return airlineAlliance.stableId();
        }

        @Override
        public int hashCode() {
            return airlineAlliance.hashCode();
        }
    }

    /**
     * Equality, hash and stable id come from the airline filter alone.
     */
    static class AirlineItem implements ListItem {

        private final AirlineOptionFilter filter;
        /**
         * The meaning depends on the builder pass: it is the alliance's position for airlines
         * under an alliance, but the airline's position in the airlines list for unaffiliated
         * ones.
         */
        private final int filterIndex;

        AirlineItem(AirlineOptionFilter filter, int filterIndex) {
            this.filter = filter;
            this.filterIndex = filterIndex;
        }

        @Override
        public void bindTo(RecyclerView.ViewHolder holder, Action onToggle, Converter<String, String> getLogoUrl, Converter<Integer, String> formatPrice) {
            ((AirlineViewHolder) holder).bindTo(this, onToggle, getLogoUrl, formatPrice);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AirlineItem)) {
                return false;
            }
            AirlineItem other = (AirlineItem) o;
            // filterIndex is ignored, so the same filter listed at different indexes compares
            // equal.
            return Equality.eq(filter, other.filter);
        }

        @Override
        public AdapterViewType getAdapterAdapter() {
            return AdapterViewType.FILTER;
        }

        public AirlineOptionFilter getFilter() {
            return filter;
        }

        public int getFilterIndex() {
            return filterIndex;
        }

        @Override
        public long getStableId() {
            return filter.stableId();
        }

        @Override
        public int hashCode() {
            return filter.hashCode();
        }
    }

    /**
     * Wraps the multiple-airlines category filter for its single row.
     */
    static class MultipleAirlinesItem implements ListItem {

        private final CategoryFilter filter;

        MultipleAirlinesItem(CategoryFilter filter) {
            this.filter = filter;
        }

        @Override
        public void bindTo(RecyclerView.ViewHolder holder, Action onToggle, Converter<String, String> getLogoUrl, Converter<Integer, String> formatPrice) {
            ((MultipleAirlinesViewHolder) holder).bindTo(this, onToggle);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MultipleAirlinesItem)) {
                return false;
            }
            MultipleAirlinesItem other = (MultipleAirlinesItem) o;
            return Equality.eq(filter, other.filter);
        }

        @Override
        public AdapterViewType getAdapterAdapter() {
            return AdapterViewType.MULTIPLE_AIRLINES;
        }

        public CategoryFilter getFilter() {
            return filter;
        }

        @Override
        public long getStableId() {
            // The filter's hashCode is widened to a long, so this id is only as stable as that
            // hash.
            return filter.hashCode();
        }

        @Override
        public int hashCode() {
            return filter.hashCode();
        }

    }

    protected final FlightSearchResultsViewModel viewModel;

    private final Converter<String, String> getAirlineLogoUrl;
    private final Converter<Integer, String> formatPrice;

    /**
     * Bound to the view model's setUserLastFilterChanges and handed to every row to call after a
     * toggle.
     */
    private final Action onAirlineToggle;

    /**
     * Owned by this adapter and refilled in place by computeItems; all position lookups read it
     * directly.
     */
    protected final List<ListItem> items;

    protected FlightAirlinesAdapter(FlightSearchResultsViewModel viewModel) {
        this.viewModel = viewModel;
        items = new ArrayList<>();
        onAirlineToggle = this.viewModel::setUserLastFilterChanges;
        getAirlineLogoUrl = viewModel::getAirlineLogoUrl;
        formatPrice = viewModel::formatPrice;
        // Requires each item to return a consistent getStableId, which getItemId relies on.
        setHasStableIds(true);
        // Only full notifyDataSetChanged calls reach onChanged and rebuild the items; range
        // notifications leave the list as it is.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                computeItems();
            }
        });
        // Runs the subclass's computeItems from this constructor, before any field initializers of
        // the subclass have run, so an override may use only the fields set above.
        computeItems();
    }

    protected abstract void computeItems();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Each position's id comes from its item, so the same filter keeps its id across rebuilds.
        return items.get(position).getStableId();
    }

    @Override
    public final int getItemViewType(int position) {
        return items.get(position).getAdapterAdapter().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListItem item = items.get(position);
        item.bindTo(holder, onAirlineToggle, getAirlineLogoUrl, formatPrice);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Converts the int produced by getItemViewType back into its enum constant.
        AdapterViewType adapterViewType = AdapterViewType.values()[viewType];
        return adapterViewType.createViewHolder(parent);
    }

}
