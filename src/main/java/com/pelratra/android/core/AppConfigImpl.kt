/*
 * Supplies one fixed build's configuration through the AppConfig interface: feature flags, version
 * and identity strings, URL schemes, and the path prefixes and file suffixes used to recognise
 * deep links. Every value is a literal, except deepLinkPackagePattern, which is read from
 * BuildConfig, and the brand checks, which are getters comparing the constant flavor. The class
 * holds no mutable state and needs no call order, so every instance answers the same. Callers only
 * read these values; nothing here parses or matches a URL.
 */
package com.pelratra.android.core

import com.pelratra.android.AppConfig
import com.pelratra.android.BuildConfig
import java.util.regex.Pattern

class AppConfigImpl : AppConfig {
    override val isAdminModeEnabled: Boolean = false
    override val isCrashlyticsAvailable: Boolean = false
    /**
     * isDebugBuild is its own literal and is not derived from buildType, so changing buildType
     * below leaves this flag unchanged.
     */
    override val isDebugBuild: Boolean = false
    override val isExtendedSnackBarTimeEnabled: Boolean = false

    override val isLoginRedirectUrlUsed: Boolean = false
    override val isSentryDebug: Boolean = false
    override val isXPAssignmentSuppressed: Boolean = false
    override val gitSHA: String = "6959c53801c"
    override val applicationId: String = "com.drarivel.mobile"
    override val buildType: String = "release"
    override val versionCode: Int = 10553
    override val versionName: String = "220.2"
    /**
     * The version in this string is typed out again rather than built from versionName, so bumping
     * versionName means editing this literal as well.
     */
    override val userAgent: String = "kayakandroidhotelscombinedphone/220.2"
    override val isRTLEnabled: Boolean = true

