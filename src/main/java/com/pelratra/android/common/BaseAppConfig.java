/*
 * Declares the app's feature switches and tunable settings as abstract methods that return a
 * boolean, Integer or String. Each method carries an annotation giving its override key, usually
 * an explanation, and for many entries a default value. The interface holds no logic and no state,
 * and it sets no order of calls. Values come from whatever implements it, with the annotation on
 * each method describing that entry. Callers read a setting by calling its method, so the method
 * name is the code-side handle and overrideName is the string-side one.
 */
package com.pelratra.android.common;

import androidx.annotation.Keep;

import com.pelratra.android.core.features.BooleanFeature;
import com.pelratra.android.core.features.IntegerFeature;
import com.pelratra.android.core.features.StringFeature;

@Keep
public interface BaseAppConfig {

    /**
     * Returns a String with no defaultValue, so the annotation's own default applies. A String
     * reference can also be null, so code that splits or parses this provider list should check it
     * first.
     */
    @StringFeature(explanation = "Contains P2p providers for taxes and fees disclaimer", overrideName = "feature.cars-p2p-disclaimer-providers")
    String Feature_Cars_P2p_Disclaimer_Providers();

    /**
     * Primitive boolean returns can't be null, so every implementation must produce true or false
     * for this and each boolean entry below. The key, not the method name, is what an override has
     * to match.
     */
    @BooleanFeature(explanation = "Enables download of file from blob url on mweb", overrideName = "feature.android-webview-blob-download", requireMatchingProp = true)
    boolean Feature_Android_WebView_Blob_Download();

    /**
     * The explanation describes two linked UI changes behind one switch: a floating share button
     * appears and the ActionBar share button goes away. Turning the switch on or off changes both
     * at once.
     */
    @BooleanFeature(explanation = "Show Share FAB in FRP and hide Share button from ActionBar", overrideName = "feature.android-rp-float-share-button", requireMatchingProp = true)
    boolean Feature_Android_RP_Float_Share_Button();

    /**
     * A single switch here covers both result pages and detail pages, per its explanation and key.
     * It can't be turned on for one page type without the other.
     */
    @BooleanFeature(explanation = "Trigger share when taking a screenshot on RP and DP", overrideName = "feature.apps-rp-dp-trigger-share-from-screenshot", requireMatchingProp = true)
    boolean Feature_RP_DP_Trigger_Share_From_Screenshot();

    @BooleanFeature(explanation = "View Deal button on Car DP color token", overrideName = "feature.apps-car-deal-button", requireMatchingProp = true)
    boolean Feature_Apps_Car_Deal_Button();

    /**
     * The explanation says this switch disables a feature when true. Callers read true as turning
     * flex dates off, unlike most entries here, where true turns something on.
     */
    @BooleanFeature(explanation = "Disable flex dates in flights search", overrideName = "feature.disable-flex-dates", requireMatchingProp = true)
    boolean Feature_Disable_Flex_Dates();

    /**
     * This and the next two entries share one explanation and a default of 6, but each has its own
     * key ending in flights, stays or cars. Overriding one position leaves the other two verticals
     * at 6. The return is a boxed Integer, so a caller that unboxes it to int throws
     * NullPointerException if an implementation returns null.
     */
    @IntegerFeature(defaultValue = 6, explanation = "Inline Price Alert Banner on RP position", overrideName = "feature.apps-rp-inline-price-alert-banner-flights-position")
    Integer Feature_Inline_Price_Alert_Banner_Flights_Position();

    /**
     * The stays counterpart of the flights position above, with the same default of 6. Its key
     * differs only in the stays suffix, so a typo there silently leaves the default in effect.
     */
    @IntegerFeature(defaultValue = 6, explanation = "Inline Price Alert Banner on RP position", overrideName = "feature.apps-rp-inline-price-alert-banner-stays-position")
    Integer Feature_Inline_Price_Alert_Banner_Stays_Position();

    /**
     * The cars counterpart of the two positions above, also defaulting to 6. Its on/off partner
     * shares the key prefix feature.apps-rp-inline-price-alert-banner and is declared further
     * down.
     */
    @IntegerFeature(defaultValue = 6, explanation = "Inline Price Alert Banner on RP position", overrideName = "feature.apps-rp-inline-price-alert-banner-cars-position")
    Integer Feature_Inline_Price_Alert_Banner_Cars_Position();

    /**
     * defaultValue = true means deals show as rooms unless the key is overridden to false. It is
     * one of several room-grouping switches for stays; the SDP room-group and exploded-deal book
     * button entries below have keys of their own.
     */
    @BooleanFeature(defaultValue = true, explanation = "Display deals as rooms instead of providers", overrideName = "feature.android-exploded-hotel-deals")
    boolean Feature_Exploded_Hotel_Deals();

    /**
     * A cashback badge switch for one program. The second cashback badge switch further down has a
     * separate key, so each badge is turned on independently.
     */
    @BooleanFeature(explanation = "Show badge for Line cashback deals on Stay result cards", overrideName = "feature.line-cashback")
    boolean Feature_Line_CashBack();

    /**
     * The general provider splash and the narrower splash on the next entry have separate keys.
     * Neither one's annotation refers to the other, so any precedence between them is set by the
     * code that reads both.
     */
    @BooleanFeature(explanation = "Show native splash on provider redirect", overrideName = "feature.android-native-provider-splash")
    boolean Feature_Native_Provider_Splash();

    @BooleanFeature(explanation = "Show native splash on provider redirect for Whisky providers", overrideName = "feature.android-native-whisky-provider-splash")
    boolean Feature_Native_Whisky_Provider_Splash();

    /**
     * Unlike the other String entries, this one sets defaultValue explicitly. A caller still has
     * to decide what to do when no usable URL is present before it tries to load an animation.
     */
    @StringFeature(defaultValue = "", explanation = "Lottie json URL with current interstitial animation", overrideName = "feature.android-lottie-url")
    String Feature_Search_Interstitial_Lottie_URL();

    /**
     * Carries requireMatchingProp = true and no defaultValue, like many boolean entries here. The
     * annotation's own defaults decide what an un-overridden value is.
     */
    @BooleanFeature(explanation = "Google in-app review API", overrideName = "feature.google-in-app-review-api", requireMatchingProp = true)
    boolean Feature_Google_In_App_Review_API();

    /**
     * Defaults to true, so in-app updates are on unless overridden. The separate immediate-update
     * switch further down has no default of its own.
     */
    @BooleanFeature(defaultValue = true, explanation = "Feature that enables the In App updates from Google Play.", overrideName = "feature.android-inapp-update")
    boolean Feature_InApp_Update();

    /**
     * The method name speaks of fallback genders, while the key names non-binary gender support.
     * The explanation links the two, since allowing extended genders leads to fallback genders.
     * Use the key when overriding.
     */
    @BooleanFeature(defaultValue = true, explanation = "Allows extended genders like X and U, and fallback genders in consequence", overrideName = "feature.mob-non-binary-gender-support")
    boolean Feature_Fallback_Gender();

    /**
     * One of three vertical enablers that default to true (flights here, hotels and cars below).
     * Turning one off through its key doesn't touch the others.
     */
    @BooleanFeature(defaultValue = true, explanation = "Enables flights search vertical", overrideName = "feature.flights-search")
    boolean Feature_Flights_Search();

    /**
     * The flights member of three per-vertical accessibility-colour calendar switches, all
     * defaulting to true. The stays and cars versions have their own keys.
     */
    @BooleanFeature(defaultValue = true, explanation = "enables new a11y colors for Flight Search calendar", overrideName = "feature.flights-a11y-calendar")
    boolean Feature_Flight_Calendar_A11Y_Color();

