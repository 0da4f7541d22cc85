/*
 * Maps transmission codes from a car's localized feature list to AUTOMATIC or MANUAL, each with a
 * label string resource and an acronym resource. fromFeatureLabels scans the list in order through
 * the private fromApiKey lookup and returns the first code that matches. UNKNOWN is returned when
 * nothing matches, so the result is never null.
 */
package com.pelratra.android.elvavo.model.car;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.search.cars.data.model.CarFeatureLocalized;

import java.util.List;

public enum TransmissionType {
    AUTOMATIC("Automatic", AppResources.StringResources.CAR_TRANSMISSION_AUTOMATIC, AppResources.StringResources.CAR_TRANSMISSION_AUTOMATIC_ACRONYM),
    MANUAL("Manual", AppResources.StringResources.CAR_TRANSMISSION_MANUAL, AppResources.StringResources.CAR_TRANSMISSION_MANUAL_ACRONYM),

    // Virtual value used to mean a feature did not match any of the defined values
    UNKNOWN("", -1, AppResources.StringResources.UNKNOWN_ACRONYM),
    ;

    private final String apiKey;
    private final @StringRes
    int labelStringId;
    /**
     * UNKNOWN has a real acronym resource even though its label id is -1.
     */
    private final @AttrRes
    int acronym;

    TransmissionType(String apiKey, @StringRes int labelStringId, @AttrRes int acronym) {
        this.apiKey = apiKey;
        this.labelStringId = labelStringId;
        this.acronym = acronym;
    }

    /**
     * Case-sensitive comparison against every constant, so "manual" does not match MANUAL and
     * gives UNKNOWN.
     */
    @NonNull
    private static TransmissionType fromApiKey(String apiKey) {
        for (TransmissionType transmissionType : values()) {
            if (transmissionType.apiKey.equals(apiKey)) {
                return transmissionType;
            }
        }

        return UNKNOWN;
    }

    /**
     * For example, codes NavigationSystem, Manual, Automatic give UNKNOWN, then MANUAL, and the
     * loop breaks, so the later Automatic is ignored. A list that CollectionUtils counts as empty
     * skips the loop and returns UNKNOWN.
     */
    @NonNull
    public static TransmissionType fromFeatureLabels(List<CarFeatureLocalized> featureLabels) {
        TransmissionType transmissionType = UNKNOWN;
        if (!CollectionUtils.isEmpty(featureLabels)) {
            for (CarFeatureLocalized feature : featureLabels) {
                transmissionType = fromApiKey(feature.getCode());
                if (transmissionType != UNKNOWN) {
                    break;
                }
            }
        }

        return transmissionType;
    }

    public String getApiKey() {
        return apiKey;
    }

    public
    @StringRes
    int getLabelStringId() {
        return labelStringId;
    }

    public
    @AttrRes
    int getAcronym() {
        return acronym;
    }
}
