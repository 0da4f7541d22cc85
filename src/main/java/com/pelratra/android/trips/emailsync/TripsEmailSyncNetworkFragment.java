package com.pelratra.android.trips.emailsync;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.toolkit.web.CustomTabOpener;

import app.customtab.CustomTabLauncherDefaultConfig;
import app.ixdefen.ChallengePlatform;
import di.ServiceLocator;
import kotlin.Pair;

import org.koin.android.compat.ViewModelCompat;

/**
 * Headless fragment of TripsConnectYourInboxActivity that runs the inbox connection: it starts the
 * sign-in of the chosen provider and reports progress, success and errors to its activity, which
 * must implement EmailSyncSetupListener. The work is done by TripsConnectYourInboxViewModel, as
 * for TripsConnectYourInboxBottomSheet.
 */
public class TripsEmailSyncNetworkFragment extends Fragment {

    public static final String TAG = "TripsEmailSyncNetworkFragment.TAG";

    public interface EmailSyncSetupListener {
        void onEmailSyncSuccessful();

        void showEmailSyncProgressDialog();

        void hideEmailSyncProgressDialog();

        void showEmailSyncAuthErrorDialog();

        void showEmailSyncAccessDeniedErrorDialog();

        void onEmailSyncError();

        void onEmailSyncError(String message);
    }

    private final CustomTabOpener customTabLauncher = ServiceLocator.get(CustomTabOpener.class);
    private TripsConnectYourInboxViewModel viewModel;

    private EmailSyncSetupListener getListener() {
        return (EmailSyncSetupListener) requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelCompat.getViewModel(this, TripsConnectYourInboxViewModel.class);
        viewModel.getOnStartEmailSyncCommand().observe(this, this::openSignIn);
        viewModel.getOnEmailSyncProgressCommand().observe(this, unit -> getListener().showEmailSyncProgressDialog());
        viewModel.getOnHideEmailSyncProgressCommand().observe(this, unit -> getListener().hideEmailSyncProgressDialog());
        viewModel.getOnEmailSyncSuccessCommand().observe(this, unit -> getListener().onEmailSyncSuccessful());
        viewModel.getOnEmailSyncAuthErrorCommand().observe(this, platform -> getListener().showEmailSyncAuthErrorDialog());
        viewModel.getOnEmailSyncAccessDeniedCommand().observe(this, platform -> getListener().showEmailSyncAccessDeniedErrorDialog());
        viewModel.getOnEmailSyncErrorCommand().observe(this, platformAndMessage -> {
            if (platformAndMessage.getSecond() == null) {
                getListener().onEmailSyncError();
            } else {
                getListener().onEmailSyncError(platformAndMessage.getSecond());
            }
        });
    }

    /**
     * Starts the sign-in of the platform; its outcome comes back through the view model.
     */
    public void startEmailSync(ChallengePlatform platform) {
        viewModel.onSync(platform);
    }

    /**
     * A sign-in that came back cancelled ends the setup; otherwise the view model goes on waiting
     * for the outcome of the platform's sign-in.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, ChallengePlatform platform) {
        if (resultCode == Activity.RESULT_CANCELED) {
            getListener().hideEmailSyncProgressDialog();
        }
    }

    private void openSignIn(String oauthUrl) {
        CustomTabLauncherDefaultConfig customTab = new CustomTabLauncherDefaultConfig(false, false,
                AppResources.DrawableResources.ic_arrow_back, false, false,
                new Pair<>(AppResources.Animations.fade_in, AppResources.Animations.fade_out),
                new Pair<>(AppResources.Animations.fade_in, AppResources.Animations.fade_out),
                AppResources.ColorIds.component_side_nav_background_base_content);
        customTabLauncher.openCustomTab(oauthUrl, customTab, null);
    }
}
