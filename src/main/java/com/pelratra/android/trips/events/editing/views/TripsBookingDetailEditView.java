/*
 * Shows and edits a booking's merchant name, site URL, phone, reference, total cost, booking date
 * and room count inside an inflated layout. The five text fields are read and written through
 * their TextInputLayout edit texts. The booking date and room count are kept as view tags (epoch
 * milliseconds as a Long, a count as an Integer), because the text shown for them is formatted.
 * Callers fill the view through a setBookingDetails overload and read it back through fillMutable
 * and the getters. Across instance-state saves, only those two tag values are added to a custom
 * saved state and restored.
 */
package com.pelratra.android.trips.events.editing.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.tracking.lannenex.CalendarEvent;
import com.pelratra.android.trips.models.details.events.BookingDetail;
import com.pelratra.android.trips.util.TripDateFormatter;

import java.time.LocalDate;
import java.time.ZoneOffset;

import di.ServiceLocator;

public class TripsBookingDetailEditView extends VerticalLinearLayout {

    private TextInputLayout websiteName;
    private TextInputLayout websiteUrl;
    private TextInputLayout phoneNumber;
    private TextInputLayout referenceNumber;
    private TextInputLayout totalCost;
    /**
     * The visible text is a formatted date; the tag holds the boxed epoch-millisecond Long that
     * getBookingDate and onSaveInstanceState read.
     */
    private TripsEventLabelTextView bookingDate;
    /**
     * The tag holds the chosen room count as an Integer; the text is the plural display string or
     * the popup entry.
     */
    private TripsEventLabelTextView rooms;
    private ListPopupWindow roomsPopupWindow;

    /**
     * Used in case that we don't want the rooms to show in edit mode.
     * @param bookingDetail the {@link BookingDetail} to set
     * @param readOnly readonly state
     */
    public void setBookingDetails(BookingDetail bookingDetail, boolean readOnly) {
        // The rooms row is hidden before the details check, so it stays hidden even when the
        // detail is null or empty.
        rooms.setVisibility(View.GONE);
        if (hasBookingDetails(bookingDetail)) {
            initBookingDetails(bookingDetail, readOnly);
        }
    }

    /**
     * setRoomsText runs after the details check, so the rooms row is shown or hidden by roomNumber
     * even when bookingDetail is null or empty.
     */
    public void setBookingDetails(BookingDetail bookingDetail, int roomNumber, boolean readOnly) {
        if (hasBookingDetails(bookingDetail)) {
            initBookingDetails(bookingDetail, readOnly);
        }
        setRoomsText(roomNumber);
    }

    public TripsBookingDetailEditView(Context context, AttributeSet attrs) {
        // findViews must run right after inflation, because initViews and initRoomsPopup
        // dereference the fields it assigns.
        super(context, attrs);
        inflateView(context);
    }

    private void findViews() {
        rooms = (TripsEventLabelTextView) findViewById(AppResources.ViewIds.trips_event_edit_booking_detail_rooms_edit);
        websiteName = (TextInputLayout) findViewById(AppResources.ViewIds.trips_event_edit_booking_detail_website);
        websiteUrl = (TextInputLayout) findViewById(AppResources.ViewIds.trips_event_edit_booking_detail_website_url);
        phoneNumber = (TextInputLayout) findViewById(AppResources.ViewIds.trips_event_edit_booking_detail_phone);
        referenceNumber = (TextInputLayout) findViewById(AppResources.ViewIds.trips_event_edit_booking_detail_reference);
        totalCost = (TextInputLayout) findViewById(AppResources.ViewIds.trips_event_edit_booking_detail_booking_total_cost);
        bookingDate = (TripsEventLabelTextView) findViewById(AppResources.ViewIds.trips_event_edit_booking_detail_booking_date);
    }

    private boolean hasBookingDetails(BookingDetail bookingDetail) {
        // A null detail, or one with a zero timestamp and all five strings null, counts as empty
        // and leaves the fields untouched. A timestamp of -1 with every string null still counts
        // as present, so the fields are set from nulls while the date is skipped.
        return bookingDetail != null &&
                (bookingDetail.getBookingTimestamp() != 0
                        || bookingDetail.getMerchantName() != null
                        || bookingDetail.getMerchantSite() != null
                        || bookingDetail.getPhoneNumber() != null
                        || bookingDetail.getReferenceNumber() != null
                        || bookingDetail.getTotalCost() != null);
    }