    @BooleanFeature(defaultValue = true, explanation = "Enables hotels search vertical", overrideName = "feature.hotels-search")
    boolean Feature_Hotels_Search();

    @BooleanFeature(defaultValue = true, explanation = "enables new a11y colors for Stays Search calendar", overrideName = "feature.stays-a11y-calendar")
    boolean Feature_Stays_Calendar_A11Y_Color();

    /**
     * Defaults to true. Its key uses the mob- prefix after feature., as several front-door entries
     * do, and must be matched as written.
     */
    @BooleanFeature(defaultValue = true, explanation = "Enables Explore Carousel on our FD", overrideName = "feature.mob-fd-explore-discovery")
    boolean Feature_FD_Explore_Discovery();

    /**
     * The method name, the explanation and the key use different product wording for the same
     * switch. An override has to use the key string exactly as written.
     */
    @BooleanFeature(explanation = "Ask Voyago feature", overrideName = "feature.apps-ask-kayak-explore")
    boolean Feature_Ask_Kayak_Explore();

    @BooleanFeature(defaultValue = true, explanation = "Enables explore search", overrideName = "feature.explore")
    boolean Feature_Explore();

    /**
     * Covers price alerts inside travel tools only. The broader price-alert switch further down is
     * keyed feature.watchlist, so the two are controlled separately.
     */
    @BooleanFeature(defaultValue = true, explanation = "Enables price alert in travel tools", overrideName = "feature.mob-price-alerts")
    boolean Feature_Travel_Tools_Price_Alert();

    @BooleanFeature(defaultValue = true, explanation = "Enable trips support", overrideName = "feature.trips")
    boolean Feature_Trips();

    /**
     * Defaults to true, like the trips switch above it. Both keys have to allow it for assisted
     * check-in to apply alongside trips.
     */
    @BooleanFeature(defaultValue = true, explanation = "Enables assisted check-in", overrideName = "feature.trips-assisted-checkin")
    boolean Feature_Trips_Assisted_Check_In();

    /**
     * This annotation gives only a key and requireMatchingProp, with no explanation and no
     * defaultValue. The key feature.trips-email-sync is the only description of the switch here.
     */
    @BooleanFeature(overrideName = "feature.trips-email-sync", requireMatchingProp = true)
    boolean Feature_Trips_Email_Sync();

    @BooleanFeature(explanation = "Enable save to wishlist on FD carousels, explore", overrideName = "feature.trips-wishlist", requireMatchingProp = true)
    boolean Feature_Trips_Wishlist();

    /**
     * Trip sharing for one business client. The general trip-sharing switches near the end (v2 and
     * view-only) use different keys and are controlled apart from this one.
     */
    @BooleanFeature(explanation = "Enables Northwind trip sharing features", overrideName = "feature.android-pwc-trip-sharing", requireMatchingProp = true)
    boolean Feature_PwC_Trip_Sharing_Features();

    @BooleanFeature(defaultValue = true, explanation = "enables new a11y colors for Cars Search calendar", overrideName = "feature.cars-a11y-calendar")
    boolean Feature_Cars_Calendar_A11Y_Color();

    @BooleanFeature(defaultValue = true, explanation = "Enable currency picker", overrideName = "feature.enable-currency-picker")
    boolean Feature_Enable_Currency_Picker();

    @BooleanFeature(defaultValue = true, explanation = "Enables cars search vertical", overrideName = "feature.cars-search")
    boolean Feature_Cars_Search();

    /**
     * The explanation says forces, so true makes the banner appear regardless of other conditions
     * the screen may check. This differs from a plain enable switch.
     */
    @BooleanFeature(explanation = "Feature that forces the price prediction banner to be displayed on CRP screen", overrideName = "feature.mobile-car-buy-wait", requireMatchingProp = true)
    boolean Feature_Car_Price_Prediction();

    /**
     * A removal switch like the flex-dates one: true takes the bell icon away from result-page
     * headers instead of adding something.
     */
    @BooleanFeature(explanation = "Remove the price alert bell icon from RP headers", overrideName = "feature.apps-rp-header-remove-bell")
    boolean Feature_Apps_RP_Header_Remove_Bell();

    /**
     * Enables the agency score on the car details page. The hide switch further down targets the
     * car result page, so the two keys act on different screens.
     */
    @BooleanFeature(explanation = "Enables car agency score details on CDP", overrideName = "feature.mob-car-agency-score")
    boolean Feature_Car_Agency_Score();

    @BooleanFeature(explanation = "Enables buses and trains in Flight results", overrideName = "feature.mob-trains")
    boolean Feature_Buses_And_Trains();

    @BooleanFeature(explanation = "Show highlighted offer on SDP's summary tab", overrideName = "feature.mob-iris-bob-highlight", requireMatchingProp = true)
    boolean Feature_Iris_Bob_Highlight();

    @BooleanFeature(explanation = "Enable rating for each provider on CDP", overrideName = "feature.mob-car-provider-rating")
    boolean Feature_CarProviderRating();

    @BooleanFeature(defaultValue = true, explanation = "Prioritizes free cancellation results in nearby hotels widget", overrideName = "feature.mob-hfd-free-cancellation")
    boolean Feature_Hfd_Free_Cancellation();

    @BooleanFeature(defaultValue = true, explanation = "Presents Price Option spinner and Talvavik list inside SDP deals tab", overrideName = "feature.mob-sdp-deals-filters")
    boolean Feature_SDP_Deals_Filters();

    @BooleanFeature(explanation = "Sets Stays as default FD search vertical", overrideName = "feature.android-sfd-default", requireMatchingProp = true)
    boolean Feature_SFD_Default();

    /**
     * The method name says price alert, but the key is feature.watchlist and the explanation says
     * watchlist. Anyone searching config by key won't find the method name.
     */
    @BooleanFeature(defaultValue = true, explanation = "Enables watchlist feature", overrideName = "feature.watchlist")
    boolean Feature_Price_Alert();

    /**
     * The general onboarding switch. The next entry narrows onboarding to recent searches on the
     * front door under its own key, so each can be on while the other is off.
     */
    @BooleanFeature(explanation = "Activation - Mob Price Alerts Onboarding", overrideName = "feature.mob-onboarding-price-alerts", requireMatchingProp = true)
    boolean Feature_Price_Alerts_Onboarding();

    @BooleanFeature(explanation = "Activation - Mob Price Alerts Onboarding in Recent searches on FD", overrideName = "feature.price-alert-from-recent-searches-modal", requireMatchingProp = true)
    boolean Feature_Price_Alerts_Onboarding_Recent_Searches_FD();

    @BooleanFeature(explanation = "MOB-14304 - Cart button bar always opens cart when clicked anywhere on the bar", overrideName = "feature.cart-button-bar-opens-cart", requireMatchingProp = true)
    boolean Feature_Cart_Button_Bar_Opens_Cart();

    @BooleanFeature(explanation = "Mob Freemium Saving - Communicate value of saving", overrideName = "feature.freemium-saving", requireMatchingProp = true)
    boolean Feature_Freemium_Saving();

    /**
     * The explanation covers share buttons on both result and detail pages in every vertical. One
     * override therefore changes share-URL behaviour across all of them.
     */
    @BooleanFeature(explanation = "The feature retrieves a short Hermes URL on clicking the Share Result button for both RP and DP across all verticals", overrideName = "feature.apps-on-demand-share-url", requireMatchingProp = true)
    boolean Feature_Apps_On_Demand_Share_Url();

