/*
 * Static helpers that set visibility, icons and text on the filters card, the filters button and
 * the map/list toggle of a results screen. Each returns at once when its main view is null and
 * finds child views by AppResources ids.
 */
package com.pelratra.android.elvavo.results.list.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fullstory.FS;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.StringUtils;

import app.map.style.ResultsFabResources;
import nc.CarSearchState;

/**
 * A collection of methods to bind data to views.
 */
public class ResultsViewBindings {

    private ResultsViewBindings() {
    }

    public static void updateFiltersCardVisibility(View view, CarSearchState searchState) {
        if (view == null) {
            return;
        }
        // The card shows only when a search state exists with at least one raw result; otherwise
        // GONE removes it from layout.
        boolean showFilters = searchState != null && searchState.getRawResultsCount() > 0;
        view.setVisibility(showFilters ? View.VISIBLE : View.GONE);
    }

    public static void updateFiltersUi(View fab, int activeFilters) {
        if (fab == null) {
            return;
        }
        View fabIcon = fab.findViewById(AppResources.Id.icon);
        TextView fabActiveCount = (TextView) fab.findViewById(AppResources.Id.activeCount);
        // With active filters the count replaces the icon, so 3 active filters show the formatted
        // 3; with none the icon comes back and the count is hidden.
        if (activeFilters > 0) {
            fabIcon.setVisibility(View.GONE);
            fabActiveCount.setVisibility(View.VISIBLE);
            fabActiveCount.setText(StringUtils.formatIntForDisplay(activeFilters));
        } else {
            fabIcon.setVisibility(View.VISIBLE);
            fabActiveCount.setVisibility(View.GONE);
        }
    }

    public static void updateToggleMapUi(View mapToggleView, View fabDivider, boolean showListResults, boolean showMapResults, boolean showingMapResults,
                                         boolean hideToggleButton, boolean hotelMapFeatureEnabled, ResultsFabResources fabResources) {

        if (mapToggleView == null) {
            return;
        }
        // The toggle shows only with the map feature on and list or map results available;
        // otherwise the toggle and any divider are both hidden.
        if (hotelMapFeatureEnabled && (showListResults || showMapResults)) {
            ImageView toggleMapIcon = (ImageView) mapToggleView.findViewById(AppResources.Id.icon);
            TextView showMapText = (TextView) mapToggleView.findViewById(AppResources.Id.text);

            // Icon and label name the view to switch to: while the map shows they offer the list,
            // otherwise the map.
            int iconRes = showingMapResults ? fabResources.getResources().getListDrawableRes() : fabResources.getResources().getMapDrawableRes();

            FS.Resources_setImageResource(toggleMapIcon, iconRes);

            int changeViewRes = showingMapResults ? AppResources.StringResources.HOTEL_RESULTS_SHOW_LIST_VIEW_BUTTON : AppResources.StringResources.HOTEL_RESULTS_SHOW_MAP_VIEW_BUTTON;

            showMapText.setText(changeViewRes);

            // hideToggleButton still hides the configured toggle and its optional divider
            // together.
            mapToggleView.setVisibility(hideToggleButton ? View.GONE : View.VISIBLE);
            if (fabDivider != null) {
                fabDivider.setVisibility(hideToggleButton ? View.GONE : View.VISIBLE);
            }

        } else {
            mapToggleView.setVisibility(View.GONE);
            if (fabDivider != null) {
                fabDivider.setVisibility(View.GONE);
            }
        }
    }
}
