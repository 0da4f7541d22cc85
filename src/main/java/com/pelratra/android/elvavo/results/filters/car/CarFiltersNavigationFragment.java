/*
 * Drives the car filter navigation screen: it inflates a scrolling layout of exposed filter
 * sections and navigation rows, then keeps their content and visibility in step with the filter
 * data held by the hosting activity. The activity is cast to StreamingCarFiltersHost, which
 * supplies filter data, search state and currency code and opens the detail filter fragments. Five
 * exposed-section delegates get restored state in onCreateView, receive their initial values in
 * onActivityCreated and onFilterDataChanged, and write their state into one nested Bundle in
 * onSaveInstanceState. Every refresh goes through updateUi, which shows a shimmer placeholder
 * until filter data exists. Reset requests are forwarded to the CarFiltersViewModel fetched in
 * onViewCreated.
 */
package com.pelratra.android.elvavo.results.filters.car;

import carcapacity.CarCapacityExposedFilterDelegate;
import carcapacity.CarPassengersAndBagsFilters;

import nc.CarSearchState;
import app.cars.filter.CarSharingFilterController;
import app.cars.filter.CarSharingFilterSummary;
import di.ServiceLocator;
import app.explore.search.SearchFilterTracker;
import viewmodel.ViewModelHelper;
import app.tracking2.FilterTracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.AppResources;
import com.pelratra.android.preferences.currency.PriceFormatter;
import com.pelratra.android.search.cars.ui.CarFiltersViewModel;
import com.pelratra.android.elvavo.results.filters.FilterHeader;
import com.pelratra.android.elvavo.results.filters.FilterNavigationLayout;
import com.pelratra.android.elvavo.results.filters.TrackingLabeled;
import com.pelratra.android.elvavo.results.filters.YourFiltersView;
import com.pelratra.android.elvavo.results.filters.car.agencies.AgenciesFilterFragment;
import com.pelratra.android.elvavo.results.filters.car.agencies.AgenciesFilterState;
import com.pelratra.android.elvavo.results.filters.car.capacity.CarCapacityExposedFilterLayout;
import com.pelratra.android.elvavo.results.filters.car.carclass.CarClassExposedFilterDelegate;
import com.pelratra.android.elvavo.results.filters.car.carclass.CarClassExposedFilterLayout;
import com.pelratra.android.elvavo.results.filters.car.carclass.CarClassFilterFragment;
import com.pelratra.android.elvavo.results.filters.car.carclass.CarClassFilterState;
import com.pelratra.android.elvavo.results.filters.car.eco.CarEcoFriendlyExposedFilterLayout;
import com.pelratra.android.elvavo.results.filters.car.eco.EcoFriendlyFilterSection;
import com.pelratra.android.elvavo.results.filters.car.eco.EcoFriendlyFilterSummary;
import com.pelratra.android.elvavo.results.filters.car.features.FeaturesFilterFragment;
import com.pelratra.android.elvavo.results.filters.car.features.FeaturesFilterSummary;
import com.pelratra.android.elvavo.results.filters.car.fees.FeesFilterFragment;
import com.pelratra.android.elvavo.results.filters.car.fees.FeesFilterSummary;
import com.pelratra.android.elvavo.results.filters.car.location.LocationFilterFragment;
import com.pelratra.android.elvavo.results.filters.car.location.LocationFilterSetting;
import com.pelratra.android.elvavo.results.filters.car.policies.CarPoliciesFilterLayout;
import com.pelratra.android.elvavo.results.filters.car.policies.PoliciesFilter;
import com.pelratra.android.elvavo.results.filters.car.price.CarPriceExposedFilterDelegate;
import com.pelratra.android.elvavo.results.filters.car.price.CarPriceExposedFilterLayout;
import com.pelratra.android.elvavo.results.filters.car.price.CarPriceFilter;
import com.pelratra.android.elvavo.results.filters.car.sharing.CarSharingFilterLayout;
import com.pelratra.android.elvavo.results.filters.car.sites.SitesFilterFragment;
import com.pelratra.android.elvavo.results.filters.car.sites.SitesFilterSummary;
import com.pelratra.android.elvavo.results.filters.FilterMenuUtil;
import com.pelratra.android.elvavo.results.filters.FilterDataListener;

/**
 * Implementing FilterDataListener gives this fragment the onFilterDataChanged callback, which
 * re-seeds the delegates and rebuilds the screen.
 */