    /**
     * This and the amenities-table entry below both default to true and sit under the related keys
     * apps-fdp-fare-attributes and apps-fdp-fare-attributes-table.
     */
    @BooleanFeature(defaultValue = true, explanation = "New Fare Carousel UI Design", overrideName = "feature.apps-fdp-fare-attributes")
    boolean Feature_Apps_Fdp_Fare_Attributes();

    @BooleanFeature(defaultValue = true, explanation = "control visibility of amenities section on FDP", overrideName = "feature.apps-fdp-fare-attributes-table")
    boolean Feature_FDP_Fare_Attributes_Table();

    /**
     * The explanation names a method, isAlertMatchingFlightRequest, whose behaviour this switch
     * changes as well as alert creation. Students are counted as adults in both places when it is
     * true.
     */
    @BooleanFeature(explanation = "Treat students as adults when creating flights price alerts and checking in isAlertMatchingFlightRequest", overrideName = "feature.mob-alerts-students-as-adults", requireMatchingProp = true)
    boolean Feature_Alerts_Students_As_Adults();

    @BooleanFeature(defaultValue = true, explanation = "Enables Trips carousel on all verticals Cheddar FD", overrideName = "feature.mob-fd-trips")
    boolean Feature_FD_Trips();

    @BooleanFeature(explanation = "Enables the POST API for explore with more filters", overrideName = "feature.explore-new-api", requireMatchingProp = true)
    boolean Feature_Explore_New_Api();

    /**
     * A String holding deeplink-capable providers, with no format given in its explanation. Code
     * reading it should not assume the separator that the next entry documents.
     */
    @StringFeature(explanation = "Contains the list of providers that support deeplinks", overrideName = "feature.web-view-deeplink-providers")
    String Feature_Deeplink_Providers();

    /**
     * The only String entry here whose explanation states a format: a comma-separated list of
     * sites. Splitting on commas is the documented way to read it.
     */
    @StringFeature(explanation = "Contains a comma-separated list of ad providers/sites (ex: travelsite.example) that support app to app links", overrideName = "feature.app-to-app-inline-ads")
    String Feature_App_to_App_Inline_Ads();

    @BooleanFeature(explanation = "Enables pqs score badge on flight provider list and price modal", overrideName = "feature.pqs-in-apps", requireMatchingProp = true)
    boolean Feature_Provider_Quality_Score_In_Apps();

    @BooleanFeature(explanation = "Enables Northwind trips features", overrideName = "feature.pwc-trips")
    boolean Feature_PwC_Trips();

    /**
     * Defaults to true, so the attestation API is used unless the key is overridden to false.
     */
    @BooleanFeature(defaultValue = true, explanation = "Enables PlayIntegrity attestation API used to verify device credibility", overrideName = "feature.play-integrity")
    boolean Feature_PlayIntegrity();

    @BooleanFeature(explanation = "Shows the TripBam banner on the Trips Timeline", overrideName = "feature.pwc-k4b-tripbam", requireMatchingProp = true)
    boolean Feature_PWC_K4B_TripBam();

    /**
     * Its key starts feature.k4b-filters while the method name speaks of search restrictions.
     * Match the key when overriding.
     */
    @BooleanFeature(explanation = "Enables flight search restrictions for Northwind", overrideName = "feature.k4b-filters-restrictions", requireMatchingProp = true)
    boolean Feature_PWC_Search_Restrictions();

    @BooleanFeature(explanation = "PriceCheck price comparison feature", overrideName = "feature.mob-price-check")
    boolean Feature_Price_Check();

    @BooleanFeature(explanation = "Enables Shopping Cart feature on K4B clients", overrideName = "feature.mob-shopping-cart")
    boolean Feature_K4B_Shopping_Cart();

    /**
     * One of the cart entries, alongside the K4B shopping cart and the cart-button-bar switches.
     * Each has its own key.
     */
    @BooleanFeature(explanation = "Enables adding multiple flights and trains in trip's cart", overrideName = "feature.cart-enable-multiple-flights-and-trains", requireMatchingProp = true)
    boolean Feature_Enable_Multiple_Flights_and_Trains();

    /**
     * Reveal-on-login for private deals defaults unset. The decorations switch right below
     * defaults to true, so decorations can show while the reveal behaviour stays off.
     */
    @BooleanFeature(explanation = "Show private deals as secret deals that need to be revealed on login", overrideName = "feature.android-reveal-secret-deals")
    boolean Feature_Reveal_Secret_Deals();

    @BooleanFeature(defaultValue = true, explanation = "Enable decorations for private deals", overrideName = "feature.android-private-deals")
    boolean Feature_Private_Deals();

    @BooleanFeature(defaultValue = true, explanation = "Enables the user profile", overrideName = "feature.profile")
    boolean Feature_Profile();

    @BooleanFeature(defaultValue = true, explanation = "Show AR Baggage Scanner", overrideName = "feature.android-ar-baggage-scanner")
    boolean Feature_Ar_Baggage_Scanner();

    /**
     * The general business switch. Several entries below narrow business behaviour further
     * (offices on maps, smarty rail, business toggle, split ticketing, prepaid hotels), each under
     * its own key.
     */
    @BooleanFeature(explanation = "Enable VOYAGO for business", overrideName = "feature.mobile-k4b")
    boolean Feature_K4B();

    /**
     * The explanation says another system sets this value for one enterprise customer, rather than
     * a user toggling it. requireMatchingProp = true is set on it.
     */
    @BooleanFeature(explanation = "Set by R9 when user is Northwind, a K4B Enterprise customer", overrideName = "feature.k4b-pwc", requireMatchingProp = true)
    boolean Feature_K4B_PwC();

    @BooleanFeature(explanation = "Enables to show offices in the map search results of stay, car, trips on K4B clients", overrideName = "feature.k4b-offices-on-maps")
    boolean Feature_K4B_Offices_On_Map();

    @BooleanFeature(explanation = "Enables to show smarty rail results for flights and cars.", overrideName = "feature.k4b-smarty-rail")
    boolean Feature_K4B_Smarty_Rail();

    @BooleanFeature(explanation = "Enables or disables the business trip toggle on the search form for K4B users", overrideName = "feature.k4b-show-business-toggle-on-search-form", requireMatchingProp = true)
    boolean Feature_Show_Business_Trip_Toggle();

    @BooleanFeature(explanation = "Enables the Northwind profiles and options", overrideName = "feature.k4b-pwc-profile", requireMatchingProp = true)
    boolean Feature_K4B_PwC_Profile();

    /**
     * Its key, flights-covid-health, lacks the feature. prefix most keys here carry. An override
     * written with the prefix would be a different string.
     */
    @BooleanFeature(defaultValue = true, explanation = "Enables airline policies on FRP and FDP", overrideName = "flights-covid-health")
    boolean Feature_Flight_Covid_Health();

    /**
     * A String meant to hold a survey URL. It has no defaultValue, so callers have to handle the
     * case where no URL is configured.
     */
    @StringFeature(explanation = "Get feedback: Top 1% Users contains survey URL", overrideName = "feature.apps-fd-getfeedback-survey-url")
    String Feature_Get_Feedback_Power_Users_URL();

    @BooleanFeature(explanation = "Lock down approvals for K4b business, enterprise if approval is required", overrideName = "feature.k4b-locked-down-approval", requireMatchingProp = true)
    boolean Feature_K4B_Locked_Down_Approval();

