/*
 * Renders one past car-rental search as a list row. The constructor looks up the icon, pickup,
 * arrow, drop-off and dates views once and styles them, and bindTo refills them from an
 * AccountHistoryCarSearch each time the holder is reused. The arrow and drop-off label are shown
 * only for one-way searches and are hidden otherwise. A tap records a tracking call and then sends
 * a SmartySearchHistoryItemEvent carrying the bound search to the SmartyEventDispatcher passed in
 * at construction.
 */
package com.pelratra.android.smarty.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.tracking.events.SmartyTracker;
import com.fullstory.FS;
import com.pelratra.android.AppResources;
import com.pelratra.android.account.history.model.AccountHistoryCarSearch;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.frontdoor.searchforms.SearchFormColors;
import com.pelratra.android.smarty.SearchHistoryDateFormatter;
import di.ServiceLocator;

import java.time.LocalDate;

public class CarSearchHistoryViewHolder extends RecyclerView.ViewHolder implements Bindable<AccountHistoryCarSearch> {

    /**
     * Target of the row's click event; the click handler posts the selected search here.
     */
    @NonNull
    private final SmartyEventDispatcher eventDispatcher;

    private final ImageView icon;
    private final TextView pickupLocation;
    private final ImageView arrow;
    private final TextView dropoffLocation;
    private final TextView dates;

    public CarSearchHistoryViewHolder(View itemView, @NonNull SmartyEventDispatcher eventDispatcher) {
        super(itemView);
        this.eventDispatcher = eventDispatcher;
        icon = itemView.findViewById(AppResources.ViewIds.search_history_icon);
        pickupLocation = itemView.findViewById(AppResources.ViewIds.pickupLocation);
        arrow = itemView.findViewById(AppResources.ViewIds.arrow);
        dropoffLocation = itemView.findViewById(AppResources.ViewIds.dropoffLocation);
        dates = itemView.findViewById(AppResources.ViewIds.dates);

        // Styling is applied once per holder rather than per bind, since it depends only on the
        // views and not on the bound search.
        SearchFormColors.decorateSmartyIcon(icon);
        SearchFormColors.decorateSmartyIcon(arrow);
        SearchFormColors.decorateSmartyTextView(pickupLocation);
        SearchFormColors.decorateSmartyTextView(dropoffLocation);
        SearchFormColors.decorateSmartyTextView(dates);
    }

    @Override
    public void bindTo(@NonNull AccountHistoryCarSearch carSearch) {
        FS.Resources_setImageResource(icon, AppResources.DrawableResources.smarty_car);
        String pickupLocationText = getPickupLocationText(carSearch);
        pickupLocation.setText(pickupLocationText);

        // Visibility is set in both branches because holders are recycled: a row that showed a
        // one-way search would otherwise keep its arrow and drop-off label when reused for a
        // search that is not one-way.
        if (carSearch.isOneWay()) {
            String dropoffLocationText = getDropoffLocationText(carSearch);
            dropoffLocation.setText(dropoffLocationText);
            arrow.setVisibility(View.VISIBLE);
            dropoffLocation.setVisibility(View.VISIBLE);
        } else {
            arrow.setVisibility(View.GONE);
            dropoffLocation.setVisibility(View.GONE);
        }
        String datesText = getDatesText(carSearch);
        dates.setText(datesText);
        // The listener is replaced on every bind so a recycled row dispatches the search it
        // currently shows, not one captured by an earlier bind.
        itemView.setOnClickListener(v -> onCarSearchHistoryClick(carSearch));
    }

    /**
     * Passes both the pickup and drop-off dates, so the formatter builds a range, using the row's
     * own context for resources.
     */
    private String getDatesText(@NonNull AccountHistoryCarSearch carSearch) {
        LocalDate pickupDate = carSearch.getPickup().getDate();
        LocalDate dropoffDate = carSearch.getDropoff().getDate();
        return SearchHistoryDateFormatter.toSearchHistoryDateString(itemView.getContext(), pickupDate, dropoffDate);
    }

    /**
     * Starts from the localized display name; for an airport, NAME_AND_PARENTHETICAL_CODE combines
     * that name with the airport code, while any other location returns the bare name.
     */
    private String getPickupLocationText(@NonNull AccountHistoryCarSearch carSearch) {
        String name = carSearch.getPickup().getLocation().getLocalizedDisplayName();
        if (carSearch.getPickup().getLocation().isAirport()) {
            name = ((StringResources) ServiceLocator.get(StringResources.class)).getString(AppResources.StringIds.NAME_AND_PARENTHETICAL_CODE, name, carSearch.getPickup().getLocation().getAirportCode());
        }
        return name;
    }

    /**
     * Same rule as getPickupLocationText applied to the drop-off location; bindTo calls it only
     * for one-way searches.
     */
    private String getDropoffLocationText(@NonNull AccountHistoryCarSearch carSearch) {
        String name = carSearch.getDropoff().getLocation().getLocalizedDisplayName();
        if (carSearch.getDropoff().getLocation().isAirport()) {
            name = ((StringResources) ServiceLocator.get(StringResources.class)).getString(AppResources.StringIds.NAME_AND_PARENTHETICAL_CODE, name, carSearch.getDropoff().getLocation().getAirportCode());
        }
        return name;
    }

    /**
     * The tracking call runs first, then the event with the bound search is dispatched.
     */
    private void onCarSearchHistoryClick(@NonNull AccountHistoryCarSearch carSearch) {
        SmartyTracker.onCarSearchHistorySelected();
        eventDispatcher.dispatch(new SmartySearchHistoryItemEvent(carSearch));
    }
}