public class CarFiltersNavigationFragment extends BaseFragment implements FilterDataListener {
    public static final String TAG = "CarFiltersNavigationFragment.TAG";

    /**
     * Key for the single nested Bundle that holds the saved state of all five exposed-section
     * delegates.
     */
    private static final String KEY_DELEGATES_STATE = "CarFiltersNavigationFragment.KEY_DELEGATES_STATE";

    // restores the state of the delegates if those are not initialized (i.e., after rotation)
    private Bundle delegatesState = null;

    /**
     * Its vertical offset is read by getScrollPosition and set by scrollTo, which lets callers
     * keep the scroll position.
     */
    private NestedScrollView scrollView;

    /**
     * updateUi keeps filtersLayout and shimmerLoading mutually exclusive: the filters while filter
     * data exists, the shimmer while it is null.
     */
    private View filtersLayout;
    private View shimmerLoading;

    private YourFiltersView yourFiltersView;

    /**
     * These layouts are handed to the delegates that fill them, while their own visibility is set
     * separately by the update*Ui methods below.
     */
    private CarClassExposedFilterLayout exposedClassLayout;
    private CarEcoFriendlyExposedFilterLayout exposedEcoFriendlyLayout;
    private CarCapacityExposedFilterLayout exposedCapacityLayout;
    private CarPriceExposedFilterLayout exposedPriceLayout;
    private CarPoliciesFilterLayout policiesLayout;
    private CarSharingFilterLayout carSharingFilterLayout;
    /**
     * Each navigation row has a divider that is shown or hidden together with the row's summary
     * visibility; sitesRow has no divider.
     */
    private FilterNavigationLayout feesRow;
    private View feesDivider;

    private FilterNavigationLayout locationRow;
    private View locationDivider;
    private FilterNavigationLayout agenciesRow;
    private View agenciesDivider;
    private FilterNavigationLayout featuresRow;
    private View featuresDivider;
    private FilterNavigationLayout sitesRow;


    /**
     * These services are looked up when the fragment instance is constructed, before any lifecycle
     * callback runs.
     */
    private final SearchFilterTracker filterChangesTracker = (SearchFilterTracker) ServiceLocator.get(SearchFilterTracker.class);

    /**
     * Used only by anyFilterActive, whose count decides how the options menu is set up.
     */
    private final ActiveCarFiltersCounter carFilterUtils = (ActiveCarFiltersCounter) ServiceLocator.get(ActiveCarFiltersCounter.class);
    private final PriceFormatter priceFormatter = (PriceFormatter) ServiceLocator.get(PriceFormatter.class);
    private final FilterTracker tracker = (FilterTracker) ServiceLocator.get(FilterTracker.class);
    /**
     * Set in onViewCreated, after onCreateView has returned. The method references such as
     * activityViewModel::resetLocationFilterState bind their receiver when the header is built, so
     * updateUi must not build headers before this field is set.
     */
    private CarFiltersViewModel activityViewModel;

    /**
     * Unlike the other five delegates, this controller gets no saved state, no onCreate call and
     * no initial values; only its updateUi is called.
     */
    private CarSharingFilterController carSharingFilterDelegate;

    /**
     * Returns false when no host is attached; otherwise true when at least one filter counts as
     * active for the host's data and currency.
     */
    private boolean anyFilterActive() {
        StreamingCarFiltersHost filterHost = getFilterHost();
        if (filterHost == null) {
            return false;
        }
        return carFilterUtils.getActiveFiltersCount(filterHost, getResources(), filterHost.getCurrencyCode()) > 0;
    }

    /**
     * These five delegates share one lifecycle: onCreate with restored state,
     * updateInitialFilterValues, updateUi and onSaveInstanceState.
     */
    private CarClassExposedFilterDelegate carClassExposedFilterDelegate;
    private EcoFriendlyFilterSection carEcoFriendlyFilterDelegate;
    private CarPriceExposedFilterDelegate carPriceExposedFilterDelegate;
    private CarCapacityExposedFilterDelegate carCapacityExposedFilterDelegate;
    private PoliciesFilter carPoliciesFilterDelegate;

    /**
     * These change checks read the delegates directly, so they may only be called after
     * onCreateView has created them.
     */
    public boolean didCapacityFilterChange() {
        return carCapacityExposedFilterDelegate.didCapacityChange();
    }

    public boolean didCarClassChange() {
        return carClassExposedFilterDelegate.didFilterChange();
    }

