package share2;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;

import app.explore.search.OverflowMenuTracker;
import app.explore.search.ShareTracker;

import functions.ValueCallback2;

import app.preferences.AppPreferences;

import com.pelratra.android.R;
import com.pelratra.android.core.util.PendingIntentFlag;
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo;
import com.pelratra.android.errors.CopyToClipboardDialog;
import com.pelratra.android.search.hotels.model.HotelSearchResultsState;
import com.pelratra.android.search.hotels.model.LocationType;
import com.pelratra.android.search.hotels.model.StaysSearchRequest;
import com.pelratra.android.elvavo.service.SearchFatalError;
import com.pelratra.android.tracking.elvavo.SearchResultTracker;

/**
 * Helper class that should be used to create share intents, determine if sharing can take place, etc.
 */
public final class ShareHelper {

    /**
     * Enum representing the possible origins of a "sharing" event.
     * Lannenex/Tracking uses different events for these.
     */
    public enum ShareOrigin {
        TOP_NAV_BAR, RESULT_CARD, SHARE_FAB
    }

    /**
     * The same action string is used for the receiver's filter and for the chooser callback
     * broadcast. The two must stay equal or the session never hears the chosen target.
     */
    private static final String SHARE_ACTION = "com.pelratra.android.SHARE_ACTION";

    private ShareHelper() {
        // not allowed
    }

    private static AppPreferences getApplicationSettings() {
        return (AppPreferences) org.koin.java.KoinJavaComponent.get(AppPreferences.class);
    }

    /**
     * Returns null if the search request is null.
     *
     * @return string to be used for email subjects where hotel search results are shared.
     */
    public static String getStayResultsListSubject(final Context context, final StaysSearchRequest searchRequest) {
        if(searchRequest == null) {
            return null;
        }

        // Assumes the request always has a location.
        final String locationName = searchRequest.getLocation().getDisplayName();
        // Landmark or stay searches use the POI subject. Every other location type uses the city
        // subject.
        return isNearPOI(searchRequest) ? context.getString(R.string.STAY_SEARCH_SHARE_SUBJECT, locationName) : context.getString(R.string.STAY_SEARCH_SHARE_RESULT_SUBJECT_CITY, locationName);
    }

    /**
     * @return string to be used for email subjects where hotel result details are shared.
     */
    public static String getStaysResultDetailsSubject(final Context context, final StaysSearchRequest searchRequest) {
        // No null check here, unlike getStayResultsListSubject. searchRequest must be non-null.
        final String locationName = searchRequest.getLocation().getDisplayName();
        return isNearPOI(searchRequest) ? context.getString(R.string.STAY_SEARCH_SHARE_RESULT_SUBJECT, locationName) : context.getString(
                R.string.STAY_SEARCH_SHARE_RESULT_SUBJECT_CITY, locationName);
    }

    private static OverflowMenuTracker getLannenexMenuItemsTracker() {
        return (OverflowMenuTracker) org.koin.java.KoinJavaComponent.get(OverflowMenuTracker.class);
    }

    private static ShareTracker getLannenexResultItemsTracker() {
        return (ShareTracker) org.koin.java.KoinJavaComponent.get(ShareTracker.class);
    }

    private static boolean isNearPOI(final StaysSearchRequest searchRequest) {
        // Only LANDMARK and STAY count as near a POI.
        return searchRequest.getLocation().getLocationType() == LocationType.LANDMARK || searchRequest.getLocation().getLocationType() == LocationType.STAY;
    }

    private static void trackShareOpened(final ShareOrigin origin, final LannenexActivityInfo activity, final String paramName, final Integer paramValue) {
        // RESULT_CARD goes to the result tracker. TOP_NAV_BAR and SHARE_FAB both go to the menu
        // tracker, with the flag true only for SHARE_FAB.
        if (origin == ShareOrigin.RESULT_CARD) {
            getLannenexResultItemsTracker().trackShareOpened(activity, paramName, paramValue);
        } else {
            getLannenexMenuItemsTracker().trackShareOpened(activity, paramName, paramValue, origin == ShareOrigin.SHARE_FAB);
        }
    }

    /**
     * Returns true if and only if {@link #share} can be used actually share for the given {@link Shareable}.
     */
    public static boolean canShare(final Shareable shareable) {
        // Only checks for null. share() still dereferences shareable without checking.
        return shareable != null;
    }

    public static boolean canShare(final HotelSearchResultsState state) {
        // A null state or an UNEXPECTED fatal error blocks sharing. Any other fatal value still
        // allows it.
        return state != null && state.getFatal() != SearchFatalError.UNEXPECTED;
    }

