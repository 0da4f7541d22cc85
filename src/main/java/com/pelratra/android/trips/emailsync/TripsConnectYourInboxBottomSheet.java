/*
 * Bottom sheet that asks the user to connect a Google or Outlook inbox and turns view-model
 * commands into UI. Clicks go to TripsConnectYourInboxViewModel through onSync with a platform,
 * onClose or onGoogleUseRequirementsClick. The view model answers through observed commands that
 * open an OAuth URL in a custom tab, show or hide a progress dialog, or show success, error and
 * no-internet dialogs in the child fragment manager. Child dialogs report back with fragment
 * results: "retry" runs onSync again for the platform in the bundle, and "ok" posts
 * FRAGMENT_RESULT_KEY to the parent manager and closes the sheet. The binding lives only between
 * onCreateView and onDestroyView, and viewModel is assigned in onViewCreated.
 */
package com.pelratra.android.trips.emailsync;

import app.ixdefen.ChallengePlatform;

import kotlin.Pair;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.ProgressDialog;
import com.pelratra.android.core.toolkit.text.SpanTextUtils;
import com.pelratra.android.core.toolkit.web.CustomTabOpener;
import com.pelratra.android.databinding.IxdeFenBottomSheetBinding;
import com.pelratra.android.errors.NoInternetDialog;
import com.pelratra.android.trips.common.TripsPreferences2;
import com.pelratra.android.trips.util.EmailSyncTexts;
import com.pelratra.android.web.WebViewActivity;
import app.customtab.CustomTabLauncherDefaultConfig;

import di.ServiceLocator;
import org.koin.android.compat.ViewModelCompat;

public class TripsConnectYourInboxBottomSheet extends BottomSheetDialogFragment {

    /**
     * Posted with an empty Bundle on the parent fragment manager when a child dialog sends "ok".
     */
    public static final String FRAGMENT_RESULT_KEY = "InboxConnected";

    /**
     * Read in onViewCreated and passed to viewModel.init; it defaults to false when absent.
     */
    private static final String ARG_FORCE_GOOGLE_SYNC_DIALOG_TO_APPEAR = "forceGoogleSyncDialogToAppear";
    private static final String TAG = "TripsConnectYourInboxBo";
    /**
     * Both fields are resolved from ServiceLocator at construction, so the locator must be ready
     * whenever the framework instantiates this fragment, including on recreation.
     */
    private final CustomTabOpener customTabLauncher = ServiceLocator.get(CustomTabOpener.class);
    private final TripsPreferences2 tripsPreferences = ServiceLocator.get(TripsPreferences2.class);
    private TripsConnectYourInboxViewModel viewModel;
    /**
     * Non-null only while the view exists; access goes through getBinding.
     */
    private IxdeFenBottomSheetBinding _binding = null;

    /**
     * Shows the sheet without forcing the Google sync dialog.
     */
    public static void show(FragmentManager fragmentManager) {
        show(fragmentManager, false);
    }

    /**
     * Each call creates and shows a new sheet, with no check for one already under TAG, so two
     * calls show two sheets.
     */
    public static void show(FragmentManager fragmentManager, boolean forceGoogleSyncDialogToAppear) {
        final Bundle arguments = new Bundle();
        arguments.putBoolean(ARG_FORCE_GOOGLE_SYNC_DIALOG_TO_APPEAR, forceGoogleSyncDialogToAppear);
        TripsConnectYourInboxBottomSheet bs = new TripsConnectYourInboxBottomSheet();
        bs.setArguments(arguments);
        bs.show(fragmentManager, TAG);
    }

    /**
     * Fails fast with IllegalStateException when called before onCreateView or after
     * onDestroyView.
     */
    private IxdeFenBottomSheetBinding getBinding() {
        if (_binding == null) {
            throw new IllegalStateException("Binding is null");
        }
        return _binding;
    }

    private void hideEmailSyncProgressDialog() {
        // Show and dismiss both use the child fragment manager, so ProgressDialog finds the
        // instance it added.
        ProgressDialog.dismiss(getChildFragmentManager());
    }

