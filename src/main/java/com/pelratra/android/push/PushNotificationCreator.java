/*
 * Turns a fixed set of sample push payloads, stored as JSON strings, into real notifications, one
 * after another. createNotifications builds a RuntimeTypeAdapterFactory that maps each JSON "type"
 * value to a PushPayload subclass. It then wraps one helper call per sample in an Action and runs
 * the list through an RxJava Observable on the main scheduler. Each helper passes its constant and
 * the shared factory to createPayloadFromString, which builds a Gson with that factory and lets it
 * pick the concrete class before generateNotification is called on the result. Every subtype must
 * be registered before any action runs, because every parse reads the same factory. One failing
 * action is logged and stops the ones queued after it.
 */
package com.pelratra.android.push;

import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.push.payload.AnonymousUserTripReminderPushPayload;
import com.pelratra.android.push.payload.BulkMarketingPushPayload;
import com.pelratra.android.push.payload.ExplorerPushPayload;
import com.pelratra.android.push.payload.FlightCheckInPayload;
import com.pelratra.android.push.payload.FlightPromoPushPayload;
import com.pelratra.android.push.payload.MobileFlightPushPayload;
import com.pelratra.android.push.payload.RestrictionsPushPayload;
import com.pelratra.android.push.payload.SimpleNotificationPushPayload;
import com.pelratra.android.push.payload.TripStatsReviewPushPayload;
import com.pelratra.android.push.payload.FlightNotificationPayload;
import com.pelratra.android.push.payload.InternalUrlNotificationPayload;
import com.pelratra.android.push.payload.PushPayload;
import com.pelratra.android.push.payload.PriceAlertPayload;
import com.pelratra.android.push.payload.MobilePushTriggerPayload;
import com.pelratra.android.push.payload.SilentPingPayload;
import com.pelratra.android.push.payload.TripUpdatedPayload;
import com.pelratra.android.push.payload.TripAccessRequestPayload;
import com.pelratra.android.push.payload.GcmTripCollaborationNotification;
import com.pelratra.android.push.payload.GcmCreatedTripNotification;
import com.pelratra.android.push.payload.GcmSharedTripNotification;
import com.pelratra.android.push.payload.TripUpdatedPayload2;
import com.pelratra.android.push.payload.HotelXsellPayload;
import com.pelratra.android.push.payload.OnboardingPayload;

import functions.Action;
import io.reactivex.rxjava3.core.Observable;
import di.ServiceLocator;
import schedulers.SchedulersProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static samples and helpers. Each sample is selected solely by its "type" value, so
 * its other keys only shape the notification that the chosen subclass builds.
 */
public class PushNotificationCreator {

    private static final String PRICE_ALERT_PAYLOAD = "{\"pushId\": \"abdc\"," +
            "\"acap\": \"View\"," +
            "\"affiliate\": \"buzzalert\"," +
            "\"body\": \"BOS to LAX 8. Jul - 10. Jul, $\\u00a0429\"," +
            "\"ncap\": \"Close\"," +
            "\"title\": \"PriceFormatter Alert\",\"hermesxp\":\"1850451-4\"," +
            "\"vertical\":\"flight\"," +
            "\"type\": \"farealert\"}";

    /**
     * Same keys as the plain price alert plus "url", with its own pushId and body. The "\\/"
     * sequences are JSON-escaped slashes, which Gson turns back into plain slashes.
     */
    private static final String PRICE_ALERT_PAYLOAD_WITH_URL = "{\"pushId\": \"abdcu\"," +
            "\"acap\": \"View\"," +
            "\"affiliate\": \"buzzalert\"," +
            "\"body\": \"BOS to LAX 8. Aug - 10. Aug, $\\u00a0429\"," +
            "\"url\": \"http:\\/\\/www.travel.example\\/flights\\/BOS-MIA\\/2017-11-29\\/2017-12-01?a=farealert\"," +
            "\"ncap\": \"Close\"," +
            "\"title\": \"PriceFormatter Alert\",\"hermesxp\":\"1850451-4\"," +
            "\"vertical\":\"flight\"," +
            "\"type\": \"farealert\"}";

