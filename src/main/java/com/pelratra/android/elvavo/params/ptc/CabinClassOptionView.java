/*
 * Shows a cabin class label on a text view, with the class taken from a styleable XML attribute
 * that must spell one of the enum constant names. The constructor reads that attribute, turns it
 * into the enum constant and sets the text from a string resource chosen for that constant. On a
 * configuration change, onSaveInstanceState wraps the superclass state together with the cabin
 * class and the selected flag in a nested parcelable. onRestoreInstanceState unwraps it, hands the
 * inner state back to the superclass first, and then puts the cabin class and selection back.
 */
package com.pelratra.android.elvavo.params.ptc;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.flight.data.model.CabinClassType;

public class CabinClassOptionView extends AppCompatTextView {

    /**
     * Set once from XML in the constructor and replaced on restore; SavedState reads it through
     * the static accessor at the end of the class.
     */
    private CabinClassType cabinClass;

    public CabinClassOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray arr = context.obtainStyledAttributes(attrs,
                AppResources.StyleableIds.CabinClassOptionView);

        // The value is read into a String before recycle, because the TypedArray must not be
        // touched once it has been recycled.
        final String cabinClassValue = arr.getString(
                AppResources.StyleableIds.CabinClassOptionView_alertCabinClass);
        arr.recycle();

        // Enum valueOf throws IllegalArgumentException when the text does not exactly match a
        // constant name, and NullPointerException when the attribute is absent.
        cabinClass = CabinClassType.valueOf(cabinClassValue);
        setText(toHumanString(cabinClass));
    }

    /**
     * Returns a string resource id for setText; any constant not listed here yields -1.
     */
    private int toHumanString(final CabinClassType value) {
        switch (value) {
            case ECONOMY:
                return AppResources.StringResources.FLIGHTS_ECONOMY_CLASS_LABEL;
            case PREMIUM_ECONOMY:
                return AppResources.StringResources.FLIGHTS_PREMIUM_CLASS_LABEL;
            case BUSINESS:
                return AppResources.StringResources.FLIGHTS_BUSINESS_CLASS_LABEL;
            case FIRST:
                return AppResources.StringResources.FLIGHTS_FIRST_CLASS_LABEL;
            default:
                return -1;
        }
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        // A state this view did not produce goes straight to the superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        final SavedState savedState = (SavedState) state;
        // The superclass gets its own nested state rather than the wrapper, so its part of the
        // state is restored too.
        super.onRestoreInstanceState(savedState.getSuperState());

        this.cabinClass = SavedState.getCabinClass(savedState);
        setSelected(SavedState.isChecked(savedState));
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, this);
    }

    /**
     * The Parcel constructor must read fields in the same order writeToParcel writes them:
     * superclass state, then the enum, then the boolean.
     */
    private static class SavedState extends View.BaseSavedState {

        private final CabinClassType cabinClass;
        private final boolean checked;

        private SavedState(final Parcelable superState, final CabinClassOptionView widget) {
            super(superState);
            this.cabinClass = CabinClassOptionView.getCabinClass(widget);
            this.checked = widget.isSelected();
        }

        private SavedState(final Parcel source) {
            super(source);

            this.cabinClass = ParcelUtils.readEnum(source, CabinClassType.class);
            this.checked = ParcelUtils.readBoolean(source);
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            super.writeToParcel(out, flags);
            ParcelUtils.writeEnum(out, this.cabinClass);
            ParcelUtils.writeBoolean(out, this.checked);
        }

        /**
         * Parcelable requires this static CREATOR so the system can rebuild the state from a
         * Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(final Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };

        static CabinClassType getCabinClass(final SavedState savedState) {
            return savedState.cabinClass;
        }

        static boolean isChecked(final SavedState savedState) {
            return savedState.checked;
        }
    }

    /**
     * Package-level accessor that lets SavedState read the private field.
     */
    static CabinClassType getCabinClass(final CabinClassOptionView view) {
        return view.cabinClass;
    }
}
