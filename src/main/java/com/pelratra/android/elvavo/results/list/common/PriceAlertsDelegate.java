/*
 * Shows snackbar feedback when price alerts are saved or removed, and offers a retry when either
 * fails. Retries go back to the hosting activity through PriceAlertsCallbacks. Each retry tap
 * raises a counter that limits further retry offers; the counter is kept across recreation by
 * saveInstanceState and restoreInstanceState and cleared by resetRetryCount. A successful save
 * adds an action that opens the price alert list.
 */
package com.pelratra.android.elvavo.results.list.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.pricealerts.PriceAlertTrackingEvent;
import com.pelratra.android.pricealerts.newpricealerts.PriceAlertListActivity;
import com.pelratra.android.userprompts.UserPromptManager;
import com.pelratra.android.common.AppConfig;

import app.preferences.AppPreferences;
import di.ServiceLocator;

public class PriceAlertsDelegate {

    private static final String KEY_RETRY_COUNT = "PriceAlertsDelegate.KEY_RETRY_COUNT";

    /**
     * Failures offer a retry action only while no retry has been tapped since the last reset;
     * after that they show a timed message with no action.
     */
    private static final int RETRY_LIMIT = 1;

    private PriceAlertsCallbacks callbacks;
    private AppPreferences applicationSettings;

    private View searchResultsFrame;
    private int retryCount;

    public PriceAlertsDelegate(Activity activity) {
        // The activity must implement PriceAlertsCallbacks, or this cast throws
        // ClassCastException.
        this.callbacks = (PriceAlertsCallbacks) activity;
        this.applicationSettings = ((AppPreferences) ServiceLocator.get(AppPreferences.class));
        // Anchor for removal success messages; setSearchResultsFrame can replace it.
        this.searchResultsFrame = activity.findViewById(AppResources.Id.searchResultsFrame);
        this.retryCount = 0;
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A bundle without the key gives 0.
            retryCount = savedInstanceState.getInt(KEY_RETRY_COUNT);
        }
    }

    public void saveInstanceState(Bundle outState) {
        // Price alert retry
        outState.putInt(KEY_RETRY_COUNT, retryCount);
    }

    public void setSearchResultsFrame(View searchResultsFrame) {
        this.searchResultsFrame = searchResultsFrame;
    }

    private void showRetrySnackbar(int failMessageResId, View.OnClickListener onClickRetry, View feedbackContainer) {
        Snackbar snackbar;
        // Below the limit the snackbar stays until dismissed and carries the try-again action;
        // otherwise it shows for the configured long time without one.
        if (retryCount < RETRY_LIMIT) {
            snackbar = Snackbar.make(feedbackContainer, failMessageResId, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(AppResources.StringResources.WATCHLIST_TRY_AGAIN_BUTTON, onClickRetry);
        } else {
            snackbar = Snackbar.make(feedbackContainer, failMessageResId, applicationSettings.getLongSnackbarTime());
        }
        snackbar.show();
    }

    private void showSuccessSnackbar(int successMessageResId) {
        Snackbar.make(searchResultsFrame, successMessageResId, applicationSettings.getLongSnackbarTime()).show();
    }

    private void showSuccessSnackbarWithNotificationAction(CharSequence successMessage, View feedbackContainer, Context context) {
        boolean isPriceAlertsOnboardingEnabled = ((AppConfig) ServiceLocator.get(AppConfig.class)).Feature_Price_Alerts_Onboarding();
        // The label comes from the price alerts onboarding feature flag, read from AppConfig on
        // each call.
        int actionStringResId = isPriceAlertsOnboardingEnabled
                ? AppResources.StringResources.PRICE_ALERTS_SNACKBAR_ACTION_GO_TO_NOTIFICATIONS_IMPROVED
                : AppResources.StringResources.PRICE_ALERTS_SNACKBAR_ACTION_GO_TO_NOTIFICATIONS;
        Snackbar snackbar = Snackbar.make(feedbackContainer, successMessage, applicationSettings.getLongSnackbarTime());
        snackbar.setAction(actionStringResId, view -> context.startActivity(new Intent(context, PriceAlertListActivity.class)));
        snackbar.show();
    }

    /**
     * After the saved message, UserPromptManager may show a push authorization prompt, given the
     * context as a BaseActivity.
     */
    public void handleAlertSaved(CharSequence successMessage, View feedbackContainer, Context context) {
        final BaseActivity baseActivity = ContextUtils.castContextTo(context, BaseActivity.class);
        showSuccessSnackbarWithNotificationAction(successMessage, feedbackContainer, context);
        UserPromptManager.showPushAuthorizationPromptFromSavingSearchIfNeeded(baseActivity);
    }

    public void showRetryCreatePriceAlertSnackbar(View feedbackContainer) {
        // The callback runs before the counter rises, so a failure reported during the callback
        // still sees the old count.
        showRetrySnackbar(PriceAlertTrackingEvent.SAVED_ERROR.getMessage(), v -> {
            callbacks.retryCreatePriceAlert();
            retryCount++;
        }, feedbackContainer);
    }

    public void showRetryRemovePriceAlertSnackbar(String priceAlertId, View feedbackContainer) {
        showRetrySnackbar(PriceAlertTrackingEvent.REMOVED_ERROR.getMessage(), v -> {
            this.callbacks.retryDeletePriceAlert(priceAlertId);
            retryCount++;
        }, feedbackContainer);
    }

    /**
     * Unlike the other messages, this one anchors on searchResultsFrame instead of a passed
     * container.
     */
    public void showRemovalSuccessSnackbar() {
        showSuccessSnackbar(PriceAlertTrackingEvent.REMOVED.getMessage());
    }

    public void resetRetryCount() {
        retryCount = 0;
    }

    public interface PriceAlertsCallbacks {
        void retryCreatePriceAlert();

        void retryDeletePriceAlert(String priceAlertId);
    }

}
