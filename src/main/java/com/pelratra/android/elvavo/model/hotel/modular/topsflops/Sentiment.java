/*
 * Maps the short sentiment codes in review data to a sentiment and two color resource ids: one for
 * the reviews donut and one for subcategory entries. fromCode is how raw codes from
 * TopsFlopsCategory and TopsFlopsSubCategory data are turned into a constant, and it never returns
 * null.
 */
package com.pelratra.android.elvavo.model.hotel.modular.topsflops;

import com.pelratra.android.AppResources;

/**
 * Sentiment classification for top/flop information.
 */
public enum Sentiment {

    POSITIVE("pos", AppResources.ColorIds.hotelDetailsReviewsDonutPositive, AppResources.ColorIds.hotelDetailsReviewsSubcategoryPositive),
    NEUTRAL("neu", AppResources.ColorIds.hotelDetailsReviewsDonutNeutral, AppResources.ColorIds.hotelDetailsReviewsSubcategoryNeutral),
    NEGATIVE("neg", AppResources.ColorIds.hotelDetailsReviewsDonutNegative, AppResources.ColorIds.hotelDetailsReviewsSubcategoryNegative),
    UNKNOWN("", AppResources.ColorIds.hotelDetailsReviewsDonutUnknown, AppResources.ColorIds.hotelDetailsReviewsSubcategoryUnknown);

    private final String code;
    private final int colorResourceId;
    private final int subcategoryColorResourceId;

    private Sentiment(String code, int colorResourceId, int subcategoryColorResourceId) {
        this.code = code;
        this.colorResourceId = colorResourceId;
        this.subcategoryColorResourceId = subcategoryColorResourceId;
    }

    public int getColorResourceId() {
        return colorResourceId;
    }

    public int getSubcategoryColorResourceId() {
        return subcategoryColorResourceId;
    }

    /**
     * Scans the constants in declaration order with a case-sensitive equals. A null code matches
     * none of them, because equals(null) is false. Any unmatched code, for example "POS", falls
     * through to UNKNOWN.
     */
    public static Sentiment fromCode(String code) {
        for (Sentiment sentiment : values()) {
            if (sentiment.code.equals(code)) {
                return sentiment;
            }
        }

        return UNKNOWN;
    }
}
