/*
 * Keeps the save-for-later state of one search result for an activity, and sends save, unsave and
 * is-saved checks through a network fragment whose callbacks come back to the handle methods here.
 * The search id, result id, position and a three-state saved flag (null meaning unknown) are
 * protected fields that survive recreation through saveInstanceState and restoreInstanceState. A
 * sign-in detour is tracked in two flags: setLoggingInToSaveResult before sign-in,
 * handleLoggingInToSaveResult after it, and then saveIfPostLogin or shouldSaveAfterLogin consumes
 * the request. setNetworkFragment must be called before any network method, and setSnackbarRoot
 * before the delegate's own snackbars.
 */
package com.pelratra.android.elvavo.results.details.common;

import kotlin.Unit;

import user.UserState;
import user.UserViewModel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.BundleUtils;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.core.toolkit.text.SpanTextUtils;
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor;
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo;
import com.pelratra.android.pricealerts.PriceAlertTrackingEvent;
import com.pelratra.android.trips.TripDetailsIntentFactory;
import com.pelratra.android.trips.model.SavedEventType;
import com.pelratra.android.trips.model.responses.GetSavedResponse;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse;
import com.pelratra.android.userprompts.UserPromptManager;
import di.ServiceLocator;
import functions.Action;
import app.preferences.AppPreferences;
import app.explore.search.SavedResultTracker;
import app.tracking.events.AppTrackingEvent;
import app.tracking.events.SflTrackingLabel;

import java.time.LocalDate;

public abstract class SaveForLaterDelegate implements SaveForLaterNetworkFragment.SaveForLaterCallbacks {

    /**
     * Keys under which saveInstanceState writes each field and restoreInstanceState reads it back;
     * both methods must use the same constant for a field.
     */
    private static final String KEY_SEARCH_ID = "SaveForLaterDelegate.KEY_SEARCH_ID";
    private static final String KEY_RESULT_ID = "SaveForLaterDelegate.KEY_RESULT_ID";
    private static final String KEY_RESULT_POSITION = "saveForLaterDelegate.KEY_RESULT_POSITION";
    private static final String KEY_IS_SAVED = "SaveForLaterDelegate.KEY_IS_SAVED";
    private static final String KEY_IS_LOGGING_IN_TO_SAVE_RESULT = "SaveForLaterDelegate.KEY_IS_LOGGING_IN_TO_SAVE_RESULT";
    private static final String KEY_LOGGED_IN_TO_SAVE_RESULT = "SaveForLaterDelegate.KEY_LOGGED_IN_TO_SAVE_RESULT";

    /**
     * Action labels passed to trackEvent; the two retry labels are sent from the buttons of the
     * retry snackbars.
     */
    protected static final String ACTION_SAVE = "save-item";
    protected static final String ACTION_UNSAVE = "delete-item";
    private static final String ACTION_RETRY_SAVE = "retry-save-item";
    private static final String ACTION_RETRY_UNSAVE = "retry-delete-item";

    protected final BaseActivity activity;

    protected String searchId;
    protected String resultId;
    protected Integer resultPosition;
    /**
     * Null means not yet known or the last check failed; checkIsResultSaved only queries the
     * server while it is null.
     */
    protected Boolean isSaved;
    /**
     * True from setLoggingInToSaveResult until handleLoggingInToSaveResult turns it into a pending
     * save or onActivityResult clears it.
     */
    protected boolean isLoggingInToSaveResult;

    /**
     * Set once sign-in finishes for a pending save; cleared by saveIfPostLogin or
     * shouldSaveAfterLogin, so the save is requested only once.
     */
    private boolean loggedInToSaveResult;
    private View snackbarRoot;
    private View snackbarAnchor;
    /**
     * Null when the delegate is built without an activity, which turns off watchlist tracking in
     * trackPriceAlertEvent.
     */
    private LannenexActivityInfo activityInfo;
    private SavedResultTracker lannenexWatchlistTracker = ServiceLocator.get(SavedResultTracker.class);
    protected SaveForLaterNetworkFragment networkFragment;

