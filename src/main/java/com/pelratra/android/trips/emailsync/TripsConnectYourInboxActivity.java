/*
 * Shows the connect-your-inbox screen, which offers Google or Outlook email sync. On first
 * creation it records the view and adds a TripsEmailSyncNetworkFragment under its tag with no
 * container. Connect buttons store the chosen platform and, through doIfOnline, ask that fragment
 * to start the sync. Auth activity results are forwarded to the fragment together with the
 * platform. The fragment reports back through the EmailSyncSetupListener callbacks, which queue
 * dialogs with addPendingAction. Buttons in those dialogs return as fragment results that either
 * retry or finish with RESULT_OK.
 */
package com.pelratra.android.trips.emailsync;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ixdefen.ChallengePlatform;
import com.drarivel.mobile.R;
import com.pelratra.android.appbase.ui.component.LoginTypeOptionButton;
import com.pelratra.android.common.uicomponents.ProgressDialog;
import com.pelratra.android.core.toolkit.text.SpanTextUtils;
import com.pelratra.android.trips.TripsOverrideBackActivity;
import com.pelratra.android.trips.common.TripsPreferences2;
import com.pelratra.android.trips.util.EmailSyncTexts;
import com.pelratra.android.web.WebViewActivity;

import di.ServiceLocator;
import trips.tracking.TripsTracker;

public class TripsConnectYourInboxActivity extends TripsOverrideBackActivity implements TripsEmailSyncNetworkFragment.EmailSyncSetupListener {

    /**
     * The tracker and the force flag travel in the launching intent. KEY_SELECTED_SYNC_PLATFORM is
     * used only in the saved-instance bundle.
     */
    private static final String KEY_SELECTED_EVENT_TRACKER = "com.pelratra.android.trips.emailsync.TripsEmailSyncActivity.KEY_SELECTED_EVENT_TRACKER";
    private static final String KEY_FORCE_GOOGLE_SYNC_DIALOG_TO_APPEAR = "com.pelratra.android.trips.emailsync.TripsEmailSyncActivity.KEY_FORCE_GOOGLE_SYNC_DIALOG_TO_APPEAR";
    private static final String KEY_SELECTED_SYNC_PLATFORM = "com.pelratra.android.trips.emailsync.TripsEmailSyncActivity.KEY_SELECTED_SYNC_PLATFORM";

    /**
     * Boolean extra set to true in the result intent when the user confirms a successful sync.
     */
    private static final String KEY_RESULT_EMAIL_SYNC = "com.pelratra.android.trips.emailsync.TripsEmailSyncActivity.KEY_RESULT_EMAIL_SYNC";

    private EmailSyncEventTracker eventTracker;
    /**
     * Set by whichever connect button was tapped and restored after recreation. It stays null
     * until a platform is chosen. The network fragment and every error dialog read it.
     */
    private ChallengePlatform selectedPlatform;
    /**
     * When true, onResume skips onInterstitialPresented. It is set after recreation and after any
     * activity result, so only the first resume of a fresh launch reports the interstitial.
     */
    private boolean interstitialTrackerTriggered;

    public TripsConnectYourInboxActivity() {
        super();
    }

    public static void startActivity(Activity activity, EmailSyncEventTracker eventTracker) {
        startActivity(activity, eventTracker, false);
    }

    /**
     * Starts for result using a request code from resources. The caller later gets RESULT_OK with
     * KEY_RESULT_EMAIL_SYNC, or RESULT_CANCELED if the screen is closed.
     */
    public static void startActivity(Activity activity, EmailSyncEventTracker eventTracker, boolean forceGoogleSyncDialog) {
        Intent intent = new Intent(activity, TripsConnectYourInboxActivity.class);
        intent.putExtra(KEY_SELECTED_EVENT_TRACKER, eventTracker);
        intent.putExtra(KEY_FORCE_GOOGLE_SYNC_DIALOG_TO_APPEAR, forceGoogleSyncDialog);
        activity.startActivityForResult(intent, activity.getResources().getInteger(R.integer.REQUEST_AUTH_EMAIL_SYNC));
    }

