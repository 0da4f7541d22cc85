/*
 * Renders a past package search as a row with an icon, the origin code, the destination and a date
 * range. When the search's date parameters are not exact, the flexible-date description is added
 * after the range through a comma-separated string resource. A tap records tracking and dispatches
 * a SmartySearchHistoryItemEvent with the search.
 */
package com.pelratra.android.smarty.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.tracking.events.SmartyTracker;
import com.fullstory.FS;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.frontdoor.searchforms.SearchFormColors;
import com.pelratra.android.search.packages.model.PackageFlexDateStrategy;
import com.pelratra.android.smarty.SearchHistoryDateFormatter;
import com.pelratra.android.smarty.net.po.ApiPackageSearchHistory;

public class PackageSearchHistoryViewHolder extends RecyclerView.ViewHolder implements Bindable<ApiPackageSearchHistory> {

    /**
     * Receives the click event built from the bound package search.
     */
    @NonNull
    private final SmartyEventDispatcher eventDispatcher;

    private final ImageView icon;
    private final TextView originView;
    private final TextView destinationView;
    private final TextView dates;

    public PackageSearchHistoryViewHolder(View itemView, @NonNull SmartyEventDispatcher eventDispatcher) {
        super(itemView);
        this.eventDispatcher = eventDispatcher;
        icon = itemView.findViewById(AppResources.ViewIds.search_history_icon);
        originView = itemView.findViewById(AppResources.ViewIds.originAirportCode);
        destinationView = itemView.findViewById(AppResources.ViewIds.destination);
        dates = itemView.findViewById(AppResources.ViewIds.search_history_dates);

        SearchFormColors.decorateSmartyIcon(icon);
        SearchFormColors.decorateSmartyTextView(originView);
        SearchFormColors.decorateSmartyTextView(destinationView);
        SearchFormColors.decorateSmartyTextView(dates);
    }

    @Override
    public void bindTo(@NonNull ApiPackageSearchHistory packageSearch) {
        Context context = itemView.getContext();

        FS.Resources_setImageResource(icon, AppResources.DrawableResources.smarty_package);
        originView.setText(packageSearch.getOriginCode());
        destinationView.setText(packageSearch.getDestination());

        // The range is always built from the start and end dates; only the suffix depends on the
        // date strategy.
        String displayDates = SearchHistoryDateFormatter.toSearchHistoryDateString(context, packageSearch.getStartDate(), packageSearch.getEndDate());
        PackageFlexDateStrategy dateParams = packageSearch.getDateParams();
        // Exact dates show the range alone; otherwise COMMA_SEPARATED joins the range with the
        // strategy's search-form text, e.g. the date range, a comma, then the flexibility note.
        if (dateParams.isExact()) {
            dates.setText(displayDates);
        } else {
            String datesWithFlexInfo = context.getString(AppResources.StringIds.COMMA_SEPARATED, displayDates, dateParams.getSearchFormDisplayString(context));
            dates.setText(datesWithFlexInfo);
        }

        // The listener is replaced on each bind so a recycled row dispatches its current package
        // search.
        itemView.setOnClickListener(v -> onSearchHistoryClick(packageSearch));
    }

    private void onSearchHistoryClick(@NonNull ApiPackageSearchHistory packageSearch) {
        SmartyTracker.onPackageSearchHistorySelected();
        eventDispatcher.dispatch(new SmartySearchHistoryItemEvent(packageSearch));
    }
}
