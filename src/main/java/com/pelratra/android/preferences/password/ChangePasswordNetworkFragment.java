/*
 * Runs the password-update request on the io scheduler and delivers the result on the main
 * scheduler back to ChangePasswordActivity. The fragment keeps its instance across configuration
 * changes, but its activity reference is set in onAttach and cleared in onDetach. A result that
 * arrives while no activity is attached is therefore dropped instead of reaching a destroyed
 * activity.
 */
package com.pelratra.android.preferences.password;

import android.content.Context;
import android.os.Bundle;

import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.util.RxUtils;

import di.ServiceLocator;
import schedulers.SchedulersProvider;

public class ChangePasswordNetworkFragment extends BaseFragment {

    private final SchedulersProvider schedulersProvider = (SchedulersProvider) ServiceLocator.get(SchedulersProvider.class);

    private ChangePasswordActivity activity;

    /**
     * A true result triggers relogin with the new password. False or null shows the
     * password-change error. A thrown error passes through the RxUtils logging wrapper and then
     * shows the unexpected-error dialog. The subscription is handed to BaseFragment through
     * addSubscription.
     */
    void updatePassword(String oldPassword, String newPassword, String newPasswordConfirm) {
        addSubscription(((PasswordService) ServiceLocator.get(PasswordService.class))
                .updatePassword(oldPassword, newPassword, newPasswordConfirm)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(success -> {
                    if (success != null && success) {
                        if (activity != null) {
                            activity.reloginWithPassword(newPassword);
                        }
                    } else {
                        if (activity != null) {
                            activity.showPasswordChangeError();
                        }
                    }
                }, RxUtils.rx3LogExceptions(throwable -> {
                    if (activity != null) {
                        activity.showUnexpectedError();
                    }
                })));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means this fragment can only be attached to a ChangePasswordActivity; any other
        // host throws ClassCastException here.
        activity = (ChangePasswordActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }
}