    public boolean didPriceFilterChange() {
        return carPriceExposedFilterDelegate.didPricesChange();
    }

    public boolean didEcoFriendlyChange() {
        return carEcoFriendlyFilterDelegate.didFilterChange();
    }

    /**
     * Requires the view to exist, since scrollView is bound in onCreateView.
     */
    public int getScrollPosition() {
        return scrollView.getScrollY();
    }

    /**
     * Reports a filter row being opened or reset. The search id stays null when no host or no
     * search state is present; every caller in this class passes reset as false, so the action
     * sent is EXPAND.
     */
    private void trackExpandResetToLannenex(SearchFilterTracker.CarsFilter filter, boolean reset) {
        StreamingCarFiltersHost filterHost = getFilterHost();
        String searchId = null;
        CarSearchState state = null;
        if (filterHost != null) {
            state = getFilterHost().getSearchState();
        }
        if (state != null) {
            searchId = state.getSearchId();
        }
        SearchFilterTracker.ExpandCollapseAction action = reset ? SearchFilterTracker.ExpandCollapseAction.RESET : SearchFilterTracker.ExpandCollapseAction.EXPAND;
        filterChangesTracker.trackCarsExpandCollapseReset(searchId, filter, action);
    }

    /**
     * Looks up the view model here, after the view exists, so it is ready before onActivityCreated
     * calls updateUi.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activityViewModel = ViewModelHelper.getViewModel(this, CarFiltersViewModel.class);
    }

    /**
     * Binds every view, builds the delegates from any restored state, and wires the navigation
     * rows to open their detail fragments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(AppResources.layout.elvavo_cars_filters_navigationfragment, container, false);

        scrollView = view.findViewById(AppResources.id.scrollView);
        filtersLayout = view.findViewById(AppResources.id.scrollRoot);
        shimmerLoading = view.findViewById(AppResources.id.shimmerLoading);
        yourFiltersView = view.findViewById(AppResources.id.yourFiltersView);
        exposedClassLayout = view.findViewById(AppResources.id.exposedClassLayout);
        exposedEcoFriendlyLayout = view.findViewById(AppResources.id.exposedEcoFriendlyLayout);
        exposedCapacityLayout = view.findViewById(AppResources.id.capacityLayout);
        exposedPriceLayout = view.findViewById(AppResources.id.exposedPriceLayout);
        policiesLayout = view.findViewById(AppResources.id.policiesLayout);
        carSharingFilterLayout = view.findViewById(AppResources.id.carSharingLayout);
        feesRow = view.findViewById(AppResources.id.feesRow);
        feesDivider = view.findViewById(AppResources.id.feesDivider);
        locationRow = view.findViewById(AppResources.id.locationRow);
        locationDivider = view.findViewById(AppResources.id.locationDivider);
        agenciesRow = view.findViewById(AppResources.id.agenciesRow);
        agenciesDivider = view.findViewById(AppResources.id.agenciesDivider);
        featuresRow = view.findViewById(AppResources.id.featuresRow);
        featuresDivider = view.findViewById(AppResources.id.featuresDivider);
        sitesRow = view.findViewById(AppResources.id.sitesRow);

        // All five delegates read from, and later write into, the same Bundle, so their keys share
        // one namespace. delegatesState is null on a fresh start.
        carClassExposedFilterDelegate = new CarClassExposedFilterDelegate(getActivity(), this, exposedClassLayout);
        carClassExposedFilterDelegate.onCreate(delegatesState);
        carEcoFriendlyFilterDelegate = new EcoFriendlyFilterSection(getActivity(), this, exposedEcoFriendlyLayout);
        carEcoFriendlyFilterDelegate.onCreate(delegatesState);
        carPriceExposedFilterDelegate = new CarPriceExposedFilterDelegate(getActivity(), this, exposedPriceLayout);
        carPriceExposedFilterDelegate.onCreate(delegatesState);
        carCapacityExposedFilterDelegate = new CarCapacityExposedFilterDelegate(getActivity(), this, exposedCapacityLayout);
        carCapacityExposedFilterDelegate.onCreate(delegatesState);
        carPoliciesFilterDelegate = new PoliciesFilter(getActivity(), this, policiesLayout);
        carPoliciesFilterDelegate.onCreate(delegatesState);

        // requireActivity throws if the fragment is detached, whereas the delegates above receive
        // a possibly null getActivity result.
        carSharingFilterDelegate = new CarSharingFilterController(requireActivity(), this, carSharingFilterLayout);

        // Clearing the restored state means a later recreation of the view starts the delegates
        // fresh, and onSaveInstanceState then saves from the live delegates instead of forwarding
        // this bundle.
        delegatesState = null;

        // Each row click first tracks an EXPAND for its filter, then opens the detail fragment
        // through openFragment, which also logs the selection.
        feesRow.setOnClickListener(v -> {
            trackExpandResetToLannenex(SearchFilterTracker.CarsFilter.KNOWN_FEES, false);
            openFragment(new FeesFilterFragment());
        });
        // The location fragment also needs the current search request, which is passed as a
        // Parcelable argument. Unlike the tracking call, this path does not null-check the host or
        // its search state.
        locationRow.setOnClickListener(v -> {
            trackExpandResetToLannenex(SearchFilterTracker.CarsFilter.LOCATION, false);
            Bundle bundle = new Bundle();
            bundle.putParcelable("LocationFilterFragment.ARG_REQUEST", getFilterHost().getSearchState().getRequest());
            LocationFilterFragment fragment = new LocationFilterFragment();
            fragment.setArguments(bundle);
            openFragment(fragment);
        });

        agenciesRow.setOnClickListener(v -> {
            trackExpandResetToLannenex(SearchFilterTracker.CarsFilter.AGENCY, false);
            openFragment(new AgenciesFilterFragment());
        });

        featuresRow.setOnClickListener(v -> {
            trackExpandResetToLannenex(SearchFilterTracker.CarsFilter.OPTIONS, false);
            openFragment(new FeaturesFilterFragment());
        });

        sitesRow.setOnClickListener(v -> {
            trackExpandResetToLannenex(SearchFilterTracker.CarsFilter.PROVIDER, false);
            openFragment(new SitesFilterFragment());
        });

        return view;
    }

    /**
     * Runs before onCreateView, so the delegate state pulled from the saved bundle is ready when
     * the delegates are constructed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegatesState = savedInstanceState == null ? null : savedInstanceState.getBundle(KEY_DELEGATES_STATE);
    }

    /**
     * Seeds each delegate's initial values from the host's current filters, then sets the title
     * and renders. The delegates exist here because onCreateView has already run.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        carClassExposedFilterDelegate.updateInitialFilterValues();
        carEcoFriendlyFilterDelegate.updateInitialFilterValues();
        carPriceExposedFilterDelegate.updateInitialFilterValues();
        carCapacityExposedFilterDelegate.updateInitialFilterValues();
        carPoliciesFilterDelegate.updateInitialFilterValues();
        updateTitle();
        updateUi();
    }

    /**
     * carClassExposedFilterDelegate serves as the marker for all five, since they are created
     * together in onCreateView. If the view was never created, the bundle restored in onCreate is
     * passed through unchanged so it survives one more save and restore.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (carClassExposedFilterDelegate != null) {
            Bundle state = new Bundle();
            carClassExposedFilterDelegate.onSaveInstanceState(state);
            carEcoFriendlyFilterDelegate.onSaveInstanceState(state);
            carPriceExposedFilterDelegate.onSaveInstanceState(state);
            carCapacityExposedFilterDelegate.onSaveInstanceState(state);
            carPoliciesFilterDelegate.onSaveInstanceState(state);
            outState.putBundle(KEY_DELEGATES_STATE, state);
        } else if (delegatesState != null) {
            // in case the delegates are not initialized, just pass along the restored state
            outState.putBundle(KEY_DELEGATES_STATE, delegatesState);
        }
    }

    /**
     * Called again after updateUi invalidates the options menu, so the menu tracks whether any
     * filter is active.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        FilterMenuUtil.setupNavigationFiltersMenu(menu, anyFilterActive());
    }

    /**
     * Skipped when no host is attached.
     */
    private void updateTitle() {
        if (getFilterHost() != null) {
            getFilterHost().setFilterTitle(AppResources.string.flightsearch_filter_title);
        }
    }

