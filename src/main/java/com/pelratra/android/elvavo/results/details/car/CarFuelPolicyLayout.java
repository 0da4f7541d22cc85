/*
 * Shows a rental fuel policy as a formatted title plus a description, and hides itself when no
 * policy is set. configure and state restore both store the policy and then refresh the views, and
 * the policy is saved across instance-state saves.
 */
package com.pelratra.android.elvavo.results.details.car;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.cars.elvavo.CarRentalFuelPolicy;

/**
 * This layout shows fuel policy with description
 */
public class CarFuelPolicyLayout extends LinearLayout {
    private final TextView carFuelPolicyName;
    private final TextView carFuelPolicyDescription;

    /**
     * Null hides the view; set by configure or by restore.
     */
    private CarRentalFuelPolicy fuelPolicy;


    public CarFuelPolicyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);

        inflate(context, AppResources.LayoutIds.car_fuel_policy, this);
        carFuelPolicyName = findViewById(AppResources.ViewIds.car_fuel_policy_name);
        carFuelPolicyDescription = findViewById(AppResources.ViewIds.car_fuel_policy_description);
    }

    /**
     * The title fills the CAR_FUEL_POLICY_TITLE format with the policy name, and the description
     * is shown as given.
     */
    private void updateUI() {
        if (fuelPolicy == null) {
            setVisibility(GONE);
        } else {
            Resources resources = getResources();
            String carFuelPolicyNameText = resources.getString(AppResources.StringIds.CAR_FUEL_POLICY_TITLE, fuelPolicy.getName());
            carFuelPolicyName.setText(carFuelPolicyNameText);
            carFuelPolicyDescription.setText(fuelPolicy.getDescription());
            setVisibility(VISIBLE);
        }
    }

    public void configure(CarRentalFuelPolicy fuelPolicy) {
        this.fuelPolicy = fuelPolicy;
        updateUI();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only state saved by this class carries a policy. Any other state goes to the superclass
        // unchanged and leaves the shown policy as it is.
        if (state instanceof SavedState) {
            SavedState ss = (SavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());
            this.fuelPolicy = ss.fuelPolicy;
            updateUI();
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, this);
    }

    /**
     * The superstate is written first, then the policy, and the Parcel constructor reads them back
     * in that order.
     */
    private static class SavedState extends BaseSavedState {

        private final CarRentalFuelPolicy fuelPolicy;

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public SavedState(Parcelable superState, CarFuelPolicyLayout carFuelPolicyLayout) {
            super(superState);
            this.fuelPolicy = carFuelPolicyLayout.fuelPolicy;
        }

        public SavedState(Parcel in) {
            super(in);
            this.fuelPolicy = ParcelUtils.readParcelable(in, CarRentalFuelPolicy.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            ParcelUtils.writeParcelable(dest, fuelPolicy, flags);
        }
    }
}