    /**
     * Looks the fragment up by tag, so it finds both the instance added in onCreate and the one
     * the fragment manager restores after recreation.
     */
    private TripsEmailSyncNetworkFragment getNetworkFragment() {
        return (TripsEmailSyncNetworkFragment) getSupportFragmentManager().findFragmentByTag(TripsEmailSyncNetworkFragment.TAG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Keeps the resume that follows the auth screen from reporting the interstitial a second
        // time.
        interstitialTrackerTriggered = true;

        if (getNetworkFragment() != null) {
            // Passes the stored platform so the fragment handles the result for the provider the
            // user picked.
            getNetworkFragment().onActivityResult(requestCode, resultCode, data, selectedPlatform);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.trips_connect_your_inbox_activity);

        TextView title = (TextView) findViewById(R.id.title);
        title.setText(EmailSyncTexts.getEmailSyncTitleText());

        TextView subtitle = (TextView) findViewById(R.id.message);
        subtitle.setText(R.string.TRIPS_EMAIL_SYNC_SETTINGS_EXPLANATION);

        setupStatusBar();

        eventTracker = (EmailSyncEventTracker) getIntent().getSerializableExtra(KEY_SELECTED_EVENT_TRACKER);
        // Before the branch below, a fresh launch leaves the flag false and a recreation sets it
        // true.
        interstitialTrackerTriggered = savedInstanceState != null;
        if (savedInstanceState == null) {
            TripsTracker.onUserSawConnectYourInbox();
            // commitNow attaches the fragment synchronously, so getNetworkFragment can find it
            // right away in the forced Gmail flow below.
            getSupportFragmentManager().beginTransaction()
                    .add(new TripsEmailSyncNetworkFragment(), TripsEmailSyncNetworkFragment.TAG)
                    .commitNow();
        } else {
            // The fragment is not re-added here; the fragment manager restores it, and only the
            // platform choice needs restoring.
            selectedPlatform = (ChallengePlatform) savedInstanceState.getSerializable(KEY_SELECTED_SYNC_PLATFORM);
        }

        setupListeners();
        // The error dialog's retry and the success dialog's button come back as fragment results.
        getSupportFragmentManager().setFragmentResultListener(TripsEmailSyncSetupErrorDialog.RETRY_KEY, this, (key, result) -> onTripsEmailSyncSetupRetry());
        getSupportFragmentManager().setFragmentResultListener(TripsEmailSyncSetupSuccessfulDialog.OK_KEY, this, (key, result) -> onPositiveButtonClicked());
        // Runs after setupListeners and fragment creation so the forced Gmail flow starts with the
        // network fragment in place; on recreation it does not fire again.
        if (savedInstanceState == null && getIntent().getBooleanExtra(KEY_FORCE_GOOGLE_SYNC_DIALOG_TO_APPEAR, false)) {
            onSyncWithGmailClicked();
        }
        setupGoogleLimitedUseRequirementsText();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!interstitialTrackerTriggered) {
            eventTracker.onInterstitialPresented();
        }
    }

    private void setupListeners() {
        LoginTypeOptionButton connectGoogle = (LoginTypeOptionButton) findViewById(R.id.connectGoogleContainer);
        LoginTypeOptionButton connectOutlook = (LoginTypeOptionButton) findViewById(R.id.connectOutlookContainer);

        connectGoogle.setText(EmailSyncTexts.getEmailSyncGoogleButtonLabel());
        connectOutlook.setText(EmailSyncTexts.getEmailSyncOutlookButtonLabel());

        connectGoogle.setOnClickListener(v -> onSyncWithGmailClicked());
        connectOutlook.setOnClickListener(v -> onSyncWithOutlookClicked());

        findViewById(R.id.closeButton).setOnClickListener(v -> onCloseClicked());
    }