    /**
     * One of only two Integer entries with no defaultValue; the other is the server-driven search
     * expiration. The result may carry no number at all, and unboxing a null Integer throws
     * NullPointerException.
     */
    @IntegerFeature(explanation = "Price buffer percentage for invalid approval status", overrideName = "feature.k4b-locked-down-approval-threshold")
    Integer Feature_Approval_Percentage();

    /**
     * Carries requireMatchingProp = true and no default, like the other business approval switch
     * above it.
     */
    @BooleanFeature(explanation = "K4B split ticketing feature", overrideName = "feature.k4b-split-ticketing", requireMatchingProp = true)
    boolean Feature_K4B_Split_Ticketing();

    @BooleanFeature(explanation = "Displays member rates on Hotels", overrideName = "feature.mob-hotel-member-rates")
    boolean Feature_Hotels_Member_Rates();

    @BooleanFeature(explanation = "Enables prepaid hotels for K4B users", overrideName = "feature.k4b-prepaid-hotels")
    boolean Feature_K4B_Prepaid_Hotels();

    /**
     * The explanation says always, so true overrides any sort the user picks on stays for business
     * users.
     */
    @BooleanFeature(explanation = "Always use recommended Stays result sort for K4B", overrideName = "feature.stays-always-use-recommended-sort", requireMatchingProp = true)
    boolean Feature_Stays_Always_Use_Recommended_Sort();

    @BooleanFeature(explanation = "Always use expandable messages behaviour on RP even when there's only one message in the list", overrideName = "feature.rp-always-use-expandable-messages", requireMatchingProp = true)
    boolean Feature_RP_Always_Use_Expandable_Messages();

    /**
     * The explanation says the locale is chosen from the Geo-IP country code when true. It
     * therefore affects locale selection well beyond any single screen.
     */
    @BooleanFeature(explanation = "Selects the locate according to the Geo-IP country code", overrideName = "feature.mobile-locale-override", requireMatchingProp = true)
    boolean Feature_Mobile_Locale_Override();

    /**
     * Its key uses an underscore (feature.naver_maps), as do the other Naver keys here, unlike the
     * hyphens used elsewhere. Keys must be copied exactly. It defaults to true.
     */
    @BooleanFeature(defaultValue = true, explanation = "Replaces Google Maps by Naver Maps when the searched location is in Korea", overrideName = "feature.naver_maps")
    boolean Feature_Naver_Maps();

    /**
     * Also keyed with underscores and marked experimental in its explanation. It has no default,
     * unlike the maps switch above.
     */
    @BooleanFeature(explanation = "Uses Naver (experimental) static minimap in SDP", overrideName = "feature.naver_sdp_static_minimap")
    boolean Feature_Naver_SDP_Static_Minimap();

    /**
     * The social login and account-linking switch requires a matching prop. The maps and cashback
     * switches in the same group don't.
     */
    @BooleanFeature(explanation = "Enables the Naver social network integration i.e. login and account linking", overrideName = "feature.naver", requireMatchingProp = true)
    boolean Feature_Naver();

    @BooleanFeature(explanation = "Show badge for Naver cashback deals on Stay result cards", overrideName = "feature.naver_cashback")
    boolean Feature_Naver_CashBack();

    /**
     * Defaults to true. Per its explanation, the portrait lock applies only to small devices.
     */
    @BooleanFeature(defaultValue = true, explanation = "Enables portrait orientation lock for small devices", overrideName = "feature.android-restrict-orientation")
    boolean Feature_Restrict_Orientation();

    @BooleanFeature(explanation = "Enables user to create and receive alerts for car searches", overrideName = "feature.email-car-alerts", requireMatchingProp = true)
    boolean Feature_Email_Car_Alerts();

    @BooleanFeature(explanation = "Enables Provider Quality Score on Stays DP", overrideName = "feature.apps-pqs-stays")
    boolean Feature_Apps_PQS_Stays();

    /**
     * Carries requireMatchingProp = true and no default. Its key,
     * feature.android-optimize-onboarding-trip-removal, is what identifies it when overriding.
     */
    @BooleanFeature(explanation = "Remove trips from onboarding meta values", overrideName = "feature.android-optimize-onboarding-trip-removal", requireMatchingProp = true)
    boolean Feature_Android_Optimize_Onboarding_Trip_Removal();

    @BooleanFeature(explanation = "Enables the click out interstitial via bottom sheet", overrideName = "feature.apps-fdp-clickout-interstitial")
    boolean Feature_FDP_Click_Out_Interstitial();

    @BooleanFeature(explanation = "show MaybeLater CTA button on onboarding 2nd screen", overrideName = "feature.android-onboarding-push-maybe-later", requireMatchingProp = true)
    boolean Feature_Onboarding_Push_Maybe_Later();

    /**
     * The V3 search form defaults to true. The three per-vertical front-door search form switches
     * that follow have no defaults.
     */
    @BooleanFeature(defaultValue = true, explanation = "Show the search form V3 on the FD", overrideName = "feature.android-fd-search-v3")
    boolean Feature_FD_Search_V3();

    @BooleanFeature(explanation = "Shows the flight search form on the FD", overrideName = "feature.android-fd-flight-search-form")
    boolean Feature_FD_Flight_Search_Form();

    @BooleanFeature(explanation = "Shows the stays search form on the FD", overrideName = "feature.android-fd-stay-search-form")
    boolean Feature_FD_Stay_Search_Form();

    @BooleanFeature(explanation = "Shows the car search form on the FD", overrideName = "feature.android-fd-car-search-form")
    boolean Feature_FD_Car_Search_Form();

    /**
     * The notification center entry and its badge share one switch, so the badge can't be shown
     * without the entry.
     */
    @BooleanFeature(explanation = "Shows the notification center entry with its badge on the FD", overrideName = "feature.mob-notification-center")
    boolean Feature_Mob_Notification_Center();

    /**
     * Defaults to 3. Per its explanation, a search whose airport count reaches that minimum is
     * redirected to explore. With the default, three airports qualify and two do not.
     */
    @IntegerFeature(defaultValue = 3, explanation = "Determine number of minimum airports to redirect to explore", overrideName = "feature.mobile-flights-region-split")
    Integer Feature_Mobile_Flights_Region_Split();

    /**
     * Defaults to true and covers both the fetch and the display of warnings, on the front door
     * and on result pages.
     */
    @BooleanFeature(defaultValue = true, explanation = "Allow the app to fetch and display warnings at front door and search result pages", overrideName = "feature.fetch-warnings")
    boolean Feature_Fetch_Warnings();

    /**
     * A debug switch that draws an area polygon on hotel and car maps, per its explanation.
     */
    @BooleanFeature(explanation = "Feature used to toggle Active Area polygon on Hotels and Cars MapViews", overrideName = "feature.debug-map-active-area")
    boolean Feature_Debug_Map_Active_Area();

    @BooleanFeature(defaultValue = true, explanation = "Enables feature for checking user's choice on receiving Push Notification on the device", overrideName = "feature.request-push-auth")
    boolean Feature_Request_Push_Auth();

    @BooleanFeature(defaultValue = true, explanation = "Replaces the Call and Info labels with better message when Stay has no prices", overrideName = "feature.unavailable-hotel-display")
    boolean Feature_Unavailable_Hotel_Display();

    /**
     * Per its explanation, this only has effect while the non-fatal reporting feature is on, and
     * it sends the same data to LogCat for inspection.
     */
    @BooleanFeature(explanation = "When non-fatal to FA feature is on, this will send what would go to Analytics into LogCat", overrideName = "feature.debug-non-fatals-to-fa")
    boolean Feature_Debug_Non_Fatals_to_FA();