    private void inflateView(Context context) {
        View.inflate(context, AppResources.LayoutIds.trips_event_booking_detail_edit, this);
        findViews();
        initViews();
        initRoomsPopup();
    }

    private void initBookingDetails(BookingDetail bookingDetail, boolean readOnly) {
        websiteName.getEditText().setText(bookingDetail.getMerchantName());
        websiteUrl.getEditText().setText(bookingDetail.getMerchantSite());
        phoneNumber.getEditText().setText(bookingDetail.getPhoneNumber());
        referenceNumber.getEditText().setText(bookingDetail.getReferenceNumber());
        totalCost.getEditText().setText(bookingDetail.getTotalCost());
        // Only positive timestamps are formatted and tagged; otherwise the date tag keeps any
        // earlier value, or stays null so getBookingDate returns -1.
        if (bookingDetail.getBookingTimestamp() > 0) {
            final String bookingDateText = TripDateFormatter.weekdayMonthDayYear(bookingDetail.getBookingTimestamp());
            bookingDate.setText(bookingDateText);
            bookingDate.setTag(bookingDetail.getBookingTimestamp());
        }
        // This only disables; a false readOnly never re-enables views disabled by an earlier call.
        if (readOnly) {
            rooms.setEnabled(false);
            websiteName.setEnabled(false);
            websiteUrl.setEnabled(false);
            phoneNumber.setEnabled(false);
            referenceNumber.setEnabled(false);
            totalCost.setEnabled(false);
            bookingDate.setEnabled(false);
        }
    }

