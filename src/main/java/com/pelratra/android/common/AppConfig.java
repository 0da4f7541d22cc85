/*
 * Declares the app's boolean feature switches as interface methods, each tagged with
 * BooleanFeature to give it an override key and a human-readable explanation. Most methods also
 * set defaultValue to true, so those flags read as on unless overridden. Most of the methods are
 * marked as overrides of BaseAppConfig declarations; the last three carry no @Override marker.
 * Callers read a flag simply by calling its method on an AppConfig instance.
 */
package com.pelratra.android.common;

import com.pelratra.android.core.features.BooleanFeature;

public interface AppConfig extends BaseAppConfig {

    @Override
    @BooleanFeature(overrideName = "feature.android-reveal-secret-deals", defaultValue = true, explanation =
            "Show private deals as secret deals that need to be revealed on login")
    boolean Feature_Reveal_Secret_Deals();

    @Override
    @BooleanFeature(overrideName = "feature.android-private-deals", defaultValue = true, explanation =
            "Enable decorations for private deals")
    boolean Feature_Private_Deals();

    @Override
    @BooleanFeature(overrideName = "feature.android-native-provider-splash", defaultValue = true, explanation =
            "Show native splash on provider redirect")
    boolean Feature_Native_Provider_Splash();

    /**
     * This is the only annotation here without a defaultValue, so this flag falls back to whatever
     * default BooleanFeature itself declares.
     */
    @BooleanFeature(overrideName = "feature.mob-hrp-property-type-badge", explanation =
            "Shows property type at the top of each HRP result")
    @Override
    boolean Feature_Hrp_Property_Type_Badge();

    @Override
    @BooleanFeature(overrideName = "feature.stays-discountcode", defaultValue = true, explanation =
            "Show discount code badges on Stay result cards and SDP")
    boolean Feature_Stays_Discount_Code();

    @BooleanFeature(overrideName = "feature.line-cashback", defaultValue = true, explanation =
            "Show badge for Line cashback deals on Stay result cards")
    @Override
    boolean Feature_Line_CashBack();

    @BooleanFeature(overrideName = "feature.naver_cashback", defaultValue = true, explanation =
            "Show badge for Naver cashback deals on Stay result cards")
    @Override
    boolean Feature_Naver_CashBack();

    @BooleanFeature(overrideName = "feature.tripbtoz_discountcode", defaultValue = true, explanation =
            "Show badge for Tripbtoz deals on Stay result cards")
    boolean Feature_Tripbtoz_Discount();

    @BooleanFeature(overrideName = "feature.mob-hdp-changedate", defaultValue = true, explanation =
            "Enables feature to change dates on HDP")
    boolean Feature_Change_Search_Dates_HDP();

    @BooleanFeature(overrideName = "feature.services-background-jobs", defaultValue = true, explanation =
            "Runs push and device id work as background jobs instead of through services")
    boolean Feature_Services_Background_Jobs();
}
