/*
 * Card for a booking's confirmation number, receipt link and order status. setEventDetails chooses
 * what to show from whether the booking has a receipt action, the order status, the cancelled flag
 * and hideReceipt, and it may hide the whole card. Confirmation numbers get a click listener that
 * copies them to the clipboard and shows a toast. The child views are looked up in
 * onFinishInflate, so setEventDetails works only after the layout has been inflated.
 */
package com.pelratra.android.trips.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.card.MaterialCardView;
import com.pelratra.android.AppResources;
import com.pelratra.android.trips.models.details.events.BookingDetail;
import com.pelratra.android.trips.models.details.events.EventDetails;
import com.pelratra.android.trips.util.EmailSyncTexts;

import app.platform.ClipboardHelper;

public class TripsBookingReceiptView extends MaterialCardView {
    /**
     * Child views are found in onFinishInflate and stay null until inflation finishes.
     */
    private View divider;
    private View receiptContainer;
    private TextView confirmationText;
    private View copyConfirmation;
    private View bookingReceiptIcon;
    private TextView bookingStatusPrimaryTxt;
    private TextView bookingStatusAccompanyingTxt;

    public TripsBookingReceiptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        divider = findViewById(AppResources.Id.divider);
        receiptContainer = findViewById(AppResources.Id.receiptContainer);
        bookingReceiptIcon = findViewById(AppResources.Id.bookingReceiptIcon);
        confirmationText = (TextView) findViewById(AppResources.Id.confirmationNumber);
        copyConfirmation = findViewById(AppResources.Id.copyConfirmation);
        bookingStatusAccompanyingTxt = findViewById(AppResources.Id.bookingStatusAccompanyingTxt);
        bookingStatusPrimaryTxt = findViewById(AppResources.Id.bookingStatusPrimaryTxt);
    }

    /**
     * There are two main paths. With a receipt action, the order status and receipt row are shown.
     * Without one, only a confirmation number or a cancelled notice is shown, and if neither
     * applies the card is hidden.
     */
    public void setEventDetails(EventDetails eventDetails, boolean hideReceipt, OnClickListener onReceiptClickListener) {
        final BookingDetail bookingDetail = eventDetails.getBookingDetail();
        // The row is hidden up front, and nothing later in this method makes it visible again.
        if (hideReceipt) {
            receiptContainer.setVisibility(GONE);
        }
        String confirmationNumber = eventDetails.getConfirmationNumber();
        if (bookingDetail != null && EmailSyncTexts.hasText(bookingDetail.getReceiptAction())) {
            // The copy listener is set only when there is a number to copy.
            if (!TextUtils.isEmpty(confirmationNumber)) {
                copyConfirmation.setOnClickListener(createReceiptClickListener(confirmationNumber));
            }

            // An order status takes precedence over the event's own cancelled flag, which is
            // checked only when there is no order detail or status.
            if (eventDetails.getEventOrderDetail() != null && eventDetails.getEventOrderDetail().getOrderStatus() != null) {
                divider.setVisibility(VISIBLE);
                bookingStatusPrimaryTxt.setVisibility(VISIBLE);
                bookingStatusAccompanyingTxt.setVisibility(VISIBLE);

                // Processing, pending cancellation and cancelled each get their own text, and the
                // first two fill the provider name into the accompanying text. Pending
                // cancellation and cancelled also turn the primary text red.
                if (eventDetails.getEventOrderDetail().getOrderStatus().isProcessing()) {
                    bookingStatusPrimaryTxt.setText(AppResources.StringRes.TRIP_EVENT_IN_PROCESSING_STATE_PRIMARY_TXT);
                    bookingStatusAccompanyingTxt.setText(getContext().getString(AppResources.StringRes.TRIPS_DETAILS_TRIP_EVENT_IN_PROCESSING_STATE, eventDetails.getEventOrderDetail().getProviderName()));
                } else if (eventDetails.getEventOrderDetail().getOrderStatus().isCancelPending()) {
                    bookingStatusPrimaryTxt.setText(AppResources.StringRes.TRIP_EVENT_IN_CANCELLATION_PENDING_STATE_PRIMARY_TXT);
                    bookingStatusPrimaryTxt.setTextColor(getResources().getColor(AppResources.ColorRes.brand_red));
                    bookingStatusAccompanyingTxt.setText(getContext().getString(AppResources.StringRes.TRIPS_DETAILS_TRIP_EVENT_IS_CANCELING, eventDetails.getEventOrderDetail().getProviderName()));
                } else if (eventDetails.getEventOrderDetail().getOrderStatus().isCancelled()) {
                    showEventHasBeenCancelledView();
                } else {
                    // For any other status the status rows are hidden; if hideReceipt is also set
                    // nothing is left to show, so the whole card goes.
                    divider.setVisibility(GONE);
                    bookingStatusPrimaryTxt.setVisibility(GONE);
                    bookingStatusAccompanyingTxt.setVisibility(GONE);

                    if (hideReceipt) {
                        setVisibility(GONE);
                    }
                }

            } else if (eventDetails.isCanceled()) {
                showEventHasBeenCancelledView();

            }

            // The receipt row is wired up only when the receipt is not hidden, and its icon shows
            // only if a listener was passed.
            if (!hideReceipt) {
                if ((bookingDetail.getReceiptAction() != null) && (onReceiptClickListener != null)) {
                    receiptContainer.setOnClickListener(onReceiptClickListener);
                    bookingReceiptIcon.setVisibility(VISIBLE);
                }

                if (eventDetails.isCanceled()) {
                    // For a cancelled event, the confirmation line shows the no-confirmation label
                    // when there is no number and the cancelled message otherwise; the copy view's
                    // visibility is not changed on this path.
                    confirmationText.setText(TextUtils.isEmpty(confirmationNumber) ? getContext().getString(AppResources.StringRes.TRIPS_BOOKING_DETAILS_NO_CONFIRMATION_NUMBER_LABEL) : getContext().getString(AppResources.StringRes.TRIPS_FRAGMENT_CANCELED_MESSAGE));
                    confirmationText.setVisibility(VISIBLE);
                } else if (EmailSyncTexts.hasText(confirmationNumber)) {
                    confirmationText.setText(confirmationNumber);
                    confirmationText.setVisibility(VISIBLE);
                    copyConfirmation.setVisibility(VISIBLE);
                } else {
                    confirmationText.setVisibility(GONE);
                    copyConfirmation.setVisibility(GONE);
                }
                // The card is made visible whenever the receipt is not hidden.
                setVisibility(VISIBLE);
            }
        } else {
            // Without a receipt action, a confirmation number is shown only when the receipt is
            // not hidden. Failing that, a cancelled event gets the cancelled notice and any other
            // event hides the card.
            if (EmailSyncTexts.hasText(confirmationNumber) && !hideReceipt) {
                confirmationText.setText(confirmationNumber);
                copyConfirmation.setOnClickListener(createReceiptClickListener(confirmationNumber));
                setVisibility(VISIBLE);
            } else if (eventDetails.isCanceled()) {
                showEventHasBeenCancelledView();
            } else {
                setVisibility(GONE);
            }
        }
    }

    /**
     * Shows the red cancelled heading, its text and the divider, and hides the receipt row.
     */
    private void showEventHasBeenCancelledView() {
        bookingStatusPrimaryTxt.setText(AppResources.StringRes.TRIP_EVENT_IN_CANCELED_STATE_PRIMARY_TXT);
        bookingStatusPrimaryTxt.setTextColor(getResources().getColor(AppResources.ColorRes.brand_red));
        bookingStatusAccompanyingTxt.setText(getContext().getString(AppResources.StringRes.TRIPS_DETAILS_TRIP_EVENT_IS_CANCELED));
        divider.setVisibility(VISIBLE);
        bookingStatusPrimaryTxt.setVisibility(VISIBLE);
        bookingStatusAccompanyingTxt.setVisibility(VISIBLE);
        receiptContainer.setVisibility(GONE);
    }


    /**
     * The number is captured when the listener is made; a click copies it and shows a short toast
     * with the number filled into the copied message.
     */
    private OnClickListener createReceiptClickListener(final String confirmationNumber) {
        return v -> {
            ClipboardHelper.pushToClipboard(getContext(), confirmationNumber);
            Toast.makeText(getContext(), getContext().getString(AppResources.StringRes.TRIPS_MESSAGE_COPIED, confirmationNumber), Toast.LENGTH_SHORT).show();
        };
    }
}