    private final UserViewModel userLiveData = ServiceLocator.get(UserViewModel.class);
    private final AppConfig appConfig = ServiceLocator.get(AppConfig.class);
    private final AppPreferences applicationSettings = ServiceLocator.get(AppPreferences.class);
    private final TripDetailsIntentFactory tripDetailsIntentBuilder = ServiceLocator.get(TripDetailsIntentFactory.class);

    public interface SaveForLaterActivity {

        SflTrackingLabel getSflTrackingLabel();

        void showRetrySaveResultSnackbar();

        void showRetryRemoveResultSnackbar();

        void showSavedSuccessSnackbar(TripSummariesAndDetailsResponse response);

        void showRemovedSuccessSnackbar(TripSummariesAndDetailsResponse response);
    }

    public SaveForLaterDelegate(BaseActivity activity) {
        this.networkFragment = null;
        this.activity = activity;
        this.snackbarRoot = null;
        this.snackbarAnchor = null;
        this.searchId = null;
        this.resultId = null;
        this.resultPosition = null;
        this.isSaved = null;
        this.isLoggingInToSaveResult = false;
        this.loggedInToSaveResult = false;
        this.activityInfo = activity != null ? ServiceLocator.get(LannenexActivityExtractor.class).extractActivityInfo(activity) : null;
    }

    /**
     * Callers here treat a null result as the activity not offering the SaveForLaterActivity
     * callbacks, and skip them.
     */
    private SaveForLaterActivity getSFLActivity() {
        return ContextUtils.castContextTo(activity, SaveForLaterActivity.class);
    }

    private void trackPriceAlertEvent(boolean isSaved, String resultId, Integer resultPosition) {
        if (activityInfo != null) {
            lannenexWatchlistTracker.trackSavedResultToggled(activityInfo, isSaved, resultId, resultPosition);
        }
    }

    /**
     * Queries only when both ids are known and the state is still unknown, so calls after an
     * answer send nothing; needs a non-null network fragment.
     */
    public void checkIsResultSaved() {
        if (searchId != null && resultId != null && isSaved == null) {
            networkFragment.checkIsResultSaved(searchId, resultId);
        }
    }

    /**
     * Forwards to the fragment's unsave overload keyed by result id and index; the next method
     * uses the overload keyed by search id and result key.
     */
    void unsaveResultByIndex(String resultId, int resultIndex, Integer resultPosition) {
        networkFragment.unsaveResult(resultId, resultIndex, resultPosition);
    }

    void unsaveResultByKey(String searchId, String resultKey, Integer resultPosition) {
        networkFragment.unsaveResult(searchId, resultKey, resultPosition);
    }

    public String getResultId() {
        return resultId;
    }

    public Integer getResultPosition() { return resultPosition; }

    public void getSavedResultsForProduct(SavedEventType product, LocalDate startDate, LocalDate endDate) {
        UserState userState = userLiveData.getValue();
        // The && binds before the ||, so an empty reply is handed straight to the handler when
        // there is no fragment, or when the user is not signed in and freemium saving is off. For
        // example, a signed-out user with freemium saving on still reaches the network.
        if (networkFragment == null || (userState == null || !userState.isSignedIn()) && !appConfig.Feature_Freemium_Saving()) {
            handleGetSavedResultsResponse(GetSavedResponse.createEmptyResponse());
            return;
        }
        networkFragment.getSavedResultsForProduct(product, startDate, endDate);
    }

    public String getSearchId() {
        return searchId;
    }

    @Override
    public void handleIsResultSavedResponse(IsResultSavedResponse response) {
        // Success copies the server flag, and it must be checked first because isSaved throws
        // otherwise. A not-logged-in failure shows as not saved. Any other failure leaves the
        // state unknown, so a later checkIsResultSaved asks again.
        if (response.isSuccess()) {
            isSaved = response.isSaved();
        } else if (response.isLoggedOutFailure()) {
            isSaved = false;
        } else {
            isSaved = null;
        }
        onSaveForLaterStateChanged();
    }

    /**
     * Left empty in this class, so saved results, including the empty reply built in
     * getSavedResultsForProduct, are dropped unless a subclass overrides this.
     */
    @Override
    public void handleGetSavedResultsResponse(GetSavedResponse response) {

    }

