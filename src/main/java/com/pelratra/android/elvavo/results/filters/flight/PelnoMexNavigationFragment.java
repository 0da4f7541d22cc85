/*
 * Drives the flight filters navigation screen: one row per filter category, plus exposed stops,
 * times and flexible-option sections, all kept in step with the filter data held by the host
 * activity. The views and the two exposed-filter delegates are created in onCreateView and seeded
 * in onActivityCreated. They are then refreshed through updateUi when onFilterDataChanged or the
 * your-filters observer fires. Tapping a row tracks an expand event and has the host open that
 * category's dialog fragment. Reset links, flexible options and your-filters entries change the
 * host's filter data and then call broadcastCurrentState, and the delegates' state is saved and
 * restored through one nested bundle.
 */
package com.pelratra.android.elvavo.results.filters.flight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.c0;

import com.drarivel.mobile.R;
import com.pelratra.android.appbase.s.f0;
import com.pelratra.android.common.view.u0.c_2;
import com.pelratra.android.d1.kq;
import com.pelratra.android.r1.d.b.b.j_2;
import com.pelratra.android.r1.g.j.d_2;
import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.search.filters.model.StreamingFilterData;
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.filters.FilterNavigationLayout;
import com.pelratra.android.elvavo.results.filters.YourFiltersView;
import com.pelratra.android.elvavo.results.filters.d0;
import com.pelratra.android.elvavo.results.filters.flight.n0.m;
import com.pelratra.android.elvavo.results.filters.flight.n0.n;
import com.pelratra.android.elvavo.results.filters.flight.q0.b_2;
import com.pelratra.android.elvavo.results.filters.flight.stops.view.FlightStopsExposedFilterLayout;
import com.pelratra.android.elvavo.results.filters.flight.t0.e_2;
import com.pelratra.android.elvavo.results.filters.flight.t0.g_2;
import com.pelratra.android.elvavo.results.filters.flight.times.FlightTimesExposedFilterLayout;
import com.pelratra.android.elvavo.results.filters.flight.times.h_2;
import com.pelratra.android.elvavo.results.filters.p;
import com.pelratra.android.elvavo.results.filters.u;
import com.pelratra.android.elvavo.service.ElvaVoState;

import java.util.List;

import k.b.f.a;

/**
 * The Flight Navigation Filters.
 */
public class PelnoMexNavigationFragment extends c_2 implements d0, g0 {

    /**
     * Key of the nested bundle that holds the saved state of both exposed-filter delegates
     * together, written by onSaveInstanceState and read back in onCreate.
     */
    private static final String KEY_DELEGATES_STATE = "PelnoMexNavigationFragment.KEY_DELEGATES_STATE";

    private NestedScrollView scrollView;
    private View filtersLayout;
    private View shimmerLoading;
    private FilterNavigationLayout flexDatesRow;
    private View flexDatesDivider;
    private FilterNavigationLayout airlinesRow;
    private View airlinesDivider;
    private FilterNavigationLayout airportsRow;
    private View airportsDivider;
    private FilterNavigationLayout qualityRow;
    private View qualityDivider;
    private FilterNavigationLayout durationRow;
    private View durationDivider;
    private FilterNavigationLayout sitesRow;
    private View sitesDivider;
    private YourFiltersView yourFiltersView;
    private FilterNavigationLayout cabinRow;
    private View cabinDivider;
    private FlightStopsExposedFilterLayout stopsExposedFilterLayout;
    /**
     * Created in onCreateView, so it is null before the first view exists; onSaveInstanceState and
     * onFilterDataChanged check for that.
     */
    private com.pelratra.android.elvavo.results.filters.flight.z0.i_2 stopsExposedFilterDelegate;
    private FlightTimesExposedFilterLayout timesExposedFilterLayout;
    /**
     * Created together with the stops delegate in onCreateView, so the two are either both null or
     * both set.
     */
    private h_2 timesExposedFilterDelegate;
    private FilterNavigationLayout priceRow;
    private View priceDivider;
    private FilterNavigationLayout transportationTypeRow;
    private View transportationTypeDivider;
    private FilterNavigationLayout equipmentRow;
    /**
     * Obtained in onCreate through c0.a(this), so it follows this fragment rather than its view,
     * and it is bound to the flexible-options layout in onCreateView.
     */
    private g_2 flexibleOptionFiltersViewModel;
    /**
     * Restored delegate state waiting for onCreateView. It is set in onCreate, handed to both
     * delegates, then cleared. If no view was ever built, onSaveInstanceState passes it on
     * unchanged.
     */
    private Bundle delegatesState = null;
    /**
     * Looked up once when the fragment is constructed and used only by trackExpandResetToLannenex.
     */
    private f0 filterChangesTracker = a.a(f0.class);

