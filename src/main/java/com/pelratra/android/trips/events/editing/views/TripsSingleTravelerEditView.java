/*
 * One editable traveler row inside an event's traveler list. The constructor inflates the row
 * layout, binds its fields, fills them from the given traveler and then applies category-specific
 * visibility. Rows flagged isWhisky hide delete and disable all inputs. Delete goes through a
 * confirmation dialog that reports the row to a listener. Each row saves and restores its own
 * field text as a single SavedState rather than through its children.
 */
package com.pelratra.android.trips.events.editing.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.text.TextInputLayoutKt;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.trips.model.TripEventType;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.Traveler;
import com.pelratra.android.trips.viewmodel.TripsTraveler;

@SuppressLint("ViewConstructor")
public class TripsSingleTravelerEditView extends VerticalLinearLayout {

    protected TextInputLayout travelerName;
    protected TextInputLayout frequentTravelerNum;
    protected TextInputLayout seatNum;
    protected TextInputLayout ticketNum;
    protected TextView travelerNumber;
    protected ImageView deleteTraveler;

    protected boolean isWhisky;
    /**
     * Index used for state saving and createTraveler; setTravelerIndex changes only the label, not
     * this field.
     */
    protected int travelerIndex;

    public TripsSingleTravelerEditView(Context context, TripsTraveler traveler, int travelerIndex,
                                       TravelerDeleteListener travelerDeleteListener,
                                       EventCategory eventCategory, boolean isWhisky) {
        super(context);
        initView(traveler, travelerIndex, travelerDeleteListener, eventCategory, isWhisky);
    }

    /**
     * Snapshot of the current field text for onSaveInstanceState, tagged with the stored row
     * index.
     */
    private TripsTraveler createTraveler() {
        Traveler traveler = new Traveler();
        traveler.setName(TextInputLayoutKt.getText(travelerName));
        traveler.setLoyaltyNumber(TextInputLayoutKt.getText(frequentTravelerNum));
        traveler.setTicketNumber(TextInputLayoutKt.getText(ticketNum));
        traveler.setSeatNumber(TextInputLayoutKt.getText(seatNum));

        return new TripsTraveler(traveler, travelerIndex, 0);
    }

    private void findViews(TravelerDeleteListener travelerDeleteListener) {
        travelerNumber = findViewById(AppResources.ViewIds.trips_event_edit_traveler_number);

        deleteTraveler = findViewById(AppResources.ViewIds.trips_event_edit_traveler_delete);
        // Deletion is only requested through the confirmation dialog, never straight from the
        // click.
        deleteTraveler.setOnClickListener((v) -> showDeleteTravelerDialog(travelerDeleteListener));

        travelerName = findViewById(AppResources.ViewIds.trips_event_edit_travelers_name);
        frequentTravelerNum = findViewById(AppResources.ViewIds.trips_event_edit_traveler_frequent_number);

        ticketNum = findViewById(AppResources.ViewIds.trips_event_edit_traveler_ticket);
        seatNum = findViewById(AppResources.ViewIds.trips_event_edit_traveler_seat);
    }

    /**
     * Shared by construction and restore. A null traveler leaves the fields empty; the isWhisky
     * lock is applied on top of whatever text is set.
     */
    private void initTraveler(TripsTraveler traveler, int travelerIndex, boolean isWhisky) {
        this.isWhisky = isWhisky;
        this.travelerIndex = travelerIndex;
        setTravelerIndex(travelerIndex);

        if (traveler != null) {
            TextInputLayoutKt.setText(travelerName, traveler.getName());
            TextInputLayoutKt.setText(frequentTravelerNum, traveler.getLoyaltyNumber());
            TextInputLayoutKt.setText(ticketNum, traveler.getTicketNumber());
            TextInputLayoutKt.setText(seatNum, traveler.getSeatNumber());
        }
        if (isWhisky) {
            deleteTraveler.setVisibility(GONE);
            travelerName.setEnabled(false);
            frequentTravelerNum.setEnabled(false);
            ticketNum.setEnabled(false);
            seatNum.setEnabled(false);
        }
    }