    /**
     * Returns early without host or view, because the views and delegates it touches come from
     * onCreateView. Delegates refresh their content first, then the summary checks set which
     * sections and rows are visible.
     */
    private void updateUi() {
        if (getFilterHost() == null || getView() == null) {
            return;
        }
        // Invalidating the menu makes onPrepareOptionsMenu run again and recompute
        // anyFilterActive.
        getActivity().invalidateOptionsMenu();
        StreamingCarFiltersHost host = getFilterHost();
        if (host.getFilterData() != null) {
            updateYourFiltersUi();
            carClassExposedFilterDelegate.updateUi();
            carEcoFriendlyFilterDelegate.updateUi();
            carPriceExposedFilterDelegate.updateUi();
            carCapacityExposedFilterDelegate.updateUi();
            carPoliciesFilterDelegate.updateUi();
            carSharingFilterDelegate.updateUi();
            updateClassUi();
            updateEcoFriendlyUi();
            updateFeesUi();
            updateLocationUi();
            updateAgenciesUi();
            updateFeaturesUi();
            updateCapacityUi();
            updatePriceUi();
            updateSitesUi();
            updateCarSharingUi();
            filtersLayout.setVisibility(View.VISIBLE);
            shimmerLoading.setVisibility(View.GONE);
        } else {
            filtersLayout.setVisibility(View.GONE);
            shimmerLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * getViewLifecycleOwner throws when there is no view, hence the getView check.
     */
    private void updateYourFiltersUi() {
        if (getView() != null) {
            yourFiltersView.setup(null, getViewLifecycleOwner());
        }
    }

    /**
     * Each update*Ui method builds a new summary object from the host's current data on every
     * refresh and maps isVisible to VISIBLE or GONE.
     */
    private void updateClassUi() {
        CarClassFilterState classState = new CarClassFilterState(getFilterHost(), getResources());
        exposedClassLayout.setVisibility(classState.isVisible() ? View.VISIBLE : View.GONE);
    }

    private void updateEcoFriendlyUi() {
        StreamingCarFiltersHost host = getFilterHost();
        EcoFriendlyFilterSummary eco = new EcoFriendlyFilterSummary(host, requireContext().getResources());
        exposedEcoFriendlyLayout.setVisibility(eco.isVisible() ? View.VISIBLE : View.GONE);
    }

    private void updateCarSharingUi() {
        StreamingCarFiltersHost host = getFilterHost();
        CarSharingFilterSummary carSharing = new CarSharingFilterSummary(host, requireContext().getResources());
        carSharingFilterLayout.setVisibility(carSharing.isVisible() ? View.VISIBLE : View.GONE);
    }

    private void updateCapacityUi() {
        CarPassengersAndBagsFilters capacityFilter = new CarPassengersAndBagsFilters(getFilterHost());
        exposedCapacityLayout.setVisibility(capacityFilter.isVisible() ? View.VISIBLE : View.GONE);
    }

    public void openCarClassFilterFragment() {
        trackExpandResetToLannenex(SearchFilterTracker.CarsFilter.TYPE, false);
        openFragment(new CarClassFilterFragment());
    }

    /**
     * The intersection bound guarantees the fragment is both a DialogFragment and TrackingLabeled,
     * so its tracking label can be logged before the host opens it. The host is not null-checked
     * here, so this needs an attached activity.
     */
    public <T extends DialogFragment & TrackingLabeled> void openFragment(T fragment) {
        tracker.trackCarEvent("filter-selected", fragment.getTrackingLabel());
        StreamingCarFiltersHost filterHost = getFilterHost();
        filterHost.openFragment(fragment);
    }

    /**
     * The price summary also takes the formatter and the host's currency code.
     */
    private void updatePriceUi() {
        StreamingCarFiltersHost host = getFilterHost();
        CarPriceFilter carPriceFilter = new CarPriceFilter(
                host,
                getResources(),
                priceFormatter,
                host.getCurrencyCode());
        exposedPriceLayout.setVisibility(carPriceFilter.isVisible() ? View.VISIBLE : View.GONE);
    }

    /**
     * FilterHeader is built from a null first argument, the selected-count text, the active flag,
     * the visibility flag and the reset callback. The divider follows the same visibility.
     */
    private void updateLocationUi() {
        LocationFilterSetting locationFilterSetting = new LocationFilterSetting(getFilterHost(), getResources());
        FilterHeader header = new FilterHeader(
                null,
                locationFilterSetting.getSelectedCountText(),
                locationFilterSetting.isActive(),
                locationFilterSetting.isVisible(),
                activityViewModel::resetLocationFilterState
        );
        locationRow.updateUi(header);
        if (locationFilterSetting.isVisible()) {
            locationDivider.setVisibility(View.VISIBLE);
        } else {
            locationDivider.setVisibility(View.GONE);
        }
    }

    private void updateAgenciesUi() {
        AgenciesFilterState agenciesFilterState = new AgenciesFilterState(getFilterHost(), getResources());
        FilterHeader header = new FilterHeader(
                null,
                agenciesFilterState.getSelectedCountText(),
                agenciesFilterState.isActive(),
                agenciesFilterState.isVisible(),
                activityViewModel::resetAgenciesFilterState
        );
        agenciesRow.updateUi(header);
        if (agenciesFilterState.isVisible()) {
            agenciesDivider.setVisibility(View.VISIBLE);
        } else {
            agenciesDivider.setVisibility(View.GONE);
        }
    }

    private void updateFeaturesUi() {
        FeaturesFilterSummary featuresFilterSummary = new FeaturesFilterSummary(getFilterHost(), getResources());
        FilterHeader header = new FilterHeader(
                null,
                featuresFilterSummary.getSelectedCountText(),
                featuresFilterSummary.isActive(),
                featuresFilterSummary.isVisible(),
                activityViewModel::resetFeaturesFilterState
        );
        featuresRow.updateUi(header);
        if (featuresFilterSummary.isVisible()) {
            featuresDivider.setVisibility(View.VISIBLE);
        } else {
            featuresDivider.setVisibility(View.GONE);
        }
    }

    /**
     * The fees header passes null for the count text as well, so the row shows no selection count.
     */
    private void updateFeesUi() {
        FeesFilterSummary feesFilterSummary = new FeesFilterSummary(getFilterHost(), getResources());
        FilterHeader header = new FilterHeader(
                null,
                null,
                feesFilterSummary.isActive(),
                feesFilterSummary.isVisible(),
                activityViewModel::resetFeesFilterState
        );
        feesRow.updateUi(header);
        if (feesFilterSummary.isVisible()) {
            feesDivider.setVisibility(View.VISIBLE);
        } else {
            feesDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Same header pattern as the other rows, without a divider to toggle.
     */
    private void updateSitesUi() {
        SitesFilterSummary sitesFilterSummary = new SitesFilterSummary(getFilterHost(), getResources());
        FilterHeader header = new FilterHeader(
                null,
                sitesFilterSummary.getSelectedCountText(),
                sitesFilterSummary.isActive(),
                sitesFilterSummary.isVisible(),
                activityViewModel::resetSitesFilterState
        );
        sitesRow.updateUi(header);
    }

    /**
     * These public reset methods forward straight to the view model, so they require onViewCreated
     * to have run.
     */
    public void resetCarClassFilterState() {
        activityViewModel.resetCarClassFilterState();
    }

    public void resetEcoFriendlyFilterState() {
        activityViewModel.resetEcoFriendlyFilterState();
    }

    public void resetCapacityFilterState() {
        activityViewModel.resetCapacityFilterState();
    }

    public void resetPoliciesFilterState() {
        activityViewModel.resetPoliciesFilterState();
    }

    public void resetCarSharingFilterState() {
        activityViewModel.resetCarSharingFilterState();
    }

    public void resetPriceFilterState() {
        activityViewModel.resetPriceFilterState();
    }

    /**
     * Changes only the vertical offset and keeps the current horizontal one.
     */
    public void scrollTo(int y) {
        scrollView.scrollTo(scrollView.getScrollX(), y);
    }

    /**
     * May arrive before onCreateView has built the delegates, hence the per-delegate null checks.
     * updateUi still runs afterwards and applies its own host and view guards.
     */
    @Override
    public void onFilterDataChanged() {
        if (getFilterHost() != null) {
            if (carClassExposedFilterDelegate != null) {
                carClassExposedFilterDelegate.updateInitialFilterValues();
            }
            if (carEcoFriendlyFilterDelegate != null) {
                carEcoFriendlyFilterDelegate.updateInitialFilterValues();
            }
            if (carPriceExposedFilterDelegate != null) {
                carPriceExposedFilterDelegate.updateInitialFilterValues();
            }
            if (carCapacityExposedFilterDelegate != null) {
                carCapacityExposedFilterDelegate.updateInitialFilterValues();
            }
            if (carPoliciesFilterDelegate != null) {
                carPoliciesFilterDelegate.updateInitialFilterValues();
            }
        }
        updateUi();
    }

    /**
     * Returns null when detached, which most callers check. A hosting activity that is not a
     * StreamingCarFiltersHost makes this cast throw ClassCastException.
     */
    private StreamingCarFiltersHost getFilterHost() {
        return (StreamingCarFiltersHost) getActivity();
    }

}
