/*
 * Shows a flight search's results as a scrolling list built from the hosting activity's search
 * state. On each state change (view creation, refresh request or broadcast), the adapter rebuilds
 * on a new thread a fresh delegate manager and a flat list of row objects. The rows are
 * price-freeze rows, display messages, banners, hints, collated results and ads, no-or-low-results
 * rows and a ranking footer. Both are then swapped in together on the main thread. The fragment
 * also drives the pull-to-refresh layout, a shimmer placeholder and an empty-state view from the
 * same state, and keeps two banner flags across recreation through the saved-instance bundle.
 */
package com.pelratra.android.elvavo.results.list.flight;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.drarivel.mobile.R;
import com.pelratra.android.appbase.s.EmptyExplanationV2Binding;
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout;
import com.pelratra.android.appbase.ui.component.EmptyExplanationModel;
import com.pelratra.android.appbase.v.LannenexNearbyAirportBannerTracker;
import com.pelratra.android.appbase.v.LannenexPriceFreezeTracker;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.a0.ApplicationSettings;
import com.pelratra.android.appbase.user.impl.AccountPreferencesStorage;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.ErrorReporter;
import com.pelratra.android.core.t.Callback;
import com.pelratra.android.core.t.Provider;
import com.pelratra.android.k4b.AlleVoBannerItem;
import com.pelratra.android.preferences.RankingPreferences;
import com.pelratra.android.pricefreeze.PriceFreezeOfferResponse;
import com.pelratra.android.pricefreeze.PriceFreezePollResultsCollator;
import com.pelratra.android.profile.o1.UserSession;
import com.pelratra.android.s1.DelegateAdapterManager;
import com.pelratra.android.s1.ListDividerDecoration;
import com.pelratra.android.s1.ListSpacingDecoration;
import com.pelratra.android.elvavo.model.AlleVoSummary;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.model.flight.FlightPollResponse;
import com.pelratra.android.elvavo.model.flight.FlightPricePrediction;
import com.pelratra.android.elvavo.model.flight.FlightResultsGrouper;
import com.pelratra.android.elvavo.model.flight.FlightSearchResult;
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult;
import com.pelratra.android.elvavo.model.flight.SavingsInfo;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.elvavo.model.teldavo.KNDraleVikResponse;
import com.pelratra.android.elvavo.results.filters.FilterCounter;
import com.pelratra.android.elvavo.results.filters.j0.FilterHost;
import com.pelratra.android.elvavo.results.list.DayOfWeekSearchBanner;
import com.pelratra.android.elvavo.results.list.FilterHintDelegate;
import com.pelratra.android.elvavo.results.list.FilterHintInfo;
import com.pelratra.android.elvavo.results.list.FilterActions;
import com.pelratra.android.elvavo.results.list.TeldaVoCollator;
import com.pelratra.android.elvavo.results.list.PlaceholderDelegate;
import com.pelratra.android.elvavo.results.list.NoResultsDelegate;
import com.pelratra.android.elvavo.results.list.ProgressDelegate;
import com.pelratra.android.elvavo.results.list.RankingCriteria;
import com.pelratra.android.elvavo.results.list.RankingCriteriaFooter;
import com.pelratra.android.elvavo.results.list.ResultsListAdapter;
import com.pelratra.android.elvavo.results.list.ResultsListView;
import com.pelratra.android.elvavo.results.list.SearchFormNavigator;
import com.pelratra.android.elvavo.results.list.SearchUpdater;
import com.pelratra.android.elvavo.results.list.SeparatorDelegate;
import com.pelratra.android.elvavo.results.list.StreamingPollResultsCollator;
import com.pelratra.android.elvavo.results.list.TopBannerDelegate;
import com.pelratra.android.elvavo.results.list.common.CovidHealthDelegate;
import com.pelratra.android.elvavo.results.list.common.DisplayMessagesItem;
import com.pelratra.android.elvavo.results.list.common.DividerDelegate;
import com.pelratra.android.elvavo.results.list.common.FooterDelegate;
import com.pelratra.android.elvavo.results.list.common.HeaderDelegate;
import com.pelratra.android.elvavo.results.list.flight.j5.a.PrivateDealsBannerDelegate;
import com.pelratra.android.elvavo.results.list.flight.j5.b.PrivateDealsBannerItem;
import com.pelratra.android.elvavo.service.ElvaVoState;
import com.pelratra.android.elvavo.service.flight.FlightSearchState;
import com.pelratra.android.elvavo.service.flight.IrisPollResultsCollator;
import com.pelratra.android.elvavo.service.flight.SortType;
import com.pelratra.android.elvavo.service.flight.StreamingFlightSearchBackgroundJob;
import com.pelratra.android.elvavo.service.flight.iris.IrisResponseAdapter;
import com.pelratra.android.tracking.o.ResultsTracker;
import com.pelratra.android.tracking.o.SearchTracker;

import schedulers.SchedulersProvider;

import f.b.m.b.Single;
import f.b.m.c.Disposable;