    private void setupGoogleLimitedUseRequirementsText() {
        TextView googleLimitedUseRequirements = (TextView) findViewById(R.id.googleUseRequirements);

        // Fills the brand name into the description and makes it clickable, with taps routed to
        // the limited-use requirements page.
        CharSequence spannableString = SpanTextUtils.makeSpanTextClickable(getString(R.string.TRIPS_EMAIL_SYNC_GOOGLE_LIMITED_USE_REQUIREMENTS_DESC, getString(R.string.BRAND_NAME)),
                                                                   getBaseContext(),
                                                                   new ClickableSpan() {
                                                                       @Override
                                                                       public void onClick(View widget) {
                                                                           openGoogleLimitedUseRequirementsPage();
                                                                       }
                                                                   }, R.style.LoginFormSocialButtonText);

        googleLimitedUseRequirements.setText(spannableString);
        // The ClickableSpan only receives taps when LinkMovementMethod is set; without it the text
        // renders but does nothing.
        googleLimitedUseRequirements.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void openGoogleLimitedUseRequirementsPage() {

        String url = getString(R.string.TRIPS_EMAIL_SYNC_GOOGLE_LIMITED_USE_REQUIREMENTS);
        // Opens the requirements URL in WebViewActivity and also passes the privacy policy URL
        // from TripsPreferences2.
        startActivity(WebViewActivity.getIntent(getBaseContext(), url, ServiceLocator.get(TripsPreferences2.class).getPrivacyPolicyUrl(), true));
    }

    private void setupStatusBar() {
        // One build configuration gets a transparent status bar; every other build colours it with
        // login_background.
        if (buildConfigHelper.isMomondo()) {
            makeStatusBarTransparent();
        } else {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.login_background));
        }
    }

    private void onCloseClicked() {
        // Tells the caller that no sync was set up.
        setResult(RESULT_CANCELED);
        finish();
    }

    private void onSyncWithGmailClicked() {
        selectedPlatform = ChallengePlatform.GOOGLE;
        startEmailSyncSetup();
    }

    private void onSyncWithOutlookClicked() {
        selectedPlatform = ChallengePlatform.OUTLOOK;
        startEmailSyncSetup();
    }

    private void startEmailSyncSetup() {
        // The fragment call runs only when doIfOnline executes the lambda. It relies on the
        // fragment added in onCreate being present.
        doIfOnline(() -> getNetworkFragment().startEmailSync(selectedPlatform));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that results and error dialogs after recreation still know the provider. The
        // value is null if the user has not tapped a button yet.
        outState.putSerializable(KEY_SELECTED_SYNC_PLATFORM, selectedPlatform);
    }

    /**
     * Reached from the error dialog's retry result and reuses the last selected platform.
     */
    public void onTripsEmailSyncSetupRetry() {
        startEmailSyncSetup();
    }

    @Override
    public void onEmailSyncSuccessful() {
        // Shows the success dialog; its OK button comes back as a fragment result handled by
        // onPositiveButtonClicked.
        addPendingAction(() -> TripsEmailSyncSetupSuccessfulDialog.showWith(getSupportFragmentManager()));
    }

    public void onPositiveButtonClicked() {
        // The only path that returns RESULT_OK. It is reached through the success dialog's OK
        // result.
        setResult(RESULT_OK, new Intent().putExtra(KEY_RESULT_EMAIL_SYNC, true));
        finish();
    }

    @Override
    public void showEmailSyncProgressDialog() {
        addPendingAction(() -> ProgressDialog.show(getString(R.string.TRIPS_EMAIL_SYNC_SETTING_UP_PROGRESS_DIALOG_TITLE), getSupportFragmentManager()));
    }

    @Override
    public void hideEmailSyncProgressDialog() {
        addPendingAction(() -> ProgressDialog.dismiss(getSupportFragmentManager()));
    }

    @Override
    public void showEmailSyncAuthErrorDialog() {
        addPendingAction(() -> TripsEmailSyncSetupErrorDialog.showAuthErrorDialog(getSupportFragmentManager(), selectedPlatform));
    }

    @Override
    public void showEmailSyncAccessDeniedErrorDialog() {
        addPendingAction(() -> TripsEmailSyncSetupErrorDialog.showAccessDeniedErrorDialog(getSupportFragmentManager(), selectedPlatform));
    }

    @Override
    public void onEmailSyncError() {
        // The progress-dialog dismissal is queued before the error dialog is queued.
        hideEmailSyncProgressDialog();
        showEmailSyncSubscriptionErrorDialog(eventTracker);
    }

    @Override
    public void onEmailSyncError(String message) {
        hideEmailSyncProgressDialog();
        showEmailSyncSubscriptionErrorDialog(message, eventTracker);
    }

    private void showEmailSyncSubscriptionErrorDialog(EmailSyncEventTracker eventTracker) {
        // Passes a null prompt, unlike the overload that takes a message.
        addPendingAction(() -> TripsEmailSyncSetupErrorDialog.showSubscriptionErrorDialog(getSupportFragmentManager(), selectedPlatform, null));
    }

    private void showEmailSyncSubscriptionErrorDialog(String errorPrompt, EmailSyncEventTracker eventTracker) {
        // Passes the message from onEmailSyncError(String) to the dialog as its prompt.
        addPendingAction(() -> TripsEmailSyncSetupErrorDialog.showSubscriptionErrorDialog(getSupportFragmentManager(), selectedPlatform, errorPrompt));
    }
}