    /**
     * Calls getFilterHost without a null check, so callers first confirm hasFilterData.
     */
    private FlightFilterData getFilterData() {
        return getFilterHost().getFilterData();
    }

    /**
     * Guard used by every reset method: true only when there is a host and that host currently has
     * filter data.
     */
    private boolean hasFilterData() {
        return getFilterHost() != null && getFilterHost().getFilterData() != null;
    }

    /**
     * The host is the activity cast to l0; this returns null while the fragment is detached, which
     * is why most callers test it first.
     */
    private l0 getFilterHost() {
        return (l0) getActivity();
    }

    /**
     * Drives the options menu state in onPrepareOptionsMenu; false when detached or when i0 counts
     * zero active filters.
     */
    private boolean anyFilterActive() {
        return getFilterHost() != null && i0.getActiveFiltersCount(getFilterHost()) > 0;
    }

    public static PelnoMexNavigationFragment newInstance() {
        return new PelnoMexNavigationFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so both delegates and all view fields exist when this body uses
        // them.
        super.onActivityCreated(savedInstanceState);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The observer is registered against the view lifecycle owner. The emitted value is
            // ignored; updateYourFiltersUi rereads the list from the host.
            com.pelratra.android.elvavo.results.filters.h0 yourFiltersViewModel = c0.b(activity).a(com.pelratra.android.elvavo.results.filters.h0.class);
            yourFiltersViewModel.getYourFiltersState().observe(getViewLifecycleOwner(), poll -> {
                updateYourFiltersUi();
            });
        }

        // Same pair of calls that onFilterDataChanged repeats, made here before the first updateUi
        // so the delegates start from the host's current data.
        stopsExposedFilterDelegate.updateInitialStopValues();
        timesExposedFilterDelegate.updateInitialFilterValues();