    @Override
    public void handleGetSavedResultsError() {

    }

    /**
     * Unlike handleIsResultSavedResponse, this does not call onSaveForLaterStateChanged, so views
     * are not told the state became unknown.
     */
    @Override
    public void handleIsResultSavedError() {
        isSaved = null;
    }

    /**
     * Turns a sign-in in progress into a pending save only if setLoggingInToSaveResult came first;
     * otherwise it changes nothing.
     */
    public void handleLoggingInToSaveResult() {
        if (isLoggingInToSaveResult) {
            isLoggingInToSaveResult = false;
            loggedInToSaveResult = true;
        }
    }

    /**
     * The position argument is not used here; the activity decides what the retry snackbar does.
     */
    @Override
    public void handleSaveResultError(Integer resultPosition) {
        SaveForLaterActivity sflActivity = getSFLActivity();
        if (sflActivity != null) {
            sflActivity.showRetrySaveResultSnackbar();
        }
    }

    @Override
    public void handleSaveResultResponse(TripSummariesAndDetailsResponse response, String resultId, Integer resultPosition) {
        SaveForLaterActivity sflActivity = getSFLActivity();
        // On success it tracks the save, sets the state, calls the subclass hook, shows the
        // activity's snackbar and then offers the push prompt if needed. A reply without success
        // shows the same retry snackbar as a network error.
        if (response.isSuccess()) {
            trackPriceAlertEvent(Boolean.TRUE, resultId, resultPosition);
            isSaved = true;
            onSaveForLaterStateChanged();
            if (sflActivity != null) {
                sflActivity.showSavedSuccessSnackbar(response);
            }

            UserPromptManager.showPushAuthorizationPromptFromSavingResultIfNeeded(activity);
        } else if (sflActivity != null) {
            sflActivity.showRetrySaveResultSnackbar();
        }
    }

    @Override
    public void handleUnsaveResultError(Integer resultPosition) {
        SaveForLaterActivity sflActivity = getSFLActivity();
        if (sflActivity != null) {
            sflActivity.showRetryRemoveResultSnackbar();
        }
    }

    /**
     * Handle the response when unsaving.
     */
    @Override
    public void handleUnsaveResultResponse(TripSummariesAndDetailsResponse response, String resultId, Integer resultPosition) {
        // Mirrors the save path: success tracks the removal and records the result as not saved,
        // and failure asks the activity for its retry-remove snackbar.
        SaveForLaterActivity sflActivity = getSFLActivity();
        if (response.isSuccess()) {
            trackPriceAlertEvent(Boolean.FALSE, resultId, resultPosition);
            isSaved = false;
            onSaveForLaterStateChanged();
            if (sflActivity != null) {
                sflActivity.showRemovedSuccessSnackbar(response);
            }
        } else {
            if (sflActivity != null) {
                sflActivity.showRetryRemoveResultSnackbar();
            }
        }
    }

    public boolean isLoggingInToSaveResult() {
        return isLoggingInToSaveResult;
    }

    /**
     * Clears only the in-progress flag; a sign-in already recorded by handleLoggingInToSaveResult
     * stays pending.
     */
    public void onActivityResult() {
        isLoggingInToSaveResult = false;
    }

    /**
     * Called by the response handlers after isSaved is set from a server reply; does nothing in
     * this class.
     */
    protected void onSaveForLaterStateChanged() {
        // no-op
    }

    void restoreInstanceState(Bundle savedInstanceState) {
        // A null bundle, as on first creation, leaves every field at its constructor default.
        if (savedInstanceState != null) {
            searchId = savedInstanceState.getString(KEY_SEARCH_ID);
            resultId = savedInstanceState.getString(KEY_RESULT_ID);
            // the position is only written when it was set
            resultPosition = savedInstanceState.containsKey(KEY_RESULT_POSITION) ? savedInstanceState.getInt(KEY_RESULT_POSITION) : null;
            // Read as a Boolean object to match putBooleanObject in saveInstanceState, keeping the
            // nullable saved state.
            isSaved = BundleUtils.getBooleanObject(savedInstanceState, KEY_IS_SAVED);
            isLoggingInToSaveResult = savedInstanceState.getBoolean(KEY_IS_LOGGING_IN_TO_SAVE_RESULT);
            loggedInToSaveResult = savedInstanceState.getBoolean(KEY_LOGGED_IN_TO_SAVE_RESULT);
        }
    }