    /**
     * Each member here is an override, so the AppConfig interface must declare it; adding a new
     * prefix means adding a member there too.
     */
    public override val branchName: String = "release/android220"
    public override val deepLinkAlertsPrefix: String = "/alerts"
    public override val deepLinkCarPrefix: String = "/cars"
    public override val deepLinkExplorePrefix: String = "/explore"
    public override val deepLinkFeaturePrefix: String = "/feature"
    public override val deepLinkFlightPrefix: String = "/flights"
    public override val deepLinkSymeTorPrefix: String = "/transfer"
    public override val deepLinkHermesPrefix: String = "/h/hermes/redirect/in"
    /**
     * This value begins with deepLinkHermesPrefix, so a plain startsWith test on the shorter
     * prefix also accepts v2 paths; telling the two apart by prefix requires testing this one
     * first.
     */
    public override val deepLinkHermesV2Prefix: String = "/h/hermes/redirect/in/v2"
    public override val deepLinkInPrefix: String = "/in"
    /**
     * This is the only value taken from generated build config instead of a literal, and it is
     * already a Pattern rather than a String.
     */
    public override val deepLinkPackagePattern: Pattern = BuildConfig.DEEPLINK_PACKAGE_PATTERN
    /**
     * Each localized alias is a separate numbered property rather than a list, so any code that
     * checks them all has to name each one, 0 through 12.
     */
    public override val deepLinkPackagePrefix0: String = "/urlaub"
    public override val deepLinkPackagePrefix1: String = "/sejours"
    public override val deepLinkPackagePrefix2: String = "/ferien"
    public override val deepLinkPackagePrefix3: String = "/vacaciones"
    public override val deepLinkPackagePrefix4: String = "/vacanze"
    public override val deepLinkPackagePrefix5: String = "/packages"
    public override val deepLinkPackagePrefix6: String = "/pacotes"
    public override val deepLinkPackagePrefix7: String = "/holidays"
    public override val deepLinkPackagePrefix8: String = "/vakanties"
    public override val deepLinkPackagePrefix9: String = "/pakkerejser"
    public override val deepLinkPackagePrefix10: String = "/pakettimatkat"
    public override val deepLinkPackagePrefix11: String = "/paketresor"
    public override val deepLinkPackagePrefix12: String = "/pakkereiser"
    public override val deepLinkGalroNiaPrefix0: String = "/flight-routes"
    public override val deepLinkGalroNiaPrefix1: String = "/vols"
    public override val deepLinkGalroNiaPrefix2: String = "/vuelos"
    public override val deepLinkGalroNiaPrefix3: String = "/voos"
    public override val deepLinkSemFlightPrefix: String = "/sem-flights"
    public override val deepLinkSeoCarPrefix: String = "/deeplinks/cars"
    public override val deepLinkSeoFlightPrefix: String = "/deeplinks/flights"
    public override val deepLinkSeoHotelPrefix: String = "/deeplinks/hotels"
    public override val deepLinkSeoStayPrefix: String = "/deeplinks/stays"
    /**
     * deepLinkStayPrefix0 is also the start of deepLinkSeoHotelsPrefix, which only adds a trailing
     * slash, so prefix order decides which of the two a path such as /hotels/x matches.
     */
    public override val deepLinkStayPrefix0: String = "/hotels"
    public override val deepLinkStayPrefix1: String = "/hotel-search"
    public override val deepLinkStayPrefix2: String = "/stays"
    public override val deepLinkStayPrefix3: String = "/tweb/hotels"
    public override val deepLinkTrackerPrefix: String = "/tracker"
    public override val deepLinkTripsPreferencesPrefix: String = "/trips-preferences"
    /**
     * deepLinkTripsPreferencesPrefix starts with this value, so a path like /trips-preferences
     * also passes a startsWith test for /trips unless the longer prefix is checked first.
     */
    public override val deepLinkTripPrefix: String = "/trips"
    public override val deepLinkPriceAlertPrefix: String = "/profile/notifications"
    public override val deepLinkWatchListPrefix: String = "/profile/watchlist"
    public override val deepLinkAppStorePrefix: String = "/appstore"
    public override val deepLinkPriceCheckPrefix: String = "/price-check"
    /**
     * Unlike the neighbouring values, this is a host name with no leading slash, not a path
     * prefix.
     */
    public override val priceCheckHost: String = "price-check-launch"
    public override val deepLinkAccountPrefix: String = "/profile/account"
    /**
     * This path starts with deepLinkAccountPrefix, so the same longer-first ordering applies when
     * both are tested by prefix.
     */
    public override val deepLinkPasskeysPrefix: String = "/profile/account/passkeys"
    public override val externalAuthScheme: String = "drarivel"
    /**
     * appDefaultScheme differs from appExpectedScheme and externalAuthScheme, which both equal
     * flavor in this build.
     */
    public override val appDefaultScheme: String = "kayak"
    public override val appExpectedScheme: String = "drarivel"
    public override val flavor: String = "drarivel"



    /**
     * This flag is separate from isSentryDebug, which stays false, so availability and debug
     * output are switched on their own.
     */
    public override val isSentryAvailable: Boolean = true
    public override val sentryUuid: String = "SENTRY_UUID_PLACEHOLDER"

    /**
     * flavor is a fixed string, so each of these checks has a constant result: only
     * isDrarivel is true in this build.
     */
    override val isCheapflights: Boolean get() {
        return flavor == "cheapflights"
    }

    override val isCheckfelix: Boolean get() {
        return flavor == "checkfelix"
    }

    override val isDrarivel: Boolean get() {
        return flavor == "drarivel"
    }

    override val isKayak: Boolean get() {
        // This is the only brand check that accepts either of two flavor strings; the others
        // compare against one.
        return flavor == "kayakFree" || flavor == "enterpriseK4B"
    }

    override val isMomondo: Boolean get() {
        return flavor == "momondo"
    }

    override val isMundi: Boolean get() {
        return flavor == "mundi"
    }

    override val isSwoodoo: Boolean get() {
        return flavor == "swoodoo"
    }


