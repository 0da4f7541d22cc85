/*
 * Builds the flat row list for a hotel provider details screen and registers the row delegates
 * that render it. initializeManager adds the delegates. updateDisplay then rebuilds dataObjects
 * from getCurrentProviderDisplays(): each run of in-section provider items is grouped into one
 * ProviderListSection, while headers and ungrouped navigation items stay as standalone rows.
 * Separators are inserted according to two compile-time flags. A taxes hint row is appended last
 * when any row exists and hideTaxesHint is false. Every rebuild ends with notifyDataSetChanged,
 * even when the data is not valid and the list is left empty.
 */
package com.pelratra.android.elvavo.results.details.hotel;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.model.common.HeaderProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.NavigationProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItem;
import com.pelratra.android.elvavo.results.details.common.LineWithMarginsDelegate;
import com.pelratra.android.elvavo.results.details.common.ProviderHeaderDelegate;
import com.pelratra.android.elvavo.results.details.common.ProviderSectionDelegate;
import com.pelratra.android.elvavo.results.details.common.TaxesHintDelegate;
import com.pelratra.android.elvavo.results.details.common.WarningProviderDelegate;
import com.pelratra.android.elvavo.results.details.common.ProviderListDisplayAdapter;
import com.pelratra.android.elvavo.results.details.common.NavigationDelegate;
import com.pelratra.android.elvavo.results.details.common.ProviderListSection;
import com.pelratra.android.elvavo.results.details.common.ProviderSeparatorItem;
import com.pelratra.android.elvavo.results.details.common.TaxesHintProvider;

import java.util.ArrayList;
import java.util.List;

public class HotelProviderListAdapter extends ProviderListDisplayAdapter {

    /**
     * Gates two things: the warning, line and taxes-hint delegates in initializeManager, and the
     * separator that updateDisplay places between two consecutive standalone rows.
     */
    private static final boolean DISPLAY_SEPARATORS = true;
    private static final boolean DISPLAY_SECTION_SEPARATORS = false;
    /**
     * Instance copy of DISPLAY_SECTION_SEPARATORS, which updateDisplay reads. While it is false,
     * no separator is placed before or after a ProviderListSection.
     */
    protected final boolean displaySectionSeparators = DISPLAY_SECTION_SEPARATORS;

    public HotelProviderListAdapter(int responseGroupId) {
        super(responseGroupId);
    }

    /**
     * Headers are always standalone rows. A navigation item is standalone only when it is not
     * grouped, and every other item belongs to the current section. For example, a grouped
     * NavigationProviderDisplayDataItem returns false and is collected into a ProviderListSection.
     */
    private boolean isProviderDisplayOutOfSection(ProviderDisplayDataItem displayData) {
        if (displayData instanceof HeaderProviderDisplayDataItem) {
            return true;
        } else if (displayData instanceof NavigationProviderDisplayDataItem) {
            NavigationProviderDisplayDataItem navigationProviderDisplayData = (NavigationProviderDisplayDataItem) displayData;
            return !navigationProviderDisplayData.isGrouped();
        }
        return false;
    }

    @Override
    protected void initializeManager() {
        super.initializeManager();

        // The first three delegates are registered only while DISPLAY_SEPARATORS is true, the same
        // flag updateDisplay uses for separators between standalone rows.
        if (DISPLAY_SEPARATORS) {
            manager.addDelegate(new WarningProviderDelegate(this));
            manager.addDelegate(new LineWithMarginsDelegate());
            manager.addDelegate(new TaxesHintDelegate(this, AppResources.LayoutIds.elvavo_details_providers_v2_taxeshint));
        }
        manager.addDelegate(new ProviderHeaderDelegate(this, AppResources.LayoutIds.elvavo_details_providers_v2_header));
        manager.addDelegate(new HotelProviderDisplayBinding(this, AppResources.LayoutIds.elvavo_details_providers_v2_hotel_provider));
        manager.addDelegate(new NavigationDelegate(this));
        manager.addDelegate(new ProviderSectionDelegate(this));
    }

    @Override
    protected void updateDisplay() {
        // Cleared first so a rebuild never keeps rows from the previous data. If the data is not
        // valid, the list stays empty and the final notify empties the view.
        dataObjects.clear();

        if (providerDisplaysDataIsValid()) {
            List<ProviderDisplayDataItem> currentProviderDisplaysData = getCurrentProviderDisplays();
            List<ProviderDisplayDataItem> sectionDisplayDataItems = new ArrayList<>();

            // Starts true because dataObjects was just cleared. It turns false once a standalone
            // row is added, and that decides whether a separator may precede a section.
            boolean isFirstItemProcessed = dataObjects.isEmpty();
            // Consecutive out-of-section items get a separator between them.
            boolean previousItemOutOfSection = false;

            for (ProviderDisplayDataItem currentProviderDisplayData : currentProviderDisplaysData) {
                // Trace for header H, items A and B, ungrouped navigation N1 and N2, then item C.
                // H is added alone, and A and B are collected. N1 flushes Section(A,B) and is then
                // added. N2 follows a standalone row, so a separator goes in first. C is flushed
                // after the loop, giving H, Section(A,B), N1, separator, N2, Section(C), then the
                // taxes hint.
                if (isProviderDisplayOutOfSection(currentProviderDisplayData)) {
                    if (!sectionDisplayDataItems.isEmpty()) {
                        if (!isFirstItemProcessed && displaySectionSeparators) {
                            dataObjects.add(new ProviderSeparatorItem());
                        }

                        dataObjects.add(new ProviderListSection(sectionDisplayDataItems, getResponse()));

                        if (displaySectionSeparators) {
                            dataObjects.add(new ProviderSeparatorItem());
                        }

                        // Starts a new list for the next run instead of reusing the one passed to
                        // the flushed section.
                        sectionDisplayDataItems = new ArrayList<>();
                    } else if (previousItemOutOfSection && DISPLAY_SEPARATORS) {
                        dataObjects.add(new ProviderSeparatorItem());
                    }

                    dataObjects.add(currentProviderDisplayData);
                    previousItemOutOfSection = true;
                    isFirstItemProcessed = false;
                } else {
                    sectionDisplayDataItems.add(currentProviderDisplayData);
                    previousItemOutOfSection = false;
                }
            }

            // Flushes the trailing run, which has no standalone row after it to trigger the flush
            // inside the loop.
            if (!sectionDisplayDataItems.isEmpty()) {
                if (!isFirstItemProcessed && displaySectionSeparators) {
                    dataObjects.add(new ProviderSeparatorItem());
                }

                dataObjects.add(new ProviderListSection(sectionDisplayDataItems, getResponse()));
            }
            // The hint row is added only after at least one provider row exists. It receives the
            // response only when that response was successful, and null otherwise.
            if (!dataObjects.isEmpty() && !hideTaxesHint) {
                dataObjects.add(new TaxesHintProvider(getResponse().isSuccessful() ? getResponse() : null));
            }
        }

        notifyDataSetChanged();
    }
}