        l0 filterHost = getFilterHost();
        // Unlike onFilterDataChanged, a missing host still reaches the view model, as a null
        // argument instead of an e_2 wrapper.
        flexibleOptionFiltersViewModel.filterDataUpdated(filterHost == null ? null : new e_2(filterHost));
        updateTitle();
        // False keeps the shimmer hidden on first display even if no filter data has arrived yet.
        updateUi(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here and not in onCreateView so its observers below exist once per fragment
        // instance, not once per view.
        flexibleOptionFiltersViewModel = c0.a(this)
                .a(g_2.class);
        // The clear command's value is ignored; the toggle command's value is the CategoryFilter
        // passed on to toggleFlexibleOption.
        flexibleOptionFiltersViewModel.getOnClearClickedCommand().observe(this, ignored -> resetFlexibleOptions());
        flexibleOptionFiltersViewModel.getOnToggleClickedCommand().observe(this, this::toggleFlexibleOption);
        // Kept only until onCreateView hands it to the delegates; null on a fresh start.
        delegatesState = savedInstanceState == null ? null : savedInstanceState.getBundle(KEY_DELEGATES_STATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, as the fragment manager adds the returned
        // root itself.
        View root = inflater.inflate(R.layout.elvavo_flights_filters_navigationfragment, container, false);

        scrollView = root.findViewById(R.id.scrollView);
        filtersLayout = root.findViewById(R.id.scrollRoot);
        shimmerLoading = root.findViewById(R.id.shimmerLoading);
        yourFiltersView = root.findViewById(R.id.yourFiltersView);
        stopsExposedFilterLayout = root.findViewById(R.id.exposedStopsLayout);
        timesExposedFilterLayout = root.findViewById(R.id.exposedTimesLayout);
        flexDatesRow = root.findViewById(R.id.flexDatesRow);
        flexDatesDivider = root.findViewById(R.id.flexDatesDivider);
        airlinesRow = root.findViewById(R.id.airlinesRow);
        airlinesDivider = root.findViewById(R.id.airlinesDivider);
        airportsRow = root.findViewById(R.id.airportsRow);
        airportsDivider = root.findViewById(R.id.airportsDivider);
        qualityRow = root.findViewById(R.id.qualityRow);
        qualityDivider = root.findViewById(R.id.qualityDivider);
        durationRow = root.findViewById(R.id.durationRow);
        durationDivider = root.findViewById(R.id.durationDivider);
        sitesRow = root.findViewById(R.id.sitesRow);
        sitesDivider = root.findViewById(R.id.sitesDivider);
        cabinRow = root.findViewById(R.id.cabinRow);
        cabinDivider = root.findViewById(R.id.cabinDivider);
        priceRow = root.findViewById(R.id.priceRow);
        priceDivider = root.findViewById(R.id.priceDivider);
        transportationTypeRow = root.findViewById(R.id.transportationTypesRow);
        transportationTypeDivider = root.findViewById(R.id.transportationTypesDivider);
        // The equipment row is the only row looked up without a divider, which is why
        // updateEquipmentUi toggles the row alone.
        equipmentRow = root.findViewById(R.id.equipmentRow);

        kq flexibleOptionsFiltersBinding = kq.bind(root.findViewById(R.id.exposedFlexibleOptions));
        // The binding uses the fragment as lifecycle owner, the same owner as the view model's
        // command observers in onCreate.
        flexibleOptionsFiltersBinding.setLifecycleOwner(this);
        flexibleOptionsFiltersBinding.setViewModel(flexibleOptionFiltersViewModel);

        // Each delegate gets the activity, this fragment and its layout; onCreate receives the
        // restored bundle, which may be null.
        stopsExposedFilterDelegate = new com.pelratra.android.elvavo.results.filters.flight.z0.i_2(getActivity(), this, stopsExposedFilterLayout);
        stopsExposedFilterDelegate.onCreate(delegatesState);
        timesExposedFilterDelegate = new h_2(getActivity(), this, timesExposedFilterLayout);
        timesExposedFilterDelegate.onCreate(delegatesState);
        // Cleared so a later view recreation does not reapply old state, and so
        // onSaveInstanceState takes state from the live delegates.
        delegatesState = null;

        // Each reset link maps to one reset method; equipment, like the others, is wired here even
        // though it has no divider.
        flexDatesRow.setOnResetClickListener(f -> resetFlexDatesFilterState());
        airlinesRow.setOnResetClickListener(f -> resetAirlinesFilterState());
        airportsRow.setOnResetClickListener(f -> resetAirportsFilterState());
        qualityRow.setOnResetClickListener(f -> resetQualityFilterState());
        durationRow.setOnResetClickListener(f -> resetDurationFilterState());
        equipmentRow.setOnResetClickListener(f -> resetEquipmentFilterState());
        sitesRow.setOnResetClickListener(f -> resetSitesFilterState());
        cabinRow.setOnResetClickListener(f -> resetCabinFilterState());
        priceRow.setOnResetClickListener(f -> resetPriceFilterState());
        transportationTypeRow.setOnResetClickListener(f -> resetTransportationTypes());
        return root;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Both delegates write into one shared bundle. Only the stops delegate is null-checked
        // because the two are always created together.
        super.onSaveInstanceState(outState);
        if (stopsExposedFilterDelegate != null) {
            Bundle state = new Bundle();
            stopsExposedFilterDelegate.onSaveInstanceState(state);
            timesExposedFilterDelegate.onSaveInstanceState(state);
            outState.putBundle(KEY_DELEGATES_STATE, state);
        } else if (delegatesState != null) { // Simply pass on the bundle if it was never created
            outState.putBundle(KEY_DELEGATES_STATE, delegatesState);
        }
    }

    @Override
    public void onFilterDataChanged() {
        l0 filterHost = getFilterHost();
        if (filterHost != null) {
            if (stopsExposedFilterDelegate != null) {
                stopsExposedFilterDelegate.updateInitialStopValues();
            }
            if (timesExposedFilterDelegate != null) {
                timesExposedFilterDelegate.updateInitialFilterValues();
            }
            flexibleOptionFiltersViewModel.filterDataUpdated(new e_2(filterHost));
        }
        // True allows the shimmer to show when the host has no filter data yet and the feature
        // flag is on.
        updateUi(true);
    }

    @Override
    public boolean didStopsFilterChange() {
        // Assumes onCreateView has run, since the delegate is null before that.
        return stopsExposedFilterDelegate.didFilterChange();
    }

    @Override
    public boolean didTimesFilterChange() {
        return timesExposedFilterDelegate.didFilterChange();
    }

    private void updateTitle() {
        // Sets the host's title from a fixed string resource; nothing happens while detached.
        if (getFilterHost() != null) {
            getFilterHost().setFilterTitle(R.string.flightsearch_filter_title);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Reruns whenever updateUi invalidates the menu, so the menu tracks the active-filter
        // count.
        u.setupNavigationFiltersMenu(menu, anyFilterActive());
    }

    private void updateUi(boolean showShimmer) {
        // Both a host and a view are needed because every step below touches view fields and host
        // data.
        if (getFilterHost() == null || getView() == null) {
            return;
        }

        // Makes onPrepareOptionsMenu run again so the menu reflects the new active-filter count.
        getActivity().invalidateOptionsMenu();

        // With data, every section is refreshed and the list replaces the shimmer. Without data,
        // the list is hidden and the shimmer is shown only when both the feature flag and
        // showShimmer are true. A shimmer already showing stays visible until data arrives; for
        // example, onActivityCreated passing false with no data leaves the shimmer as it was.
        if (getFilterHost().getFilterData() != null) {
            updateYourFiltersUi();
            // The delegates refresh their own content here; the separate updateStopsUi and
            // updateTimesUi below only decide whether each layout is shown.
            stopsExposedFilterDelegate.updateUi();
            timesExposedFilterDelegate.updateUi();
            updateFlexDatesUi();
            updateStopsUi();
            updateTimesUi();
            updateAirlinesUi();
            updateAirportsUi();
            updateQualityUi();
            updateDurationUi();
            updateEquipmentUi();
            updateSitesUi();
            updateCabinUi();
            updatePriceUi();
            updateTransportationTypesUi();
            filtersLayout.setVisibility(View.VISIBLE);
            shimmerLoading.setVisibility(View.GONE);
        } else {
            filtersLayout.setVisibility(View.GONE);
            if (a.a(com.pelratra.android.common.AppConfig.class).Feature_Shimmer_Loading_RP() && showShimmer) {
                shimmerLoading.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateStopsUi() {
        // Visibility only: the stops layout is shown when the wrapper built from the host reports
        // ranged stops as visible.
        com.pelratra.android.elvavo.results.filters.flight.z0.f_2 filter = new com.pelratra.android.elvavo.results.filters.flight.z0.f_2(getFilterHost());
        stopsExposedFilterLayout.setVisibility(filter.isRangedStopsVisible() ? View.VISIBLE : View.GONE);
    }

    private void updateTimesUi() {
        // Same visibility-only rule for the exposed times layout.
        com.pelratra.android.elvavo.results.filters.flight.times.j_2 filter = new com.pelratra.android.elvavo.results.filters.flight.times.j_2(getFilterHost());
        timesExposedFilterLayout.setVisibility(filter.isVisible() ? View.VISIBLE : View.GONE);
    }

    private void updateFlexDatesUi() {
        // Pattern shared by the row methods below: a fresh wrapper is built from the host on every
        // update, and a visible filter gets its active flag, count text and a new click listener.
        // The row and its divider are shown or hidden together.
        com.pelratra.android.elvavo.results.filters.flight.s0.d_2 filter = new com.pelratra.android.elvavo.results.filters.flight.s0.d_2(getFilterHost());
        if (filter.isVisible()) {
            flexDatesRow.setActive(filter.isActive());
            flexDatesRow.setSelectedCountText(filter.getSelectedCountText());
            // Set again on each update, replacing the earlier listener. The target fragment is
            // created only when the row is tapped.
            flexDatesRow.setOnClickListener(input -> {
                trackExpandResetToLannenex(f0.h_2.FLEX_DATE, false);
                openFragment(new com.pelratra.android.elvavo.results.filters.flight.s0.c_2());
            });
            flexDatesRow.setVisibility(View.VISIBLE);
            flexDatesDivider.setVisibility(View.VISIBLE);
        } else {
            flexDatesRow.setVisibility(View.GONE);
            flexDatesDivider.setVisibility(View.GONE);
        }
    }

    private void updateAirlinesUi() {
        n filter = new n(getFilterHost());
        if (filter.isVisible()) {
            airlinesRow.setActive(filter.isActive());
            airlinesRow.setSelectedCountText(filter.getSelectedCountText());
            airlinesRow.setOnClickListener(input -> {
                trackExpandResetToLannenex(f0.h_2.AIRLINES, false);
                openFragment(new m());
            });
            airlinesRow.setVisibility(View.VISIBLE);
            airlinesDivider.setVisibility(View.VISIBLE);
        } else {
            airlinesRow.setVisibility(View.GONE);
            airlinesDivider.setVisibility(View.GONE);
        }
    }

    private void updateAirportsUi() {
        com.pelratra.android.elvavo.results.filters.flight.o0.j_2 filter = new com.pelratra.android.elvavo.results.filters.flight.o0.j_2(getFilterHost());
        if (filter.isVisible()) {
            // Unlike most rows, the fragment is created here during the update, and that one
            // instance is reused by every tap until the next update.
            final com.pelratra.android.elvavo.results.filters.flight.o0.h_2 fragment = com.pelratra.android.elvavo.results.filters.flight.o0.i_2.createFragment();
            airportsRow.setActive(filter.isActive());
            airportsRow.setSelectedCountText(filter.getSelectedCountText());
            airportsRow.setOnClickListener(input -> {
                trackExpandResetToLannenex(f0.h_2.AIRPORTS, false);
                openFragment(fragment);
            });
            airportsRow.setVisibility(View.VISIBLE);
            airportsDivider.setVisibility(View.VISIBLE);
        } else {
            airportsRow.setVisibility(View.GONE);
            airportsDivider.setVisibility(View.GONE);
        }
    }

    private void updateQualityUi() {
        com.pelratra.android.elvavo.results.filters.flight.w0.b_2 filter = new com.pelratra.android.elvavo.results.filters.flight.w0.b_2(getFilterHost());
        if (filter.isVisible()) {
            qualityRow.setActive(filter.isActive());
            qualityRow.setSelectedCountText(filter.getSelectedCountText());
            qualityRow.setOnClickListener(input -> {
                trackExpandResetToLannenex(f0.h_2.QUALITY, false);
                openFragment(new com.pelratra.android.elvavo.results.filters.flight.w0.a());
            });
            qualityRow.setVisibility(View.VISIBLE);
            qualityDivider.setVisibility(View.VISIBLE);
        } else {
            qualityRow.setVisibility(View.GONE);
            qualityDivider.setVisibility(View.GONE);
        }
    }

    private void updateDurationUi() {
        com.pelratra.android.elvavo.results.filters.flight.q0.c_2 filter = new com.pelratra.android.elvavo.results.filters.flight.q0.c_2(getFilterHost());
        if (filter.isVisible()) {
            // The duration fragment captures the host's request as it is at update time, not at
            // tap time.
            final b_2 fragment = b_2.createFragment(getFilterHost().getRequest());
            durationRow.setActive(filter.isActive());
            durationRow.setSelectedCountText(filter.getSelectedCountText());
            durationRow.setOnClickListener(input -> {
                trackExpandResetToLannenex(f0.h_2.DURATION, false);
                openFragment(fragment);
            });
            durationRow.setVisibility(View.VISIBLE);
            durationDivider.setVisibility(View.VISIBLE);
        } else {
            durationRow.setVisibility(View.GONE);
            durationDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Same row pattern, but there is no divider to toggle.
     */
    private void updateEquipmentUi() {
        com.pelratra.android.elvavo.results.filters.flight.r0.b_2 filter = new com.pelratra.android.elvavo.results.filters.flight.r0.b_2(getFilterHost());
        if (filter.isVisible()) {
            equipmentRow.setActive(filter.isActive());
            equipmentRow.setSelectedCountText(filter.getSelectedCountText());
            equipmentRow.setOnClickListener(input -> {
                trackExpandResetToLannenex(f0.h_2.AIRCRAFT, false);
                openFragment(new com.pelratra.android.elvavo.results.filters.flight.r0.a());
            });
            equipmentRow.setVisibility(View.VISIBLE);
        } else {
            equipmentRow.setVisibility(View.GONE);
        }
    }

    private void updateSitesUi() {
        com.pelratra.android.elvavo.results.filters.flight.x0.b_2 filter = new com.pelratra.android.elvavo.results.filters.flight.x0.b_2(getFilterHost());
        if (filter.isVisible()) {
            sitesRow.setActive(filter.isActive());
            sitesRow.setSelectedCountText(filter.getSelectedCountText());
            sitesRow.setOnClickListener(input -> {
                trackExpandResetToLannenex(f0.h_2.PROVIDER, false);
                openFragment(new com.pelratra.android.elvavo.results.filters.flight.x0.a());
            });
            sitesRow.setVisibility(View.VISIBLE);
            sitesDivider.setVisibility(View.VISIBLE);
        } else {
            sitesRow.setVisibility(View.GONE);
            sitesDivider.setVisibility(View.GONE);
        }
    }

    private void updateCabinUi() {
        com.pelratra.android.elvavo.results.filters.flight.p0.b_2 filter = new com.pelratra.android.elvavo.results.filters.flight.p0.b_2(getFilterHost());
        if (filter.isVisible()) {
            cabinRow.setActive(filter.isActive());
            cabinRow.setSelectedCountText(filter.getSelectedCountText());
            cabinRow.setOnClickListener(input -> {
                trackExpandResetToLannenex(f0.h_2.CABIN, false);
                openFragment(new com.pelratra.android.elvavo.results.filters.flight.p0.a());
            });
            cabinRow.setVisibility(View.VISIBLE);
            cabinDivider.setVisibility(View.VISIBLE);
        } else {
            cabinRow.setVisibility(View.GONE);
            cabinDivider.setVisibility(View.GONE);
        }
    }

    private void updatePriceUi() {
        com.pelratra.android.elvavo.results.filters.flight.v0.b_2 filter = new com.pelratra.android.elvavo.results.filters.flight.v0.b_2(getFilterHost());
        if (filter.isVisible()) {
            priceRow.setActive(filter.isActive());
            priceRow.setSelectedCountText(filter.getSelectedCountText());
            priceRow.setOnClickListener(input -> {
                trackExpandResetToLannenex(f0.h_2.PRICE, false);
                // The fragment class is generic, so the diamond lets the compiler infer its type
                // argument.
                openFragment(new com.pelratra.android.elvavo.results.filters.flight.v0.a<>());
            });
            priceRow.setVisibility(View.VISIBLE);
            priceDivider.setVisibility(View.VISIBLE);
        } else {
            priceRow.setVisibility(View.GONE);
            priceDivider.setVisibility(View.GONE);
        }
    }

    private void updateTransportationTypesUi() {
        com.pelratra.android.elvavo.results.filters.flight.transportationtype.a transportationTypesFilter =
                new com.pelratra.android.elvavo.results.filters.flight.transportationtype.a(getFilterHost());
        if (transportationTypesFilter.isVisible()) {
            transportationTypeRow.setActive(transportationTypesFilter.isActive());
            transportationTypeRow.setSelectedCountText(transportationTypesFilter.getSelectedCountText());
            transportationTypeRow.setOnClickListener(input -> {
                trackExpandResetToLannenex(f0.h_2.TRANSPORT_TYPE, false);
                openFragment(new com.pelratra.android.elvavo.results.filters.flight.transportationtype.b_2());
            });
            transportationTypeRow.setVisibility(View.VISIBLE);
            transportationTypeDivider.setVisibility(View.VISIBLE);
        } else {
            transportationTypeRow.setVisibility(View.GONE);
            transportationTypeDivider.setVisibility(View.GONE);
        }
    }

    private void updateYourFiltersUi() {
        // Rebuilds the adapter from the host's current your-filters list on every call. This comes
        // from both updateUi and the observer in onActivityCreated.
        if (getView() != null) {
            // The adapter gets two method references, one for toggling an entry and one for reset
            // all; both go back to this fragment.
            com.pelratra.android.elvavo.results.filters.i0 filtersAdapter = new com.pelratra.android.elvavo.results.filters.i0(
                    getFilterHost().getYourFilters(),
                    this::onYourFilterToggled,
                    this::onResetYourFiltersClicked);
            yourFiltersView.setup(filtersAdapter, getViewLifecycleOwner());
        }
    }

    /**
     * The bound requires a DialogFragment that also implements p, so its tracking label is
     * available for the "filter-selected" event sent before the host opens it.
     */
    private <T extends androidx.fragment.app.DialogFragment & p> void openFragment(@NonNull T fragment) {
        com.pelratra.android.tracking.i_2.trackFlightEvent("filter-selected", fragment.getTrackingLabel());
        getFilterHost().openFragment(fragment);
    }

    @Override
    public void openStopsFilterFragment() {
        // Opening through openFragment also sends "filter-selected", so each open records an
        // expand event and a selection event.
        trackExpandResetToLannenex(f0.h_2.STOPS, false);
        openFragment(new com.pelratra.android.elvavo.results.filters.flight.z0.j_2());
    }

    @Override
    public void openTimesFilterFragment() {
        trackExpandResetToLannenex(f0.h_2.TIMES, false);
        // Built at call time from the host's current request, unlike the duration row, which
        // captures it during updateUi.
        openFragment(com.pelratra.android.elvavo.results.filters.flight.times.i_2.createFragment(getFilterHost().getRequest()));
    }

    @Override
    public NestedScrollView getScrollView() {
        // Null until onCreateView has run.
        return scrollView;
    }

    @Override
    public String getTimesTrackingLabel() {
        // Assumes the times delegate exists, that is, after onCreateView.
        return timesExposedFilterDelegate.getTrackingLabel();
    }

    @Override
    public void resetRangedStopsFilterState() {
        // Pattern shared by the reset methods: without filter data nothing is tracked or changed.
        // Otherwise the reset is tracked, the data is changed and the host broadcasts the new
        // state.
        if (hasFilterData()) {
            trackExpandResetToLannenex(f0.h_2.STOPS, true);
            getFilterData().resetAllRangedStops();
            getFilterHost().broadcastCurrentState();
        }
    }

    @Override
    public void resetTimesFilterState() {
        if (hasFilterData()) {
            trackExpandResetToLannenex(f0.h_2.TIMES, true);
            getFilterData().resetTimes();
            getFilterHost().broadcastCurrentState();
        }
    }

    private void resetAirlinesFilterState() {
        if (hasFilterData()) {
            trackExpandResetToLannenex(f0.h_2.AIRLINES, true);
            getFilterData().resetAirlines();
            getFilterHost().broadcastCurrentState();
        }
    }

    private void resetAirportsFilterState() {
        // Two paths. When the host, cast to k0, has iris filter data containing the AIRPORTS key,
        // every item of that entry is reset. Otherwise the flight filter data resets its airports.
        // Both paths mark the search state before broadcasting.
        k0 hostActivity = (k0) getFilterHost();
        if (hostActivity != null && hostActivity.getIrisFilterData() != null
                && hostActivity.getIrisFilterData().containsKey(d_2.AIRPORTS)) {
            trackExpandResetToLannenex(f0.h_2.AIRPORTS, true);
            com.pelratra.android.r1.d.b.b.d_2 airportsFilterData = (com.pelratra.android.r1.d.b.b.d_2)
                    hostActivity.getIrisFilterData().get(d_2.AIRPORTS);
            // If the key maps to null, tracking, marking and broadcasting still happen, but no
            // item is reset.
            if (airportsFilterData != null) {
                // Unchecked cast: the items are assumed to be j_2 instances, each of which is
                // reset.
                for (j_2 filter : (List<j_2>) airportsFilterData.getItems()) {
                    filter.reset();
                }
            }
            setAirportsFilterWasChanged();
            getFilterHost().broadcastCurrentState();
        } else if (hasFilterData()) {
            trackExpandResetToLannenex(f0.h_2.AIRPORTS, true);
            getFilterData().resetAirports();
            setAirportsFilterWasChanged();
            getFilterHost().broadcastCurrentState();
        }
    }

    private void setAirportsFilterWasChanged() {
        // Nothing happens when there is no search state; the host itself is assumed to be present.
        if (getFilterHost().getSearchState() != null) {
            getFilterHost().getSearchState().setAirportsFilterWasChanged();
        }
    }

    private void resetFlexDatesFilterState() {
        if (hasFilterData()) {
            trackExpandResetToLannenex(f0.h_2.FLEX_DATE, true);
            getFilterData().resetFlexDates();
            getFilterHost().broadcastCurrentState();
        }
    }

    private void resetQualityFilterState() {
        if (hasFilterData()) {
            trackExpandResetToLannenex(f0.h_2.QUALITY, true);
            getFilterData().resetQuality();
            getFilterHost().broadcastCurrentState();
        }
    }

    private void resetDurationFilterState() {
        if (hasFilterData()) {
            trackExpandResetToLannenex(f0.h_2.DURATION, true);
            getFilterData().resetDuration();
            getFilterHost().broadcastCurrentState();
        }
    }

    private void resetEquipmentFilterState() {
        if (hasFilterData()) {
            trackExpandResetToLannenex(f0.h_2.AIRCRAFT, true);
            getFilterData().resetEquipment();
            getFilterHost().broadcastCurrentState();
        }
    }

    private void resetSitesFilterState() {
        if (hasFilterData()) {
            trackExpandResetToLannenex(f0.h_2.PROVIDER, true);
            getFilterData().resetSites();
            getFilterHost().broadcastCurrentState();
        }
    }

    private void resetCabinFilterState() {
        if (hasFilterData()) {
            trackExpandResetToLannenex(f0.h_2.CABIN, true);
            getFilterData().resetCabins();
            getFilterHost().broadcastCurrentState();
            // if user reset cabin filter we need to reset cabinData in SearchRequest
            // and fire new search
            getFilterHost().getRequest().clearCabinFilterData();
            getFilterHost().updateSearch();
        }
    }

    private void resetPriceFilterState() {
        if (hasFilterData()) {
            trackExpandResetToLannenex(f0.h_2.PRICE, true);
            getFilterData().resetPrices();
            getFilterHost().broadcastCurrentState();
        }
    }

    private void resetTransportationTypes() {
        if (hasFilterData()) {
            trackExpandResetToLannenex(f0.h_2.TRANSPORT_TYPE, true);
            getFilterData().resetTransportTypes();
            getFilterHost().broadcastCurrentState();
        }
    }

    private void resetFlexibleOptions() {
        // Unlike the row resets, this change is not sent to the changes tracker.
        if (hasFilterData()) {
            getFilterData().resetFlexOptions();
            getFilterHost().broadcastCurrentState();
        }
    }

    private void resetYourFilters() {
        // Does nothing without a host, with an empty your-filters list or without filter data; in
        // those cases there is no broadcast either.
        l0 filterHost = getFilterHost();
        if (filterHost == null) {
            return;
        }
        List<StreamingPollYourFiltersEntry> yourFilters = filterHost.getYourFilters();
        FlightFilterData filterData = hasFilterData() ? getFilterData() : null;
        if (yourFilters.isEmpty() || filterData == null) {
            return;
        }

        for (StreamingPollYourFiltersEntry yourFilter : yourFilters) {
            // Every entry is applied with false and true. The change source is set on each pass,
            // but there is a single broadcast after the loop.
            filterData.apply(yourFilter.getFilterSelections(), false, true);
            filterData.setLastChangeSource(com.pelratra.android.search.filters.model.b_2.FILTER_HISTORY);
        }

        getFilterHost().broadcastCurrentState();
    }

    private void toggleYourFilter(String hash) {
        // Uses the same early returns as resetYourFilters, so nothing happens without a host,
        // entries or filter data.
        l0 filterHost = getFilterHost();
        if (filterHost == null) {
            return;
        }
        List<StreamingPollYourFiltersEntry> yourFilters = filterHost.getYourFilters();
        FlightFilterData filterData = hasFilterData() ? getFilterData() : null;
        if (yourFilters.isEmpty() || filterData == null) {
            return;
        }

        for (StreamingPollYourFiltersEntry yourFilter : yourFilters) {
            // Only the first entry whose label equals the hash is applied, with the opposite of
            // its current selection. For example, a selected entry is applied with false.
            if (hash.equals(yourFilter.getLabel())) {
                boolean selected = !yourFilter.isSelected();
                filterData.apply(yourFilter.getFilterSelections(), selected, false);
                filterData.setLastChangeSource(com.pelratra.android.search.filters.model.b_2.FILTER_HISTORY);
                break;
            }
        }

        // Runs even when no label matched, as long as entries and filter data exist.
        getFilterHost().broadcastCurrentState();
    }

    /**
     * User clicked on "Reset all" button in "Your Filters" section
     */
    public kotlin.j0 onResetYourFiltersClicked() {
        // Returning null satisfies the kotlin.j0 return type required by the method reference
        // given to the adapter.
        resetYourFilters();
        return null;
    }

    /**
     * User clicked on the some "Your Filter"
     */
    public kotlin.j0 onYourFilterToggled(String hash) {
        toggleYourFilter(hash);
        // Airports entries also mark the search state, as the airports row reset does.
        if (FlightFilterData.isAirportsFilter(hash)) {
            setAirportsFilterWasChanged();
        }
        return null;
    }

    private void toggleFlexibleOption(CategoryFilter categoryFilter) {
        // The category is toggled before the host is checked, so the toggle happens even when
        // detached.
        categoryFilter.toggle();

        l0 filterHost = getFilterHost();
        if (filterHost != null) {
            StreamingFilterData filterData = filterHost.getFilterData();
            if (filterData != null) {
                // Marked as a user change, unlike the FILTER_HISTORY source used by your-filters
                // entries. The broadcast below still runs when the host has no filter data.
                filterData.setLastChangeSource(com.pelratra.android.search.filters.model.b_2.USER);
            }
            filterHost.broadcastCurrentState();
        }
    }

    private void trackExpandResetToLannenex(@NonNull f0.h_2 type, boolean reset) {
        // The result token is the poll response's search id, or null when there is no search state
        // or no poll response. The host itself is assumed present.
        ElvaVoState searchState = getFilterHost().getSearchState();
        String resultToken = searchState != null && searchState.getPollResponse() != null ? searchState.getPollResponse().getSearchId() : null;
        // Reset links pass true and row taps pass false, which selects RESET or EXPAND for the
        // same filter type.
        f0.e_2 action = reset ? f0.e_2.RESET : f0.e_2.EXPAND;
        filterChangesTracker.trackFlightsExpandCollapseReset(resultToken, type, action);
    }

}