    /**
     * Adds an "attachment" image URL to the url variant. Compared with the image variant below,
     * only the pushId, body, title and the attachment host differ; the "type" is the same, so both
     * parse to PriceAlertPayload.
     */
    private static final String PRICE_ALERT_PAYLOAD_WITH_BAD_IMAGE = "{\"pushId\": \"abdcbi\"," +
            "\"acap\": \"View\"," +
            "\"affiliate\": \"buzzalert\"," +
            "\"body\": \"BOS to TYO 25. Mar - 2. Apr, $\\u00a0429\"," +
            "\"url\": \"http:\\/\\/www.travel.example\\/flights\\/BOS-MIA\\/2017-11-29\\/2017-12-01?a=farealert\"," +
            "\"attachment\": \"https:\\/\\/a1.broken.site\\/res\\/images\\/horizon\\/common\\/frontdoor\\/man-tokyo-photo-left.jpg?v=9e72ced6d1736a33e0d3d8164f7e0e8d8eec2800\"," +
            "\"ncap\": \"Close\"," +
            "\"title\": \"PriceFormatter Alert w/ Bad Image\",\"hermesxp\":\"1850451-4\"," +
            "\"vertical\":\"flight\"," +
            "\"type\": \"farealert\"}";

    /**
     * Image variant: the same keys as the bad-image sample, with its own pushId, body, title and
     * attachment host.
     */
    private static final String PRICE_ALERT_PAYLOAD_WITH_IMAGE = "{\"pushId\": \"abdci\"," +
            "\"acap\": \"View\"," +
            "\"affiliate\": \"buzzalert\"," +
            "\"body\": \"BOS to TYO 24. Mar - 1. Apr, $\\u00a0429\"," +
            "\"url\": \"http:\\/\\/www.travel.example\\/flights\\/BOS-MIA\\/2017-11-29\\/2017-12-01?a=farealert\"," +
            "\"attachment\": \"https:\\/\\/a1.images.example\\/res\\/images\\/horizon\\/common\\/frontdoor\\/man-tokyo-photo-left.jpg?v=9e72ced6d1736a33e0d3d8164f7e0e8d8eec2800\"," +
            "\"ncap\": \"Close\"," +
            "\"title\": \"PriceFormatter Alert w/ Big Image\",\"hermesxp\":\"1850451-4\"," +
            "\"vertical\":\"flight\"," +
            "\"type\": \"farealert\"}";

    /**
     * "flight-checkin-24hr" selects FlightCheckInPayload. Unlike most samples, it carries no
     * pushId key. All its values, including legN, are JSON strings rather than numbers.
     */
    private static final String FLIGHT_CHECK_IN_PAYLOAD = "{\"type\":\"flight-checkin-24hr\"," +
            "\"tid\":\"D3l4sc\"," +
            "\"teid\":\"59532733\"," +
            "\"legN\":\"0\"," +
            "\"title\":\"Flight check-in\"," +
            "\"dA\":\"LGA\"," +
            "\"aA\":\"DEN\"," +
            "\"body\":\"Please check-in on flight\"}";

    /**
     * Its "type" is "updatedTrip", which maps to TripUpdatedPayload2, not to TripUpdatedPayload.
     * The "kind" key repeats the same value, but the factory only reads "type".
     */
    private static final String TRIP_UPDATED_PAYLOAD = "{\"pushId\": \"abdc\",\"encodedTripId\":\"CnIQz2\",\"tripEventId\":\"260574485\",\"legN\":\"1\",\"segN\":\"2\",\"kind\":\"updatedTrip\",\"userId\":\"4523994069\",\"type\":\"updatedTrip\",\"title\":\"Trip updated\",\"message\":\"Your W Boston hotel booking has been added to your Boston Colleges Tour trip.\",\"body\":\"Your W Boston hotel booking has been added to your Boston Colleges Tour trip.\"}";

