/*
 * Routes a URI to a TaskStackBuilder of intents through static methods. buildIntent first expands
 * a tiny URL. For two build flags it then tries a flight factory with no host check. Otherwise, or
 * if that yields nothing, it walks the handler list from getHandlers, but only for a recognized
 * host or the app's own scheme. The first handler that both accepts the URI and returns a
 * non-empty array wins. That handler's last intent is tagged with flags, a launched-from-deep-link
 * marker and the caller's extras, and attribution runs for it. The intents go onto the task stack
 * in array order, and a URI nobody handles can be logged before null is returned.
 */
package com.pelratra.android.linking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.TaskStackBuilder;

import app.deeplink.ask.AskDeepLinkIntentsFactory;
import deeplink2.AskKayakLinkHandler;
import com.pelratra.android.AppConfig;
import com.pelratra.android.common.BaseAppConfig;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.explore.ExploreIntentBuilder;
import com.pelratra.android.linking.flight.FlightLinkIntentFactory;
import com.pelratra.android.linking.flight.FlightLinkType;
import com.pelratra.android.trips.TripDetailsIntentFactory;
import com.pelratra.android.trips.TripsIntentBuilder;
import di.ServiceLocator;
import kotlin.Unit;
import seo.deeplink.DaldeBexHandler;
import app.serverconfig.ServerSelector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class DeepLinkIntentBuilder {

    /**
     * Handlers are tried in list order, so an earlier handler whose handles() accepts a URI takes
     * it even if a later one would also match. Returns null once every handler has declined.
     */
    private static Intent[] tryHandleDeeplink(Context context, Uri uri, @Nullable Bundle extras, boolean enableNonAppDeepLinks, boolean skipAttribution) {
        for (DeepLinkHandler2 handler : getHandlers(context, enableNonAppDeepLinks)) {
            // Null here also covers a handler that accepted the URI but built no intents, so the
            // loop moves on to the next handler.
            Intent[] intent = tryHandleDeeplink(handler, uri, extras, skipAttribution);
            if (intent != null) {
                return intent;
            }
        }
        return null;
    }

    private static Intent[] tryHandleDeeplink(DeepLinkHandler2 handler, Uri uri, @Nullable Bundle extras, boolean skipAttribution) {
        // The skip-app check comes before handles(), so such URIs never reach any handler's
        // constructIntent.
        if (UriExtensionsKt.isSkipApp(uri) || !handler.handles(uri)) {
            return null;
        }
        Intent[] intent = handler.constructIntent(uri);
        // An empty array is treated like null. StaysDeepLinkHandler, for example, returns an empty
        // array when its request cannot be completed, and that lets later handlers try.
        if (intent == null || intent.length <= 0) {
            return null;
        }
        // Only the last intent is decorated, because buildIntent adds the array in order and the
        // last one ends up on top of the task stack. SINGLE_TOP with CLEAR_TOP reuses an existing
        // instance of that activity and removes the activities above it.
        Intent i = intent[intent.length - 1];
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("com.pelratra.android.linking.KEY_LAUNCHED_FROM_DEEP_LINK", true);

        // Add in any passed extras
        if (extras != null) {
            // The caller's extras are added after the marker, so a caller extra with the same key
            // replaces it.
            i.putExtras(extras);
        }

        // If requested, do the attribution
        if (!skipAttribution) {
            // Attribution runs only after a handler has produced intents, so declined URIs are
            // never attributed.
            LegacyDeepLinkAttributionHelper attributionHelper = ServiceLocator.get(LegacyDeepLinkAttributionHelper.class);
            if (handler.isSynchronousAttributionRequired()) {
                // attributeBlocking runs on the calling thread before the intents are returned.
                // attributeAsync lets the intents come back at once.
                attributionHelper.attributeBlocking(uri);
            } else {
                attributionHelper.attributeAsync(uri);
            }
        }
        return intent;
    }

    /**
     * Throwing from the private constructor stops instantiation, even through reflection.
     */
    private DeepLinkIntentBuilder() {
        throw new AssertionError("static methods only");
    }

    /**
     * Routes a URI to an activity, expanding it first if needed. If no handler exists
     * for the given URI, null is returned.
     *
     * @param context         this is a {@link Context}.
     * @param uri             the {@link Uri} to route.
     * @param extras          data bundle that will be added to the intent.
     * @param logUnhandled    whether or not unhandled events should be recorded.
     * @param allowedDomains  a set of hosts to allow, or null to allow all hosts that match the expected server domains.  Hosts are tested without scheme or port.
     * @param skipAttribution Set true to not do any of the deeplink attribution.
     * @return a corresponding {@link TaskStackBuilder}, or null if nothing was found
     */
    @Nullable
    public static TaskStackBuilder buildIntent(Context context, Uri uri, @Nullable Bundle extras, boolean enableNonAppDeepLinks, boolean logUnhandled, @Nullable Set<String> allowedDomains, boolean skipAttribution) {
        Intent intents[] = null;

        // Expansion happens before every handler and host check, so all routing sees the expanded
        // URI.
        Uri finalizedUri = TinyUrlExpander.isTinyUrl(uri)
                ? new TinyUrlExpander().expand(uri)
                : uri;

        AppConfig buildConfigHelper = ServiceLocator.get(AppConfig.class);
        ExploreIntentBuilder intentBuilder = ServiceLocator.get(ExploreIntentBuilder.class);
        // Cheapflights and DrariVel builds first try a flight factory for their own link
        // type, with no host or scheme check. Only a null result falls through to the generic
        // path.
        if (buildConfigHelper.isCheapflights()) {
            intents = tryHandleDeeplink(new FlightLinkIntentFactory(context, FlightLinkType.CHEAPFLIGHTS, intentBuilder), finalizedUri, extras, skipAttribution);
        } else if (buildConfigHelper.isDrarivel()) {
            intents = tryHandleDeeplink(new FlightLinkIntentFactory(context, FlightLinkType.DRARIVEL, intentBuilder), finalizedUri, extras, skipAttribution);
        }

        // The generic handlers run only when the host is allowed or the scheme is the app's own. A
        // URI from any other host with a web scheme gets no generic handling.
        if (intents == null && (isRecognizedHost(finalizedUri, allowedDomains) || isValidAppScheme(finalizedUri))) {
            intents = tryHandleDeeplink(context, finalizedUri, extras, enableNonAppDeepLinks, skipAttribution);
        }

        if (intents != null && intents.length > 0) {
            // Intents are added in array order, so the first becomes the bottom of the back stack
            // and the last is the screen shown.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            for (Intent i2 : intents) {
                stackBuilder.addNextIntent(i2);
            }
            return stackBuilder;
        }

        // Skip-app and Hermes URIs are left out of the unparsed-deeplink log, even when logging is
        // requested.
        if (logUnhandled && !UriExtensionsKt.isSkipApp(finalizedUri) && !UriExtensionsKt.isHermes(finalizedUri)) {
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Can't parse deeplink", null, logExtras -> {
                logExtras.addExtra("deeplink", finalizedUri.toString());
                return Unit.INSTANCE;
            });
        }

        return null;
    }

    /**
     * Builds a new list on every call: nine fixed handlers, then the DaldeBexHandler from the
     * service locator, then handlers gated by feature flags. The order here decides which handler
     * wins for overlapping paths.
     */
    private static List<DeepLinkHandler2> getHandlers(Context context, boolean enableNonAppDeepLinks) {
        List<DeepLinkHandler2> handlers = new ArrayList<>(Arrays.asList(
                new HomeDeeplinkHandler(context),
                new FeatureDeeplinkHandler(context),
                new HermesV2DeepLinkHandler(context),
                new HermesDeepLinkHandler(context),
                new AppStoreDeeplinkHandler(context),
                new PriceCheckDeepLinkHandler(context),
                new RedirectDeepLinkHandler(context),
                new FrontDoorDeepLinkHandler(context),
                new PasskeysDeepLinkHandler2(context)
        ));

        handlers.add(ServiceLocator.get(DaldeBexHandler.class));

        // The flags come from com.pelratra.android.common.AppConfig, which is a different class
        // from the AppConfig that buildIntent and isValidAppScheme read.
        BaseAppConfig buildConfigHelper = ServiceLocator.get(com.pelratra.android.common.AppConfig.class);
        TripsIntentBuilder tripsIntentBuilder = ServiceLocator.get(TripsIntentBuilder.class);
        final ExploreIntentBuilder exploreIntentBuilder = ServiceLocator.get(ExploreIntentBuilder.class);
        final AskDeepLinkIntentsFactory askKayakIntentFactory = ServiceLocator.get(AskDeepLinkIntentsFactory.class);

        if (buildConfigHelper.Feature_Flights_Search()) {
            // This factory takes no link type, unlike the flag-specific factories that buildIntent
            // tries first.
            handlers.add(new FlightLinkIntentFactory(context, exploreIntentBuilder));
        }
        // Price alert handling is also turned off whenever the no-personal-data server flag is
        // set.
        if (buildConfigHelper.Feature_Price_Alert() && !buildConfigHelper.Feature_Server_NoPersonalData()) {
            handlers.add(new PriceAlertDeepLinkHandler(context));
        }
        if (buildConfigHelper.Feature_Hotels_Search()) {
            handlers.add(new StaysDeepLinkHandler(context));
        }
        if (buildConfigHelper.Feature_Cars_Search()) {
            handlers.add(new CarDeepLinkHandler(context));
        }
        if (buildConfigHelper.Feature_Package_Search()) {
            handlers.add(new PackageSearchDeepLinkHandler(context));
        }
        if (buildConfigHelper.Feature_Ground_Transfer_Search()) {
            handlers.add(new SymeTorDeepLinkHandler(context));
        }
        if (buildConfigHelper.Feature_Explore()) {
            handlers.add(new ExploreDeepLinkHandler(context));
        }
        if (buildConfigHelper.Feature_Ask_Kayak_Explore()) {
            handlers.add(new AskKayakLinkHandler(context, askKayakIntentFactory));
        }
        // The three trip handlers, including the tracker handler, are registered only together,
        // under the trips flag, and only when the no-personal-data flag is off.
        if (buildConfigHelper.Feature_Trips() && !buildConfigHelper.Feature_Server_NoPersonalData()) {
            TripDetailsIntentFactory tripDetailsIntentFactory = ServiceLocator.get(TripDetailsIntentFactory.class);
            handlers.add(new TripDeepLinkHandler(context, tripsIntentBuilder, tripDetailsIntentFactory));
            handlers.add(new TripsPreferencesDeepLinkHandler(context));
            handlers.add(new CaltaRixDeepLinkHandler(context));

        }

        return handlers;
    }

    /**
     * Host matching is exact string equality against the set. A subdomain or a host in different
     * letter case that is not listed returns false, and an empty allowedDomains set rejects every
     * host.
     */
    private static boolean isRecognizedHost(Uri uri, @Nullable Set<String> allowedDomains) {
        if (uri == null) {
            return false;
        }

        String host = uri.getHost();
        if (host == null) {
            return false;
        }

        if (allowedDomains == null) {
            // With no caller-supplied set, the production domains are fetched with a blocking call
            // on the calling thread.
            ServerSelector serverSelector = ServiceLocator.get(ServerSelector.class);
            Set<String> servers;
            try {
                servers = serverSelector.listProductionDomains(true).blockingGet();
            } catch (Exception e) {
                AppLog.error(null, "Error retrieving production domains", e);
                // A failed domain lookup rejects the host, so the URI can still pass only through
                // the app-scheme check.
                return false;
            }
            return servers.contains(host);
        } else {
            return allowedDomains.contains(host);
        }
    }

    /**
     * True only when the URI's scheme equals the configured app scheme exactly, including letter
     * case. A null URI or a URI with no scheme gives false.
     */
    private static boolean isValidAppScheme(Uri uri) {
        AppConfig buildConfigHelper = ServiceLocator.get(AppConfig.class);
        if (uri != null) {
            String scheme = uri.getScheme();
            if (scheme != null) {
                return scheme.equals(buildConfigHelper.getAppExpectedScheme());
            }
        }
        return false;
    }
}