    /**
     * Clears the flag before saving, so a second call does nothing even if the save fails.
     */
    public void saveIfPostLogin() {
        if (loggedInToSaveResult) {
            loggedInToSaveResult = false;
            saveResult();
        }
    }

    void saveInstanceState(Bundle outState) {
        outState.putString(KEY_SEARCH_ID, searchId);
        outState.putString(KEY_RESULT_ID, resultId);
        // Bundle.putInt takes a primitive, so a null position is left out instead of being
        // written.
        if (resultPosition != null) {
            outState.putInt(KEY_RESULT_POSITION, resultPosition);
        }
        BundleUtils.putBooleanObject(outState, KEY_IS_SAVED, isSaved);
        outState.putBoolean(KEY_IS_LOGGING_IN_TO_SAVE_RESULT, isLoggingInToSaveResult);
        outState.putBoolean(KEY_LOGGED_IN_TO_SAVE_RESULT, loggedInToSaveResult);
    }

    /**
     * Needs resultId; without it the problem is logged and the save-error handler runs as if the
     * request had failed. searchId and position are passed on even when null.
     */
    protected void saveResult() {
        if (resultId != null) {
            networkFragment.saveResult(searchId, resultId, resultPosition);
        } else {
            AppLog.error("SaveForLaterDelegate", "saveResult: resultId is null", null);
            handleSaveResultError(resultPosition);
        }
    }

    /**
     * Must be called before sign-in starts; otherwise handleLoggingInToSaveResult will not record
     * a pending save.
     */
    public void setLoggingInToSaveResult() {
        isLoggingInToSaveResult = true;
    }

    public void setNetworkFragment(SaveForLaterNetworkFragment networkFragment) {
        this.networkFragment = networkFragment;
    }

    public void setSnackbarAnchor(View snackbarAnchor) {
        this.snackbarAnchor = snackbarAnchor;
    }

    public void setSnackbarRoot(View snackbarRoot) {
        this.snackbarRoot = snackbarRoot;
    }

    /**
     * Read and clear: returns true at most once per finished sign-in and does not save, leaving
     * the save to the caller, unlike saveIfPostLogin.
     */
    public boolean shouldSaveAfterLogin() {
        boolean shouldSave = loggedInToSaveResult;
        loggedInToSaveResult = false;
        return shouldSave;
    }

    public void showRemoveSuccessWithSavedDrawerAction(int successMessageResId, View container, Context activity,
                                                    TripDetails tripDetails) {
        // Does nothing without trip details. A missing trip name becomes an empty string, both in
        // the formatted message and as the substring made bold. Unlike the other success
        // snackbars, this one sets no anchor view.
        if (tripDetails != null) {
            String txt = activity.getString(successMessageResId, tripDetails.getTripName() != null ? tripDetails.getTripName() : "");
            
            Snackbar.make(container, SpanTextUtils.makeSubstringBold(txt, tripDetails.getTripName() != null ? tripDetails.getTripName() : ""), applicationSettings.getLongSnackbarTime()).show();
        }
    }

    public void showRetrySaveResultSnackbar() {
        // Indefinite, so it stays until the user acts; the button saves again from the current
        // fields and then tracks the retry action.
        Snackbar snackbar = Snackbar
                .make(snackbarRoot, PriceAlertTrackingEvent.SAVED_ERROR.getMessage(), Snackbar.LENGTH_INDEFINITE)
                .setAction(AppResources.StringResources.WATCHLIST_TRY_AGAIN_BUTTON, view -> {
                    saveResult();
                    trackEvent(ACTION_RETRY_SAVE);
                });
        snackbar.setAnchorView(snackbarAnchor);
        snackbar.show();
    }