    /**
     * "createdTrip" maps to GcmCreatedTripNotification. Its message and body keys hold the same
     * text.
     */
    private static final String TRIP_CREATED_PAYLOAD = "{\"pushId\": \"abdc\",\"encodedTripId\":\"AblX95\",\"kind\":\"createdTrip\",\"type\":\"createdTrip\",\"message\":\"We've created a trip for your Ile Sainte-Marie flight reservation. Visit your trip to keep track of your bookings and plan the rest of your stay.\",\"title\":\"Your Ile Sainte-Marie Trip\",\"body\":\"We've created a trip for your Ile Sainte-Marie flight reservation. Visit your trip to keep track of your bookings and plan the rest of your stay.\",\"userId\":\"4523994069\"}";

    /**
     * "sharedTrip" maps to GcmSharedTripNotification. It uses the same encodedTripId and title as
     * the created-trip sample, but a different message.
     */
    private static final String TRIP_SHARED_PAYLOAD = "{\"pushId\": \"abdc\",\"encodedTripId\":\"AblX95\",\"kind\":\"sharedTrip\",\"type\":\"sharedTrip\",\"message\":\"Alex shared Ile Sainte-Marie with you\",\"title\":\"Your Ile Sainte-Marie Trip\",\"body\":\"Alex shared Ile Sainte-Marie with you\",\"userId\":\"4523994069\"}";

    /**
     * All three collaboration samples use type "tripCollab", so all parse to
     * GcmTripCollaborationNotification. They differ only in pushId, title and message, and none
     * has a body key.
     */
    private static final String TRIP_NEW_VOTE = "{\"pushId\": \"abcdfec\",\"title\": \"New Vote\",\"type\":\"tripCollab\",\"message\":\"jsmith voted in Berlin Trip.\",\"locale\":\"us\",\"encodedTripId\":\"CgCw0Z\"}";

    /**
     * Same class and trip id as the vote sample; only the pushId, title and message change.
     */
    private static final String TRIP_NEW_SAVED_ITEM = "{\"pushId\": \"abcdfeb\",\"title\": \"New Saved Item\",\"type\":\"tripCollab\",\"message\":\"jsmith saved a new item to Berlin Trip.\",\"locale\":\"us\",\"encodedTripId\":\"CgCw0Z\"}";

    /**
     * Same class and trip id again, with the third distinct pushId of the group.
     */
    private static final String TRIP_NEW_COLLABORATOR = "{\"pushId\": \"abcdfea\",\"title\": \"New Collaborator\",\"type\":\"tripCollab\",\"message\":\"jsmith joined Berlin Trip.\",\"locale\":\"us\",\"encodedTripId\":\"CgCw0Z\"}";

    /**
     * "internal-url" maps to InternalUrlNotificationPayload. It carries "heading" where most
     * samples carry "title", alongside both "message" and "body".
     */
    private static final String INTERNAL_URL_PAYLOAD = "{\"pushId\": \"abdc\",\"type\":\"internal-url\",\"kind\":\"internal-url\",\"userId\":\"4578009939\",\"heading\":\"Example\",\"message\":\"Open example url\",\"body\":\"Open example url\",\"url\":\"https:\\/\\/www.example.com\\/\",\"mailingType\":\"breditorial\"}";

    /**
     * "accessRequestTrip" maps to TripAccessRequestPayload. The sample has no pushId or body, only
     * title, type, message and trip id.
     */
    private static final String TRIP_ACCESS_PERMISSION = "{\"title\": \"Trip permission access\",\"type\":\"accessRequestTrip\",\"message\":\"test@gmail.com requested access to your trip\",\"encodedTripId\":\"BsUFIZ\"}";

    /**
     * The only sample without a "type" key, so no registered label can match it. It depends on the
     * fallback subtype that registerFallbackSubtype sets, SimpleNotificationPushPayload.
     */
    private static final String SIMPLE_NOTIFICATION = "{\"title\":\"Simple notification - title\",\"body\":\"Simple notification - body\",\"url\":\"http:\\/\\/www.travel.example\\/cars\"}";

    private static final String FLIGHT_JIT_PAYLOAD = "{\"pushId\": \"abdc\",\"ncap\":\"Not Interested\",\"searchUrl\":\"\\/flights\\/SFO-BOS\\/2017-09-24\\/2017-09-30\\/2adults\",\"xp\":\"android_flight_push\",\"type\":\"mobile_flight_push\",\"acap\":\"Search\",\"title\":\"Your recent flight search\",\"body\":\"Daydreaming about your next trip? Flights from SFO to BOS now start from \u00a5100\"}";