    /**
     * The explanation says this turns on the ability to enable dark mode. True makes the option
     * available; it does not switch the theme itself.
     */
    @BooleanFeature(explanation = "Turns on the ability to enable dark mode in the Android app", overrideName = "feature.android-dark-mode")
    boolean Feature_Dark_Mode();

    @BooleanFeature(explanation = "Use apicode as searchcode when it is present in Smarty Results", overrideName = "feature.flight-search-apicode", requireMatchingProp = true)
    boolean Feature_Flight_Search_By_Apicode();

    /**
     * The v3 revamp and the general FDP revamp on the next entry have separate keys. Both require
     * a matching prop and have no default.
     */
    @BooleanFeature(explanation = "Apps FDP Revamp v3", overrideName = "feature.android-fdp-revamp-v3", requireMatchingProp = true)
    boolean Feature_FDP_Revamp_V3();

    @BooleanFeature(explanation = "Enables FDP revamp design", overrideName = "feature.mobile-flights-ff-fdp", requireMatchingProp = true)
    boolean Feature_FDP_Revamp();

    @BooleanFeature(defaultValue = true, explanation = "Enables phone number on the account page", overrideName = "feature.account-phone-number")
    boolean Feature_Phone_Number();

    /**
     * This entry and Feature_FD_RecentSearches share the same explanation text but differ in key
     * and default. This one defaults to true, the other sets none.
     */
    @BooleanFeature(defaultValue = true, explanation = "Enables new Recent Searches list on new and legacy front door", overrideName = "feature.android-fd-recent-searches-cheddar")
    boolean Feature_Recent_Searches_Cheddar();

    /**
     * Defaults to true. It is a web-view switch for trip statistics, per its key
     * feature.apps-trip-stats-webview.
     */
    @BooleanFeature(defaultValue = true, explanation = "web view trip stats for end of year", overrideName = "feature.apps-trip-stats-webview")
    boolean Feature_Trip_Stats_WebView();

    @BooleanFeature(explanation = "Enables sorting of flights results on basis of less CO2 emission", overrideName = "feature.co2-sort-tab-mobile")
    boolean Feature_CO2_Sort_Tab();

    /**
     * Per its explanation, this skips the update-time check so users on chosen app versions are
     * asked to update at once.
     */
    @BooleanFeature(explanation = "Disregard update time check for specific problematic versions of the app that we want users to immediately update from. Only enabled in KAPI.", overrideName = "feature.immediate-in-app-update")
    boolean Feature_Immediate_App_Update();

    /**
     * One of the few entries that combine defaultValue = true with requireMatchingProp = true. The
     * other is the property type filter switch further down.
     */
    @BooleanFeature(defaultValue = true, explanation = "Bubble up cheapest fare on best sort in FRP", overrideName = "feature.frp-cheapest-fare-promo-on-best-sort", requireMatchingProp = true)
    boolean Feature_FRP_Cheapest_Fare_Promo_On_Best_Sort();

    /**
     * The only annotation here that sets clientXpName. Its value, aa-android-client, matches the
     * key's suffix, and per the explanation it exists only to check that client experiments work.
     */
    @BooleanFeature(clientXpName = "aa-android-client", explanation = "Sample feature used only to test if client XPs are working as expected", overrideName = "feature.aa-android-client")
    boolean Feature_AA_Android_Client();

    /**
     * A test switch for the login prompt cool-down time, per its explanation. The real frequency
     * setting comes right after it.
     */
    @BooleanFeature(explanation = "Enables testing cool down time for login prompt - Android", overrideName = "feature.activate-login-prompt-test-time")
    boolean Feature_Activate_Login_Prompt_Test_Time();

    /**
     * Defaults to 30, which its explanation gives in days. With the default, the login prompt
     * comes at most once every 30 days.
     */
    @IntegerFeature(defaultValue = 30, explanation = "Frequency in days for activation request login prompt", overrideName = "feature.activation-request-login-frequency")
    Integer Feature_Activation_Request_Login_Frequency();

    /**
     * Defaults to true. It is one of the deep-link switches, next to the mweb redirection entry
     * near the end.
     */
    @BooleanFeature(defaultValue = true, explanation = "Enables Adjust deferred deep links", overrideName = "feature.adjust-deferred-deep-links")
    boolean Feature_Adjust_Deferred_Deep_links();

    /**
     * Described as for testing only. Its key, feature.always-show-ccpa, is distinct from the
     * production CCPA switch below (feature.mob-ccpa).
     */
    @BooleanFeature(explanation = "Enables Do Not Sell My Personal Info screen (only for testing purposes)", overrideName = "feature.always-show-ccpa")
    boolean Feature_Always_Show_CCPA();

    @BooleanFeature(explanation = "Remove trips from onboarding meta values", overrideName = "feature.android-onboarding-push-login", requireMatchingProp = true)
    boolean Feature_Android_Onboarding_Push_Login();

    /**
     * Defaults to 10 launches. This and the two other minimum thresholds, time spent and vertical
     * search count, all default to 10.
     */
    @IntegerFeature(defaultValue = 10, explanation = "Determines minimum number of app launch", overrideName = "feature.kayak-app-launch-count")
    Integer Feature_App_Launch_Count();

    /**
     * Defaults to 10, but its explanation gives no unit for the time spent. Check how the reader
     * interprets the number before changing it.
     */
    @IntegerFeature(defaultValue = 10, explanation = "Determines minimum time spend in the app", overrideName = "feature.kayak-app-tracker-time-spend")
    Integer Feature_App_Tracker_Time_Spend();

    @BooleanFeature(explanation = "Enables Do Not Sell My Personal Info screen", overrideName = "feature.mob-ccpa", requireMatchingProp = true)
    boolean Feature_CCPA();

    @BooleanFeature(explanation = "Enable CES survey on apps", overrideName = "feature.apps-ces-survey", requireMatchingProp = true)
    boolean Feature_CES_Survey();

    /**
     * Defaults to 20. Per its explanation, this is the index at which the survey banner appears on
     * result pages, and it is paired with the survey switch above.
     */
    @IntegerFeature(defaultValue = 20, explanation = "Determines index of customer effort score banner index on RPs", overrideName = "feature.apps-ces-survey-banner-index")
    Integer Feature_CES_Survey_Banner_Index();

    @BooleanFeature(explanation = "This feature will enable carousel ads for cars vertical.", overrideName = "feature.car-carousel-app", requireMatchingProp = true)
    boolean Feature_Car_Carousel_App();

    @BooleanFeature(explanation = "Mobile Cars BOB V3", overrideName = "feature.apps-cars-bob-v3", requireMatchingProp = true)
    boolean Feature_Cars_BOB_V3();

    /**
     * Defaults to true. It lets search responses supply contextual and suggested filters.
     */
    @BooleanFeature(defaultValue = true, explanation = "Let search responses bring contextual and suggested filters", overrideName = "feature.contextual-suggested-filters")
    boolean Feature_Contextual_Filters();

    /**
     * Defaults to true. This is one of four custom-tab entries; the click-out, SSO and
     * provider-list entries that follow have their own keys.
     */
    @BooleanFeature(defaultValue = true, explanation = "Open provider sites in their apps if installed", overrideName = "feature.mob-custom-tab-app-to-app")
    boolean Feature_Custom_Tab_App_To_App();

    @BooleanFeature(explanation = "Open provider sites in custom tabs", overrideName = "feature.android-custom-tab-clickout", requireMatchingProp = true)
    boolean Feature_Custom_Tab_ClickOut();

