/*
 * Shows the hotel filter overview screen: exposed filter widgets for price, stars, reviews,
 * property types and the talvavik group, plus tappable rows that each open a detail filter
 * fragment through the host activity. onCreateView binds every widget to a field and attaches the
 * row click listeners. onActivityCreated then gets the view model and subscribes each widget to
 * its LiveData, so the fields must be bound before those observers run. The view model also
 * carries the scroll offset from onPause to the next onActivityCreated, and the active filter
 * count used to set up the options menu.
 */
package com.pelratra.android.elvavo.results.filters.hotel;

import app.tracking2.FilterTracker;

import di.ServiceLocator;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.databinding.SearchStaysFiltersNavigationPropertyTypesBinding;
import com.pelratra.android.search.hotels.viewmodel.CaldeLiaViewModel;
import com.pelratra.android.elvavo.results.filters.FilterHeader;
import com.pelratra.android.elvavo.results.filters.FilterMenuUtil;
import com.pelratra.android.elvavo.results.filters.FilterNavigationLayout;
import com.pelratra.android.elvavo.results.filters.TrackingLabeled;
import com.pelratra.android.elvavo.results.filters.YourFiltersView;
import com.pelratra.android.elvavo.results.filters.hotel.ambience.AmbienceFilterFragment;
import com.pelratra.android.elvavo.results.filters.hotel.amenities.AmenitiesFilterFragment;
import com.pelratra.android.elvavo.results.filters.hotel.cities.CitiesFilterFragment;
import com.pelratra.android.elvavo.results.filters.hotel.talvavik.HotelTalvavikExposedFilterLayout;
import com.pelratra.android.elvavo.results.filters.hotel.location.LocationFilterFragment;
import com.pelratra.android.elvavo.results.filters.hotel.more.MoreOptionsFilterFragment;
import com.pelratra.android.elvavo.results.filters.hotel.names.NamesFilterFragment;
import com.pelratra.android.elvavo.results.filters.hotel.neighborhoods.NeighborhoodsFilterFragment;
import com.pelratra.android.elvavo.results.filters.hotel.price.HotelPriceExposedFilterLayout;
import com.pelratra.android.elvavo.results.filters.hotel.propertytypes.PropertyTypesFilter;
import com.pelratra.android.elvavo.results.filters.hotel.reviews.HotelReviewsExposedFilterLayout;
import com.pelratra.android.elvavo.results.filters.hotel.sites.SitesFilterFragment;
import com.pelratra.android.elvavo.results.filters.hotel.stars.HotelStarsExposedFilterLayout;

import app.explore.search.SearchFilterTracker.HotelsFilter;
import functions.FragmentFactory;

public class HotelFiltersNavigationFragment extends BaseFragment {

    public static final String TAG = "HotelFiltersNavigationFragment.TAG";

    /**
     * Resolved once, when the fragment instance is constructed, and used only to record which
     * detail filter was opened.
     */
    private final FilterTracker tracker = ServiceLocator.get(FilterTracker.class);

    /**
     * Assigned in onActivityCreated and null before that, which is why onPrepareOptionsMenu checks
     * it.
     */
    private HotelFiltersNavigationViewModel model;

    private View filtersLayout;
    private View shimmerLoading;
    private HotelStarsExposedFilterLayout starsExposedFilterLayout;
    private HotelReviewsExposedFilterLayout reviewsExposedFilterLayout;
    private HotelPriceExposedFilterLayout priceExposedFilterLayout;
    private HotelTalvavikExposedFilterLayout talvavikExposedFilterLayout;
    private View namesDivider;
    private View neighborhoodsDivider;
    private View locationDivider;
    private View citiesDivider;
    private FilterNavigationLayout namesRow;
    private FilterNavigationLayout amenitiesRow;
    private View amenitiesDivider;
    private FilterNavigationLayout locationRow;
    private FilterNavigationLayout ambienceRow;
    private View ambienceDivider;
    private FilterNavigationLayout neighborhoodsRow;
    private FilterNavigationLayout citiesRow;
    private View sitesDivider;
    private FilterNavigationLayout sitesRow;
    private FilterNavigationLayout moreRow;
    private NestedScrollView scrollView;
    private YourFiltersView yourFiltersView;
    private SearchStaysFiltersNavigationPropertyTypesBinding exposedPropertyTypesBinding;

    /**
     * Annotated nullable; both callers skip their work when no host comes back.
     */
    private @Nullable
    HotelFiltersHost getFiltersActivity() {
        return ContextUtils.castContextTo(getActivity(), HotelFiltersHost.class);
    }