    /**
     * Minimal payload with only pushId and type "silentPing", mapped to SilentPingPayload. It
     * still goes through generateNotification like every other sample.
     */
    private static final String SILENT_PING_PAYLOAD = "{\"pushId\": \"abdc\",\"type\": \"silentPing\"}";

    /**
     * "tripStatsReview" maps to TripStatsReviewPushPayload. The year is sent as a JSON string, not
     * a number.
     */
    private static final String TRIP_STATS_REVIEW_PAYLOAD = "{\"pushId\": \"push123\",\"kind\":\"tripStatsReview\",\"type\":\"tripStatsReview\",\"title\":\"Review your trip stats\",\"message\":\"Your trip stats have been updated\",\"year\":\"2018\"}";

    /**
     * "mobile_push_trigger" maps to MobilePushTriggerPayload. It has no title key. The body starts
     * with a surrogate pair written as Java escapes, which are decoded at compile time.
     */
    private static final String MOBILE_PUSH_TRIGGER = "{\"pushId\":\"a745b4ec-a9cf-4aeb-8ad6-bf3922c2cdc5\",\"type\":\"mobile_push_trigger\",\"hermesxp\":\"13043-1\",\"body\":\"\ud83c\udf0e  Hey there, globe-trotter. Where will you travel to next?\",\"url\":\"https:\\/\\/www.travel.example\\/flights\\/TAP,nearby-MEX,nearby\\/2018-02-01\\/2018-02-03?a=mobile_push_trigger&p=push\",\"pushType\":\"ns\"}";

    /**
     * "bulk_marketing" maps to BulkMarketingPushPayload. The apostrophes are Java escapes, so they
     * are already decoded characters by the time Gson parses the JSON.
     */
    private static final String PUSH_TRAVEL_HACKS = "{\"pushId\": \"abcdefa\",\"affiliate\":\"bulk_marketing\",\"body\":\"Here are some of the tools we\u2019ve created\",\"url\":\"http:\\/\\/www.travel.example\\/news\\/tools-for-travels-return\\/\",\"title\":\"Our top tools for when you\u2019re ready to travel\",\"type\":\"bulk_marketing\"}";

    /**
     * "flight_promo" maps to FlightPromoPushPayload. Its url points to another site, while the
     * deeplink variant below points to a flight search on the travel site.
     */
    private static final String PUSH_GREAT_GETAWAYS = "{\"pushId\": \"abcdefb\",\"affiliate\":\"flight_promo\",\"body\":\"Save 15% on select tours to Europe\",\"url\":\"http:\\/\\/www.tourco.example\\/en\\/landing-pages\\/2020\\/march-sale?utm_source=Email&utm_medium=Media&utm_campaign=Partner_EU-NA-Sale2020\",\"title\":\"Book with confidence.\",\"type\":\"flight_promo\"}";

    /**
     * The affiliate is "bulk_paid" but the type is "bulk_marketing", so it still becomes a
     * BulkMarketingPushPayload: the class is chosen by "type" alone, never by "affiliate".
     */
    private static final String PUSH_SPECIAL_OFFERS = "{\"pushId\": \"abcdefc\",\"affiliate\":\"bulk_paid\",\"body\":\"Trust Bloom & Co to help make every mom feel loved\",\"url\":\"http:\\/\\/www.bloomco.example\\/partner-shoppers-400217043?utm_source=Partner&utm_medium=SoloEmail&utm_campaign=Mday2020NoOffer\",\"title\":\"Show mom you care.\",\"type\":\"bulk_marketing\"}";

    /**
     * Same type and body as the plain getaways sample. Only the pushId, title and url differ, and
     * here the url is a flight search path on the travel site.
     */
    private static final String PUSH_GREAT_GETAWAYS_WITH_DEEPLINK = "{\"pushId\": \"abcdefd\",\"affiliate\":\"flight_promo\",\"body\":\"Save 15% on select tours to Europe\",\"url\":\"https:\\/\\/www.travel.example\\/flights\\/ROM-BOS\\/2020-08-18\\/2020-08-21\",\"title\":\"Book with confidence. (Deeplink)\",\"type\":\"flight_promo\"}";

