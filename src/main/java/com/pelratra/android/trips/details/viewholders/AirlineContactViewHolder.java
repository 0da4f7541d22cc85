/*
 * Binds an airline message item to a timeline row, showing the message text and offering call and
 * website actions taken from the item's airline. Each action button is shown with a fresh click
 * listener only when the matching phone number or website is non-empty, and is hidden otherwise.
 * The button container is then shown or hidden from the two buttons' resulting visibility, so it
 * disappears when the airline has neither contact.
 */
package com.pelratra.android.trips.details.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.platform.DialerHelper;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.web.WebViewActivity;
import com.pelratra.android.trips.details.data.TripDirectoryAirline;
import com.pelratra.android.trips.details.items.timeline.AirlineMessageTimelineItem;

public class AirlineContactViewHolder extends RecyclerView.ViewHolder implements Bindable<AirlineMessageTimelineItem> {

    private final TextView warning;

    private final TextView call;
    private final TextView openLink;

    private final View actionButtonsLayout;

    public AirlineContactViewHolder(View view) {
        super(view);

        warning = view.findViewById(AppResources.ViewIds.warning);

        call = view.findViewById(AppResources.ViewIds.call);
        openLink = view.findViewById(AppResources.ViewIds.openLink);

        actionButtonsLayout = view.findViewById(AppResources.ViewIds.actionButtonsLayout);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    @Override
    public void bindTo(AirlineMessageTimelineItem item) {
        TripDirectoryAirline airline = item.getAirline();

        warning.setText(item.getMessage());

        if (!TextUtils.isEmpty(airline.getPhoneNumber())) {
            // The listener captures the airline bound here and reads its number when tapped.
            // Rebinding a recycled row replaces the listener.
            call.setOnClickListener(view -> DialerHelper.startDialer(getContext(), airline.getPhoneNumber()));
            call.setVisibility(View.VISIBLE);
        }
        else {
            call.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(airline.getWebsite())) {
            openLink.setOnClickListener(view -> WebViewActivity.openURL(getContext(), airline.getWebsite(), airline.getName()));
            openLink.setVisibility(View.VISIBLE);
        }
        else {
            openLink.setVisibility(View.GONE);
        }

        // Must come after both branches above because it reads the visibility they just set. Both
        // branches always set it, so a recycled row cannot keep an old container state.
        if (call.getVisibility() == View.VISIBLE ||
            openLink.getVisibility() == View.VISIBLE) {
            actionButtonsLayout.setVisibility(View.VISIBLE);
        }
        else {
            actionButtonsLayout.setVisibility(View.GONE);
        }
    }
}