    /**
     * Called last in onViewCreated, after viewModel is set, because every click lambda here calls
     * it.
     */
    private void initView() {
        getBinding().closeButton.setOnClickListener(v -> viewModel.onClose());
        getBinding().title.setText(EmailSyncTexts.getEmailSyncTitleText());
        getBinding().connectGoogleContainer.setOnClickListener(v -> viewModel.onSync(ChallengePlatform.GOOGLE));
        getBinding().connectGoogle.setText(EmailSyncTexts.getEmailSyncGoogleButtonLabel());
        getBinding().connectOutlookContainer.setOnClickListener(v -> viewModel.onSync(ChallengePlatform.OUTLOOK));
        getBinding().connectOutlook.setText(EmailSyncTexts.getEmailSyncOutlookButtonLabel());

        // The tap goes to the view model, which answers with the use-requirements command observed
        // in onViewCreated.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                viewModel.onGoogleUseRequirementsClick();
            }
        };

        // The description string is formatted with the brand name as its argument before
        // SpanTextUtils makes it clickable with clickableSpan and the given text style.
        SpannableStringBuilder googleAckText = SpanTextUtils.makeSpanTextClickable(getString(AppResources.StringResources.TRIPS_EMAIL_SYNC_GOOGLE_LIMITED_USE_REQUIREMENTS_DESC, getString(AppResources.StringResources.BRAND_NAME)), requireContext(), clickableSpan, AppResources.Style.GenericNonBoldSpanTextClickable);
        getBinding().googleUseRequirements.setText(googleAckText);
        // Without LinkMovementMethod, a ClickableSpan in a TextView does not receive taps.
        getBinding().googleUseRequirements.setMovementMethod(LinkMovementMethod.getInstance());


    }

    /**
     * The pair carries the platform first and the message second. The progress dialog is hidden
     * before the error dialog appears.
     */
    private void onEmailSyncError(Pair<ChallengePlatform, String> platformAndMessage) {
        hideEmailSyncProgressDialog();
        showEmailSyncSubscriptionErrorDialog(platformAndMessage.getFirst(), platformAndMessage.getSecond());
    }

    private void onEmailSyncSuccessful() {
        // Shown in the child manager, where the "retry" and "ok" result listeners from onCreate
        // are registered.
        TripsEmailSyncSetupSuccessfulDialog.showWith(getChildFragmentManager());
    }

    private void openGoogleLimitedUseRequirementsPage() {

        // The page URL is taken from the privacy policy preference.
        final String googleLimitedUseRequirementsUrl = tripsPreferences.getPrivacyPolicyUrl();
        final String title = getString(AppResources.StringResources.TRIPS_EMAIL_SYNC_GOOGLE_LIMITED_USE_REQUIREMENTS);

        final Intent webViewIntent = WebViewActivity.getIntent(
                requireContext(),
                title,
                googleLimitedUseRequirementsUrl,
                true
        );
        startActivity(webViewIntent);
    }


    private void showEmailSyncAccessDeniedErrorDialog(ChallengePlatform platform) {
        // Like the other error dialogs, it is added to the child manager so its results reach this
        // sheet's listeners.
        TripsEmailSyncSetupErrorDialog.showAccessDeniedErrorDialog(getChildFragmentManager(), platform);
    }

    private void showEmailSyncAuthErrorDialog(ChallengePlatform platform) {
        TripsEmailSyncSetupErrorDialog.showAuthErrorDialog(getChildFragmentManager(), platform);
    }

    private void showEmailSyncProgressDialog() {
        ProgressDialog.show(getString(AppResources.StringResources.TRIPS_EMAIL_SYNC_SETTING_UP_PROGRESS_DIALOG_TITLE), getChildFragmentManager());
    }

    private void showEmailSyncSubscriptionErrorDialog(ChallengePlatform platform, String errorMessage) {
        TripsEmailSyncSetupErrorDialog.showSubscriptionErrorDialog(getChildFragmentManager(), platform, errorMessage);
    }

    private void startEmailSyncSetup(String oauthUrl) {
        // Both animation pairs use fade in and fade out, and the toolbar uses the back-arrow icon
        // and the side-nav background colour.
        CustomTabLauncherDefaultConfig customTab = new CustomTabLauncherDefaultConfig(false, false,
                AppResources.DrawableResources.ic_arrow_back, false, false,
                new Pair<>(AppResources.Animations.fade_in, AppResources.Animations.fade_out),
                new Pair<>(AppResources.Animations.fade_in, AppResources.Animations.fade_out),
                AppResources.ColorIds.component_side_nav_background_base_content);
        customTabLauncher.openCustomTab(oauthUrl, customTab, null);
    }

    protected void showNoInternetDialog() {
        NoInternetDialog.showWith(getChildFragmentManager(), false);
    }

    //start lifecycle methods


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied in onCreate, before the dialog is created, so the sheet uses it.
        setStyle(STYLE_NORMAL, AppResources.Style.TripConnectYourInboxTheme);

        // Registered in onCreate with the fragment as lifecycle owner, so the listener survives
        // view recreation. Results are delivered only once the fragment is at least started, after
        // viewModel has been set.
        getChildFragmentManager().setFragmentResultListener("retry", this, (requestKey, result) -> {
            ChallengePlatform platform = (ChallengePlatform) result.getSerializable("platform");
            // A missing platform is treated as an error and throws rather than being skipped.
            if (platform == null) {
                throw new IllegalStateException("Email sync platform cannot be null");
            }
            viewModel.onSync(platform);
        });

        getChildFragmentManager().setFragmentResultListener("ok", this, (requestKey, result) -> {
            // The result goes to the parent manager before the dismiss. dismissAllowingStateLoss
            // avoids the exception a plain dismiss throws after state has been saved.
            getParentFragmentManager().setFragmentResult(FRAGMENT_RESULT_KEY, new Bundle());
            dismissAllowingStateLoss();
        });

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The design_bottom_sheet container is looked up and sized when the dialog is shown.
        dialog.setOnShowListener((d) -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) d;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            // If the container is missing, the sheet keeps its default height and state.
            if (bottomSheet != null) {
                // The height uses the whole display's metrics from Resources.getSystem(). A
                // 2000-pixel display gives 1800, and the int cast truncates, so 1999 gives 1799.
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                if (layoutParams != null) {
                    // Calculate 90% of the screen height
                    int displayHeight = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.9);
                    layoutParams.height = displayHeight; // Set the height
                    // Setting the params back makes the new height take effect on the next layout.
                    bottomSheet.setLayoutParams(layoutParams);
                }

                // This ensures the bottom sheet starts in the expanded (and large) state when shown
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the dialog fragment adds the returned root itself.
        _binding = IxdeFenBottomSheetBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding releases the old views; getBinding throws from here on.
        _binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Koin scopes the view model to this fragment, so it outlives view recreation while init
        // and the observers run again on each onViewCreated.
        viewModel = ViewModelCompat.getViewModel(this, TripsConnectYourInboxViewModel.class);
        Bundle args = getArguments();
        // Missing arguments count as false.
        boolean performEmailSync = args != null && args.getBoolean(ARG_FORCE_GOOGLE_SYNC_DIALOG_TO_APPEAR, false);
        viewModel.init(performEmailSync);
        // Each observer uses the view lifecycle owner, so it stops with the view and is registered
        // again with the next view.
        viewModel.getShowNoInternetDialogCommand().observe(getViewLifecycleOwner(), unit -> showNoInternetDialog());
        viewModel.getOnCloseCommand().observe(getViewLifecycleOwner(), unit -> dismissAllowingStateLoss());
        viewModel.getOnStartEmailSyncCommand().observe(getViewLifecycleOwner(), oauthUrl -> startEmailSyncSetup(oauthUrl));
        viewModel.getOnGoogleUseRequirementsCommand().observe(getViewLifecycleOwner(), unit -> openGoogleLimitedUseRequirementsPage());
        viewModel.getOnEmailSyncSuccessCommand().observe(getViewLifecycleOwner(), unit -> onEmailSyncSuccessful());
        viewModel.getOnEmailSyncErrorCommand().observe(getViewLifecycleOwner(), platformAndMessage -> onEmailSyncError(platformAndMessage));
        viewModel.getOnEmailSyncProgressCommand().observe(getViewLifecycleOwner(), unit -> showEmailSyncProgressDialog());
        viewModel.getOnHideEmailSyncProgressCommand().observe(getViewLifecycleOwner(), unit -> hideEmailSyncProgressDialog());
        viewModel.getOnEmailSyncAccessDeniedCommand().observe(getViewLifecycleOwner(), platform -> showEmailSyncAccessDeniedErrorDialog(platform));
        viewModel.getOnEmailSyncAuthErrorCommand().observe(getViewLifecycleOwner(), platform -> showEmailSyncAuthErrorDialog(platform));
        initView();
    }
    //end lifecycle methods
}
