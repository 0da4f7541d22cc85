/*
 * Turns one ProviderListSection into the rows of a nested list. The constructor registers
 * delegates for hotel, flight and car providers, grouped navigation, warnings, margin separators
 * and tabs, all reporting to the same listener. setSection rebuilds the row list with a
 * ProviderSeparatorItem between consecutive items. Each call replaces the whole list and signals a
 * full data-set change.
 */
package com.pelratra.android.elvavo.results.details.common;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DelegateManager;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemListAdapter;
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItem;
import com.pelratra.android.elvavo.results.details.car.CarProviderDelegate;
import com.pelratra.android.elvavo.results.details.flight.FlightProviderItemBinder;
import com.pelratra.android.elvavo.results.details.hotel.HotelProviderDisplayBinding;

import java.util.ArrayList;

class ProviderSectionAdapter extends ItemListAdapter<Object> {

    private final boolean displaySeparators;

    private ProviderListSection section = null;

    ProviderSectionAdapter(ProviderListDisplayAdapter listener) {
        // Always true in this class, so every section with two or more items gets separators.
        this.displaySeparators = true;

        this.manager = new DelegateManager<>();
        manager.addDelegate(new HotelProviderDisplayBinding(listener, R.layout.elvavo_details_providers_v2_hotel_provider));
        manager.addDelegate(new FlightProviderItemBinder(listener));
        manager.addDelegate(new CarProviderDelegate(listener));
        manager.addDelegate(new GroupedNavigationDelegate(listener));
        manager.addDelegate(new WarningProviderDelegate(listener));
        manager.addDelegate(new LineWithMarginsDelegate());
        manager.addDelegate(new TabListProviderAdapter(listener, false));

        this.dataObjects = new ArrayList<>();
    }

    private void updateDisplay() {
        dataObjects.clear();
        // A null section, null list or empty list leaves zero rows. notifyDataSetChanged still
        // runs, so stale rows are cleared.
        if (section != null && section.getProviderDisplays() != null && !section.getProviderDisplays().isEmpty()) {
            boolean firstItem = true;
            for (ProviderDisplayDataItem item : section.getProviderDisplays()) {
                // Separators go only between items. For items A, B and C the rows are A,
                // separator, B, separator, C, five in all.
                if (firstItem) {
                    firstItem = false;
                } else if (displaySeparators) {
                    dataObjects.add(new ProviderSeparatorItem());
                }
                dataObjects.add(item);
            }
        }
        notifyDataSetChanged();
    }

    void setSection(ProviderListSection section) {
        this.section = section;
        updateDisplay();
    }
}