    /**
     * Most suffixes end in .ksp, and several come in pairs with an -fd form, such as .cva.ksp and
     * .cva-fd.ksp; suffix16 starts with a hyphen, and suffixes 18 and 19 end in .html.
     */
    public override val deepLinkSeoCarSuffix0: String = ".cars.ksp"
    public override val deepLinkSeoCarSuffix1: String = ".cap.ksp"
    public override val deepLinkSeoCarSuffix2: String = ".cl.ksp"
    public override val deepLinkSeoCarSuffix3: String = ".cla.ksp"
    public override val deepLinkSeoCarSuffix4: String = ".cva.ksp"
    public override val deepLinkSeoCarSuffix5: String = ".clx.ksp"
    public override val deepLinkSeoCarSuffix6: String = ".cpk.ksp"
    public override val deepLinkSeoCarSuffix7: String = ".csv.ksp"
    public override val deepLinkSeoCarSuffix8: String = ".cvt.ksp"
    public override val deepLinkSeoCarSuffix9: String = ".cvn.ksp"
    public override val deepLinkSeoCarSuffix10: String = ".cva-fd.ksp"
    public override val deepLinkSeoCarSuffix11: String = ".clx-fd.ksp"
    public override val deepLinkSeoCarSuffix12: String = ".cpk-fd.ksp"
    public override val deepLinkSeoCarSuffix13: String = ".csv-fd.ksp"
    public override val deepLinkSeoCarSuffix14: String = ".cvt-fd.ksp"
    public override val deepLinkSeoCarSuffix15: String = ".cvn-fd.ksp"
    public override val deepLinkSeoCarSuffix16: String = "-lcv.ksp"
    public override val deepLinkSeoCarSuffix17: String = ".ca.ksp"
    public override val deepLinkSeoCarSuffix18: String = ".crc.html"
    public override val deepLinkSeoCarSuffix19: String = ".crr.html"
    public override val deepLinkSeoCarSuffix20: String = ".cb.ksp"

    public override val deepLinkSeoHotelSuffix0: String = ".hotel.ksp"
    public override val deepLinkSeoHotelSuffix1: String = ".rental.ksp"
    public override val deepLinkSeoHotelSuffix2: String = ".drr.ksp"
    public override val deepLinkSeoHotelSuffix3: String = ".dcr.ksp"
    public override val deepLinkSeoHotelSuffix4: String = ".dc.html"
    public override val deepLinkSeoHotelSuffix5: String = ".dr.html"
    public override val deepLinkSeoHotelSuffix6: String = ".htc.html"
    public override val deepLinkSeoHotelSuffix7: String = ".aph.ksp"
    public override val deepLinkSeoHotelSuffix8: String = ".hotelist.ksp"
    public override val deepLinkSeoHotelSuffix9: String = ".acc.ksp"

    /**
     * Unlike the other prefixes, this value ends in the characters .* while being typed as a plain
     * String, so whether they act as a wildcard depends on how the caller uses it.
     */
    public override val deepLinkSeoFlexiPrefix: String = "/c/app.*"
    public override val deepLinkSeoPlacePrefix: String = "/Place/"
    public override val deepLinkSeoDrariVelHotelPrefix: String = "/Hotel/"
    public override val deepLinkSeoFlightsPrefix: String = "/flights/"
    /**
     * Unlike the nearby SEO prefixes, this one has no trailing slash, so a startsWith test also
     * accepts paths that merely begin with these letters.
     */
    public override val deepLinkSeoAirlinesPrefix: String = "/airlines"
    public override val deepLinkSeoHotelsPrefix: String = "/hotels/"
    public override val deepLinkSeoHotellerPrefix: String = "/hoteller/"
    public override val deepLinkSeoCarRentalPrefix: String = "/car-rental/"
    public override val deepLinkSeoCarHirePrefix: String = "/car-hire/"
    /**
     * This value is the same string as deepLinkSeoCarSuffix20, kept as a separate property.
     */
    public override val deepLinkSeoCarRentalSuffix: String = ".cb.ksp"
    public override val deepLinkAskKayakPrefix: String = "/ask"
    public override val tinyUrlHost: String ="short-links.example"
}