    /**
     * "hotel_xsell" maps to HotelXsellPayload. Its type and affiliate hold the same value.
     */
    private static final String PUSH_HOTEL_X_SELL = "{\"pushId\": \"abcdef\",\"affiliate\":\"hotel_xsell\",\"body\":\"HOTEL_X_SELL test body\",\"url\":\"http:\\/\\/www.travel.example\\/hotels\",\"title\":\"\",\"type\":\"hotel_xsell\"}";

    /**
     * "explorer" maps to ExplorerPushPayload. Its body has a surrogate pair written as a JSON
     * escape with a doubled backslash, so Gson decodes it, not the compiler.
     */
    private static final String PUSH_EXPLORER = "{\"pushId\": \"abcdef\",\"affiliate\":\"explorer\",\"body\":\"2,000 bonus points are a great start, but the best perks and rewards come when you book an awesome stay \\uD83D\\uDCB0 Go ahead and search now.\",\"url\":\"http:\\/\\/www.travel.example\\/stays\",\"title\":\"\",\"type\":\"explorer\"}";

    /**
     * "restrictions" maps to RestrictionsPushPayload. It carries the same set of keys as the hotel
     * and explorer samples.
     */
    private static final String PUSH_RESTRICTIONS = "{\"pushId\": \"abcdef\",\"affiliate\":\"restrictions\",\"body\":\"Restrictions test body\",\"url\":\"http:\\/\\/www.travel.example\\/\",\"title\":\"\",\"type\":\"restrictions\"}";

    /**
     * The same value appears in affiliate, pushType and type, but only "type" selects
     * AnonymousUserTripReminderPushPayload. It also carries uid, brand and message keys that no
     * other sample has.
     */
    private static final String ANONYMOUS_USER_TRIP_REMINDER = "{\"pushId\": \"abcdef\",\"uid\":\"1234567\",\"affiliate\":\"anonymoususertripreminder\",\"brand\":\"kayak\",\"body\":\"Anonymous user trip reminder body\",\"url\":\"http:\\/\\/www.travel.example\\/trips\\/BXcqwz\",\"message\":\"You only have 2 days left to create an account and keep your saved results.\",\"title\":\"Last chance to save your New York Trip\",\"pushType\":\"anonymoususertripreminder\",\"type\":\"anonymoususertripreminder\"}";

    /**
     * Written as indented multi-line JSON with type "fn", so it parses to
     * FlightNotificationPayload. Whitespace between JSON tokens is ignored, so the "\n" missing
     * after pushId changes nothing. The "\\n" inside body is a JSON escape that becomes a real
     * line break in the parsed text.
     */
    private static final String FLIGHT_GATE_CHANGE_PAYLOAD = "{\n" +
            "    \"pushId\": \"abdc\"," +
            "    \"aA\": \"EWR\",\n" +
            "    \"dT\": \"1437733800000\",\n" +
            "    \"a\": \"UA\",\n" +
            "    \"c\": \"S\",\n" +
            "    \"dZ\": \"-14400\",\n" +
            "    \"g\": \"G22\",\n" +
            "    \"type\": \"fn\",\n" +
            "    \"title\": \"UA1178: Gate Change\",\n" +
            "    \"body\": \"UA1178: Possible Gate Change\\nTerminal: 3 Gate: G22\",\n" +
            "    \"tr\": \"3\",\n" +
            "    \"n\": \"1178\"\n" +
            "}";

    /**
     * Same type and mostly the same keys as the gate-change sample, plus "dl". Its dT, title and
     * body differ. Both go to FlightNotificationPayload, so any difference between the two
     * notifications comes from these field values.
     */
    private static final String FLIGHT_DELAYED_PAYLOAD = "{\n" +
            "    \"pushId\": \"abdc\"," +
            "    \"aA\": \"EWR\",\n" +
            "    \"dT\": \"1437734400000\",\n" +
            "    \"a\": \"UA\",\n" +
            "    \"c\": \"S\",\n" +
            "    \"dZ\": \"-14400\",\n" +
            "    \"g\": \"G22\",\n" +
            "    \"dl\": \"10\",\n" +
            "    \"type\": \"fn\",\n" +
            "    \"title\": \"UA1178: Delayed\",\n" +
            "    \"body\": \"UA1178 may be delayed 10 minutes\\nEstimated departure time: 6:40 am\",\n" +
            "    \"tr\": \"3\",\n" +
            "    \"n\": \"1178\"\n" +
            "}";