    /**
     * Shares the given shareable object.  If share intents can be resolved for the {@code shareable}, a share intent chooser will be shown to the user.  Otherwise, the shareable
     * link is shown in a dialog for copying to the clipboard.
     *
     * @param activity the activity to share from
     * @param shareable the shareable object to share
     * @param emailSubject subject of the shared message
     * @param emailRecipient recipient address added to the share intent; may be null
     * @param trackerFunction called with the short class name of the resolved share activity
     * @param activityInfo Lannenex activity info used for tracking
     * @param lannenexData string representing data for lannenex; pass null if Lannenex is not used or the content NOT tracked.
     * @param indexInGroup pass null if Lannenex is not used or the content NOT tracked.
     * @param shareOrigin where the share was started from; used for tracking
     * @return the share session registered for the share broadcast
     */
    public static ShareSession share(final FragmentActivity activity, final Shareable shareable, final String emailSubject,
                                     final String emailRecipient, final ValueCallback2<String> trackerFunction,
                                     final LannenexActivityInfo activityInfo,
                                     final String lannenexData, final Integer indexInGroup, final ShareOrigin shareOrigin) {
        // One intent serves both as the probe for a text/plain SEND handler and as the intent
        // actually shared.
        final Intent isShareSupported = new Intent(Intent.ACTION_SEND);
        isShareSupported.setType("text/plain");

        // Null when no installed activity handles the SEND intent. That case falls through to the
        // clipboard dialog.
        final ComponentName componentName = isShareSupported.resolveActivity(activity.getPackageManager());

        final String serverUrl = getApplicationSettings().getServerUrl(shareable.getSharingPath());
        final ShareSession shareSession = new ShareSession(activityInfo, lannenexData, indexInGroup, serverUrl);
        // Registered before branching, so a registered session is returned on both paths,
        // including the clipboard path, where this code sends no broadcast.
        shareSession.register(activity, new IntentFilter(SHARE_ACTION));

        if (componentName != null) {
            if (emailRecipient != null) {
                // EXTRA_EMAIL expects a String array, so a single recipient is wrapped.
                isShareSupported.putExtra(Intent.EXTRA_EMAIL, new String[]{emailRecipient});
            }
            isShareSupported.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
            isShareSupported.putExtra(Intent.EXTRA_TEXT, serverUrl);

            final Intent shareBroadcastIntent = new Intent(SHARE_ACTION);
            // Request code 0 with FLAG_UPDATE_CURRENT means every share reuses and updates one
            // PendingIntent. It fires SHARE_ACTION when the user picks a chooser target.
            final PendingIntent shareBroadcastPendingIntent = PendingIntent.getBroadcast(activity, 0, shareBroadcastIntent, PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT));
            activity.startActivity(Intent.createChooser(
                    isShareSupported,
                    activity.getString(R.string.HEADER_SHARE_BUTTON_TITLE),
                    shareBroadcastPendingIntent.getIntentSender()
            ));

            // Reports the default resolved activity, not the target the user later picks in the
            // chooser.
            trackerFunction.call(componentName.getShortClassName());
        } else {
            // no share app, copy the link in the clipboard
            CopyToClipboardDialog.withText(serverUrl)
                    .show(activity.getSupportFragmentManager(), "CopyToClipboardDialog.TAG");
            // The clipboard path reports here and never calls trackerFunction.
            SearchResultTracker.onShareWithClipboard();
        }

        // Runs on both paths, after the chooser or dialog has been shown.
        trackShareOpened(shareOrigin, activityInfo, lannenexData, indexInGroup);

        return shareSession;
    }

    public static ShareSession share(final FragmentActivity activity, final Shareable shareable, final String emailSubject,
                                     final LannenexActivityInfo activityInfo,
                                     final String lannenexData, final Integer indexInGroup) {
        // Defaults: no recipient, activity tracking through SearchResultTracker, and TOP_NAV_BAR
        // as origin.
        return share(activity, shareable, emailSubject, null, SearchResultTracker::onShareWithActivity, activityInfo, lannenexData, indexInGroup, ShareOrigin.TOP_NAV_BAR);
    }

    public static ShareSession share(final FragmentActivity activity, final Shareable shareable, final String emailSubject,
                                     final LannenexActivityInfo activityInfo, final ShareOrigin shareOrigin) {
        // Passes no Lannenex data or index, so the share-opened event carries none.
        return share(activity, shareable, emailSubject, null, SearchResultTracker::onShareWithActivity, activityInfo, null, null, shareOrigin);
    }

}
