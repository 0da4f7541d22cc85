/*
 * Names each kind of flex date strategy and ties it to how that strategy is rebuilt: from a Parcel
 * through the constant's Creator, or from the payload that follows the type name in the external
 * form. toExternalForm writes "NAME:payload", which PackageFlexDateStrategies.fromExternalForm
 * splits at the first colon before calling the matching constant's fromExternalForm.
 */
package com.pelratra.android.search.packages.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.core.util.ParcelUtils;

public enum PackageFlexDateType {

    EXACT(ExactDatesStrategy.CREATOR) {
        @Override
        PackageFlexDateStrategy fromExternalForm(String externalForm, DateRange dates) {
            // The payload is not read; only the date range matters.
            return new ExactDatesStrategy(dates);
        }
    },

    FLEX_GERMAN(GermanFlexDaysStrategy.CREATOR) {
        @Override
        PackageFlexDateStrategy fromExternalForm(String externalForm, DateRange dates) {
            // Payload is "UNIT:count", e.g. "WEEKS:1" gives one week of German flex; a bad unit or
            // count throws IllegalArgumentException.
            String[] toks = externalForm.split(":", 2);
            FlexDateUnit flexDateUnit = FlexDateUnit.valueOf(toks[0]);
            int numType = Integer.parseInt(toks[1]);
            return new GermanFlexDaysStrategy(numType, flexDateUnit, dates);
        }
    },
    FLEX_FRENCH(FrenchFlexDaysStrategy.CREATOR) {
        @Override
        PackageFlexDateStrategy fromExternalForm(String externalForm, DateRange dates) {
            // Payload is the bare flex day count.
            int days = Integer.parseInt(externalForm);
            return new FrenchFlexDaysStrategy(days, dates);
        }
    };

    private Parcelable.Creator<? extends PackageFlexDateStrategy> strategyCreator;

    PackageFlexDateType(Parcelable.Creator<? extends PackageFlexDateStrategy> strategyCreator) {
        this.strategyCreator = strategyCreator;
    }

    abstract PackageFlexDateStrategy fromExternalForm(String externalForm, DateRange dates);

    public PackageFlexDateStrategy readStrategy(Parcel parcel) {
        // The parcel must be positioned at the strategy, just after the type enum written before
        // it.
        return ParcelUtils.readParcelable(parcel, strategyCreator);
    }

    public String toExternalForm(PackageFlexDateStrategy packageFlexDateStrategy) {
        return packageFlexDateStrategy.getType().name() + ":" + packageFlexDateStrategy.toExternalForm();
    }
}