    /**
     * Its key, feature.custom_tabs_for_SSO, mixes underscores and capitals, so overrides must
     * match that spelling exactly. It defaults to true.
     */
    @BooleanFeature(defaultValue = true, explanation = "Uses Chrome custom tabs instead of webviews for SSO and Naver authentication challenge", overrideName = "feature.custom_tabs_for_SSO")
    boolean Feature_Custom_Tabs_For_SSO();

    /**
     * A String provider list with no stated format and no default. Compare the comma-separated
     * app-to-app list above before assuming a separator.
     */
    @StringFeature(explanation = "Contains providers list that should be opened in custom tabs", overrideName = "feature.android-custom-tab-providers")
    String Feature_Custom_Tabs_Providers();

    /**
     * Per its explanation, true takes PTC values from server static properties instead of local
     * ones.
     */
    @BooleanFeature(explanation = "Uses PTC values from ServerStaticProperties instead of local values", overrideName = "feature.dynamic-ptc-from-server-static-properties")
    boolean Feature_Dynamic_PTC();

    @BooleanFeature(explanation = "Shows banners for EU Omnibus Directive in the result and detail pages of Flights, Stays and Cars", overrideName = "feature.eu-omnibus-directive")
    boolean Feature_EU_Omnibus_Directive();

    @BooleanFeature(explanation = "Enable support for external authentication", overrideName = "feature.external-auth", requireMatchingProp = true)
    boolean Feature_External_Auth();

    @BooleanFeature(explanation = "Enables bottom sheet promoting new features on all verticals FD", overrideName = "feature.mob-feature-intro")
    boolean Feature_FD_Feature_Announcement();

    /**
     * Carries the same explanation as Feature_Recent_Searches_Cheddar but has its own key ending
     * in phoenix and sets no default.
     */
    @BooleanFeature(explanation = "Enables new Recent Searches list on new and legacy front door", overrideName = "feature.android-fd-recent-searches-phoenix")
    boolean Feature_FD_RecentSearches();

    /**
     * Its key, firebase-analytics-debug, has no feature. prefix. Per its explanation, automatic
     * events are unaffected.
     */
    @BooleanFeature(explanation = "When enabled we will send Firebase Analytics events even in debug builds. It does not affect automatic events!", overrideName = "firebase-analytics-debug")
    boolean Feature_Firebase_Analytics_Debug();

    @BooleanFeature(defaultValue = true, explanation = "Enables additional tracking of the KAPI flight details endpoint", overrideName = "feature.mob-flight-details-tracking")
    boolean Feature_Flight_Details_Tracking();

    /**
     * The calendar price switch has no default, while the blur and shimmering switches after it
     * default to true. Per their explanations, those two describe how prices look inside that
     * calendar.
     */
    @BooleanFeature(explanation = "Enable the new version of the calendar containing price predictions", overrideName = "feature.flights-calendar-price", requireMatchingProp = true)
    boolean Feature_Flights_Calendar_Price();

    @BooleanFeature(defaultValue = true, explanation = "Enable blurring effect for prices in the calendar", overrideName = "feature.flights-calendar-price-blur")
    boolean Feature_Flights_Calendar_Price_Blur();

    @BooleanFeature(defaultValue = true, explanation = "Enable shimmering animation for prices in the calendar", overrideName = "feature.flights-calendar-price-shimmering")
    boolean Feature_Flights_Calendar_Price_Shimmering();

    @BooleanFeature(explanation = "Display refundable fare filter in flight search", overrideName = "feature.flights-refundable-search-filter", requireMatchingProp = true)
    boolean Feature_Flights_Refundable_Search_Filter();

    @BooleanFeature(explanation = "Flights - Show current month in Apps smarty", overrideName = "feature.flights-apps-smarty-current-month", requireMatchingProp = true)
    boolean Feature_Flights_Show_Current_Month_Smarty();

    @BooleanFeature(explanation = "Enable gate price alerts", overrideName = "feature.gate-price-alerts", requireMatchingProp = true)
    boolean Feature_Gate_Price_Alerts();

    @BooleanFeature(explanation = "Enables ground transfer search vertical", overrideName = "feature.ground-transfer-search", requireMatchingProp = true)
    boolean Feature_Ground_Transfer_Search();

    /**
     * Its key starts feature.kn-app rather than the android- or apps- prefixes used by most keys
     * here.
     */
    @BooleanFeature(explanation = "shows ghost button for HBO providers on FDP", overrideName = "feature.kn-app-hbo-ghost-buttons")
    boolean Feature_HBO_Ghost_Button();

    @BooleanFeature(explanation = "Shows hero image with celebrity actor for HC", overrideName = "feature.hc-fd-celebrity")
    boolean Feature_HC_FD_Celebrity();

    /**
     * A String expected to hold an image URL, paired with the celebrity hero switch above it.
     */
    @StringFeature(explanation = "Contains the url of the FD image for HC KR", overrideName = "feature.hc-fd-celebrity-image")
    String Feature_HC_FD_Image();

    /**
     * The result-page counterpart of the agency score switch. Its key is separate from the car
     * details page entry.
     */
    @BooleanFeature(explanation = "Hide car agency score on car result page", overrideName = "feature.apps-hide-car-agency-score", requireMatchingProp = true)
    boolean Feature_Hide_Car_Agency_Score();

    @BooleanFeature(explanation = "Show the filter bar horizontally on Stays search", overrideName = "feature.apps-horizontal-filter-stays")
    boolean Feature_Horizontal_Filter_Stays();

    @BooleanFeature(defaultValue = true, explanation = "Shows property type at the top of each HRP result", overrideName = "feature.mob-hrp-property-type-badge")
    boolean Feature_Hrp_Property_Type_Badge();

    /**
     * The on/off switch for the inline price alert banner. The three per-vertical position
     * Integers near the top share its key prefix.
     */
    @BooleanFeature(explanation = "Inline Price Alert Banner on RP", overrideName = "feature.apps-rp-inline-price-alert-banner", requireMatchingProp = true)
    boolean Feature_Inline_Price_Alert_Banner();

    @BooleanFeature(explanation = "Use iris search API for car details search", overrideName = "feature.mob-iris-cars-details-search", requireMatchingProp = true)
    boolean Feature_Iris_Car_Details();

    @BooleanFeature(explanation = "Use iris search API for car search results", overrideName = "feature.mob-iris-cars-search", requireMatchingProp = true)
    boolean Feature_Iris_Cars();

    /**
     * Defaults to 30 results per page for server-driven car searches.
     */
    @IntegerFeature(defaultValue = 30, explanation = "Determines page size for server-driven car search results", overrideName = "feature.iris-cars-server-driven-search-page-size")
    Integer Feature_Iris_Cars_Page_Size();

    @BooleanFeature(defaultValue = true, explanation = "Enables to use the new Iris endpoint to get and set the currency", overrideName = "feature.android-iris-currency")
    boolean Feature_Iris_Currency();

    @BooleanFeature(defaultValue = true, explanation = "An Iris Hotels mechanism to collate inline ads and search results similar to V8", overrideName = "feature.iris-hotels-inline-ads-collator-v2")
    boolean Feature_Iris_Hotels_Inline_Ads_Collator_V2();

    /**
     * Turns on server-driven car searches. The page size entry above and the expiration entry
     * below are the numeric settings for these searches.
     */
    @BooleanFeature(explanation = "Enable Iris server-driven searches for car search results", overrideName = "feature.android-cars-server-side-manipulation", requireMatchingProp = true)
    boolean Feature_Iris_Server_Driven_Search_Cars();

