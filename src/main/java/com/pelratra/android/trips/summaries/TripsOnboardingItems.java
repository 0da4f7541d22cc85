/*
 * Builds the onboarding and empty-state items for the trips list, each carrying ExplanationCard
 * objects assembled from string ids, drawable ids and tracking labels. The public factories choose
 * a card set from AppConfig.isMomondo, read through ServiceLocator. That branch gives three cards,
 * while the other gives four cards from parallel arrays plus a fifth email-sync card. Texts that
 * mention the trips email are formatted with the address read from AppPreferences at the moment
 * each card is built. Every member is static, and the private constructor stops instantiation.
 */
package com.pelratra.android.trips.summaries;

import android.content.Context;

import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.AppConfig;
import com.pelratra.android.AppResources;
import com.pelratra.android.trips.models.summaries.ExplanationCard;
import com.pelratra.android.trips.summaries.adapters.items.AbstractTripItem;
import com.pelratra.android.trips.summaries.adapters.items.ConnectYourInboxItem;
import com.pelratra.android.trips.summaries.adapters.items.ConnectYourInboxNoTripsItem;
import com.pelratra.android.trips.summaries.adapters.items.GetStartedItem;
import com.pelratra.android.trips.summaries.adapters.items.StartPlanningTripItem;
import com.pelratra.android.trips.summaries.adapters.items.TripsAllFilteredItem;
import com.pelratra.android.trips.util.EmailSyncTexts;
import di.ServiceLocator;
import app.preferences.AppPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TripsOnboardingItems {

    /**
     * These three labels are used only by createMomondoTripsCards, one per card in index order.
     */
    private static final String MM_ONBOARDING_TRACKING_LABEL_1 = "trips-onboarding-go-anywhere";
    private static final String MM_ONBOARDING_TRACKING_LABEL_2 = "trips-onboarding-stay-updated";
    private static final String MM_ONBOARDING_TRACKING_LABEL_3 = "trips-onboarding-collaborate";

    /**
     * These front-door labels tag the get-started card set, and LABEL_FRONT_DOOR_EMAIL_SYNC goes
     * on its appended fifth card.
     */
    private static final String LABEL_FRONT_DOOR_EXPERT = "front-door-expert";
    private static final String LABEL_FRONT_DOOR_ALL_PLANS = "front-door-all-plans";
    private static final String LABEL_FRONT_DOOR_OFFLINE = "front-door-offline";
    private static final String LABEL_FRONT_DOOR_SHARE = "front-door-share";
    private static final String LABEL_FRONT_DOOR_EMAIL_SYNC = "front-door-email-sync";
    /**
     * Used by createTripsInboxSuccessfullyConnectedItem, while LABEL_EMAIL_SYNC_TIMELINE below
     * goes to createTripsConnectYourInboxItem.
     */
    private static final String LABEL_EMAIL_SYNC_FRONT_DOOR_ALL_SYSTEMS_GO = "email-sync-front-door-all-systems-go";
    private static final String LABEL_EMAIL_SYNC_TIMELINE = "email-sync-timeline";

    /**
     * These email-sync-prefixed labels tag the connect-your-inbox-no-trips card set, and the
     * NO_THANKS_CREATE_TRIP label goes to createTripsStartPlanningTripItem.
     */
    private static final String EMAIL_SYNC_FRONT_DOOR_EXPERT = "email-sync-front-door-expert";
    private static final String EMAIL_SYNC_FRONT_DOOR_ALL_PLANS = "email-sync-front-door-all-plans";
    private static final String EMAIL_SYNC_FRONT_DOOR_OFFLINE = "email-sync-front-door-offline";
    private static final String EMAIL_SYNC_FRONT_DOOR_SHARE = "email-sync-front-door-share";
    private static final String EMAIL_SYNC_FRONT_DOOR_EMAIL_SYNC = "email-sync-front-door-email-sync";
    private static final String EMAIL_SYNC_FRONT_DOOR_NO_THANKS_CREATE_TRIP = "email-sync-front-door-no-thanks-create-trip";

    private TripsOnboardingItems() {
    }

    /**
     * Reads the stored address on every call, so a card built after the address changes shows the
     * new value. The address fills the resource's first format argument.
     */
    private static String constructTextWithEmail(Context context, int textResourceId) {
        String syncEmail = ServiceLocator.get(AppPreferences.class).getTripsEmailAddress();
        return context.getString(textResourceId, syncEmail);
    }

    /**
     * Walks the four arrays in parallel by index, with titles.length driving the loop, so each
     * other array must be at least as long or an ArrayIndexOutOfBoundsException is thrown. Empty
     * arrays give an empty list. Titles and texts are resolved to strings at this point, while
     * labels and icon ids are passed through unchanged. For example, three-entry arrays give three
     * cards, in array order.
     */
    private static List<ExplanationCard> createCards(Context context, int[] titles, int[] texts, String[] labels, int[] icons) {
        List<ExplanationCard> explanationCards = new ArrayList<>();

        for (int index = 0; index < titles.length; index++) {
            explanationCards.add(
                new ExplanationCard.ExplanationCardBuilder()
                    .cardTitle(context.getString(titles[index]))
                    .cardExplanation(context.getString(texts[index]))
                    .cardTrackLabel(labels[index])
                    .cardIconId(icons[index])
                    .build()
            );
        }

        return explanationCards;
    }

    /**
     * animateItemsFrom goes to the item unchanged, and only the card list depends on the AppConfig
     * branch.
     */
    public static ConnectYourInboxNoTripsItem createConnectYourInboxNoTripsItem(int animateItemsFrom, Context context) {

        List<ExplanationCard> cards;

        AppConfig appSettings = ServiceLocator.get(AppConfig.class);
        if (appSettings.isMomondo()) {
            cards = createMomondoTripsCards(context);
        } else {
            cards = createCoreConnectYourInboxNoTripsCards(context);
        }

        return new ConnectYourInboxNoTripsItem(cards, animateItemsFrom);
    }

    /**
     * Uses the same titles, texts and icons as createCoreTripsGetStartedCards, and differs only in
     * its email-sync-prefixed tracking labels.
     */
    private static List<ExplanationCard> createCoreConnectYourInboxNoTripsCards(Context context) {
        int[] titles = new int[] {
            AppResources.string.TRIPS_ON_BOARDING_TRAVEL_LIKE_AN_EXPERT,
            AppResources.string.TRIPS_ON_BOARDING_ALL_IN_ONE_PLACE,
            AppResources.string.TRIPS_ON_BOARDING_GO_OFF_THE_GRID,
            AppResources.string.TRIPS_ON_BOARDING_SHARE_AND_COLLABORATE
        };
        int[] texts = new int[] {
            AppResources.string.TRIPS_ON_BOARDING_BE_THE_FIRST_TO_KNOW,
            AppResources.string.TRIPS_ON_BOARDING_SEE_YOUR_RESERVATION_DETAILS,
            AppResources.string.TRIPS_ON_BOARDING_ACCESS_YOUR_ITINERARY_WITHOUT_INTERNET,
            AppResources.string.TRIPS_ON_BOARDING_SHARE_YOUR_TRIPS_WITH_LOVED_ONES
        };
        String[] labels = new String[] {
            EMAIL_SYNC_FRONT_DOOR_EXPERT,
            EMAIL_SYNC_FRONT_DOOR_ALL_PLANS,
            EMAIL_SYNC_FRONT_DOOR_OFFLINE,
            EMAIL_SYNC_FRONT_DOOR_SHARE
        };
        int[] icons = new int[] {
            AppResources.drawable.ic_trips_onboarding_travel_expert,
            AppResources.drawable.ic_trips_onboarding_travel_plans,
            AppResources.drawable.ic_trips_onboarding_go_off_the_grid,
            AppResources.drawable.ic_trips_onboarding_share_collaborate
        };

        // The copy receives the appended card, giving five cards in all: indexes 0 to 3 from the
        // arrays, and index 4 the email-sync card.
        List<ExplanationCard> cards = new ArrayList<>(createCards(context, titles, texts, labels, icons));

        // The explanation's resource id comes from EmailSyncTexts and is formatted with the trips
        // email address, which is unlike the four array cards, whose texts take no arguments.
        cards.add(new ExplanationCard.ExplanationCardBuilder()
            .cardTitle(context.getString(AppResources.string.TRIPS_ON_BOARDING_CREATE_YOUR_FIRST_TRIP))
            .cardExplanation(constructTextWithEmail(context, EmailSyncTexts.getEmailSyncLongPromoText()))
            .cardTrackLabel(EMAIL_SYNC_FRONT_DOOR_EMAIL_SYNC)
            .cardIconId(AppResources.drawable.ic_trips_onboarding_create_first_trip)
            .build());

        return cards;
    }

    /**
     * Produces a single card, wrapped in an immutable singleton list.
     */
    public static StartPlanningTripItem createTripsStartPlanningTripItem(int animateItemsFrom, Context context) {
        ExplanationCard card = new ExplanationCard.ExplanationCardBuilder()
            .cardTitle(context.getString(AppResources.string.TRIPS_ON_BOARDING_CREATE_YOUR_FIRST_TRIP))
            .cardExplanation(constructTextWithEmail(context, AppResources.string.TRIPS_ON_BOARDING_FORWARD_BOOKING_RECEIPT))
            .cardTrackLabel(EMAIL_SYNC_FRONT_DOOR_NO_THANKS_CREATE_TRIP)
            .cardIconId(AppResources.drawable.ic_trips_onboarding_create_first_trip)
            .build();

        return new StartPlanningTripItem(Collections.singletonList(card), animateItemsFrom);
    }

    /**
     * This is the only card built in this class that calls shouldHideHorizonBackground.
     */
    public static StartPlanningTripItem createTripsInboxSuccessfullyConnectedItem(int animateItemsFrom, Context context) {
        ExplanationCard card = new ExplanationCard.ExplanationCardBuilder()
            .cardTitle(context.getString(AppResources.string.TRIPS_ON_BOARDING_ALL_SYSTEMS_GO))
            .cardExplanation(constructTextWithEmail(context, AppResources.string.TRIPS_ON_BOARDING_ALL_SYSTEMS_GO_MESSAGE))
            .cardTrackLabel(LABEL_EMAIL_SYNC_FRONT_DOOR_ALL_SYSTEMS_GO)
            .cardIconId(AppResources.drawable.ic_trips_onboarding_all_system_go)
            .shouldHideHorizonBackground()
            .build();

        return new StartPlanningTripItem(Collections.singletonList(card), animateItemsFrom);
    }

    public static ConnectYourInboxItem createTripsConnectYourInboxItem(Context context) {
        // The short promo text is resolved without arguments, so unlike the card texts it is not
        // formatted with the email address.
        return new ConnectYourInboxItem(context.getString(AppResources.string.TRIPS_ON_BOARDING_GO_ON_AUTOPILOT), context.getString(EmailSyncTexts.getEmailSyncShortPromoText()), LABEL_EMAIL_SYNC_TIMELINE);
    }

    /**
     * The BaseActivity is used only as a Context. In the Momondo branch this returns the same
     * three cards as createConnectYourInboxNoTripsItem, wrapped in a GetStartedItem instead.
     */
    public static AbstractTripItem createTripsGetStartedItem(int animateItemsFrom, BaseActivity context) {
        List<ExplanationCard> cards;

        AppConfig appSettings = ServiceLocator.get(AppConfig.class);
        if (appSettings.isMomondo()) {
            cards = createMomondoTripsCards(context);
        } else {
            cards = createCoreTripsGetStartedCards(context);
        }

        return new GetStartedItem(cards, animateItemsFrom);
    }

    private static List<ExplanationCard> createCoreTripsGetStartedCards(Context context) {
        int[] titles = new int[] {
            AppResources.string.TRIPS_ON_BOARDING_TRAVEL_LIKE_AN_EXPERT,
            AppResources.string.TRIPS_ON_BOARDING_ALL_IN_ONE_PLACE,
            AppResources.string.TRIPS_ON_BOARDING_GO_OFF_THE_GRID,
            AppResources.string.TRIPS_ON_BOARDING_SHARE_AND_COLLABORATE
        };
        int[] texts = new int[] {
            AppResources.string.TRIPS_ON_BOARDING_BE_THE_FIRST_TO_KNOW,
            AppResources.string.TRIPS_ON_BOARDING_SEE_YOUR_RESERVATION_DETAILS,
            AppResources.string.TRIPS_ON_BOARDING_ACCESS_YOUR_ITINERARY_WITHOUT_INTERNET,
            AppResources.string.TRIPS_ON_BOARDING_SHARE_YOUR_TRIPS_WITH_LOVED_ONES
        };
        String[] labels = new String[] {
            LABEL_FRONT_DOOR_EXPERT,
            LABEL_FRONT_DOOR_ALL_PLANS,
            LABEL_FRONT_DOOR_OFFLINE,
            LABEL_FRONT_DOOR_SHARE
        };
        int[] icons = new int[] {
            AppResources.drawable.ic_trips_onboarding_travel_expert,
            AppResources.drawable.ic_trips_onboarding_travel_plans,
            AppResources.drawable.ic_trips_onboarding_go_off_the_grid,
            AppResources.drawable.ic_trips_onboarding_share_collaborate
        };

        // As in the inbox variant, this yields five cards, the last tagged
        // LABEL_FRONT_DOOR_EMAIL_SYNC.
        List<ExplanationCard> cards = new ArrayList<>(createCards(context, titles, texts, labels, icons));

        cards.add(new ExplanationCard.ExplanationCardBuilder()
            .cardTitle(context.getString(AppResources.string.TRIPS_ON_BOARDING_CREATE_YOUR_FIRST_TRIP))
            .cardExplanation(constructTextWithEmail(context, EmailSyncTexts.getEmailSyncLongPromoText()))
            .cardTrackLabel(LABEL_FRONT_DOOR_EMAIL_SYNC)
            .cardIconId(AppResources.drawable.ic_trips_onboarding_create_first_trip)
            .build());

        return cards;
    }

    /**
     * Returns exactly three cards and appends no email-sync card.
     */
    private static List<ExplanationCard> createMomondoTripsCards(Context context) {
        int[] titles = new int[] {
            AppResources.string.MM_TRIPS_ON_BOARDING_TITLE_1,
            AppResources.string.MM_TRIPS_ON_BOARDING_TITLE_2,
            AppResources.string.MM_TRIPS_ON_BOARDING_TITLE_3
        };
        int[] texts = new int[] {
            AppResources.string.MM_TRIPS_ON_BOARDING_SUBTITLE_1,
            AppResources.string.MM_TRIPS_ON_BOARDING_SUBTITLE_2,
            AppResources.string.MM_TRIPS_ON_BOARDING_SUBTITLE_3
        };
        String[] labels = new String[] {
            MM_ONBOARDING_TRACKING_LABEL_1,
            MM_ONBOARDING_TRACKING_LABEL_2,
            MM_ONBOARDING_TRACKING_LABEL_3
        };
        int[] icons = new int[] {
            AppResources.drawable.ic_trips_onboarding_icon_1,
            AppResources.drawable.ic_trips_onboarding_icon_2,
            AppResources.drawable.ic_trips_onboarding_icon_3
        };

        return createCards(context, titles, texts, labels, icons);
    }

    /**
     * Takes no cards and no animation offset.
     */
    public static AbstractTripItem createTripsFilteredItem() {
        return new TripsAllFilteredItem();
    }

}
