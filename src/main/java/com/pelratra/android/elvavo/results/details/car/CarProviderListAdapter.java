/*
 * Builds the flat item list for the car providers screen from the adapter's current provider
 * displays. initializeManager adds the warning, line, header, tab, car provider, navigation and
 * section delegates after the base ones. updateDisplay then rebuilds dataObjects: it groups runs
 * of in-section items into ProviderListSection objects, places headers and ungrouped navigation
 * items between them, and numbers the car providers. It ends by telling the RecyclerView that the
 * whole data set changed.
 */
package com.pelratra.android.elvavo.results.details.car;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.model.car.CarProviderProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.HeaderProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.NavigationProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.ProviderProviderDisplayDataItem;
import com.pelratra.android.elvavo.results.details.common.NavigationDelegate;
import com.pelratra.android.elvavo.results.details.common.ProviderHeaderDelegate;
import com.pelratra.android.elvavo.results.details.common.ProviderListDisplayAdapter;
import com.pelratra.android.elvavo.results.details.common.ProviderListSection;
import com.pelratra.android.elvavo.results.details.common.ProviderSectionDelegate;
import com.pelratra.android.elvavo.results.details.common.ProviderSeparatorItem;
import com.pelratra.android.elvavo.results.details.common.TabListProviderAdapter;
import com.pelratra.android.elvavo.results.details.common.LineWithMarginsDelegate;
import com.pelratra.android.elvavo.results.details.common.WarningProviderDelegate;

import java.util.ArrayList;
import java.util.List;

public class CarProviderListAdapter extends ProviderListDisplayAdapter {

    /**
     * Separators between two adjacent out-of-section items are switched on, while the tab delegate
     * is told not to draw section separators.
     */
    private static final boolean DISPLAY_SEPARATORS = true;
    private static final boolean DISPLAY_SECTION_SEPARATORS = false;

    CarProviderListAdapter(int providerLogoViewGroup) {
        super(providerLogoViewGroup);
    }

    /**
     * Headers and navigation items whose isGrouped is false break a section. Everything else,
     * grouped navigation included, goes inside the current section.
     */
    private boolean isProviderDisplayOutOfSection(ProviderDisplayDataItem providerDisplay) {
        return providerDisplay instanceof HeaderProviderDisplayDataItem
                || providerDisplay instanceof NavigationProviderDisplayDataItem && !((NavigationProviderDisplayDataItem) providerDisplay).isGrouped();
    }

    @Override
    protected void initializeManager() {
        super.initializeManager();
        manager.addDelegate(new WarningProviderDelegate(this));
        manager.addDelegate(new LineWithMarginsDelegate());
        manager.addDelegate(new ProviderHeaderDelegate(this, AppResources.LayoutIds.elvavo_details_car_providers_header));
        manager.addDelegate(new TabListProviderAdapter(this, DISPLAY_SECTION_SEPARATORS));
        manager.addDelegate(new CarProviderDelegate(this));
        manager.addDelegate(new NavigationDelegate(this));
        manager.addDelegate(new ProviderSectionDelegate(this));
    }

    @Override
    protected void updateDisplay() {
        // Starts from an empty list on every call, so the result depends only on the current
        // provider displays. If they are invalid, the list stays empty but observers are still
        // notified.
        dataObjects.clear();

        if (providerDisplaysDataIsValid()) {
            List<ProviderDisplayDataItem> providerDisplays = getCurrentProviderDisplays();
            List<ProviderDisplayDataItem> sectionProviderDisplays = new ArrayList<>();
            // True only while the last item handled was an out-of-section item added directly. It
            // is used to put a separator between two such items in a row.
            boolean atLeastOneProviderDisplayAlreadyAdded = false;
            // Counts car provider items across the whole list, not per section, so it does not
            // reset when a section closes.
            int lannenexIndex = 0;
            for (ProviderDisplayDataItem providerDisplay : providerDisplays) {
                // Example: for H, A, B, N, C, where H is a header, N an ungrouped navigation item
                // and A, B, C providers, the output is H, section[A,B], N, section[C], with
                // indices 0, 1 and 2 for A, B and C. Two headers H1, H2 in a row give H1,
                // separator, H2.
                if (isProviderDisplayOutOfSection(providerDisplay)) {
                    // A pending section is flushed before the breaking item, and in that case no
                    // separator is added.
                    if (!sectionProviderDisplays.isEmpty()) {
                        dataObjects.add(new ProviderListSection(sectionProviderDisplays, getResponse()));
                        // A new list is started rather than the old one cleared, so the list
                        // handed to the section is not changed afterwards.
                        sectionProviderDisplays = new ArrayList<>();
                    } else if (atLeastOneProviderDisplayAlreadyAdded && DISPLAY_SEPARATORS) {
                        dataObjects.add(new ProviderSeparatorItem());
                    }
                    dataObjects.add(providerDisplay);
                    atLeastOneProviderDisplayAlreadyAdded = true;
                } else {
                    if (providerDisplay instanceof ProviderProviderDisplayDataItem) {
                        // Provider items are wrapped so the car delegate can read their index,
                        // while other in-section items are added unchanged.
                        CarProviderProviderDisplayDataItem carProviderDisplay = new CarProviderProviderDisplayDataItem((ProviderProviderDisplayDataItem) providerDisplay);
                        carProviderDisplay.setLannenexIndex(lannenexIndex);
                        lannenexIndex++;
                        sectionProviderDisplays.add(carProviderDisplay);
                    } else {
                        sectionProviderDisplays.add(providerDisplay);
                    }
                    atLeastOneProviderDisplayAlreadyAdded = false;
                }
            }

            // Flushes the trailing run, since no breaking item follows it to trigger the flush.
            if (!sectionProviderDisplays.isEmpty()) {
                dataObjects.add(new ProviderListSection(sectionProviderDisplays, getResponse()));
            }
        }

        notifyDataSetChanged();
    }
}