    /**
     * No defaultValue. The method name says minutes, though the explanation states no unit.
     * Unboxing a null Integer here throws NullPointerException.
     */
    @IntegerFeature(explanation = "Determines the expiration time for server-driven search results", overrideName = "feature.android-server-side-search-expiration")
    Integer Feature_Iris_Server_Driven_Search_Expiration_Minutes();

    /**
     * The method name, key and explanation use different wording; the key is feature.kayakmb. It
     * defaults to true.
     */
    @BooleanFeature(defaultValue = true, explanation = "Enables preferred badges and top amenities features on both SRP and SDP", overrideName = "feature.kayakmb")
    boolean Feature_Kayak_Preferred_Stays();

    /**
     * Per its explanation, the permission dialog appears on the second front-door visit, not the
     * first.
     */
    @BooleanFeature(explanation = "Prompts user with location permission dialog when user arrives at the FD for the 2nd time", overrideName = "feature.mob-location-permission-v1")
    boolean Feature_Location_Permission();

    @BooleanFeature(explanation = "Enable history modal from multiple new signup modal", overrideName = "feature.new-signupmodal-history", requireMatchingProp = true)
    boolean Feature_New_SignUpModal_History();

    @BooleanFeature(explanation = "Enables package search", overrideName = "feature.android-kpack")
    boolean Feature_Package_Search();

    @BooleanFeature(defaultValue = true, explanation = "Offer passkeys as a login option", overrideName = "feature.passkey-login")
    boolean Feature_Passkey_Login();

    @BooleanFeature(defaultValue = true, explanation = "Enables a screen to manage passkeys under 'account'", overrideName = "feature.passkey-management-ui")
    boolean Feature_Passkey_Management_UI();

    @BooleanFeature(explanation = "Uses Firebase messaging ID instead of instance ID for push token registration", overrideName = "feature.push-token-messaging-id")
    boolean Feature_Push_Token_Messaging_Id();

    /**
     * Defaults to 90, in days per its explanation. With the default, the rating dialog waits at
     * least 90 days before showing again.
     */
    @IntegerFeature(defaultValue = 90, explanation = "Determines minimum days to reshow the rating dialog to the user", overrideName = "feature.kayak-days-reshow-rating-prompt")
    Integer Feature_Rating_Dialog_Reshow_Days();

    /**
     * The master kill switch for remote crash logging, defaulting to true. The Sentry-specific
     * switch below applies only when remote logging is active, per its explanation.
     */
    @BooleanFeature(defaultValue = true, explanation = "Kill switch for sending crashes and non-fatals into Sentry or Crashlytics, when any remote logging is active.", overrideName = "feature.remote-logging")
    boolean Feature_Remote_Logging();

    /**
     * Defaults to true. Per its explanation, it matters only when remote logging is active and
     * Sentry is set up.
     */
    @BooleanFeature(defaultValue = true, explanation = "Kill switch for sending crashes and non-fatals into Sentry, when any remote logging is active and Sentry is setup in the project.", overrideName = "feature.remote-logging-sentry")
    boolean Feature_Remote_Logging_Sentry();

    /**
     * A separate kill switch for performance metrics, defaulting to true, independent of the crash
     * logging switches above.
     */
    @BooleanFeature(defaultValue = true, explanation = "Kill switch for sending performance metrics into Sentry or Firebase, when any remote perf is active.", overrideName = "feature.remote-perf")
    boolean Feature_Remote_Perf();

    /**
     * Per its explanation, this asks the server to return exploded deals grouped by room type. It
     * has no default.
     */
    @BooleanFeature(explanation = "Feature that enables KAPI to return exploded deals grouped by room type", overrideName = "feature.mob-sdp-roomgroup")
    boolean Feature_SDP_Deals_Group_Rooms();

    @BooleanFeature(explanation = "Enable usage of Iris v1 SDP rates endpoint", overrideName = "feature.stays-details-iris-rates", requireMatchingProp = true)
    boolean Feature_SDP_Rates_V1();

    @BooleanFeature(defaultValue = true, explanation = "Show book button on Stay Exploded Deals layout", overrideName = "feature.sdp-show-exploded-deal-book-button")
    boolean Feature_SDP_Show_Exploded_Deal_Book_Button();

    @BooleanFeature(explanation = "Show room details layout for Northwind and biz users", overrideName = "feature.sdp-show-room-details-layout", requireMatchingProp = true)
    boolean Feature_SDP_Show_Room_Details_Layout();

    @BooleanFeature(explanation = "Enable usage of Iris v1 SDP static details endpoint instead of V8 Modular", overrideName = "feature.stays-details-iris-static-details", requireMatchingProp = true)
    boolean Feature_SDP_Static_Details_V1();

    /**
     * Its key, mob-save-to-trips, has no feature. prefix. Both this and the change-trip action
     * below default to true.
     */
    @BooleanFeature(defaultValue = true, explanation = "Enables Save to Trip feature. Adding Select to Trip dialog and Trip's saved items drawer in Search Results screens", overrideName = "mob-save-to-trips")
    boolean Feature_Save_To_Trips();

    /**
     * Also keyed without the feature. prefix. Per its explanation, it makes the Change Trip action
     * always show on the saved-item snackbar.
     */
    @BooleanFeature(defaultValue = true, explanation = "Enables always presenting Change Trip action on successfully saved item snackbar", overrideName = "mob-save-to-trips-change-trip-action")
    boolean Feature_Save_To_Trips_Change_Action();

    /**
     * Defaults to 0 seconds, so no extra delay is added between polls unless the key is
     * overridden. For example, an override of 2 adds two seconds per poll in every vertical.
     */
    @IntegerFeature(defaultValue = 0, explanation = "Extra time added between polls on all verticals, in seconds", overrideName = "feature.search-poll-extra-delay")
    Integer Feature_Search_Poll_Extra_Delay();

    @BooleanFeature(defaultValue = true, explanation = "Adds a button to hotel maps that allows for searching random areas", overrideName = "feature.search-this-area")
    boolean Feature_Search_This_Area();

    /**
     * Defaults to 2000 milliseconds, so calls wait up to two seconds for server config while it
     * loads.
     */
    @IntegerFeature(defaultValue = 2000, explanation = "The amount of time in MS that the app holds calls for server config while waiting", overrideName = "feature.android-server-config-load-time-wait-ms")
    Integer Feature_Server_Config_Load_Wait_Time();

    /**
     * The method name speaks of no personal data while the key is feature.auth-disabled. The
     * annotation gives no explanation or default, so the key is its only description.
     */
    @BooleanFeature(overrideName = "feature.auth-disabled")
    boolean Feature_Server_NoPersonalData();

    /**
     * Defaults to true, which selects the session interceptor over the Rx mechanism.
     */
    @BooleanFeature(defaultValue = true, explanation = "Use session interceptor instead of Rx session handling mechanism", overrideName = "feature.session-interceptor")
    boolean Feature_Session_Interceptor();

    @BooleanFeature(defaultValue = true, explanation = "Show property type filters in HotelsSearchForm", overrideName = "feature.show-property-type-filter", requireMatchingProp = true)
    boolean Feature_Show_Property_Type_Filter();

    /**
     * Defaults to 4 days ahead of today. Per its explanation, with today as day 0, the preselected
     * departure day is day 4.
     */
    @IntegerFeature(defaultValue = 4, explanation = "Number of days ahead from today", overrideName = "feature.flights-apps-smarty-current-month-preselected-departure-day")
    Integer Feature_Smarty_Current_Month_Departure_Days_Plus();

