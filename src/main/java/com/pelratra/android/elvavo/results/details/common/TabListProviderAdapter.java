/*
 * Renders a TabListProviderDisplayDataItem as one RecyclerView row whose root view is a TabLayout,
 * plugging into the ItemDelegate contract. handlesDataObject routes matching items here,
 * createViewHolder wraps the inflated row, and onBindViewHolder hands the item to
 * TabViewHolder.bindTabs. Binding rebuilds every tab, sets the row height from whether any tab
 * shows bags, and registers a selection listener that passes the chosen tab's provider display
 * index to the ProviderListListener. The revamp flag is fixed at construction and picks the row
 * and tab layouts plus extra styling.
 */
package com.pelratra.android.elvavo.results.details.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDelegate;
import com.pelratra.android.core.ui.tooling.widget.tab.TabModeAdjuster;
import com.pelratra.android.elvavo.model.common.TabListProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.TabProviderDisplayDataItem;
import com.pelratra.android.elvavo.results.list.flight.FlightBagsIncludedView;

import java.util.List;

public class TabListProviderAdapter extends ItemDelegate<Object, RecyclerView.ViewHolder> {

    private final ProviderListListener listener;
    private final boolean isRevampCarouselEnabled;

    public TabListProviderAdapter(final ProviderListListener listener, boolean isRevampCarouselEnabled) {
        // The revamp flag decides which row layout the base delegate inflates for every row this
        // delegate creates.
        super(isRevampCarouselEnabled ? AppResources.LayoutIds.elvavo_details_providers_tablist_revamp : AppResources.LayoutIds.elvavo_details_providers_tablist, Object.class);
        this.listener = listener;
        this.isRevampCarouselEnabled = isRevampCarouselEnabled;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(final View view) {
        return new TabViewHolder(view);
    }

    @Override
    public boolean handlesDataObject(final Object dataObject) {
        // onBindViewHolder casts without checking, so it relies on this test having sent only
        // these items here.
        return dataObject instanceof TabListProviderDisplayDataItem;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final Object dataObject) {
        ((TabViewHolder) holder).bindTabs((TabListProviderDisplayDataItem) dataObject, listener, isRevampCarouselEnabled);
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {

        private final TabLayout tabLayout;
        /**
         * Holds the list from the last bind in tab order, so a tab position indexes straight into
         * it; it is null until bindTabs runs, so setTabById must only be called after a bind.
         */
        private List<TabProviderDisplayDataItem> tabs;

        private TabViewHolder(View itemView) {
            super(itemView);
            // The row layout's root must itself be a TabLayout, or this cast fails.
            tabLayout = (TabLayout) itemView;
        }

        void bindTabs(final TabListProviderDisplayDataItem dataItem, final ProviderListListener listener, boolean isRevampCarouselEnabled) {
            tabs = dataItem.getTabs();

            // Holders are reused, so old tabs and listeners are cleared first; otherwise tabs
            // would pile up and earlier listeners would fire against a stale list.
            tabLayout.removeAllTabs();
            tabLayout.clearOnTabSelectedListeners();

            if (isRevampCarouselEnabled) {
                tabLayout.setBackground(null);
            }

            boolean hasBags = false;
            int maxTabWidth = 0;
            for (TabProviderDisplayDataItem tabItem : tabs) {
                TabLayout.Tab tab = tabLayout.newTab();
                int resId = isRevampCarouselEnabled ? AppResources.LayoutIds.brandedfares_tab_header_carousel_revamp : AppResources.LayoutIds.brandedfares_tab_header;
                View view = LayoutInflater.from(tabLayout.getContext()).inflate(resId, tabLayout, false);

                ((TextView) view.findViewById(AppResources.ViewIds.tabPrice)).setText(tabItem.getTitle());
                ((TextView) view.findViewById(AppResources.ViewIds.tabFareFamily)).setText(tabItem.getSubtitle());

                view.setEnabled(tabItem.isEnabled());
                view.setClickable(!tabItem.isEnabled());
                if (tabItem.hasBagsIncluded()) {
                    hasBags = true;

                    final FlightBagsIncludedView bagsView = view.findViewById(AppResources.ViewIds.includedBags);
                    bagsView.setVisibility(View.VISIBLE);
                    bagsView.setBags(tabItem.isCarryOnProhibited(),
                            tabItem.getNumCarryOnBags(),
                            tabItem.getNumCheckedBags());

                    // In revamp mode a disabled tab's bag icons use dark gray and an enabled one
                    // uses elevation_one_content; without revamp every tab uses
                    // elevation_one_content.
                    int colorRes = isRevampCarouselEnabled ? (tabItem.isEnabled() ? AppResources.ColorIds.elevation_one_content : AppResources.ColorIds.text_darkgray) : AppResources.ColorIds.elevation_one_content;
                    bagsView.setIconColor(false, tabItem.isCarryOnProhibited(),
                            colorRes);
                }

                tab.setCustomView(view);
                view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The widest tab measured so far is kept and handed to TabModeAdjuster once all
                // tabs exist.
                maxTabWidth = Math.max(maxTabWidth, view.getMeasuredWidth());

                tabLayout.addTab(tab);

                // Initial selection happens before the selection listener is added further down,
                // so building the tabs never triggers navigation.
                if (tabItem.isSelected()) {
                    tab.select();
                }
            }

            tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new TabModeAdjuster(tabLayout, maxTabWidth));

            // One tab with bags is enough to switch the whole row to the taller height; with none
            // it uses the minimum height.
            tabLayout.getLayoutParams().height = tabLayout.getContext().getResources().getDimensionPixelSize(
                    hasBags ? AppResources.Dimen.brandedFaresTabLayoutHeightMax : AppResources.Dimen.brandedFaresTabLayoutHeightMin);


            // In revamp mode the outer tabs get extra side margins; with a single tab, that tab
            // receives both the left and the right margin.
            if (tabLayout.getTabCount() > 0 && isRevampCarouselEnabled) {
                int extraMargin = tabLayout.getResources().getDimensionPixelSize(AppResources.Dimen.gap_small);

                TabLayout.Tab firtsTab = tabLayout.getTabAt(0);
                ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) firtsTab.view.getLayoutParams());
                layoutParams.leftMargin += extraMargin;

                TabLayout.Tab lastTab = tabLayout.getTabAt(tabLayout.getTabCount() - 1);
                ViewGroup.MarginLayoutParams layoutParamsLast = ((ViewGroup.MarginLayoutParams) lastTab.view.getLayoutParams());
                layoutParamsLast.rightMargin += extraMargin;

            }

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(final TabLayout.Tab selectedTab) {
                    // The selected position maps back to the item list; a null index means the tab
                    // leads nowhere and no navigation is requested.
                    final Integer providerDisplaysIndex = tabs.get(tabLayout.getSelectedTabPosition()).getProviderDisplaysIndex();
                    if (providerDisplaysIndex != null) {
                        listener.onProviderListNavigationClick(providerDisplaysIndex);
                    }
                }

                @Override
                public void onTabUnselected(final TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(final TabLayout.Tab tab) {
                }
            });
        }

        /**
         * Selects each tab whose id matches, so with duplicate ids the last match wins and with no
         * match the selection is unchanged; selecting goes through TabLayout, so the bindTabs
         * listener may request navigation.
         */
        public void setTabById(String tabId) {
            for (int k = 0; k < tabs.size(); k++) {
                if (tabs.get(k).getId().equals(tabId)) {
                    tabLayout.getTabAt(k).select();
                }
            }
        }

    }
}
