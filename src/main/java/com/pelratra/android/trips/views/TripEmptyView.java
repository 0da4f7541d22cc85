/*
 * Empty state shown for a trip, with a forwarding-email message and shortcut buttons. init
 * inflates the layout and sets up the message, which copies the address when tapped. showView
 * makes the view visible and wires the flight, hotel, car and add-event buttons to the hosting
 * Context as a ShortcutListener. If setFooterType was called earlier, showView also replaces the
 * message area with a footer.
 */
package com.pelratra.android.trips.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drarivel.mobile.R;
import com.pelratra.android.common.b0.t;
import com.pelratra.android.common.h0.e_2;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.m0;
import com.pelratra.android.trips.common.s;
import com.pelratra.android.trips.details.viewholders.TripDetailFooterView;
import com.pelratra.android.trips.details.viewholders.l0;
import com.pelratra.android.trips.o0.d_2;

public class TripEmptyView extends s {

    /**
     * Used only by the next showView call; setting it later has no effect until showView runs
     * again.
     */
    private l0 footerType;

    public TripEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.trip_detail_empty_view, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView forwardBlurb = findViewById(R.id.forwardBookingReceiptMessage);
        String tripsEmailAddress = j.b.f.a.a(t.class).getSelectedServer().getTripsEmailAddress();
        // In the layout preview, the string is loaded without the address argument.
        String defaultTextStr = isInEditMode() ? getContext().getString(R.string.TRIPS_FORWARD_BOOKING_EMAIL_MESSAGE) : getContext().getString(R.string.TRIPS_FORWARD_BOOKING_EMAIL_MESSAGE, tripsEmailAddress);

        // The string resource is treated as HTML markup before display.
        forwardBlurb.setText(StringUtils.fromHtml(defaultTextStr));
        forwardBlurb.setOnClickListener(v -> {
            d_2.onCopyForwardEmail();
            e_2.pushToClipboard(getContext(), tripsEmailAddress);
            Toast.makeText(getContext(), getContext().getString(R.string.TRIPS_MESSAGE_COPIED, tripsEmailAddress), Toast.LENGTH_SHORT).show();
        });
    }

    private void onAddEventShortcutClicked() {
        // The hosting Context is expected to implement ShortcutListener; each of these four
        // helpers relies on that.
        ContextUtils.castContextTo(getContext(), ShortcutListener.class).onAddEventShortcutClicked();
    }

    private void onCarsShortcutClicked() {
        ContextUtils.castContextTo(getContext(), ShortcutListener.class).onCarsShortcutClicked();
    }

    private void onFlightShortcutClicked() {
        ContextUtils.castContextTo(getContext(), ShortcutListener.class).onFlightsShortcutClicked();
    }

    private void onHotelShortcutClicked() {
        ContextUtils.castContextTo(getContext(), ShortcutListener.class).onHotelsShortcutClicked();
    }

    public void setFooterType(l0 footerType) {
        this.footerType = footerType;
    }

    public void showView(boolean showAddEvent) {
        // Visibility is set before the edit-mode return, so the preview still shows the view.
        setVisibility(VISIBLE);
        if (isInEditMode()) {
            return;
        }

        LinearLayout messageContainer = findViewById(R.id.emptyViewMessageContainer);
        if (footerType != null) {
            // Clearing first stops repeated showView calls from stacking several footers.
            messageContainer.removeAllViews();
            com.pelratra.android.trips.details.e6.a.d_2 adapterItem = footerType.getAdapterItem();
            TripDetailFooterView newFooterView = new TripDetailFooterView(getContext());
            messageContainer.addView(newFooterView);
            // The footer is bound after it is attached to the container.
            newFooterView.bindTo(adapterItem);
        }

        // setOnClickListener replaces any earlier listener, so calling showView again does not add
        // duplicate handlers.
        findViewById(R.id.tripsFindFlights).setOnClickListener(v -> onFlightShortcutClicked());
        findViewById(R.id.tripsFindHotels).setOnClickListener(v -> onHotelShortcutClicked());
        TextView hotelLabel = findViewById(R.id.tripFindHotelLabel);
        // The null check allows a layout without this label.
        if (hotelLabel != null) {
            // The AppConfig stay-renaming flag chooses between the property and hotel label
            // strings.
            hotelLabel.setText(getContext().getString(j.b.f.a.a(AppConfig.class).Feature_Stay_Renaming() ? R.string.FIND_PROPERTY_LABEL : R.string.FIND_HOTEL_LABEL));
        }

        View carBtn = findViewById(R.id.tripsFindCars);
        // When isDrarivel() returns true, the car shortcut is hidden and gets no listener.
        if (j.b.f.a.a(m0.class).isDrarivel()) {
            carBtn.setVisibility(GONE);
        } else {
            carBtn.setOnClickListener(v -> onCarsShortcutClicked());
            // Set to VISIBLE explicitly, so a button hidden earlier is shown again.
            carBtn.setVisibility(VISIBLE);
        }

        View addEventBtn = findViewById(R.id.addEvent);
        // The add-event button is shown and wired only when the caller asks for it; otherwise it
        // is removed from the layout with GONE.
        if (showAddEvent) {
            addEventBtn.setVisibility(VISIBLE);
            addEventBtn.setOnClickListener(v -> onAddEventShortcutClicked());
        } else {
            addEventBtn.setVisibility(GONE);
        }
    }

    public interface ShortcutListener {
        /**
         * Called when the hotel shortcut action button is clicked.
         */
        void onHotelsShortcutClicked();

        /**
         * Called when the flights shortcut action button is clicked.
         */
        void onFlightsShortcutClicked();

        /**
         * Called when the cars shortcut action button is clicked.
         */
        void onCarsShortcutClicked();

        /**
         * Called when the add event shortcut action button is clicked.
         */
        void onAddEventShortcutClicked();
    }

}