    @BooleanFeature(defaultValue = true, explanation = "Load popular destinations when opening Smarty (destination selector)", overrideName = "feature.android-smarty-load-popular-destinations")
    boolean Feature_Smarty_Load_Popular_Destinations();

    /**
     * Defaults to a 7-day length for the preselected dates, paired with the departure offset above
     * and the current-month smarty switch.
     */
    @IntegerFeature(defaultValue = 7, explanation = "Length of days in preselected dates", overrideName = "feature.flights-apps-smarty-current-month-preselected-dates-length")
    Integer Feature_Smarty_Preselected_Dates_Length();

    @BooleanFeature(explanation = "Produces logs of diverse features, meant to help debug snapshot tests", overrideName = "feature.snapshot-tests-verbose-logs")
    boolean Feature_Snapshot_Tests_Verbose_Logs();

    /**
     * Per its explanation, the banner shows even after the user dismissed it.
     */
    @BooleanFeature(explanation = "Forces omnibus banner to always show on Stays, even if user has dismissed it", overrideName = "feature.stays-au-adscore")
    boolean Feature_Stays_AU_Adscore_Disclaimer();

    @BooleanFeature(explanation = "Enables usage of A11Y Colors for showing Price Prediction on Stays calendar", overrideName = "feature.apps-stays-calendar-heatmap")
    boolean Feature_Stays_Calendar_Price_Colors();

    @BooleanFeature(explanation = "Enables discount coupon badges on SRP", overrideName = "feature.stays-discountcode")
    boolean Feature_Stays_Discount_Code();

    /**
     * Per its explanation, the price mode filter selection decides which of total and nightly
     * prices is primary.
     */
    @BooleanFeature(explanation = "Display total and nightly prices as primary and secondary based on price mode filter selection", overrideName = "feature.stays-dual-pricing", requireMatchingProp = true)
    boolean Feature_Stays_Dual_Price();

    @BooleanFeature(explanation = "Uses PLACE IDs from Smarty for Stays searches, instead of all specific location type IDs", overrideName = "feature.hotel-places")
    boolean Feature_Stays_Place_ID();

    /**
     * A test switch that adds a fake entry on the front door to exercise deep-link handling, per
     * its explanation.
     */
    @BooleanFeature(explanation = "Adds a fake travel took at the front door to test deep link handling", overrideName = "feature.test-deep-link-from-dfd")
    boolean Feature_Test_Deep_Link_From_DFD();

    @BooleanFeature(explanation = "Enables new trip sharing UI and features", overrideName = "feature.android-trip-sharing-v2", requireMatchingProp = true)
    boolean Feature_Trip_Sharing_V2();

    /**
     * Per its explanation, true turns trip link sharing off, not on.
     */
    @BooleanFeature(explanation = "Disables the trip link sharing", overrideName = "feature.trip-sharing-view-only", requireMatchingProp = true)
    boolean Feature_Trip_Sharing_View_Only();

    @IntegerFeature(defaultValue = 10, explanation = "Determines minimum number of vertical searches", overrideName = "feature.kayak-vertical-search-count")
    Integer Feature_Vertical_Search_Count();

    /**
     * A debug switch that attaches debug information to tracking messages. The FAB entry below
     * shows a debugging activity.
     */
    @BooleanFeature(explanation = "Sends debug information along with Lannenex tracking messages", overrideName = "feature.android-lannenex-debug-data")
    boolean Feature_Lannenex_Debug_Data();

    @BooleanFeature(explanation = "Shows a FAB on each screen to show Lannenex Debugging activity", overrideName = "feature.lannenex-debug-fab")
    boolean Feature_Lannenex_Debug_FAB();

    /**
     * Described as sending each Lannenex message on its own, right away, instead of batching.
     */
    @BooleanFeature(explanation = "Each message will be sent individually and immediately to the server", overrideName = "feature.android-lannenex-no-batch")
    boolean Feature_Lannenex_No_Batch();

    /**
     * The cars member of three per-vertical snapshot tracking switches, each defaulting to true
     * and each with its own key.
     */
    @BooleanFeature(defaultValue = true, explanation = "Track lannenex snapshots on Cars results, details and  map screens", overrideName = "feature.lannenex-snapshots-cars")
    boolean Feature_Lannenex_Snapshots_Cars();

    @BooleanFeature(defaultValue = true, explanation = "Track lannenex snapshots on FRP and FDP", overrideName = "feature.lannenex-snapshots-flights")
    boolean Feature_Lannenex_Snapshots_Flights();

    @BooleanFeature(defaultValue = true, explanation = "Track lannenex snapshots on SRP, SDP and SMP", overrideName = "feature.lannenex-snapshots-stays")
    boolean Feature_Lannenex_Snapshots_Stays();

    /**
     * This is the master Lannenex tracking switch. The per-vertical snapshot flags above it also
     * default to true.
     */
    @BooleanFeature(defaultValue = true, explanation = "Sends tracking messages to K's own tracking mechanism, Lannenex", overrideName = "feature.android-lannenex-tracking")
    boolean Feature_Lannenex_Tracking();

    /**
     * Defaults to true. Per its explanation, it runs JS that lets the server pull data from
     * provider deeplink pages.
     */
    @BooleanFeature(defaultValue = true, explanation = "Will activate some JS code that will allow the server to extract data of provider deeplink pages", overrideName = "feature.web-view-scraping")
    boolean Feature_Web_View_Scraping();

    /**
     * Defaults to true. Per its explanation, it opens SEO deeplinks in a webview.
     */
    @BooleanFeature(defaultValue = true, explanation = "Enables opening of SEO deeplinks in webview", overrideName = "feature.android-mweb-to-app-deeplink-redirection")
    boolean Feature_mWeb_To_App_Deep_Link_Redirection();

    /**
     * This and the grouped-amenities switch below have separate keys and no defaults. Per their
     * explanations, both concern the amenities section on the stay details page.
     */
    @BooleanFeature(explanation = "Shows the amenities section on the stay details page", overrideName = "feature.android-sdp-amenities")
    boolean Feature_SDP_Amenities();

    @BooleanFeature(explanation = "Shows the amenities grouped by category on the stay details page", overrideName = "feature.android-sdp-grouped-amenities")
    boolean Feature_SDP_Grouped_Amenities();

    /**
     * No defaultValue is set for this or any of the remaining entries, so the annotation's own
     * default decides each one until its key is overridden.
     */
    @BooleanFeature(explanation = "Reads flight results from the Iris search response", overrideName = "feature.android-iris-flights")
    boolean Feature_Iris_Flights();

    @BooleanFeature(explanation = "Groups similar flight results in the results list", overrideName = "feature.android-flight-results-group-similar")
    boolean Feature_Flight_Results_Group_Similar();

    /**
     * Per its explanation, the ads are the ones that arrive with the poll response in flight
     * results.
     */
    @BooleanFeature(explanation = "Shows the ads that come with the poll response in the flight results", overrideName = "feature.android-ads-from-poll-response-on-flights")
    boolean Feature_Ads_From_Poll_Response_On_Flights();

    @BooleanFeature(explanation = "Offers price freeze on flight results", overrideName = "feature.android-flights-price-freeze")
    boolean Feature_Flights_Price_Freeze();

    @BooleanFeature(explanation = "Offers save for later on the results page", overrideName = "feature.android-save-for-later-rp")
    boolean Feature_SaveForLater_RP();

    /**
     * Per its explanation, shimmering placeholders show on the results page while it loads.
     */
    @BooleanFeature(explanation = "Shows shimmering placeholders while the results page loads", overrideName = "feature.android-shimmer-loading-rp")
    boolean Feature_Shimmer_Loading_RP();
}