    private void initRoomsPopup() {
        // Each popup row shows one entry of this string array; the click handler tags the row's
        // position plus one, so position 2 (the third entry) stores 3 rooms.
        final String[] roomsArray = getResources().getStringArray(AppResources.ArrayIds.TRIPS_HOTEL_ROOMS_NUMBER);
        final ArrayAdapter<String> roomsAdapter = new ArrayAdapter<String>(getContext(),
                AppResources.LayoutIds.trips_dropdown_list_item, AppResources.ViewIds.textView, roomsArray);
        roomsPopupWindow = new ListPopupWindow(getContext());
        // As a modal popup, it takes touches until an item is chosen or it is dismissed.
        roomsPopupWindow.setModal(true);
        roomsPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
                rooms.getEditText().setText(roomsAdapter.getItem(position));
                rooms.setTag(position + 1);
                roomsPopupWindow.dismiss();
        });
        roomsPopupWindow.setAdapter(roomsAdapter);

        rooms.setOnClickListener((view) -> {
                // The anchor is set on each click, just before showing, so the popup opens under
                // the rooms row.
                roomsPopupWindow.setAnchorView(rooms);
                roomsPopupWindow.show();
        });
    }

    private void initViews() {
        bookingDate.setOnClickListener((view) -> {
            // Opens the picker on today's date with a request code taken from an integer resource;
            // nothing here writes the picked date back, and setBookingDate is the entry point that
            // takes one.
            CalendarPicker.dateCalendarPicker(getContext(),
                    LocalDate.now(), getContext().getResources().getInteger(AppResources.IntegerIds.REQUEST_TRIPS_BOOKING_DATE_PICKER),
                    CalendarDayType.TRIP_BOOKING_EVENT, CalendarEvent.TRIPS_EDIT_BOOKING);
        });
    }

    private void setRoomsText(int roomNumber) {
        // A count of zero or less hides the row, which matches getRooms returning 0 when no room
        // was chosen.
        if (roomNumber > 0) {
            rooms.setVisibility(View.VISIBLE);
            // roomNumber is passed as both the plural quantity and the format argument, so 2
            // selects the plural form for two and inserts "2".
            rooms.getEditText().setText(
                    ((StringResources) ServiceLocator.get(StringResources.class))
                            .getQuantityString(AppResources.PluralIds.NUMBER_OF_ROOMS, roomNumber, roomNumber));
            rooms.setTag(roomNumber);
        } else {
            rooms.setVisibility(View.GONE);
        }
    }

    public void fillMutable(BookingDetail bookingDetail) {
        // The room count is not copied. Empty fields give empty strings rather than null, and the
        // timestamp becomes -1 when no date was set.
        bookingDetail.setMerchantName(getWebsiteName());
        bookingDetail.setMerchantSite(getWebsiteUrl());
        bookingDetail.setBookingTimestamp(getBookingDate());
        bookingDetail.setPhoneNumber(getPhoneNumber());
        bookingDetail.setReferenceNumber(getReferenceNumber());
        bookingDetail.setTotalCost(getTotalCost());
    }

    public Long getBookingDate() {
        // Returns -1 when no date is tagged; the cast holds because every setTag call on this view
        // passes a long boxed as a Long.
        return bookingDate.getTag() == null ? -1L : (Long) bookingDate.getTag();
    }

    public String getPhoneNumber() {
        return phoneNumber.getEditText().getText().toString();
    }

    public String getReferenceNumber() {
        return referenceNumber.getEditText().getText().toString();
    }

    public Integer getRooms() {
        // Returns 0 when no count is tagged; the cast holds because the rooms tag is only ever set
        // from an int.
        return rooms.getTag() == null ? 0 : (Integer) rooms.getTag();
    }

    public String getTotalCost() {
        return totalCost.getEditText().getText().toString();
    }

    public String getWebsiteName() {
        return websiteName.getEditText().getText().toString();
    }

    public String getWebsiteUrl() {
        return websiteUrl.getEditText().getText().toString();
    }

    /**
     * Carries the booking timestamp and room count on top of the parent layout's saved state.
     */
    private static class BookingDetailState extends BaseSavedState {

        private final long bookingTimestamp;
        private final int numRooms;

        private BookingDetailState(Parcel source) {
            // Fields are read in the same order writeToParcel writes them (parent state, then
            // long, then int); changing one order without the other misreads the parcel.
            super(source);
            bookingTimestamp = source.readLong();
            numRooms = source.readInt();
        }

        private BookingDetailState(Parcelable superState, long bookingTimestamp, int numRooms) {
            super(superState);
            this.bookingTimestamp = bookingTimestamp;
            this.numRooms = numRooms;
        }

        static long getBookingTimestamp(BookingDetailState state) {
            return state.bookingTimestamp;
        }

        static int getNumRooms(BookingDetailState state) {
            return state.numRooms;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeLong(bookingTimestamp);
            dest.writeInt(numRooms);
        }

        /**
         * Android uses this CREATOR to rebuild the saved state from a parcel, through the
         * parcel-reading constructor.
         */
        public static final Creator<BookingDetailState> CREATOR
                = new Creator<BookingDetailState>() {
            @Override
            public BookingDetailState createFromParcel(Parcel parcel) {
                return new BookingDetailState(parcel);
            }

            @Override
            public BookingDetailState[] newArray(int size) {
                return new BookingDetailState[size];
            }
        };
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects the object produced by onSaveInstanceState below.
        BookingDetailState savedState = (BookingDetailState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        // Only the tag is restored, and non-positive timestamps are normalised to -1; the
        // formatted date text is not set here.
        bookingDate.setTag(BookingDetailState.getBookingTimestamp(savedState) > 0 ? BookingDetailState.getBookingTimestamp(savedState) : -1L);
        // Sets the booking date click listener again.
        initViews();
        // Shows the rooms row with the plural text for a positive saved count, or hides it for
        // zero.
        setRoomsText(BookingDetailState.getNumRooms(savedState));
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Reads the tag the same way getBookingDate does, giving -1 when no date is set.
        long bookingDateSaved = bookingDate.getTag() == null ? -1L : (Long) bookingDate.getTag();
        int numRooms = getRooms();
        return new BookingDetailState(superState, bookingDateSaved, numRooms);
    }

    public void setBookingDate(LocalDate date) {
        // The date becomes midnight UTC in epoch milliseconds, and that one value feeds both the
        // displayed text and the tag, so the text and the saved value match.
        final long bookingTimestamp = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        bookingDate.setText(TripDateFormatter.weekdayMonthDayYear(bookingTimestamp));
        bookingDate.setTag(bookingTimestamp);
    }
}
