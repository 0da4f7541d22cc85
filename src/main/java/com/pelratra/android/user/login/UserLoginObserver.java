/*
 * Runs account-related side effects whenever the shared LoginStateLiveData reports a login, signup
 * or logout. init registers this instance through ServiceLocator and unsubscribe removes it, so
 * the two calls should be paired. A login or signup success refreshes the push token, account
 * preferences and last selected currency. A logout deletes stored trips and tracked flights and
 * clears the expired-email popup preferences on the io scheduler, then refetches the currency and
 * launches notification clearing. Every other state is ignored.
 */
package com.pelratra.android.user.login;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.Observer;

import com.pelratra.android.account.AccountPreferencesBackgroundJob;
import com.pelratra.android.core.user.login.LoginState;
import com.pelratra.android.core.user.login.LoginStateLiveData;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.notification.center.network.job.NotificationsLogoutClearWorker;
import com.pelratra.android.preferences.currency.LastSelectedCurrencyFetchWorker;
import com.pelratra.android.push.jobs.UpdatePushTokenBackgroundJob;
import com.pelratra.android.trips.controllers.TripsDeletionController;
import com.pelratra.android.trips.preferences.ExpiredEmailPopupPreferences;

import di.ServiceLocator;
import schedulers.SchedulersProvider;

import io.reactivex.rxjava3.core.Completable;

public class UserLoginObserver implements Observer<LoginState> {
    private final Context context;

    @Override
    public void onChanged(LoginState loginState) {
        // A null emission is dropped before getState() is read, so it cannot throw here.
        if (loginState == null) {
            return;
        }
        switch (loginState.getState()) {
            // Login and signup fall through to the same handler, so both get identical follow-up
            // work.
            case LOGIN_SUCCESS:
            case SIGNUP_SUCCESS:
                onSuccessfulLogin();
                break;
            case LOGOUT_SUCCESS:
                onLogout();
                break;
            default:
                break;
        }
    }

    public UserLoginObserver(Context applicationContext) {
        this.context = applicationContext;
    }

    /**
     * The two subscriptions are fire-and-forget: errors go to rx3LogExceptions and the returned
     * disposables are not kept, which is what the CheckResult suppression covers.
     */
    @SuppressLint({"CheckResult"})
    private void onLogout() {
        SchedulersProvider schedulers = (SchedulersProvider) ServiceLocator.get(SchedulersProvider.class);
        ((TripsDeletionController) ServiceLocator.get(TripsDeletionController.class)).deleteAllTripsAndTripsTrackedFlights().subscribeOn(schedulers.io()).subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions());
        // Wrapping the clear in Completable.fromAction runs the preference write on the io
        // scheduler rather than the thread delivering the LiveData change.
        Completable.fromAction(() -> ExpiredEmailPopupPreferences.clear(this.context)).subscribeOn(schedulers.io()).subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions());
        // The currency fetch is also triggered on login, so it runs on both transitions.
        LastSelectedCurrencyFetchWorker.execute(this.context);
        NotificationsLogoutClearWorker.Companion.launch(this.context);
    }

    private void onSuccessfulLogin() {
        UpdatePushTokenBackgroundJob.updatePushToken();
        AccountPreferencesBackgroundJob.fetchAccountPreferencesIfOnline();
        LastSelectedCurrencyFetchWorker.execute(this.context);
    }

    /**
     * observeForever is not tied to any lifecycle, so this observer keeps receiving changes until
     * unsubscribe is called.
     */
    public void init() {
        ((LoginStateLiveData) ServiceLocator.get(LoginStateLiveData.class)).observeForever(this);
    }

    public void unsubscribe() {
        ((LoginStateLiveData) ServiceLocator.get(LoginStateLiveData.class)).removeObserver(this);
    }
}
