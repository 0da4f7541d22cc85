/*
 * Builds the flat list of rows for a flight provider list from the base adapter's current provider
 * display data and its FlightDetailsResponse. updateDisplay walks the display items in order,
 * inserting separators, copying bag counts onto fare-family tabs, wrapping provider items with a
 * running LannenexIndex and adding a marker after each tab list, then sets quality flags and
 * appends bag counts. initializeManager registers the row delegates and picks the header layout by
 * the revamp flag, so setRevampEnabled rebuilds the delegates before refreshing. The carousel
 * setting is read from AppPreferences through the ServiceLocator on every check.
 */
package com.pelratra.android.elvavo.results.details.flight;

import android.view.View;

import app.preferences.AppPreferences;
import di.ServiceLocator;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LayoutOnlyDelegate;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.elvavo.model.common.DisplayItemIndexLookup;
import com.pelratra.android.elvavo.model.common.HeaderProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.NavigationProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.ProviderProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.TabListProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.TabProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.flight.FareFamily;
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse;
import com.pelratra.android.elvavo.model.flight.FlightProvider;
import com.pelratra.android.elvavo.model.flight.FlightProviderProviderDisplayDataItem;
import com.pelratra.android.elvavo.results.details.common.LineWithMarginsDelegate;
import com.pelratra.android.elvavo.results.details.common.PlainLineDelegate;
import com.pelratra.android.elvavo.results.details.common.ProviderHeaderDelegate;
import com.pelratra.android.elvavo.results.details.common.ProviderListDisplayAdapter;
import com.pelratra.android.elvavo.results.details.common.ProviderSeparatorItem;
import com.pelratra.android.elvavo.results.details.common.TabListGroupMarker;
import com.pelratra.android.elvavo.results.details.common.TabListProviderAdapter;
import com.pelratra.android.elvavo.results.details.common.WarningProviderDelegate;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public class FlightProviderListDisplayAdapter extends ProviderListDisplayAdapter {

    /**
     * Payload key whose presence, not its value, marks bags as included; the item binder reads the
     * same key.
     */
    public static final String EXTRA_PAYLOAD_BAGS_INCLUDED = "FlightsProviderListDisplayAdapter.EXTRA_PAYLOAD_BAGS_INCLUDED";

    /**
     * Picks the header layout in initializeManager and, in updateDisplay, whether header items are
     * dropped; setRevampEnabled also rebuilds the delegates.
     */
    public boolean isRevampEnabled;

    FlightProviderListDisplayAdapter(int defaultTripId, boolean isRevampEnabled) {
        super(defaultTripId);
        this.isRevampEnabled = isRevampEnabled;
    }

    public void setRevampEnabled(boolean isRevampEnabled) {
        this.isRevampEnabled = isRevampEnabled;
        // Delegates are rebuilt before the refresh because the header delegate's layout is fixed
        // when it is created; notifyDataSetChanged then rebinds every row.
        initializeManager();
        notifyDataSetChanged();
    }

    private void addBagsCount(List<Object> dataObjects) {
        // Bag counts are added only with the carousel enabled and at least one row already built.
        if (isRevampCarouselEnabled() && !dataObjects.isEmpty()) {
            BaggageFeeAssistantAdapter.addBagsCount(dataObjects, (FlightDetailsResponse) getResponse(), hasBagsIncluded());
        }
    }

    private boolean hasBagsIncluded() {
        // With the carousel enabled, bags are treated as included even when no payload is stored.
        return isRevampCarouselEnabled() || getExtraPayloadValue(EXTRA_PAYLOAD_BAGS_INCLUDED) != null;
    }

    private boolean isRevampCarouselEnabled() {
        // The preference is looked up on each call, so a changed setting shows at the next check
        // rather than being cached here.
        final AppPreferences preferences = ServiceLocator.get(AppPreferences.class);
        return preferences.isFlightsFdpCarouselEnabled();
    }

    /**
     * Returns the id of the first selected tab in any tab list; failing that, the code of the
     * first fare family in the response; otherwise null, which also covers a response that is not
     * a FlightDetailsResponse.
     */
    String getSelectedFareFamilyId() {

        List<ProviderDisplayDataItem> currentProviderDisplays = getCurrentProviderDisplays();

        for (ProviderDisplayDataItem item : currentProviderDisplays) {
            if (item instanceof TabListProviderDisplayDataItem) {
                for (TabProviderDisplayDataItem tabItem : ((TabListProviderDisplayDataItem) item).getTabs()) {
                    if (tabItem.isSelected()) {
                        return tabItem.getId();
                    }
                }
            }
        }

        if (getResponse() != null && getResponse() instanceof FlightDetailsResponse) {
            final FlightDetailsResponse flightDetailsResponse = (FlightDetailsResponse) getResponse();

            final List<FareFamily> fareFamilies = flightDetailsResponse.getFareFamilies();
            if (fareFamilies != null && !fareFamilies.isEmpty()) {
                return fareFamilies.get(0).getCode();
            }
        }

        return null;
    }

    /**
     * Selects the index from the first display item able to map the id; if no item maps it, the id
     * is logged and index 0 is selected, so the selection is always set.
     */
    void setProviderDisplaysIndexById(String fareFamilyIndexId) {

        List<ProviderDisplayDataItem> currentProviderDisplays = getCurrentProviderDisplays();

        for (ProviderDisplayDataItem item : currentProviderDisplays) {
            if (item instanceof DisplayItemIndexLookup) {

                Integer index = ((DisplayItemIndexLookup) item).getIndexForId(fareFamilyIndexId);
                if (index != null) {
                    setProviderDisplaysIndex(index);
                    return;
                }
            }
        }
        // The lambda returns Unit.INSTANCE because it is passed where a Kotlin function returning
        // Unit is expected.
        ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Fare family index id not found in provider displays", null, errorLogExtras -> {
            errorLogExtras.addExtra("fareFamilyIndexId", fareFamilyIndexId);
            return Unit.INSTANCE;
        });

        setProviderDisplaysIndex(0);
    }

    @Override
    protected void initializeManager() {
        // The base delegates are registered first and the flight ones added after them; the header
        // layout and tab carousel mode are fixed here, so changing either needs this method to run
        // again.
        super.initializeManager();
        manager.addDelegate(new WarningProviderDelegate(this));
        manager.addDelegate(new LineWithMarginsDelegate());
        manager.addDelegate(new PlainLineDelegate());
        manager.addDelegate(new ProviderHeaderDelegate(this, isRevampEnabled ? R.layout.elvavo_details_providers_revamp_header_flights : R.layout.elvavo_details_providers_v2_header_flights));
        manager.addDelegate(new TabListProviderAdapter(this, isRevampCarouselEnabled()));
        manager.addDelegate(new LayoutOnlyDelegate<TabListGroupMarker>(R.layout.common_delegate_empty, TabListGroupMarker.class) { });
        manager.addDelegate(new FlightProviderItemBinder(this));
        manager.addDelegate(new NavigationProviderAdapter(this));
        manager.addDelegate(new BaggageFeeAssistantAdapter());
    }

    /**
     * The previous item is the raw display item, so only a provider item before the current one
     * calls for a separator.
     */
    protected boolean previousItemWarrantsDivider(Object prevItem) {
        return prevItem instanceof ProviderProviderDisplayDataItem;
    }

    /**
     * Flags are changed only once some provider is good: good providers get VISIBLE, others
     * INVISIBLE, which keeps their space in the layout. With no good provider, items keep whatever
     * visibility they already had. item.getIndex() indexes the response's provider list.
     */
    protected void setQualityFlagsVisibility(List<Object> dataObjects, List<FlightProvider> providers, boolean isGoodProviderFound) {
        if (isGoodProviderFound) {
            for (Object obj : dataObjects) {
                if (obj instanceof FlightProviderProviderDisplayDataItem) {
                    FlightProviderProviderDisplayDataItem item = (FlightProviderProviderDisplayDataItem) obj;
                    if (providers.get(item.getIndex()).isGoodProvider()) {
                        item.setQualityFlagVisibility(View.VISIBLE);
                    } else {
                        item.setQualityFlagVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    @Override
    protected void updateDisplay() {
        // A new list is built on each call and swapped in at the end; when the display data is
        // invalid it stays empty, so every row is cleared.
        List<Object> dataObjects = new ArrayList<>();

        if (providerDisplaysDataIsValid()) {
            List<ProviderDisplayDataItem> providerDisplayData = getCurrentProviderDisplays();
            // These casts assume that valid display data comes with a FlightDetailsResponse.
            List<FareFamily> fareFamilies = ((FlightDetailsResponse) getResponse()).getFareFamilies();
            List<FlightProvider> providers = ((FlightDetailsResponse) getResponse()).getProviders();
            boolean isGoodProviderFound = false;

            // Counts provider rows only, so the nth provider row gets index n-1 whatever sits
            // between; for header, provider, tab list, provider the two providers get 0 and 1.
            int lannenexStartIndex = 0;
            ProviderDisplayDataItem prevItem = null;
            for (ProviderDisplayDataItem item : providerDisplayData) {

                if (shouldAddDivider(item, prevItem)) {
                    dataObjects.add(new ProviderSeparatorItem());
                }

                // Each tab takes the bag details of the first provider listed for each fare family
                // whose code matches its id; a fare family with an empty index list makes get(0)
                // throw.
                if (item instanceof TabListProviderDisplayDataItem && hasBagsIncluded()) {

                    List<TabProviderDisplayDataItem> items = ((TabListProviderDisplayDataItem) item).getTabs();
                    for (TabProviderDisplayDataItem tabItem : items) {

                        for (FareFamily fareFamily : fareFamilies) {
                            if (tabItem.getId().equals(fareFamily.getCode())) {

                                int providerIndex = fareFamily.getProviderIndices().get(0);
                                FlightProvider current = providers.get(providerIndex);

                                tabItem.setNumCarryOnBags(current.getNumCarryOnBags());
                                tabItem.setNumCheckedBags(current.getNumCheckedBags());
                                tabItem.setCarryOnProhibited(current.isCarryOnProhibited());
                                tabItem.setHasBagsIncluded();
                            }
                        }

                    }
                }

                if (item instanceof ProviderProviderDisplayDataItem) {
                    ProviderProviderDisplayDataItem pItem = (ProviderProviderDisplayDataItem) item;
                    // The |= keeps the flag true once any provider row's provider is good.
                    isGoodProviderFound |= providers.get(pItem.getIndex()).isGoodProvider();

                    FlightProviderProviderDisplayDataItem fpItem = new FlightProviderProviderDisplayDataItem(
                            pItem
                    );

                    fpItem.setLannenexIndex(lannenexStartIndex);
                    lannenexStartIndex++;

                    dataObjects.add(fpItem);
                } else {
                    // With the revamp on, header items are left out of the rows but still become
                    // prevItem for the next divider check.
                    if (!isRevampEnabled || !(item instanceof HeaderProviderDisplayDataItem)) {
                        dataObjects.add(item);
                    }

                    // add a marker to the list grouping the tab list view with it's associated provider
                    if (item instanceof TabListProviderDisplayDataItem) {
                        dataObjects.add(new TabListGroupMarker());
                    }
                }

                prevItem = item;
            }

            // Runs after the loop because whether any provider is good is only known once every
            // item has been seen.
            setQualityFlagsVisibility(dataObjects, providers, isGoodProviderFound);

            // Runs last so it is handed the complete row list, separators and markers included.
            addBagsCount(dataObjects);
        }

        this.dataObjects = dataObjects;
        notifyDataSetChanged();
    }

    /**
     * A separator goes before a provider row, or a grouped navigation row, when the previous item
     * is a provider item; the first item never gets one. For provider, provider, grouped
     * navigation, separators go before the second and third.
     */
    protected boolean shouldAddDivider(Object currentItem, Object prevItem) {
        return prevItem != null &&
                (currentItem instanceof ProviderProviderDisplayDataItem || (currentItem instanceof NavigationProviderDisplayDataItem &&
                        ((NavigationProviderDisplayDataItem) currentItem).isGrouped())) &&
                previousItemWarrantsDivider(prevItem);
    }

}
