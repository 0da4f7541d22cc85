/*
 * Runs the email change request for ChangeEmailAddressActivity and reports the outcome back to it.
 * The request runs on the io scheduler and its result arrives on the main scheduler. The activity
 * field is the only link to the screen: it is set on attach and cleared on detach, so a result
 * that arrives while no activity is attached is dropped.
 */
package com.pelratra.android.preferences.email;

import android.content.Context;
import android.os.Bundle;

import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.util.RxUtils;

import di.ServiceLocator;
import schedulers.SchedulersProvider;

/**
 * Headless fragment retained across configuration changes, so a running email change request keeps
 * its subscription while the activity is recreated.
 */
public class ChangeEmailAddressNetworkFragment extends BaseFragment {

    private final SchedulersProvider schedulersProvider = (SchedulersProvider) ServiceLocator.get(SchedulersProvider.class);

    private ChangeEmailAddressActivity activity;

    void updateEmailAddress(String newEmail, String password) {
        addSubscription(((EmailService) ServiceLocator.get(EmailService.class))
                .updateEmailAddress(newEmail, password)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(success -> {
                    if (activity != null) {
                        // A null result and a false result both count as a refused change; only
                        // true counts as success.
                        if (success != null && success) {
                            activity.handleUpdateEmailAddressSuccess();
                        } else {
                            activity.showEmailChangeError();
                        }
                    }
                }, RxUtils.rx3LogExceptions(throwable -> {
                    // A failed request shows the unexpected error rather than the email change
                    // error.
                    if (activity != null) {
                        activity.showUnexpectedError();
                    }
                })));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (ChangeEmailAddressActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance when the activity is recreated, so onAttach points activity at the
        // new screen.
        setRetainInstance(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }
}
