/*
 * Shows an alert saying prices have expired, with refresh and ignore buttons that call back into
 * the hosting activity through SearchExpiredHost and record tracking events. showWith adds nothing
 * while a fragment with the dialog's tag is already found in the FragmentManager.
 */
package com.pelratra.android.elvavo.service;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.search.common.CommonR;
import com.pelratra.android.tracking.elvavo.SearchResultTracker;

public class SearchExpiredDialog extends DialogFragment {

    private static final String TAG = "SearchExpiredDialog.TAG";

    private static SearchExpiredDialog findWith(FragmentManager fragmentManager) {
        return (SearchExpiredDialog) fragmentManager.findFragmentByTag(TAG);
    }

    /**
     * The activity must implement SearchExpiredHost or the cast throws; the ignore event is
     * tracked even when the fragment is no longer attached.
     */
    private void onIgnoreClick() {
        SearchExpiredHost activity = (SearchExpiredHost) getActivity();
        if (activity != null) {
            activity.postponeSearchExpiration();
        }
        SearchResultTracker.onExpirationIgnore();
    }

    private void onRefreshClick() {
        SearchExpiredHost activity = (SearchExpiredHost) getActivity();
        if (activity != null) {
            activity.restartSearch();
            activity.trackRestartSearch();
        }
        SearchResultTracker.onExpirationRefresh();
    }

    /**
     * Skipped while the activity is finishing; the shown event is tracked even when showWith adds
     * nothing because the dialog already exists.
     */
    public static void show(AppCompatActivity activity) {
        if (!activity.isFinishing()) {
            showWith(activity.getSupportFragmentManager());
            SearchResultTracker.onExpirationDialogShown();
        }
    }

    /**
     * Same as show, with the expiry check folded in.
     */
    public static void showIfExpired(boolean isExpired, AppCompatActivity activity) {
        if (isExpired && !activity.isFinishing()) {
            showWith(activity.getSupportFragmentManager());
            SearchResultTracker.onExpirationDialogShown();
        }
    }

    public static void showWith(FragmentManager fragmentManager) {
        if (findWith(fragmentManager) == null) {
            DialogFragment dialog = new SearchExpiredDialog();
            // Not cancellable, so back or an outside tap does not dismiss it; the user has to pick
            // refresh or ignore.
            dialog.setCancelable(false);
            dialog.show(fragmentManager, TAG);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(CommonR.Strings.HOTEL_WHISKY_PRICES_EXPIRED_TITLE)
                .setMessage(CommonR.Strings.HOTEL_WHISKY_PRICES_EXPIRED_BODY)
                .setPositiveButton(CommonR.Strings.HOTEL_WHISKY_PRICES_EXPIRED_REFRESH, ((dialog1, which) -> onRefreshClick()))
                .setNegativeButton(CommonR.Strings.HOTEL_WHISKY_PRICES_EXPIRED_IGNORE, ((dialog, which) -> onIgnoreClick()))
                .create();
    }
}
