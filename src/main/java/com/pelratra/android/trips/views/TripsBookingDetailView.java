/*
 * Card that lists a booking's details as rows in one container, each added only when its value is
 * present, in a fixed order from room count to booking date. setBookingDetail clears and rebuilds
 * the rows on every call. It shows the card only if at least one row was added, then lets
 * TripTextUtils update the dividers. Rows are TripCopyableRow instances built by createBookingRow,
 * and the site and phone rows also get link info for the copy sheet.
 */
package com.pelratra.android.trips.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.pelratra.android.common.uicomponents.CopyToClipboardBottomSheetFragment;
import com.pelratra.android.AppResources;
import com.pelratra.android.trips.common.TripTextUtils;
import com.pelratra.android.trips.models.details.events.BookingDetail;
import com.pelratra.android.trips.util.TripDateFormatter;
import com.pelratra.android.trips.util.EmailSyncTexts;

public class TripsBookingDetailView extends MaterialCardView {

    private final LinearLayout container;

    public TripsBookingDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, AppResources.LayoutIds.trips_event_booking_detail, this);
        container = (LinearLayout) findViewById(AppResources.Id.booking_details_container);

        context.obtainStyledAttributes(attrs, AppResources.StyleableIds.TripsBookingDetailView, 0, 0).recycle();
    }

    public void setBookingDetail(BookingDetail bookingDetail) {
        // A room count of 0 means no rooms row.
        setBookingDetail(bookingDetail, 0);
    }

    public void setBookingDetail(BookingDetail bookingDetail, int rooms) {
        // Cleared first so repeated calls replace rows instead of stacking them, including when
        // the detail is null.
        container.removeAllViews();

        boolean showRooms = rooms != 0;

        // A null detail hides the card even when a room count was given.
        if (bookingDetail == null) {
            setVisibility(View.GONE);
            return;
        } else {
            if (showRooms) {
                addRooms(rooms);
            }

            addMerchantName(bookingDetail.getMerchantName());
            addMerchantSite(bookingDetail.getMerchantName(), bookingDetail.getMerchantSite(), bookingDetail.getWebsiteAction());
            addMerchantPhone(bookingDetail.getPhoneNumber());
            addReferenceNumber(bookingDetail.getReferenceNumber());
            addTotalCost(bookingDetail.getTotalCost());
            addBookingDate(bookingDetail.getBookingTimestamp());

            // The card shows only if at least one row was added; for example, a detail with only a
            // total cost yields one row and a visible card.
            if (container.getChildCount() > 0) {
                setVisibility(View.VISIBLE);
                TripTextUtils.updateDividerVisibilities(container);
            } else {
                setVisibility(View.GONE);
            }
        }
    }

    /**
     * The rooms row has no icon and is not copyable; for example, 2 rooms becomes the value text
     * "2".
     */
    private void addRooms(int rooms) {
        String label = getContext().getString(AppResources.StringRes.TRIPS_HOTEL_DETAILS_ROOMS_LABEL);
        container.addView(createBookingRow(label, String.valueOf(rooms), 0, false));
    }

    private void addMerchantName(String merchantName) {
        String label = getContext().getString(AppResources.StringRes.TRIPS_BOOKING_DETAIL_SITE_NAME_LABEL);
        if (EmailSyncTexts.hasText(merchantName)) {
            LinearLayout row = (LinearLayout) createBookingRow(label, merchantName, 0, true);
            container.addView(row);
        }
    }

    private void addMerchantSite(String merchantName, String merchantSite, String siteAction) {
        // The site, phone and reference rows are skipped in the layout editor preview, while the
        // rooms, name, cost and date rows still appear there.
        if (!isInEditMode() && EmailSyncTexts.hasText(merchantSite)) {
            String label = getContext().getString(AppResources.StringRes.TRIPS_BOOKING_DETAIL_SITE_URL_LABEL);
            TripCopyableRow row = (TripCopyableRow) createBookingRow(label, merchantSite, AppResources.DrawableRes.trips_link_icon, true);
            row.setLinkInfo(CopyToClipboardBottomSheetFragment.LinkType.URL, merchantName, siteAction);
            container.addView(row);
        }
    }

    private void addMerchantPhone(String phoneNumber) {
        if (!isInEditMode() && EmailSyncTexts.hasText(phoneNumber)) {
            String label = getContext().getString(AppResources.StringRes.TRIPS_BOOKING_DETAIL_PHONE_NUMBER_LABEL);
            // This is the only call that passes basicLayout true, so the phone row is built as a
            // plain TripCopyableRow.
            TripCopyableRow row = (TripCopyableRow) createBookingRow(label, phoneNumber, AppResources.DrawableRes.trips_call_icon, true, true);
            row.setLinkInfo(CopyToClipboardBottomSheetFragment.LinkType.PHONE, null, null);
            // Forced left-to-right with start alignment so the digits of the number keep their
            // order in right-to-left locales.
            row.setTextDirection(View.TEXT_DIRECTION_LTR);
            row.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            container.addView(row);
        }
    }

    private void addReferenceNumber(String referenceNumber) {
        if (!isInEditMode() && EmailSyncTexts.hasText(referenceNumber)) {
            String label = getContext().getString(AppResources.StringRes.TRIPS_BOOKING_DETAILS_REFERENCE_LABEL);
            View row = createBookingRow(label, referenceNumber, 0, true);
            container.addView(row);
        }
    }

    private void addTotalCost(String totalCost) {
        if (EmailSyncTexts.hasText(totalCost)) {
            String label = getContext().getString(AppResources.StringRes.TRIPS_BOOKING_DETAILS_TOTAL_COST_LABEL);
            container.addView(createBookingRow(label, totalCost, 0, true));
        }
    }

    private void addBookingDate(long bookingTimestamp) {
        // A timestamp of 0 is treated as no booking date.
        if (bookingTimestamp != 0) {
            String label = getContext().getString(AppResources.StringRes.TRIPS_BOOKING_DETAIL_BOOKING_DATE_LABEL);
            container.addView(createBookingRow(label, TripDateFormatter.monthDayYear(bookingTimestamp), 0, true));
        }
    }

    private View createBookingRow(String label, String value, int icon, boolean copyable) {
        return createBookingRow(label, value, icon, copyable, false);
    }

    /**
     * basicLayout true builds a TripCopyableRow and false builds a TripPhoneCopyableRow. Copyable,
     * label, value and icon are applied before the row is returned, and rows without an icon pass
     * 0.
     */
    private View createBookingRow(String label, String value, int icon, boolean copyable, boolean basicLayout) {
        TripCopyableRow row;
        if (basicLayout) {
            row = new TripCopyableRow(getContext());
        } else {
            row = new TripPhoneCopyableRow(getContext());
        }
        row.setCopyable(copyable);
        row.initRow(label, value);
        row.setIcon(icon);
        return row;
    }
}