    /**
     * Every member is static, and the private constructor blocks instances.
     */
    private PushNotificationCreator() {}

    /**
     * Builds the factory, queues one Action per sample and runs them. Whether this returns before
     * or after the notifications are posted depends on the scheduler that main() supplies.
     */
    public static void createNotifications(Context context) {
        // With only the base class given, of reads the subtype label from the "type" key. The
        // factory is created once here and shared by every parse below.
        final RuntimeTypeAdapterFactory<PushPayload> rtaf = RuntimeTypeAdapterFactory.of(PushPayload.class);
        // Labels and classes must each be unique: registering either twice makes registerSubtype
        // throw. A new payload type needs an entry in this chain before its JSON can map to its
        // own class.
        rtaf.registerSubtype(FlightNotificationPayload.class, "fn")
                .registerSubtype(FlightCheckInPayload.class, "flight-checkin-24hr")
                .registerSubtype(MobileFlightPushPayload.class, "mobile_flight_push")
                .registerSubtype(InternalUrlNotificationPayload.class, "internal-url")
                .registerSubtype(MobilePushTriggerPayload.class, "mobile_push_trigger")
                .registerSubtype(PriceAlertPayload.class, "farealert")
                .registerSubtype(GcmCreatedTripNotification.class, "createdTrip")
                .registerSubtype(GcmSharedTripNotification.class, "sharedTrip")
                .registerSubtype(TripUpdatedPayload2.class, "updatedTrip")
                .registerSubtype(TripUpdatedPayload.class, "tripUpdated")
                .registerSubtype(SilentPingPayload.class, "silentPing")
                .registerSubtype(TripStatsReviewPushPayload.class, "tripStatsReview")
                .registerSubtype(BulkMarketingPushPayload.class, "bulk_marketing")
                .registerSubtype(FlightPromoPushPayload.class, "flight_promo")
                .registerSubtype(TripAccessRequestPayload.class, "accessRequestTrip")
                .registerSubtype(GcmTripCollaborationNotification.class, "tripCollab")
                .registerSubtype(ExplorerPushPayload.class, "explorer")
                .registerSubtype(HotelXsellPayload.class, "hotel_xsell")
                .registerSubtype(RestrictionsPushPayload.class, "restrictions")
                .registerSubtype(OnboardingPayload.class, "onboarding")
                .registerSubtype(AnonymousUserTripReminderPushPayload.class, "anonymoususertripreminder")
                .registerFallbackSubtype(SimpleNotificationPushPayload.class);

        // The lambdas delay every parse and post until the Observable below emits them, in list
        // order. This order differs from the order of the constants above.
        List<Action> notificationActions = new ArrayList<>();
        // Each lambda captures the same context and the fully registered factory. Registration
        // finishes before any lambda can run.
        notificationActions.add(() -> createFlightCheckinNotification(context, rtaf));
        notificationActions.add(() -> createFlightDelayedNotification(context, rtaf));
        notificationActions.add(() -> createFlightGateChangeNotification(context, rtaf));
        notificationActions.add(() -> createPriceAlertNotification(context, rtaf));
        notificationActions.add(() -> createPriceAlertNotificationWithUrl(context, rtaf));
        notificationActions.add(() -> createPriceAlertNotificationWithImage(context, rtaf));
        notificationActions.add(() -> createPriceAlertNotificationWithBadImage(context, rtaf));
        notificationActions.add(() -> createTripCreatedNotification(context, rtaf));
        notificationActions.add(() -> createTripSharedNotification(context, rtaf));
        notificationActions.add(() -> createTripUpdatedNotification(context, rtaf));
        notificationActions.add(() -> createFlightJitNotification(context, rtaf));
        notificationActions.add(() -> createSilentPingNotification(context, rtaf));
        notificationActions.add(() -> createInternalUrlNotification(context, rtaf));
        notificationActions.add(() -> createTravelHacksNotification(context, rtaf));
        notificationActions.add(() -> createGreatGetawaysNotification(context, rtaf));
        notificationActions.add(() -> createSpecialOffersNotification(context, rtaf));
        notificationActions.add(() -> createGreatGetawaysWithDeeplinkNotification(context, rtaf));
        notificationActions.add(() -> createPushTriggerNotification(context, rtaf));
        notificationActions.add(() -> createTripStatsReviewNotification(context, rtaf));
        notificationActions.add(() -> createTripAccessPermissionNotification(context, rtaf));
        notificationActions.add(() -> createTripCollaboratorNotification(context, rtaf));
        notificationActions.add(() -> createTripSavedItemNotification(context, rtaf));
        notificationActions.add(() -> createTripVoteNotification(context, rtaf));
        notificationActions.add(() -> createExplorerNotification(context, rtaf));
        notificationActions.add(() -> createHotelXSellNotification(context, rtaf));
        notificationActions.add(() -> createRestrictionsNotification(context, rtaf));
        notificationActions.add(() -> createOnboardingNotification(context, rtaf));
        notificationActions.add(() -> createAnonymousUserTripReminderNotification(context, rtaf));
        // The no-type fallback sample is queued last. If any earlier action fails, it is never
        // reached.
        notificationActions.add(() -> createSimpleFallbackNotification(context, rtaf));

        // The scheduler comes from the service locator and is cast, because get is called with a
        // class token rather than returning a typed value.
        final SchedulersProvider schedulersProvider = (SchedulersProvider) ServiceLocator.get(SchedulersProvider.class);
        // subscribeOn applies to fromIterable, so the iteration and each Action call run on the
        // main() scheduler. doOnNext invokes the Actions one at a time. An exception thrown by one
        // becomes an error that ends the stream and disposes the iterable source.
        Observable.fromIterable(notificationActions)
                .doOnNext(Action::call)
                .onErrorResumeNext(error -> {
                    // The error is written at debug level only, under its own tag.
                    AppLog.debug("TestNotificationDelegate", "Error building notification", error);
                    // Swapping in an empty Observable turns the failure into a normal completion.
                    // The actions after the failed one are skipped, and the error consumer given
                    // to subscribe is not reached by an action failure. The onNext consumer
                    // ignores the emitted Actions.
                    return Observable.empty();
                })
                .subscribeOn(schedulersProvider.main())
                .subscribe(RxUtils::doNothingWith, RxUtils.rx3LogExceptions());

    }