    public void showRetryUnsaveResultSnackbar() {
        // Same as the save retry snackbar, but the button calls unsaveResult and tracks the unsave
        // retry.
        Snackbar snackbar = Snackbar
                .make(snackbarRoot, PriceAlertTrackingEvent.REMOVED_ERROR.getMessage(), Snackbar.LENGTH_INDEFINITE)
                .setAction(AppResources.StringResources.WATCHLIST_TRY_AGAIN_BUTTON, view -> {
                    unsaveResult();
                    trackEvent(ACTION_RETRY_UNSAVE);
                });
        snackbar.setAnchorView(snackbarAnchor);
        snackbar.show();
    }

    @SuppressLint("ShowToast")
    public void showSuccessSnackbar(int messageResId) {
        // Uses the long duration from app preferences and the anchor given to setSnackbarAnchor.
        Snackbar.make(snackbarRoot, messageResId, applicationSettings.getLongSnackbarTime())
            .setAnchorView(snackbarAnchor)
            .show();
    }

    public void showSuccessSnackbarWithChangeTripAction(int successMessageResId, View container, Context activity,
                                                        TripDetails tripDetails, Action changeTripAction) {
        // Like the remove snackbar, this bolds the trip name, but it also adds a change-trip
        // button that runs the given action.
        if (tripDetails != null) {
            String txt = activity.getString(successMessageResId, tripDetails.getTripName() != null ? tripDetails.getTripName() : "");

            Snackbar snackbar = Snackbar.make(container, SpanTextUtils.makeSubstringBold(txt, tripDetails.getTripName() != null ? tripDetails.getTripName() : ""), applicationSettings.getLongSnackbarTime());
            snackbar.setAction(AppResources.StringResources.PRICE_ALERTS_SNACKBAR_ACTION_CHANGE_TRIP, view -> changeTripAction.call());
            snackbar.setAnchorView(snackbarAnchor);
            snackbar.show();
        }
    }

    public void showSuccessSnackbarWithTripAction(int successMessageResId, View container, Context activity,
                                                  TripDetails tripDetails) {
        // Shows the message without bold; the button opens trip details for the encoded trip id,
        // building the intent from the clicked view's context.
        if (tripDetails != null) {
            String txt = activity.getString(successMessageResId, tripDetails.getTripName() != null ? tripDetails.getTripName() : "");

            Snackbar snackbar = Snackbar.make(container, txt, applicationSettings.getLongSnackbarTime());
            snackbar.setAction(AppResources.StringResources.PRICE_ALERTS_SNACKBAR_ACTION_GO_TO_TRIP, view -> activity.startActivity(tripDetailsIntentBuilder.newIntent(view.getContext(),
                    tripDetails.getEncodedTripId(),
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    false,
                    false,
                    true)));
            snackbar.setAnchorView(snackbarAnchor);
            snackbar.show();
        }
    }

    public void trackEvent(final String action) {
        // The activity's save-for-later label is sent as the third tracking level. Without a
        // SaveForLaterActivity, the event is not tracked and an error is logged with the action as
        // an extra.
        SaveForLaterActivity sflActivity = getSFLActivity();
        if (sflActivity != null) {
            String lvl3 = sflActivity.getSflTrackingLabel().getLabel();
            AppTrackingEvent.SAVE_FOR_LATER.trackEvent(action, lvl3);
        } else {
            AppLog appLog = AppLog.INSTANCE;
            ErrorLogExtras.errorWithExtras(appLog, null,
                    "Save For Later tracker wasn't able to track event because the contained SFLActivity was null", null, extras -> {
                        extras.addExtra("action", action);
                        return Unit.INSTANCE;
                    });
        }
    }

    /**
     * Same guard as the no-argument saveResult, but it also passes a trip id and a price id to the
     * fragment.
     */
    protected void saveResult(String tripId, String priceId) {
        if (resultId != null) {
            networkFragment.saveResult(searchId, resultId, tripId, priceId, resultPosition);
        } else {
            AppLog.error("SaveForLaterDelegate", "saveResult: resultId is null", null);
            handleSaveResultError(resultPosition);
        }
    }

    /**
     * Sends the fields as they are held and needs a set network fragment; used by the retry-unsave
     * button.
     */
    void unsaveResult() {
        networkFragment.unsaveResult(searchId, resultId, resultPosition);
    }
}
