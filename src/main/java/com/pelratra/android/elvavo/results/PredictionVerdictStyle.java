/*
 * Maps a hotel price prediction verdict to the title strings and background color used to show it.
 * Three static factories accept a score verdict object, a raw verdict name or a price advice
 * value, and each falls back to NEUTRAL when nothing matches. BUY and WAIT carry title and color
 * resources. NEUTRAL carries none, so its title getters return null and its color falls back to a
 * default. Callers pick a constant through a factory, then ask it for the results page title, the
 * details page title or the color.
 */
package com.pelratra.android.elvavo.results;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pelratra.android.R;
import com.pelratra.android.search.hotels.model.HotelPriceAdvice;
import com.pelratra.android.search.hotels.model.HotelScoreVerdict;

public enum PredictionVerdictStyle {

    BUY(R.string.HOTEL_PRICE_PREDICTION_VERDICT_BOOK_NOW_HRP, R.string.HOTEL_PRICE_PREDICTION_VERDICT_BOOK_NOW_HDP, R.color.brand_green),

    /**
     * Null resources mark the no-advice state, and every getter checks for them before use.
     */
    NEUTRAL(null, null, null),

    WAIT(R.string.HOTEL_PRICE_PREDICTION_VERDICT_WAIT_HRP, R.string.HOTEL_PRICE_PREDICTION_VERDICT_WAIT_HDP, R.color.brand_yellow);

    private static final int DEFAULT_BACKGROUND_COLOR_RES_ID = R.color.brand_black;

    /**
     * For the constants shown, the three resource ids are either all null (NEUTRAL) or all set
     * (BUY, WAIT).
     */
    private final Integer resultsPageTitleResId;
    private final Integer detailsPageTitleResId;
    private final Integer backgroundColorResId;

    PredictionVerdictStyle(Integer resultsPageTitleResId, Integer detailsPageTitleResId, Integer backgroundColorResId) {
        this.resultsPageTitleResId = resultsPageTitleResId;
        this.detailsPageTitleResId = detailsPageTitleResId;
        this.backgroundColorResId = backgroundColorResId;
    }

    public static PredictionVerdictStyle fromPrediction(HotelScoreVerdict predictionVerdict) {
        if (predictionVerdict != null) {
            for (PredictionVerdictStyle predictionVerdictStyle : values()) {
                // Matching ignores case, so a verdict of "buy" or "Buy" selects BUY; a null
                // verdict string never matches and ends at NEUTRAL.
                if (predictionVerdictStyle.name().equalsIgnoreCase(predictionVerdict.getVerdict())) {
                    return predictionVerdictStyle;
                }
            }
        }
        return NEUTRAL;
    }

    public static PredictionVerdictStyle fromPredictionVerdictText(String predictionVerdictText) {
        PredictionVerdictStyle predictionVerdictStyle;
        try {
            // Unlike fromPrediction, valueOf is case sensitive: "WAIT" matches, but "wait" throws
            // and yields NEUTRAL, and so does a null text.
            predictionVerdictStyle = PredictionVerdictStyle.valueOf(predictionVerdictText);
        } catch (Exception e) {
            predictionVerdictStyle = PredictionVerdictStyle.NEUTRAL;
        }
        return predictionVerdictStyle;
    }

    public static PredictionVerdictStyle fromPricePredictionVerdict(HotelPriceAdvice advice) {
        if (advice == null) {
            return PredictionVerdictStyle.NEUTRAL;
        }

        try {
            // The advice's name must equal a constant's name exactly; any other name lands in
            // NEUTRAL.
            return PredictionVerdictStyle.valueOf(advice.name());
        } catch (Exception e) {
            return PredictionVerdictStyle.NEUTRAL;
        }
    }

    public int getBackgroundColor(Context context) {
        // NEUTRAL has no color of its own, so it is drawn on the default black resource.
        final int colorResId = backgroundColorResId == null ? DEFAULT_BACKGROUND_COLOR_RES_ID : backgroundColorResId;
        return ContextCompat.getColor(context, colorResId);
    }

    @Nullable
    public Integer getBackgroundColorResId() {
        return backgroundColorResId;
    }

    @Nullable
    public CharSequence getDetailsPageTitle(Context context, int averagePrice) {
        if (detailsPageTitleResId == null) {
            return null;
        }
        // The details title format takes the average price as its only argument.
        return context.getString(detailsPageTitleResId, averagePrice);
    }

    @Nullable
    public Integer getDetailsPageTitleResId() {
        return detailsPageTitleResId;
    }

    @Nullable
    public CharSequence getResultsPageTitle(Context context, @NonNull HotelScoreVerdict hotelScoreVerdict) {
        if (resultsPageTitleResId == null) {
            return null;
        }
        // The results title format takes the verdict's score as its argument.
        return context.getString(resultsPageTitleResId, hotelScoreVerdict.getScore());
    }

    @Nullable
    public Integer getResultsPageTitleResId() {
        return resultsPageTitleResId;
    }

}
