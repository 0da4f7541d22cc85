/*
 * Turns door-count feature codes from car results into a fixed set of door options, each carrying
 * a full and a short label resource. fromFeatureLabels walks a result's localized features and
 * asks the private fromApiKey lookup for each code, stopping at the first code that names a door
 * count.
 */
package com.pelratra.android.search.cars.elvavo;

import androidx.annotation.StringRes;

import com.pelratra.android.search.cars.data.model.CarFeatureLocalized;
import com.pelratra.android.core.util.CollectionUtils;

import java.util.List;

import placeholder.R;

public enum CarDoorCount {

    TWO_DOORS("Doors2", R.StringIds.CAR_DOORS_TWO, R.StringIds.CAR_DOORS_SHORT_TWO),
    THREE_DOORS("Doors3", R.StringIds.CAR_DOORS_THREE, R.StringIds.CAR_DOORS_SHORT_THREE),
    FOUR_DOORS("Doors4", R.StringIds.CAR_DOORS_FOUR, R.StringIds.CAR_DOORS_SHORT_FOUR),
    FIVE_DOORS("Doors5", R.StringIds.CAR_DOORS_FIVE, R.StringIds.CAR_DOORS_SHORT_FIVE),
    TWO_OR_FOUR_DOORS("Doors24", R.StringIds.CAR_DOORS_TWO_OR_FOUR, R.StringIds.CAR_DOORS_SHORT_TWO_OR_FOUR),
    /**
     * Fallback when no code matches. Its -1 ids are not valid string resources, so check for
     * UNKNOWN before resolving either label.
     */
    UNKNOWN("", -1, -1);

    private final String apiKey;
    @StringRes
    private final int labelStringId;
    @StringRes
    private final int shortLabelStringId;

    CarDoorCount(String apiKey, @StringRes int labelStringId, @StringRes int shortLabelStringId) {
        this.apiKey = apiKey;
        this.labelStringId = labelStringId;
        this.shortLabelStringId = shortLabelStringId;
    }

    /**
     * Linear scan over every constant with an exact, case-sensitive match. A null or unmatched key
     * yields UNKNOWN.
     */
    private static CarDoorCount fromApiKey(String key) {
        for (CarDoorCount carDoorCount : CarDoorCount.values()) {
            if (carDoorCount.apiKey.equals(key)) {
                return carDoorCount;
            }
        }
        return UNKNOWN;
    }

    /**
     * Returns the first feature whose code maps to a door count, so list order decides when
     * several door codes appear. For example, codes ["AC", "Doors4", "Doors2"] give FOUR_DOORS. An
     * empty list, or a list with no door code, gives UNKNOWN.
     */
    public static CarDoorCount fromFeatureLabels(List<CarFeatureLocalized> carFeatureLocalizedList) {
        if (CollectionUtils.isEmpty(carFeatureLocalizedList)) {
            return UNKNOWN;
        }
        for (CarFeatureLocalized carFeatureLocalized : carFeatureLocalizedList) {
            final CarDoorCount carDoorCount = fromApiKey(carFeatureLocalized.getCode());
            if (carDoorCount != UNKNOWN) {
                return carDoorCount;
            }
        }
        return UNKNOWN;
    }

    public String getApiKey() {
        return apiKey;
    }

    @StringRes
    public int getLabelStringId() {
        return labelStringId;
    }

    @StringRes
    public int getShortLabelStringId() {
        return shortLabelStringId;
    }
}