    /**
     * Both bounds are needed: the host accepts an AbsFilterFragment, and the tracker needs
     * getTrackingLabel from TrackingLabeled. The factory is called only when a host exists, so
     * without a host no fragment is built or tracked. The event is recorded before the host opens
     * the fragment.
     */
    private <T extends AbsFilterFragment<?> & TrackingLabeled> void openFragment(FragmentFactory<T> fragmentFactory) {
        HotelFiltersHost activity = getFiltersActivity();
        if (activity != null) {
            T fragment = fragmentFactory.call();
            tracker.trackHotelEvent("filter-selected", fragment.getTrackingLabel());
            activity.openFilterFragment(fragment);
        }
    }

    /**
     * The header is passed to the row even when it is null, leaving the row to handle that case.
     * The divider shows only for a non-null header that reports itself visible; a null or hidden
     * header sets the divider to GONE, so it takes no space.
     */
    private void updateFilterNavigationLayout(FilterHeader filterHeader, FilterNavigationLayout filterNavigationLayout, View divider) {
        filterNavigationLayout.updateUi(filterHeader);
        divider.setVisibility(filterHeader != null && filterHeader.isVisible() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same instance, with its saved scroll offset, comes back
        // across view recreation and configuration changes.
        model = new ViewModelProvider(this).get(HotelFiltersNavigationViewModel.class);
        // The two visibility observers work as a pair: true shows the filters and hides the
        // shimmer, while false or null hides the filters and shows the shimmer as a loading state.
        model.getVisibilityLiveData().observe(getViewLifecycleOwner(), visibility -> {
            filtersLayout.setVisibility(visibility != null && visibility ? View.VISIBLE : View.GONE);
        });
        model.getVisibilityLiveData().observe(getViewLifecycleOwner(), visibility -> {
            shimmerLoading.setVisibility(visibility != null && visibility ? View.GONE : View.VISIBLE);
        });
        // The exposed layouts take the emitted value directly; rows that have dividers go through
        // updateFilterNavigationLayout instead.
        model.getTalvavikViewModel().observe(getViewLifecycleOwner(), talvavikExposedFilterLayout::updateUi);
        model.getPriceViewModel().observe(getViewLifecycleOwner(), priceExposedFilterLayout::updateUi);
        model.getStarsViewModel().observe(getViewLifecycleOwner(), starsExposedFilterLayout::updateUi);
        model.getReviewsViewModel().observe(getViewLifecycleOwner(), reviewsExposedFilterLayout::updateUi);
        model.getAmenitiesViewModel().observe(getViewLifecycleOwner(), filterHeader -> updateFilterNavigationLayout(filterHeader, amenitiesRow, amenitiesDivider));
        model.getAmbienceViewModel().observe(getViewLifecycleOwner(), filterHeader -> updateFilterNavigationLayout(filterHeader, ambienceRow, ambienceDivider));
        model.getNeighborhoodsViewModel().observe(getViewLifecycleOwner(), filterHeader -> updateFilterNavigationLayout(filterHeader, neighborhoodsRow, neighborhoodsDivider));
        model.getCitiesViewModel().observe(getViewLifecycleOwner(), filterHeader -> updateFilterNavigationLayout(filterHeader, citiesRow, citiesDivider));
        model.getSitesViewModel().observe(getViewLifecycleOwner(), filterHeader -> updateFilterNavigationLayout(filterHeader, sitesRow, sitesDivider));
        model.getNamesViewModel().observe(getViewLifecycleOwner(), filterHeader -> updateFilterNavigationLayout(filterHeader, namesRow, namesDivider));
        // The more-options row has no divider, so it is updated without the helper.
        model.getMoreOptionsViewModel().observe(getViewLifecycleOwner(), moreRow::updateUi);
        model.getLocationViewModel().observe(getViewLifecycleOwner(), filterHeader -> updateFilterNavigationLayout(filterHeader, locationRow, locationDivider));
        // Sets up the view again on each emission, passing the view lifecycle owner along.
        model.getYourFiltersViewModel().observe(getViewLifecycleOwner(), yourFiltersViewModel -> yourFiltersView.setup(yourFiltersViewModel, getViewLifecycleOwner()));
        // Builds a new property types model on every filter data emission and hands it to the data
        // binding; the feature flag is read from AppConfig each time rather than kept.
        model.getFilterDataLiveData().observe(getViewLifecycleOwner(), hotelFilterData -> {
            Context context = requireContext();
            AppConfig appConfig = ServiceLocator.get(AppConfig.class);
            exposedPropertyTypesBinding.setModel(new PropertyTypesFilter(hotelFilterData, context, appConfig.Feature_Show_Property_Type_Filter()));
        });
        // Scroll restoration pairs with onPause. For example, the user scrolls to 420 px and opens
        // a detail filter, onPause stores 420, and when this view is set up again it scrolls to y
        // 420 with x unchanged.
        final Integer scrollY = model.getScrollY();
        // Consume the value so it is only applied once
        model.setScrollY(null);
        if (scrollY != null) {
            // Keeps the current horizontal offset and changes only the vertical one.
            scrollView.scrollTo(scrollView.getScrollX(), scrollY);
        }
        // The host is told last, after every observer is registered and the scroll position is
        // restored.
        HotelFiltersHost activity = getFiltersActivity();
        if (activity != null) {
            activity.navigationFragmentDisplayed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment's view is attached for
        // it.
        final View view = inflater.inflate(LayoutIds.elvavo_hotels_filters_navigationfragment, container, false);

        // Every widget field is bound here, before onActivityCreated subscribes the observers that
        // write to them.
        scrollView = view.findViewById(ViewIds.scrollView);
        filtersLayout = view.findViewById(ViewIds.scrollRoot);
        shimmerLoading = view.findViewById(ViewIds.shimmerLoading);
        yourFiltersView = view.findViewById(ViewIds.yourFiltersView);
        starsExposedFilterLayout = view.findViewById(ViewIds.exposedStarsLayout);
        reviewsExposedFilterLayout = view.findViewById(ViewIds.exposedReviewsLayout);
        priceExposedFilterLayout = view.findViewById(ViewIds.exposedPriceLayout);
        talvavikExposedFilterLayout = view.findViewById(ViewIds.exposedPopularAmenitiesLayout);
        namesRow = view.findViewById(ViewIds.namesRow);
        namesDivider = view.findViewById(ViewIds.namesDivider);
        amenitiesRow = view.findViewById(ViewIds.amenitiesRow);
        amenitiesDivider = view.findViewById(ViewIds.amenitiesDivider);
        locationRow = view.findViewById(ViewIds.locationRow);
        locationDivider = view.findViewById(ViewIds.locationDivider);
        ambienceRow = view.findViewById(ViewIds.ambienceRow);
        ambienceDivider = view.findViewById(ViewIds.ambienceDivider);
        neighborhoodsRow = view.findViewById(ViewIds.neighborhoodsRow);
        neighborhoodsDivider = view.findViewById(ViewIds.neighborhoodsDivider);
        citiesRow = view.findViewById(ViewIds.citiesRow);
        citiesDivider = view.findViewById(ViewIds.citiesDivider);
        sitesRow = view.findViewById(ViewIds.sitesRow);
        sitesDivider = view.findViewById(ViewIds.sitesDivider);
        moreRow = view.findViewById(ViewIds.moreRow);
        // The property types section is a data binding over an included layout; its model is set
        // later by the filter data observer.
        exposedPropertyTypesBinding = SearchStaysFiltersNavigationPropertyTypesBinding.bind(view.findViewById(ViewIds.exposedPropertyTypesLayout));

        // Each listener records the expand event through the view model and then opens its detail
        // fragment. The lambdas read the model field when the row is tapped, not when the listener
        // is created.
        amenitiesRow.setOnClickListener(v -> {
            model.trackFilterExpand(HotelsFilter.AMENITIES);
            openFragment(AmenitiesFilterFragment::new);
        });
        ambienceRow.setOnClickListener(v -> {
            model.trackFilterExpand(HotelsFilter.STYLE);
            openFragment(AmbienceFilterFragment::new);
        });
        neighborhoodsRow.setOnClickListener(v -> {
            model.trackFilterExpand(HotelsFilter.NEIGHBORHOOD);
            openFragment(NeighborhoodsFilterFragment::new);
        });
        citiesRow.setOnClickListener(v -> {
            model.trackFilterExpand(HotelsFilter.CITIES);
            openFragment(CitiesFilterFragment::new);
        });
        sitesRow.setOnClickListener(v -> {
            model.trackFilterExpand(HotelsFilter.PROVIDER);
            openFragment(SitesFilterFragment::new);
        });
        namesRow.setOnClickListener(v -> {
            // The names row records two expand events, hotel name then hotel chain, before opening
            // a single fragment.
            model.trackFilterExpand(HotelsFilter.HOTEL_NAME);
            model.trackFilterExpand(HotelsFilter.HOTEL_CHAIN);
            openFragment(NamesFilterFragment::new);
        });
        moreRow.setOnClickListener(v -> {
            model.trackFilterExpand(HotelsFilter.OTHER);
            openFragment(MoreOptionsFilterFragment::new);
        });
        locationRow.setOnClickListener(v -> {
            model.trackFilterExpand(HotelsFilter.LOCATION);
            openFragment(LocationFilterFragment::new);
        });

        return view;
    }

    @Override
    public void onPause() {
        // The scroll view is null if no view was ever created; then nothing is saved and the
        // previous offset stays.
        if (scrollView != null) {
            model.setScrollY(scrollView.getScrollY());
        }
        super.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The field is null until onActivityCreated, so until then the menu is left as the
        // superclass prepared it.
        final CaldeLiaViewModel model = this.model;
        if (model != null) {
            // Passes whether any filter is active: a count of 3 gives true, and 0 gives false.
            FilterMenuUtil.setupNavigationFiltersMenu(menu, model.getActiveFilterCount() > 0);
        }
    }

}