    /**
     * Every create* helper follows these two steps: parse its constant with the shared factory,
     * then call generateNotification on whichever subclass came back. A parse failure or a
     * throwing generateNotification escapes to the Rx pipeline in createNotifications.
     */
    private static void createFlightCheckinNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(FLIGHT_CHECK_IN_PAYLOAD, rtaf).generateNotification(context);
    }

    private static void createFlightDelayedNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(FLIGHT_DELAYED_PAYLOAD, rtaf).generateNotification(context);
    }

    private static void createFlightGateChangeNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(FLIGHT_GATE_CHANGE_PAYLOAD, rtaf).generateNotification(context);
    }

    /**
     * Despite the helper's name, the sample is labelled "updatedTrip" and so goes to
     * TripUpdatedPayload2.
     */
    private static void createTripUpdatedNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(TRIP_UPDATED_PAYLOAD, rtaf).generateNotification(context);
    }

    private static void createTripCreatedNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(TRIP_CREATED_PAYLOAD, rtaf).generateNotification(context);
    }

    private static void createTripSharedNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(TRIP_SHARED_PAYLOAD, rtaf).generateNotification(context);
    }

    private static void createTripAccessPermissionNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(TRIP_ACCESS_PERMISSION, rtaf).generateNotification(context);
    }

    private static void createTripCollaboratorNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(TRIP_NEW_COLLABORATOR, rtaf).generateNotification(context);
    }

    private static void createTripSavedItemNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(TRIP_NEW_SAVED_ITEM, rtaf).generateNotification(context);
    }

    private static void createTripVoteNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(TRIP_NEW_VOTE, rtaf).generateNotification(context);
    }

    private static void createInternalUrlNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(INTERNAL_URL_PAYLOAD, rtaf).generateNotification(context);
    }

    /**
     * The four price-alert helpers differ only in the constant they pass. All four parse to
     * PriceAlertPayload.
     */
    private static void createPriceAlertNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(PRICE_ALERT_PAYLOAD, rtaf).generateNotification(context);
    }

    private static void createPriceAlertNotificationWithUrl(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(PRICE_ALERT_PAYLOAD_WITH_URL, rtaf).generateNotification(context);
    }

    private static void createPriceAlertNotificationWithImage(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(PRICE_ALERT_PAYLOAD_WITH_IMAGE, rtaf).generateNotification(context);
    }

    private static void createPriceAlertNotificationWithBadImage(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(PRICE_ALERT_PAYLOAD_WITH_BAD_IMAGE, rtaf).generateNotification(context);
    }

    private static void createFlightJitNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(FLIGHT_JIT_PAYLOAD, rtaf).generateNotification(context);
    }

    /**
     * SIMPLE_NOTIFICATION has no "type" key, so this helper works only through the fallback
     * subtype registered in createNotifications.
     */
    private static void createSimpleFallbackNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(SIMPLE_NOTIFICATION, rtaf).generateNotification(context);
    }

    /**
     * A silent ping is still passed to generateNotification; what it posts, if anything, is up to
     * SilentPingPayload.
     */
    private static void createSilentPingNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(SILENT_PING_PAYLOAD, rtaf).generateNotification(context);
    }

    private static void createTripStatsReviewNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(TRIP_STATS_REVIEW_PAYLOAD, rtaf).generateNotification(context);
    }

    private static void createPushTriggerNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(MOBILE_PUSH_TRIGGER, rtaf).generateNotification(context);
    }

    private static void createTravelHacksNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(PUSH_TRAVEL_HACKS, rtaf).generateNotification(context);
    }

    private static void createGreatGetawaysNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(PUSH_GREAT_GETAWAYS, rtaf).generateNotification(context);

    }

    private static void createSpecialOffersNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(PUSH_SPECIAL_OFFERS, rtaf).generateNotification(context);

    }

    private static void createGreatGetawaysWithDeeplinkNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(PUSH_GREAT_GETAWAYS_WITH_DEEPLINK, rtaf).generateNotification(context);
    }

    private static void createHotelXSellNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(PUSH_HOTEL_X_SELL, rtaf).generateNotification(context);

    }

    private static void createExplorerNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(PUSH_EXPLORER, rtaf).generateNotification(context);

    }

    private static void createRestrictionsNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(PUSH_RESTRICTIONS, rtaf).generateNotification(context);
    }

    /**
     * The JSON comes from OnboardingPushPayload.PUSH_ONBOARDING, not from this class. Like every
     * other sample, it is mapped by whatever "type" value that string holds.
     */
    private static void createOnboardingNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(OnboardingPushPayload.PUSH_ONBOARDING, rtaf).generateNotification(context);
    }

    private static void createAnonymousUserTripReminderNotification(Context context, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        createPayloadFromString(ANONYMOUS_USER_TRIP_REMINDER, rtaf).generateNotification(context);
    }

    /**
     * Builds a new Gson on every call; only the factory is shared between parses. The factory
     * reads the whole JSON object as a tree before choosing a subtype, so the "type" key can sit
     * anywhere in it. The price alerts, for example, put it last.
     */
    private static PushPayload createPayloadFromString(String payloadString, RuntimeTypeAdapterFactory<PushPayload> rtaf) {
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapterFactory(rtaf);

        Gson gson = builder.create();
        // Requesting PushPayload.class is what sends parsing through the factory, and the object
        // returned is the registered subclass. For example, "farealert" gives a PriceAlertPayload
        // and "updatedTrip" gives a TripUpdatedPayload2.
        return gson.fromJson(payloadString, PushPayload.class);
    }

}
