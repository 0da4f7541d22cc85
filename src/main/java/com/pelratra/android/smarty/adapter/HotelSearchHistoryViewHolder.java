/*
 * Renders a past hotel search as a row showing the hotel icon, a location label and the check-in
 * to check-out date range. A tap records tracking and then dispatches a
 * SmartySearchHistoryItemEvent with the search.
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
import com.pelratra.android.account.history.model.AccountHistoryHotelSearch;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.frontdoor.searchforms.SearchFormColors;
import com.pelratra.android.smarty.SearchHistoryDateFormatter;
import di.ServiceLocator;

public class HotelSearchHistoryViewHolder extends RecyclerView.ViewHolder implements Bindable<AccountHistoryHotelSearch> {

    /**
     * Receives the click event built from the bound search.
     */
    @NonNull
    private final SmartyEventDispatcher eventDispatcher;

    private final ImageView icon;
    private final TextView location;
    private final TextView dates;

    public HotelSearchHistoryViewHolder(View itemView, @NonNull SmartyEventDispatcher eventDispatcher) {
        super(itemView);
        this.eventDispatcher = eventDispatcher;
        icon = itemView.findViewById(AppResources.ViewIds.search_history_icon);
        location = itemView.findViewById(AppResources.ViewIds.location);
        dates = itemView.findViewById(AppResources.ViewIds.search_history_dates);

        SearchFormColors.decorateSmartyIcon(icon);
        SearchFormColors.decorateSmartyTextView(location);
        SearchFormColors.decorateSmartyTextView(dates);
    }

    @Override
    public void bindTo(@NonNull AccountHistoryHotelSearch hotelSearch) {
        Context context = itemView.getContext();

        FS.Resources_setImageResource(icon, AppResources.DrawableResources.smarty_hotel);
        // The label starts from the search's locations text.
        String displayName = hotelSearch.getLocationsText(itemView.getContext());
        // For an airport location, NAME_AND_PARENTHETICAL_CODE combines that text with the airport
        // code; any other location shows the text unchanged.
        if (hotelSearch.getLocation().isAirport()) {
            String airportName = ((StringResources) ServiceLocator.get(StringResources.class)).getString(AppResources.StringIds.NAME_AND_PARENTHETICAL_CODE, displayName, hotelSearch.getLocation().getAirportCode());
            location.setText(airportName);
        } else {
            location.setText(displayName);
        }
        // Both dates are passed, so the formatter produces a range rather than a single day.
        String checkInToCheckOutText = SearchHistoryDateFormatter.toSearchHistoryDateString(context, hotelSearch.getCheckinDate(),
                    hotelSearch.getCheckoutDate());
        dates.setText(checkInToCheckOutText);
        // The listener is replaced on each bind so a recycled row reports the hotel search it
        // currently shows.
        itemView.setOnClickListener(v -> onHotelSearchHistoryClick(hotelSearch));
    }

    private void onHotelSearchHistoryClick(@NonNull AccountHistoryHotelSearch hotelSearch) {
        SmartyTracker.onHotelSearchHistorySelected();
        eventDispatcher.dispatch(new SmartySearchHistoryItemEvent(hotelSearch));
    }
}
