/*
 * An abstract LinearLayout that keeps an event's start and end ZonedDateTime across a save and
 * restore of view state. onSaveInstanceState wraps the parent's state in a SavedState holding both
 * values, and writeToParcel serializes them start first, then end. onRestoreInstanceState hands
 * the parent its own state first, then copies both values back into the protected fields that
 * subclasses use. EventTimeEditor declares setters for the start and end times and zones.
 */
package com.pelratra.android.trips.events.editing.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.time.ZonedDateTime;

/**
 * Base layout for editing trip events that keeps the start and end date-times across state restores.
 */
public abstract class BaseEventEditLayout extends LinearLayout {

    /**
     * Setters for the start and end times and time zones of an event.
     */
    interface EventTimeEditor {
        void setStartTimeZone(String timeZoneId);

        void setStartTime(int hour, int shortMinute);

        void setEndTimeZone(String timeZoneId);

        void setEndTime(int hour, int shortMinute);
    }

    /**
     * Subclasses read and write these fields, and they are the only values the saved state carries
     * beyond the parent's.
     */
    protected ZonedDateTime startDateTime;
    protected ZonedDateTime endDateTime;

    public BaseEventEditLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state was produced by this class's onSaveInstanceState.
        SavedState savedState = (SavedState) state;
        // The parent must receive its own nested state, not the SavedState wrapper.
        super.onRestoreInstanceState(savedState.getSuperState());

        startDateTime = SavedState.getStartDateTime(savedState);
        endDateTime = SavedState.getEndDateTime(savedState);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, this);
    }

    private static class SavedState extends View.BaseSavedState {

        private final ZonedDateTime startDateTime;
        private final ZonedDateTime endDateTime;

        /**
         * Holds references to the layout's values at save time; they are serialized only in
         * writeToParcel.
         */
        private SavedState(Parcelable superState, BaseEventEditLayout layout) {
            super(superState);
            this.startDateTime = layout.startDateTime;
            this.endDateTime = layout.endDateTime;
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads must follow the order used in writeToParcel, start then end, or the two values
            // swap.
            this.startDateTime = (ZonedDateTime) in.readSerializable();
            this. endDateTime = (ZonedDateTime) in.readSerializable();
        }

        static ZonedDateTime getEndDateTime(SavedState ss) {
            return ss.endDateTime;
        }

        static ZonedDateTime getStartDateTime(SavedState ss) {
            return ss.startDateTime;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeSerializable(this.startDateTime);
            out.writeSerializable(this.endDateTime);
        }

        /**
         * Android looks up this public static CREATOR by name to rebuild a SavedState from a
         * Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