    private void showDeleteTravelerDialog(TravelerDeleteListener travelerDeleteListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(AppResources.StringResources.TRIPS_TRAVELERS_CONFIRM_DELETE);
        builder.setNegativeButton(AppResources.StringResources.CANCEL, null);
        // The listener runs only on the positive button and receives this row; cancel does
        // nothing.
        builder.setPositiveButton(AppResources.StringResources.DELETE, (dialog, which) -> travelerDeleteListener.onTravelerDelete(TripsSingleTravelerEditView.this));
        builder.show();
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    /**
     * Builds a traveler from the current field text using the caller's index rather than the
     * stored travelerIndex.
     */
    public TripsTraveler getTraveler(int index) {
        Traveler traveler = new Traveler();
        traveler.setName(TextInputLayoutKt.getText(travelerName));
        traveler.setLoyaltyNumber(TextInputLayoutKt.getText(frequentTravelerNum));
        traveler.setTicketNumber(TextInputLayoutKt.getText(ticketNum));
        traveler.setSeatNumber(TextInputLayoutKt.getText(seatNum));
        return new TripsTraveler(traveler, index, 0);
    }

    protected void initView(TripsTraveler traveler, int travelerIndex, TravelerDeleteListener travelerDeleteListener,
                            EventCategory eventCategory, boolean isWhisky) {
        // Runs from the constructor, so any subclass override of initViews or setTravelerIndex
        // executes before that subclass's constructor body.
        inflate(getContext(), AppResources.LayoutIds.trips_event_single_traveler_edit, this);

        this.isWhisky = isWhisky;
        // Using the index as the view id gives the row an id, which Android needs before it will
        // save the row's own state; each row in a list therefore needs a distinct index.
        setId(travelerIndex);
        findViews(travelerDeleteListener);
        initTraveler(traveler, travelerIndex, isWhisky);
        initViews(eventCategory);
    }

    protected void initViews(EventCategory eventCategory) {
        // Car rental and cruise travelers have no seat, so that field is hidden for those
        // categories.
        frequentTravelerNum.setHint(getContext().getString(TripEventType.valueOf(eventCategory.name()).getLoyaltyNumberLabel()));

        if (eventCategory.isCarRental() || eventCategory.isCruise()) {
            seatNum.setVisibility(GONE);
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Re-running initTraveler puts back the field text and the number label and applies the
        // isWhisky lock again.
        initTraveler(SavedState.getTraveler(ss), SavedState.getIndex(ss), SavedState.isWhisky(ss));
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, createTraveler(), travelerIndex, isWhisky);
    }

    public void setTravelerIndex(int index) {
        travelerNumber.setText(getContext().getString(AppResources.StringResources.TRIPS_TRAVELER_COUNT, String.valueOf(index + 1)));
    }

    /**
     * Callback that receives the row the user confirmed for deletion.
     */
    interface TravelerDeleteListener {
        void onTravelerDelete(View view);
    }

    static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private TripsTraveler traveler;
        private int index;
        private boolean isWhisky;

        public SavedState(Parcelable superState, TripsTraveler traveler, int index, boolean isWhisky) {
            super(superState);
            this.traveler = traveler;
            this.index = index;
            this.isWhisky = isWhisky;
        }

        public SavedState(Parcel in) {
            super(in);
            // Fields are read in the same order writeToParcel writes them: traveler, index, then
            // the isWhisky flag.
            traveler = in.readParcelable(Traveler.class.getClassLoader());
            index = in.readInt();
            isWhisky = ParcelUtils.readBoolean(in);
        }

        static int getIndex(SavedState savedState) {
            return savedState.index;
        }

        static boolean isWhisky(SavedState savedState) {
            return savedState.isWhisky;
        }

        static TripsTraveler getTraveler(SavedState savedState) {
            return savedState.traveler;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeParcelable(traveler, flags);
            out.writeInt(index);
            ParcelUtils.writeBoolean(out, isWhisky);
        }
    }
}
