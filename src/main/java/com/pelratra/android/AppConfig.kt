/*
 * Declares the read-only build and brand settings the rest of the app reads: version and commit
 * identity, crash-reporting switches, URL schemes and hosts, and a long set of deep-link prefixes
 * and suffixes. Implementations supply every value. The interface holds no state and needs no call
 * order. The companion object names flavor strings, and KAYAK equals the example value given for
 * flavor.
 */
package com.pelratra.android

import java.util.regex.Pattern

interface AppConfig {
    val applicationId: String
    val versionName: String

    val versionCode: Int

    // Name of git branch the build was built from
    val branchName: String

    val sentryUuid: String

    // SHA of commit the build was built from
    val gitSHA: String

    // Build flavor such as "kayakFree"
    val flavor: String

    // User-agent header for requests
    val userAgent: String?

    val appDefaultScheme: String?
    val appExpectedScheme: String

    /**
     * Deep-link prefixes. Numbered variants give one kind of link several alternative values: 0 to
     * 3 for stay and GalroNia, 0 to 12 for package. Every implementation must supply each one, so
     * adding a variant means adding it everywhere.
     */
    val deepLinkPriceCheckPrefix: String
    val deepLinkStayPrefix0: String
    val deepLinkStayPrefix1: String
    val deepLinkStayPrefix2: String
    val deepLinkStayPrefix3: String
    val deepLinkFlightPrefix: String
    val deepLinkGalroNiaPrefix0: String
    val deepLinkGalroNiaPrefix1: String
    val deepLinkGalroNiaPrefix2: String
    val deepLinkGalroNiaPrefix3: String
    val deepLinkSemFlightPrefix: String
    val deepLinkTripPrefix: String
    val deepLinkAccountPrefix: String
    val deepLinkInPrefix: String
    val deepLinkHermesPrefix: String
    val deepLinkHermesV2Prefix: String
    val deepLinkSymeTorPrefix: String
    val deepLinkWatchListPrefix: String
    val deepLinkCarPrefix: String
    val deepLinkAskKayakPrefix: String
    val deepLinkPriceAlertPrefix: String
    val deepLinkAlertsPrefix: String
    val deepLinkSeoHotelPrefix: String
    val deepLinkPackagePrefix0: String
    val deepLinkPackagePrefix1: String
    val deepLinkPackagePrefix2: String
    val deepLinkPackagePrefix3: String
    val deepLinkPackagePrefix4: String
    val deepLinkPackagePrefix5: String
    val deepLinkPackagePrefix6: String
    val deepLinkPackagePrefix7: String
    val deepLinkPackagePrefix8: String
    val deepLinkPackagePrefix9: String
    val deepLinkPackagePrefix10: String
    val deepLinkPackagePrefix11: String
    val deepLinkPackagePrefix12: String
    val deepLinkSeoPlacePrefix: String
    val deepLinkSeoDrariVelHotelPrefix: String
    val deepLinkSeoStayPrefix: String
    val deepLinkSeoHotellerPrefix: String
    val deepLinkSeoHotelsPrefix: String
    val deepLinkSeoFlightPrefix: String
    val deepLinkSeoFlightsPrefix: String
    val deepLinkSeoAirlinesPrefix: String
    val deepLinkSeoCarHirePrefix: String
    val deepLinkSeoCarPrefix: String
    val deepLinkSeoFlexiPrefix: String

    /**
     * Only suffix 0 of the hotel suffixes is nullable, so readers must handle null there, while
     * suffixes 1 to 9 are always non-null Strings.
     */
    val deepLinkSeoHotelSuffix0: String?
    val deepLinkSeoHotelSuffix1: String
    val deepLinkSeoHotelSuffix2: String
    val deepLinkSeoHotelSuffix3: String
    val deepLinkSeoHotelSuffix4: String
    val deepLinkSeoHotelSuffix5: String
    val deepLinkSeoHotelSuffix6: String
    val deepLinkSeoHotelSuffix7: String
    val deepLinkSeoHotelSuffix8: String
    val deepLinkSeoHotelSuffix9: String

    /**
     * Car suffixes run from 0 to 20, twenty-one members, all non-null.
     */
    val deepLinkSeoCarSuffix0: String
    val deepLinkSeoCarSuffix1: String
    val deepLinkSeoCarSuffix2: String
    val deepLinkSeoCarSuffix3: String
    val deepLinkSeoCarSuffix4: String
    val deepLinkSeoCarSuffix5: String
    val deepLinkSeoCarSuffix6: String
    val deepLinkSeoCarSuffix7: String
    val deepLinkSeoCarSuffix8: String
    val deepLinkSeoCarSuffix9: String
    val deepLinkSeoCarSuffix10: String
    val deepLinkSeoCarSuffix11: String
    val deepLinkSeoCarSuffix12: String
    val deepLinkSeoCarSuffix13: String
    val deepLinkSeoCarSuffix14: String
    val deepLinkSeoCarSuffix15: String
    val deepLinkSeoCarSuffix16: String
    val deepLinkSeoCarSuffix17: String
    val deepLinkSeoCarSuffix18: String
    val deepLinkSeoCarSuffix19: String
    val deepLinkSeoCarSuffix20: String

    /**
     * The rental suffix and prefix are separate members, outside the numbered car suffix list.
     */
    val deepLinkSeoCarRentalSuffix: String
    val deepLinkSeoCarRentalPrefix: String

    val deepLinkAppStorePrefix: String
    val deepLinkFeaturePrefix: String
    val deepLinkTrackerPrefix: String
    val deepLinkTripsPreferencesPrefix: String
    val deepLinkExplorePrefix: String
    /**
     * Nullable, unlike the other deep-link prefixes, so an implementation may leave it unset and
     * callers must check for null.
     */
    val deepLinkPasskeysPrefix: String?

    val deepLinkPackagePattern: Pattern
    /**
     * There is one flag per flavor constant in the companion except ENTERPRISE_K4B, which has no
     * matching flag. The interface itself does not tie these flags to flavor.
     */
    val isMundi: Boolean
    val isCheapflights: Boolean
    val isSwoodoo: Boolean
    val isDrarivel: Boolean
    val isCheckfelix: Boolean
    val isKayak: Boolean
    val isMomondo: Boolean

    // Returns true if there is a crashlogs solution available
    val isCrashlyticsAvailable: Boolean

    // Returns true if Sentry is available
    val isSentryAvailable: Boolean

    /**
     * This is a separate value from isSentryAvailable, so an implementation can report debug mode
     * whether or not Sentry is available.
     */
    val isSentryDebug: Boolean

    val isAdminModeEnabled: Boolean

    // Gets the type of build
    val buildType: String

    /**
     * This is a Boolean alongside the buildType string, so callers can branch on it without
     * comparing strings.
     */
    val isDebugBuild: Boolean

    val isExtendedSnackBarTimeEnabled: Boolean

    val isLoginRedirectUrlUsed: Boolean

    val tinyUrlHost: String

    val priceCheckHost: String

    val isXPAssignmentSuppressed: Boolean

    val externalAuthScheme: String

    val isRTLEnabled: Boolean


    /**
     * These are const val, so they are compile-time constants usable in when branches and
     * annotations.
     */
    companion object {
        const val KAYAK: String = "kayakFree"
        const val MOMONDO: String = "momondo"
        const val SWOODOO: String = "swoodoo"
        const val CHEAPFLIGHTS: String = "cheapflights"
        const val DRARIVEL: String = "drarivel"
        const val CHECKFELIX: String = "checkfelix"
        const val MUNDI: String = "mundi"
        const val ENTERPRISE_K4B: String = "enterpriseK4B"
    }
}