import di.ServiceLocator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FlightResultsListFragment extends BaseFragment implements ResultsListView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The adapter's rows and delegates are replaced wholesale on each rebuild rather than diffed.
     * Because manager and dataObjects are assigned through this but not declared here, they come
     * from the ResultsListAdapter hierarchy.
     */
    public class FlightResultsAdapter extends ResultsListAdapter {

        private final com.pelratra.android.AppConfig buildConfigHelper;

        /**
         * Starts with an empty manager and list, so the adapter has no rows until the first
         * rebuild completes.
         */
        private FlightResultsAdapter(com.pelratra.android.AppConfig buildConfigHelper) {
            this.manager = new DelegateAdapterManager<>();
            this.dataObjects = new ArrayList<>();
            this.buildConfigHelper = buildConfigHelper;
        }

        @Override
        public void onSearchStateChanged() {
            // The state is read once on the calling thread and captured by both the background
            // callable and the main-thread consumer, so both work on the same snapshot reference.
            FlightSearchState state = getSearchState();
            // Disposes any rebuild still in flight, so an older result finishing late cannot
            // overwrite a newer one.
            disposeSubscription();
            updateAdapterSubscription = Single
                    .fromCallable(() -> {
                        Pair<DelegateAdapterManager<Object>, List<Object>> p =
                                Pair.create(new DelegateAdapterManager<Object>(), new ArrayList<>());
                        // With a null or not search-safe state, the pair stays empty, and the swap
                        // below leaves the list with no rows.
                        if (state != null && state.isSearchSafe()) {
                            StreamingFlightSearchRequest request = state.getRequest();
                            initializeDelegateManager(p.first, state,
                                    state.getSearchId(), state.getCurrencyCode(), state.hasBaggageFeesEnabled(),
                                    state.isSearchComplete(), request, applicationSettings, appConfig);
                            // The last three arguments are lambdas over the fragment's fields.
                            // They let the static builder read and set the nearby-airport tracked
                            // flag and read the private-deals flag while it runs.
                            initializeDataObjects(p.second, getActivity(), state, getFilterHost(), buildConfigHelper,
                                    appConfig, accountPreferencesStorage, streamingPollResultsCollator,
                                    priceFreezePollResultsCollator, applicationSettings,
                                    lannenexNearbyAirportBannerTracker, resultsGrouper, () -> nearbyAirportsBannerTracked,
                                    bnt -> nearbyAirportsBannerTracked = bnt, () -> shouldDisplayUnlockedPrivateDealsBanner);
                        }
                        return p;
                    })
                    .subscribeOn(schedulersProvider.newThread())
                    .observeOn(schedulersProvider.main())
                    .subscribe(
                            p -> {
                                // Manager and list are swapped together on the main thread, so the
                                // registered delegates always match the row types being bound.
                                this.manager = p.first;
                                this.dataObjects = p.second;
                                // Runs only after the swap. When it reports a change in the active
                                // filter state, the list jumps back to the top so the newly
                                // filtered first rows are in view.
                                if (state != null && state.evaluateChangesAndUpdateActiveFilterState()) {
                                    lm.scrollToPosition(0);
                                }
                                notifyDataSetChanged();
                            },
                            e -> {
                                // An exception while building is reported and raises the
                                // unexpected-error dialog. The adapter keeps whatever rows it had
                                // before.
                                ErrorReporter.crashlytics(e);
                                showUnexpectedErrorDialog(true);
                            }
                    );
        }

    }

    /**
     * Number of placeholder cards drawn in the shimmer view by configureShimmerView.
     */
    private static final int SHIMMER_ITEMS_COUNT = 10;
    /**
     * Passed to the streaming collator as the inline-ad vertical designation.
     */
    private static final String INLINE_AD_VERTICAL_DESIGNATION = "F";
    /**
     * The class-name prefix keeps these bundle keys apart from other entries in the same saved
     * state.
     */
    private static final String KEY_NEARBY_AIRPORTS_BANNER_TRACKED = "FlightResultsListFragment.KEY_NEARBY_AIRPORTS_BANNER_TRACKED";
    private static final String KEY_SHOULD_DISPLAY_UNLOCKED_PRIVATE_DEALS_BANNER = "FlightResultsListFragment.KEY_SHOULD_DISPLAY_UNLOCKED_PRIVATE_DEALS_BANNER";

    /**
     * Each dependency is looked up once, when the fragment instance is constructed.
     */
    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
    private final AppConfig appConfig = ServiceLocator.get(AppConfig.class);
    private final LannenexNearbyAirportBannerTracker lannenexNearbyAirportBannerTracker = ServiceLocator.get(LannenexNearbyAirportBannerTracker.class);
    private final StreamingPollResultsCollator streamingPollResultsCollator = ServiceLocator.get(StreamingPollResultsCollator.class);
    private final PriceFreezePollResultsCollator priceFreezePollResultsCollator = ServiceLocator.get(PriceFreezePollResultsCollator.class);
    private final AccountPreferencesStorage accountPreferencesStorage = ServiceLocator.get(AccountPreferencesStorage.class);
    private final LannenexPriceFreezeTracker lannenexPriceFreezeTracker = ServiceLocator.get(LannenexPriceFreezeTracker.class);

    /**
     * The grouper is handed an action that asks the background job to broadcast the current search
     * state again.
     */
    private final FlightResultsGrouper resultsGrouper = new FlightResultsGrouper(new BroadcastCurrentStateAction());

    private SwipeRefreshLayout refreshLayout;
    private ShimmerFrameLayout shimmerLoading;
    private RecyclerView list;
    private EmptyExplanationV2Binding emptyViewBinding;
    private EmptyExplanationLayout emptyView;
    private LinearLayoutManager lm;
    private FlightResultsAdapter adapter;
    /**
     * Guards the nearby-airport banner impression so it is tracked once until reset. It is reset
     * on pull-to-refresh and saved across recreation.
     */
    private boolean nearbyAirportsBannerTracked = false;
    /**
     * Set by displayUnlockedPrivateDealsBannerIfPossible and read during rebuilds through a
     * provider lambda. It is saved across recreation.
     */
    private boolean shouldDisplayUnlockedPrivateDealsBanner = false;
    /**
     * This flag is not put in the bundle, so a recreated fragment starts it at false.
     */
    private boolean isPriceFreezeBannerImpressionTracked = false;

    /**
     * Holds the current rebuild. It is null when none has started or after disposeSubscription.
     */
    @Nullable
    private Disposable updateAdapterSubscription;

    /**
     * Only sets the flag; the banner appears on a later rebuild. Even then, the poll response must
     * contain a private fare, the user must be signed in, and price freeze must not be displayed.
     */
    public void displayUnlockedPrivateDealsBannerIfPossible() {
        shouldDisplayUnlockedPrivateDealsBanner = true;
    }

    /**
     * Static nested class, so it holds no reference to the fragment. It returns null in place of a
     * Unit value.
     */
    private static class BroadcastCurrentStateAction implements Function0<Unit> {
        @Override
        public Unit invoke() {
            StreamingFlightSearchBackgroundJob.broadcastCurrentState();
            return null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the two banner flags only on recreation; a fresh fragment keeps both at false.
        if (savedInstanceState != null) {
            nearbyAirportsBannerTracked = savedInstanceState.getBoolean(KEY_NEARBY_AIRPORTS_BANNER_TRACKED, false);
            shouldDisplayUnlockedPrivateDealsBanner = savedInstanceState.getBoolean(KEY_SHOULD_DISPLAY_UNLOCKED_PRIVATE_DEALS_BANNER, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.elvavo_results_phoenix_flights_listfragment, container, false);
        refreshLayout = v.findViewById(R.id.refreshLayout);
        // The refresh layout may be absent from the inflated layout, so every later use of it is
        // null-checked.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setColorSchemeColors(ContextCompat.getColor(inflater.getContext(), R.color.brand_primary));
        }
        list = v.findViewById(R.id.list);
        shimmerLoading = v.findViewById(R.id.shimmerLoading);
        emptyView = v.findViewById(R.id.emptyView);
        // Both empty-view variants are bound here. hideEmptyView hides both, while showEmptyView
        // only ever shows the V2 binding.
        emptyViewBinding = EmptyExplanationV2Binding.bind(v.findViewById(R.id.emptyViewV2));
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // lm is kept in a field because the adapter's main-thread swap and the scroll listener
        // both read it.
        lm = new LinearLayoutManager(view.getContext());
        adapter = constructAdapter();
        ListDividerDecoration dd = new ListDividerDecoration(view.getContext());
        ListSpacingDecoration sd = new ListSpacingDecoration();
        list.setAdapter(adapter);
        list.setLayoutManager(lm);
        list.setVerticalScrollBarEnabled(true);
        list.setHorizontalScrollBarEnabled(false);
        list.addItemDecoration(dd);
        list.addItemDecoration(sd);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Once the impression flag is set, every later scroll event skips this scan for
                // the rest of the fragment's life.
                if (recyclerView.getLayoutManager() != null && !isPriceFreezeBannerImpressionTracked) {
                    int first = lm.findFirstVisibleItemPosition();
                    int last = lm.findLastVisibleItemPosition();
                    // NO_POSITION means no row is laid out yet, for example while the list is
                    // empty, so there is nothing to check.
                    if (first == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The extra item-count bound keeps getItem within the adapter's current rows
                    // even if the visible range runs past them.
                    for (int i = first; i <= last && i < adapter.getItemCount(); i++) {
                        // The first visible PriceFreezeOfferItem sets the flag and sends the
                        // inline-banner impression. Later scroll events then return before
                        // scanning.
                        if (adapter.getItem(i) instanceof PriceFreezeOfferItem) {
                            isPriceFreezeBannerImpressionTracked = true;
                            lannenexPriceFreezeTracker.trackInlineBannerRPImpression();
                        }
                    }
                }
            }
        });
        // Runs the first rebuild right after setup, so a state the activity already holds is shown
        // without waiting for a broadcast.
        adapter.onSearchStateChanged();
    }

    @Override
    public void onDestroy() {
        // Disposing here stops a pending rebuild from swapping data into the adapter after the
        // fragment is destroyed.
        disposeSubscription();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // The host may not implement SearchUpdater. The cast failure is reported, and the refresh
        // then only tracks the pull and resets the banner flag.
        SearchUpdater searchUpdater = null;
        try {
            searchUpdater = ContextUtils.castContextTo(getContext(), SearchUpdater.class);
        } catch (Exception e) {
            ErrorReporter.crashlytics(e);
        }
        if (searchUpdater != null) {
            searchUpdater.updateSearch();
        }
        ResultsTracker.onPullToRefresh();
        // Reset so the nearby-airport banner impression is tracked again for the refreshed
        // results.
        nearbyAirportsBannerTracked = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the two banner flags are saved; the price-freeze impression flag is not.
        outState.putBoolean(KEY_NEARBY_AIRPORTS_BANNER_TRACKED, nearbyAirportsBannerTracked);
        outState.putBoolean(KEY_SHOULD_DISPLAY_UNLOCKED_PRIVATE_DEALS_BANNER, shouldDisplayUnlockedPrivateDealsBanner);
    }

    @Override
    public void refreshAdapter() {
        // adapter is null until onViewCreated, so refresh requests that arrive earlier are
        // dropped.
        if (adapter != null) {
            adapter.onSearchStateChanged();
        }
    }

    @Override
    public void onSearchUpdateStarted() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void onSearchFailed() {
        // Stops any spinner and hides both empty views. Unless the state counts as safe-fatal, the
        // refresh layout is also disabled and hidden.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        hideEmptyView();
        if (!ElvaVoState.isSafeFatal(getSearchState())) {
            if (refreshLayout != null) {
                refreshLayout.setEnabled(false);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSearchStateBroadcast() {
        // Each broadcast ends the spinner and disables pull-to-refresh.
        // updateEmptyViewRefreshLayoutUi, called after, re-enables it unless the search completed
        // with no results, so these steps must stay in this order.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(false);
        }
        if (adapter != null) {
            adapter.onSearchStateChanged();
        }
        updateEmptyViewRefreshLayoutUi();
        updateShimmerLoading();
    }

    public void onSaveResultCancelled() {
        // Rebinds every row from the adapter's current data. The same happens in the two error
        // callbacks below.
        adapter.notifyDataSetChanged();
    }

    public void onUnsaveResultError() {
        adapter.notifyDataSetChanged();
    }

    public void onSaveResultError() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Acts only on a holder that is currently laid out at that position. With a null position, or
     * a row that is off screen or of another type, nothing changes.
     */
    public void onTripToSaveSelected(@Nullable String resultId, @Nullable Integer listItemPosition) {
        if (listItemPosition != null) {
            RecyclerView.ViewHolder viewHolder = list.findViewHolderForAdapterPosition(listItemPosition);
            if (viewHolder instanceof FlightResultViewHolder) {
                ((FlightResultViewHolder) viewHolder).toggleSavedBadge(resultId);
            }
        }
    }

    public void refreshAdapterDueToDismissingFeesBanner() {
        // A full rebuild re-reads the host's dismissed flag, which decides both the fees banner
        // row and whether the day-of-week banner may appear.
        refreshAdapter();
    }

    private FlightResultsAdapter constructAdapter() {
        // The buildConfigHelper passed here is later used by initializeDataObjects for the ranking
        // footer's isMomondo check.
        return new FlightResultsAdapter(buildConfigHelper);
    }

    /**
     * Registers one delegate for each row type the data builder can emit. The results delegate and
     * the ad delegates take values from this state snapshot, which is why a new manager is made on
     * every rebuild.
     */
    private static void initializeDelegateManager(DelegateAdapterManager<Object> m, FlightSearchState s, String searchId, String currencyCode,
                                                  boolean hasBaggageFeesEnabled, boolean searchComplete, StreamingFlightSearchRequest request,
                                                  ApplicationSettings applicationSettings, AppConfig appConfig) {
        m.addDelegate(new ProgressDelegate());
        m.addDelegate(new TopBannerDelegate());
        m.addDelegate(new FlightFeesBannerDelegate());
        m.addDelegate(new FlightResultsDelegate(s, request, currencyCode, hasBaggageFeesEnabled, searchComplete));
        addKNAdapterDelegate(m, s, appConfig);
        m.addDelegate(new SearchIdDelegate(searchId, request));
        m.addDelegate(new SeparatorDelegate());
        m.addDelegate(new FilterHintDelegate(R.layout.elvavo_flights_results_listitem_filterhint));
        m.addDelegate(new PlaceholderDelegate());
        m.addDelegate(new NoResultsDelegate());
        m.addDelegate(new PrivateDealsBannerDelegate());
        m.addDelegate(new DividerDelegate());
        m.addDelegate(new HeaderDelegate());
        m.addDelegate(new FooterDelegate());
        m.addDelegate(new CovidHealthDelegate(applicationSettings.isFlightCovidHealthEnabled()));
        m.addDelegate(new PriceFreezeBannerDelegate());
        m.addDelegate(new DealsBannerDelegate());
    }

    private static void addKNAdapterDelegate(DelegateAdapterManager<Object> m, FlightSearchState s, AppConfig appConfig) {
        // With the Iris flag on and an Iris poll response present, only the Iris ad delegate is
        // added. Otherwise, the poll-response ad delegate and its placeholder delegate are both
        // added.
        if (appConfig.Feature_Iris_Flights() && s.getIrisPollResponse() != null) {
            m.addDelegate(new IrisKNAdDelegate(s.getIrisPollResponse()));
        } else {
            m.addDelegate(new KNAdDelegate(s.getPollResponse()));
            m.addDelegate(new KNAdPlaceholderDelegate());
        }
    }

    /**
     * Fills o in display order: a price-freeze row, display messages, the nearby-airport or
     * day-of-week banner, filter hint, ranking criteria, price prediction, AlleVo banner, fees
     * banner and private-deals banner. Collated results and ads, the no-or-low-results rows and
     * the ranking footer follow. It runs on a background thread. context comes from getActivity()
     * and can be null, and most helpers then add nothing.
     */
    private static void initializeDataObjects(List<Object> o, Context context, FlightSearchState state, FilterHost filterHost,
                                              com.pelratra.android.AppConfig buildConfigHelper, AppConfig appConfig,
                                              AccountPreferencesStorage accountPreferencesStorage,
                                              StreamingPollResultsCollator streamingPollResultsCollator,
                                              PriceFreezePollResultsCollator priceFreezePollResultsCollator,
                                              ApplicationSettings applicationSettings,
                                              LannenexNearbyAirportBannerTracker lannenexNearbyAirportBannerTracker,
                                              FlightResultsGrouper resultsGrouper,
                                              Provider<Boolean> isNearbyAirportsBannerTrackedProvider,
                                              Callback<Boolean> isNearbyAirportsBannerTrackedSetter,
                                              Provider<Boolean> shouldDisplayUnlockedPrivateDealsBanner) {
        // Looked up on each rebuild instead of being held in a field.
        IrisPollResultsCollator irisPollResultsCollator = ServiceLocator.get(IrisPollResultsCollator.class);

        // When true, the nearby-airport banner, day-of-week banner, price prediction and
        // private-deals banner are all left out.
        boolean shouldDisplayPriceFreeze = shouldDisplayPriceFreeze(appConfig, accountPreferencesStorage);
        PriceFreezeOfferResponse priceFreezeOfferResponse = null;
        // An offer counts only when no freeze was purchased and the offer has a results page. The
        // same offer is passed to the collators below, not only shown as a row.
        if (shouldDisplayPriceFreeze && state != null && state.getPurchasedPriceFreeze() == null &&
                state.getPriceFreezeOfferResponse() != null && state.getPriceFreezeOfferResponse().getResultsPage() != null) {
            priceFreezeOfferResponse = state.getPriceFreezeOfferResponse();
        }

        // Adds at most one row here: a purchased freeze wins over an offer, and with neither,
        // nothing is added.
        if (shouldDisplayPriceFreeze && state != null) {
            if (state.getPurchasedPriceFreeze() != null) {
                o.add(new PurchasedPriceFreezeItem(state.getPurchasedPriceFreeze().getPriceFreeze()));
            } else if (priceFreezeOfferResponse != null) {
                o.add(new PriceFreezeOfferItem(priceFreezeOfferResponse));
            }
        }

        addSearchDisplayMessages(o, state, applicationSettings);

        // Each value falls back to null or empty when state is null. The adapter only calls this
        // builder with a non-null, search-safe state, but the builder copes with null too.
        FlightPollResponse pollResponse = state == null ? null : state.getPollResponse();
        List<SavingsInfo> savingsInfos = pollResponse == null ? null : pollResponse.getSavingsInfo();
        boolean airportsInfoChanged = state != null && state.isAirportsFilterWasChanged();

        StreamingFlightSearchRequest request = state == null ? null : state.getRequest();

        KNDraleVikResponse adResponse = state == null ? null : state.getAdResponse();
        // The raw type lets r be replaced below by the grouper's output.
        List r = state == null ? new ArrayList<>() : state.getFilteredSortedMergedResults();

        // IDs are taken from the filtered results before grouping, so addNoOrLowResults can skip
        // recommendations already in the list. For example, with results A and B and
        // recommendations A, C and D, only C and D are added.
        final Set<String> resultsIdsSet = new HashSet<>();
        for (MergedFlightSearchResult result : (List<MergedFlightSearchResult>) r) {
            resultsIdsSet.add(result.getResultId());
        }

        // Grouping only runs with the feature on and a poll response present; otherwise r stays
        // the filtered, sorted list.
        if (appConfig.Feature_Flight_Results_Group_Similar() && pollResponse != null) {
            r = resultsGrouper.group(r, pollResponse);
        }

        // There are three collation paths. With the Iris flag on, the Iris collator is used even
        // if the ads flag is also on. Otherwise the poll-response flag selects the streaming
        // collator wrapped by the price-freeze collator. Failing both, TeldaVo collation runs if
        // an ad response exists, and r is used unchanged if it does not.
        List collatedResults;
        if (appConfig.Feature_Iris_Flights()) {
            collatedResults = irisPollResultsCollator.collate(state == null ? null : state.getIrisPollResponse(),
                    state == null ? SortType.RECOMMENDED : state.getSort(), r);
        } else if (appConfig.Feature_Ads_From_Poll_Response_On_Flights()) {
            //noinspection ConstantConditions
            collatedResults = priceFreezePollResultsCollator.collate(
                    streamingPollResultsCollator.collate(
                            state == null ? null : new ArrayList<>(state.getRawV8Results()),
                            state == null ? null : new ArrayList<>(state.getRawV8OpaqueResults()),
                            new ArrayList<>(r),
                            state == null ? null : new ArrayList<>(state.getFilteredV8OpaqueResults()),
                            state == null ? null : state.getDraleVikDetails(),
                            (state == null ? SortType.RECOMMENDED : state.getSort()).getTripSortMapKey(),
                            INLINE_AD_VERTICAL_DESIGNATION,
                            (Object o2) -> {
                                // Maps each result to its ID for the collator. Any other type is
                                // reported and gets "" as its ID.
                                if (o2 instanceof FlightSearchResult) {
                                    return ((FlightSearchResult) o2).getResultId();
                                } else if (o2 instanceof MergedFlightSearchResult) {
                                    return ((MergedFlightSearchResult) o2).getResultId();
                                } else {
                                    String msg = "Unexpected result of class " + o2.getClass().getName();
                                    ErrorReporter.crashlytics(new Exception(msg));
                                    return "";
                                }
                            }
                    ),
                    priceFreezeOfferResponse);
        } else {
            collatedResults = adResponse != null ? TeldaVoCollator.collate(adResponse, r, priceFreezeOfferResponse) : r;
        }
        // Counts r after grouping, not the collated list, so ad rows and price-freeze rows do not
        // raise the count used for the hint and no-or-low checks.
        int resultsCount = r.size();
        boolean noOrLowResults = isNoOrLowResults(state, resultsCount, filterHost, applicationSettings);
        boolean nearbyAirportCtaShown = addNearbyAirportsCTA(o, pollResponse, savingsInfos, airportsInfoChanged, lannenexNearbyAirportBannerTracker,
                isNearbyAirportsBannerTrackedProvider, isNearbyAirportsBannerTrackedSetter, shouldDisplayPriceFreeze);

        // Uses the same test as addFlightFeesBannerData, so this is true exactly when that method
        // adds the fees banner row.
        boolean feesBannerShown = context instanceof BagsAndFeesBannerHost &&
                !((BagsAndFeesBannerHost) context).isBagsAndFeesBannerDismissed();
        // the day-of-week banner is only added when no other top banner is shown
        if (!nearbyAirportCtaShown) {
            if (!feesBannerShown) {
                if (!shouldDisplayPriceFreeze) {
                    addDayOfWeekSearchBanner(o, request);
                }
            }
        }

        // The filter hint only appears with a non-zero resultsCount and a hidden cheaper price.
        addFilterHint(o, context, state, resultsCount);
        addRankingCriteria(o);
        if (!shouldDisplayPriceFreeze) {
            // Price prediction is only offered when price freeze is not displayed.
            addPricePredictionHint(o, context, state);
        }
        addAlleVoBanner(context, o, pollResponse, applicationSettings);
        addFlightFeesBannerData(context, o);
        // The session is looked up on each rebuild, on the background thread.
        UserSession userSession = ServiceLocator.get(UserSession.class);
        boolean hasUserSession = userSession.isSignedIn();
        // All five conditions must hold. The flag provider is read last, so it is only called once
        // the others pass.
        if (pollResponse != null && pollResponse.isContainsPrivateFare()
                && hasUserSession && !shouldDisplayPriceFreeze && shouldDisplayUnlockedPrivateDealsBanner.call()) {
            o.add(new PrivateDealsBannerItem());
        }

        // Positions start at o.size(), the index the first result will have in the final list, and
        // rise by one per collated item, ads included. For example, with 3 rows already in o and
        // collated [result, ad, result], the two FlightResultItems get positions 3 and 5.
        List<Object> results = new ArrayList<>();
        int position = o.size();
        for (Object item : collatedResults) {
            if (item instanceof MergedFlightSearchResult) {
                results.add(new FlightResultItem((MergedFlightSearchResult) item, position));
            } else {
                results.add(item);
            }
            position += 1;
        }

        // Results go after every top row, so the positions worked out above stay correct.
        addResultsAndAds(o, results);

        // The index after the current items, the no-or-low header and its footer is passed as the
        // starting position for the recommended items, which follow those two rows.
        addNoOrLowResults(o, noOrLowResults, resultsIdsSet, o.size() + 2, resultsCount, context, state, filterHost, appConfig, applicationSettings);

        // Always added last, after any recommended results.
        addRankingCriteriaFooter(o, buildConfigHelper.isMomondo());
    }

    /**
     * Builds SHIMMER_ITEMS_COUNT cards, each with one line per leg of the request, and puts them
     * in a vertical LinearLayout that replaces the shimmer's children. For example, a request with
     * two legs gives ten cards of two lines each. The request must be non-null, which
     * updateShimmerLoading checks before calling this.
     */
    private void configureShimmerView(FlightSearchState state) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        LinearLayout itemsLayout = new LinearLayout(getContext());
        itemsLayout.setOrientation(LinearLayout.VERTICAL);

        for (int i= 0; i < SHIMMER_ITEMS_COUNT; i++) {
            // Inflated with no parent, so the card has no layout params until addView gives it the
            // LinearLayout's own.
            ViewGroup resultItem = (ViewGroup) layoutInflater.inflate(R.layout.shimmer_loading_flight_search_item, null);
            ViewGroup container = resultItem.findViewById(R.id.container);
            for (int j = 0; j < state.getRequest().getLegs().size(); j++) {
                layoutInflater.inflate(R.layout.shimmer_loading_flight_search_item_line, container);
            }
            itemsLayout.addView(resultItem);
            // The params are read after addView for that reason. LinearLayout.LayoutParams extends
            // MarginLayoutParams, so the cast holds.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) resultItem.getLayoutParams();
            int leftMargin = getDimensionPixels(R.dimen.gap_small);
            layoutParams.setMargins(leftMargin, 0, leftMargin, getDimensionPixels(R.dimen.gap_base));
        }

        // Clearing first keeps repeated calls from stacking copies of the cards.
        shimmerLoading.removeAllViews();
        shimmerLoading.addView(itemsLayout);
    }

    private static void addDayOfWeekSearchBanner(
            List<Object> dataObjects,
            StreamingFlightSearchRequest request) {
        // Nothing is added without a request or when the request does not ask for the banner.
        if (request != null && request.showDayOfWeekSearchBanner()) {
            dataObjects.add(new DayOfWeekSearchBanner(request));
        }
    }

    private static void addSearchDisplayMessages(List<Object> dataObjects, FlightSearchState state, ApplicationSettings applicationSettings) {
        // Several messages, or exactly one with the COVID health flag on, are wrapped in one
        // DisplayMessagesItem. Otherwise a single message goes in as its own row, and none adds
        // nothing. For example, one message with the flag off is added as a raw row.
        List displayMessages = state == null ? new ArrayList<>() : state.getDisplayMessages();
        if (displayMessages.size() > 1 || (applicationSettings.isFlightCovidHealthEnabled() && displayMessages.size() == 1)) {
            dataObjects.add(new DisplayMessagesItem(displayMessages));
        } else if (displayMessages.size() == 1) {
            dataObjects.add(displayMessages.iterator().next());
        }
    }

    /**
     * Adds a banner only for the first nearby-airport savings entry and then returns true. Nothing
     * is added when the airports filter changed, the poll response or savings are missing, or
     * price freeze is shown. The shown event is sent only while the tracked flag is false, and the
     * flag is then set to true.
     */
    private static boolean addNearbyAirportsCTA(
            List<Object> dataObjects,
            FlightPollResponse pollResponse,
            List<SavingsInfo> savingsInfos,
            boolean airportsFilterChanged,
            LannenexNearbyAirportBannerTracker lannenexNearbyAirportBannerTracker,
            Provider<Boolean> isNearbyAirportsBannerTrackedProvider,
            Callback<Boolean> isNearbyAirportsBannerTrackedSetter,
            boolean shouldDisplayPriceFreeze
    ) {
        if (!airportsFilterChanged && pollResponse != null && savingsInfos != null && !shouldDisplayPriceFreeze) {
            for (SavingsInfo savingsInfo : savingsInfos) {
                if (savingsInfo.isNearByAirport()) {
                    dataObjects.add(new NearbyAirportsCtaItem(savingsInfo));
                    if (!isNearbyAirportsBannerTrackedProvider.call()) {
                        lannenexNearbyAirportBannerTracker.trackNearbyAirportBannerShownEvent(savingsInfo.getId().getValue());
                        isNearbyAirportsBannerTrackedSetter.call(true);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Notifies the host and re-broadcasts the state first. When either flag is set, it clears
     * cabin filter data if modified is set and sites filter data if cabinFiltersModified is set,
     * then re-runs the search from the filters. The request is skipped if null, but the search
     * still updates. Returns null for the Unit result.
     */
    static Unit handleFilterChange(FilterHost filterHost, @Nullable Context context, FlightFilterData filterData, Boolean modified, Boolean cabinFiltersModified) {
        filterHost.onFilterStateChanged();
        filterHost.broadcastCurrentState();
        if (modified || cabinFiltersModified) {
            StreamingFlightSearchRequest request = filterHost.getRequest();
            if (request != null) {
                if (modified) {
                    request.clearCabinFilterData();
                }
                if (cabinFiltersModified) {
                    request.clearSitesFilterData();
                }
            }
            filterHost.updateSearchFromFilters();
        }
        return null;
    }

    private static void addFilterHint(List<Object> dataObjects, Context context, FlightSearchState state, int resultCount) {
        // Skips without state or context and when there are no results. The hint row is kept only
        // if it reports a cheapest hidden price.
        if (state != null && context != null && resultCount != 0) {
            FilterHintInfo hint = new FilterHintItem(context, state,
                    v -> ContextUtils.castContextTo(v.getContext(), FilterActions.class).clearFilters());
            if (hint.getCheapestHiddenPrice() != null) {
                dataObjects.add(hint);
            }
        }
    }

    private static void addRankingCriteria(List<Object> dataObjects) {
        // The same preference also gates the footer, which additionally needs isMomondo.
        if (RankingPreferences.isRankingCriteriaFrenchTermsRequired()) {
            dataObjects.add(RankingCriteria.FLIGHT_RANKING_CRITERIA_BEST_FLIGHTS);
        }
    }

    private static void addFlightFeesBannerData(Context context, List<Object> dataObjects) {
        // The row is shown until the host reports the banner dismissed; a context that is not such
        // a host shows nothing.
        if (context instanceof BagsAndFeesBannerHost && !((BagsAndFeesBannerHost) context).isBagsAndFeesBannerDismissed()) {
            dataObjects.add(new BagsAndFeesBannerItem());
        }
    }

    private static void addRankingCriteriaFooter(List<Object> dataObjects, boolean isMomondo) {
        if (isMomondo && RankingPreferences.isRankingCriteriaFrenchTermsRequired()) {
            dataObjects.add(new RankingCriteriaFooter());
        }
    }

    /**
     * Adds a header, a footer, then up to the configured limit of recommended results not already
     * shown, in that order, which matches the o.size() + 2 start position. It asks for
     * resultsCount + limit recommendations, so enough remain after skipping duplicates. For
     * example, 2 results and a limit of 5 asks for 7; skipping both shown results still leaves 5.
     */
    private static void addNoOrLowResults(List<Object> dataObjects, boolean noOrLowResults, Set<String> resultIdsSet, int resultsPosition, int resultsCount, Context context, FlightSearchState state, FilterHost filterHost, AppConfig appConfig, ApplicationSettings applicationSettings) {
        if (noOrLowResults && context != null) {
            FlightFilterData filterData = filterHost.getFilterData();
            // The clear-filters action reports a failed cast instead of throwing.
            Callback<Context> onClearFilters = c -> {
                try {
                    ContextUtils.castContextTo(c, FilterActions.class).clearFilters();
                } catch (Exception e) {
                    ErrorReporter.crashlytics(e);
                }
            };
            FilterStateChangeListener filterSelectionListener = new FilterStateChangeListener(filterHost);
            dataObjects.add(new NoOrLowResultsHeader(resultsCount, filterData, filterHost, onClearFilters, filterSelectionListener, context));

            int resultsCountLimit = applicationSettings.getNoOrLowResultsRecommendedCount();
            List<MergedFlightSearchResult> recommendedResults = state == null ? new ArrayList<>() : state.getRecommendedDefaultFilteredResults(resultsCount + resultsCountLimit);
            List<Object> filteredRecommendedResults = new ArrayList<>();
            for (MergedFlightSearchResult result : recommendedResults) {
                // Skipped duplicates do not use up a position, so the positions of the added items
                // stay consecutive.
                if (resultIdsSet.contains(result.getResultId())) {
                    continue;
                }
                filteredRecommendedResults.add(new FlightResultItem(result, resultsPosition));
                resultsPosition++;
                // Stops once the limit is reached, even if more recommendations are left.
                if (filteredRecommendedResults.size() >= resultsCountLimit) {
                    break;
                }
            }
            // The footer is told whether any recommendations follow it.
            dataObjects.add(new NoOrLowResultsFooter(filteredRecommendedResults.isEmpty(), context));
            dataObjects.addAll(filteredRecommendedResults);
        }
    }

    private static void addResultsAndAds(List<Object> dataObjects, List<Object> results) {
        dataObjects.addAll(results);
    }

    private static void addPricePredictionHint(List<Object> dataObjects, Context context, FlightSearchState state) {
        // isValidForDisplay is given null when there is no state.
        FlightPricePrediction pricePrediction = state == null ? null : state.getPricePrediction();
        if (FlightPricePrediction.isValidForDisplay(pricePrediction)) {
            // Tracking is tried before the row is added and does nothing until the search is
            // complete.
            trackPricePredictionTeaser(state, pricePrediction, context);
            dataObjects.add(pricePrediction);
        }
    }

    private static void addAlleVoBanner(Context context, List<Object> dataObjects, FlightPollResponse pollResponse,
                                              ApplicationSettings applicationSettings) {
        // Only in business trip mode, with a context and a poll response, and only when the
        // summary has policy items.
        if (applicationSettings.isBusinessTripMode() && context != null && pollResponse != null) {
            AlleVoSummary summary = pollResponse.getAlleVoSummary();
            if (summary != null && !CollectionUtils.isEmpty(summary.getPolicyItems())) {
                dataObjects.add(new AlleVoBannerItem(context, summary.getPolicyItems()));
            }
        }
    }

    private static boolean isNoOrLowResults(FlightSearchState state, int resultsCount, FilterHost filterHost, ApplicationSettings applicationSettings) {
        // Never true without state or after a fatal or poll error.
        if (state == null || state.isFatalOrPollError()) {
            return false;
        }
        int filterCount = 0;
        try {
            // A failed filter count is reported and treated as zero, which makes the result false.
            filterCount = FilterCounter.getActiveFiltersCount(filterHost);
        } catch (Exception e) {
            ErrorReporter.crashlytics(e);
        }
        if (filterCount == 0) {
            return false;
        }
        // Inclusive threshold. For example, with a threshold of 3 and some filter active, 3
        // results gives true and 4 gives false.
        return resultsCount <= applicationSettings.getNoOrLowResultsThreshold();
    }

    private static boolean shouldDisplayPriceFreeze(AppConfig appConfig, AccountPreferencesStorage accountPreferencesStorage) {
        // Price freeze is hidden only when both the K4B feature is on and the account supports
        // business mode; otherwise the price-freeze feature flag decides alone.
        boolean isK4B = (appConfig.Feature_K4B() && accountPreferencesStorage.isBusinessModeSupported());
        return !isK4B && appConfig.Feature_Flights_Price_Freeze();
    }

    private static void trackPricePredictionTeaser(FlightSearchState state, FlightPricePrediction prediction, Context context) {
        // Returns early until the search is complete, so partial phases send no teaser event.
        if (!state.isSearchComplete()) {
            return;
        }
        try {
            // If the context is not that activity, the cast failure is swallowed without a report.
            ContextUtils.castContextTo(context, StreamingFlightSearchResultsActivity.class).trackPricePredictionShown(prediction);
        } catch (Exception ignored) { /* noop */ }
    }

    private FilterHost getFilterHost() {
        // A plain cast of the host activity; this returns null while the fragment is detached.
        return (FilterHost) getActivity();
    }

    private @Nullable FlightSearchState getSearchState() {
        StreamingFlightSearchResultsActivity searchResultsActivity = null;
        try {
            // A failed cast is reported, and the method returns null, which callers treat as
            // having no state.
            searchResultsActivity = ContextUtils.castContextTo(getContext(), StreamingFlightSearchResultsActivity.class);
        } catch (Exception e) {
            ErrorReporter.crashlytics(e);
        }
        return searchResultsActivity == null ? null : searchResultsActivity.getSearchState();
    }

    private void updateShimmerLoading() {
        FlightSearchState flightsState = getSearchState();
        // Only acts with a state and the shimmer feature on.
        if (flightsState != null && appConfig.Feature_Shimmer_Loading_RP()) {
            // Any finished phase, an error, or any visible result hides the shimmer.
            if (flightsState.isSearchComplete() ||
                    flightsState.isFirstPhaseComplete() ||
                    flightsState.isFatalOrPollError() ||
                    !flightsState.isSortedFilteredResultsEmpty()) {
                shimmerLoading.setVisibility(View.GONE);
            }
            // Checked after the hide, so a request still waiting for a search ID shows fresh
            // placeholders even if the check above hid them.
            if (flightsState.getRequest() != null && flightsState.getSearchId() == null) {
                configureShimmerView(flightsState);
                shimmerLoading.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateEmptyViewRefreshLayoutUi() {
        // Starts from everything hidden, then shows exactly one of the refresh layout or the V2
        // empty view.
        hideEmptyView();
        if (refreshLayout != null) {
            refreshLayout.setVisibility(View.GONE);
        }

        FlightSearchState flightsState = getSearchState();
        IrisResponseAdapter adaptedResponse = flightsState == null ? null : flightsState.getResponseAdapter();
        // The empty view is shown only when the adapted response reports a completed search with
        // no results and no savings info. A missing state or response shows the refresh layout
        // instead.
        boolean isSearchCompleteNoResults = adaptedResponse != null &&
                adaptedResponse.isSearchCompleteWithoutResults() &&
                !adaptedResponse.getHasSavingsInfo();
        if (!isSearchCompleteNoResults) {
            if (refreshLayout != null) {
                refreshLayout.setEnabled(true);
                refreshLayout.setVisibility(View.VISIBLE);
            }
        } else {
            showEmptyView(getEmptyCompleteResultsClickListener());
            // No-results is tracked every time this branch runs, which includes each later
            // broadcast that still has no results.
            SearchTracker.onNoResults();
        }
    }

    private void hideEmptyView() {
        // Hides both empty-view variants, so the older layout never stays visible under the V2
        // one.
        emptyView.setVisibility(View.GONE);
        emptyViewBinding.getRoot().setVisibility(View.GONE);
    }

    private void showEmptyView(@NonNull View.OnClickListener onClickListener) {
        // The button label comes from resources, and its click goes to the listener passed in.
        EmptyExplanationModel emptyViewModel = new EmptyExplanationModel(
                null,
                getString(R.string.EMPTY_EXPLANATION_V2_SEARCH_TITLE),
                getString(R.string.EMPTY_EXPLANATION_V2_SEARCH_SUBTITLE),
                new kotlin.Pair<>(getString(R.string.EMPTY_EXPLANATION_V2_SEARCH_BUTTON_TITLE), onClickListener)
        );
        emptyViewBinding.setModel(emptyViewModel);
        emptyViewBinding.getRoot().setVisibility(View.VISIBLE);
    }

    private View.OnClickListener getEmptyCompleteResultsClickListener() {
        // Goes to the search form when the activity supports it, or else finishes the activity.
        // The click is tracked in every case, even when no activity is attached.
        return view -> {
            Activity activity = getActivity();
            if (activity instanceof SearchFormNavigator) {
                ((SearchFormNavigator) activity).goToSearchForm();
            } else if (activity != null){
                activity.finish();
            }

            SearchTracker.onChangeSearchClick();
        };
    }

    private void disposeSubscription() {
        if (updateAdapterSubscription != null) {
            // Setting the field to null afterwards lets repeated calls do nothing.
            updateAdapterSubscription.dispose();
            updateAdapterSubscription = null;
        }
    }

}
