/*
 * Collects a comment, an optional email and, when a privacy banner exists, a share-consent flag,
 * then checks them on submit and sends them along with the user's tracked flights. The form
 * fragment does the checks and packs the three values into the arguments of a retained,
 * non-cancelable progress dialog fragment. That dialog fragment's onCreate starts the request
 * once. Its observer reports the outcome. On completion it dismisses the progress dialog, records
 * the submission and shows a confirmation dialog, and dismissing that dialog finishes the activity
 * when it has no parent dialog. On error it dismisses the progress dialog and shows a connectivity
 * toast.
 */
package com.pelratra.android.setting.feedback;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import com.drarivel.mobile.R;
import com.pelratra.android.KAYAK;
import app.explore.search.FeedbackTracker;
import app.feedback.di.FeedbackApi;
import app.flights.TrackedFlightsApi;
import com.pelratra.android.common.data.legal.LegalRepository;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.core.net.client.ConverterFactoryStrategy;
import com.pelratra.android.core.util.AppLog;

import di.ServiceLocator;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.converter.scalars.ScalarsConverterFactory;
import schedulers.SchedulersProvider;

public class FeedbackFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Argument keys under which the form passes email, comments and consent to
     * ProgressDialogFragment, which reads them back in its onCreate.
     */
    public static final String KEY_EMAIL = "com.pelratra.android.setting.feedback.KEY_EMAIL";
    public static final String KEY_COMMENTS = "com.pelratra.android.setting.feedback.KEY_COMMENTS";
    public static final String KEY_SHARE_CONSENT = "com.pelratra.android.setting.feedback.KEY_SHARE_CONSENT";

    private EditText emailAddress;
    private EditText comments;
    private CheckBox shareConsentCheckbox;
    private Button sendFeedback;
    /**
     * Fetched once at construction. A non-null privacy banner both shows the consent checkbox and
     * puts the consent value into the request.
     */
    private LegalRepository legalRepository = ServiceLocator.get(LegalRepository.class);

    /**
     * Returns the trimmed comment text, or "" when hasText rejects it, so callers can test isEmpty
     * without a null check; for example, "  hi " gives "hi".
     */
    private String getSanitizedCommentsText() {
        String comment = comments.getText().toString();
        return StringUtils.hasText(comment) ? comment.trim() : "";
    }

    private String getSanitizedEmailAddressText() {
        String emailAddressText = emailAddress.getText().toString();
        return StringUtils.hasText(emailAddressText) ? emailAddressText.trim() : "";
    }

    /**
     * Boxed so it can be null: with no privacy banner the checkbox stays hidden and null is sent
     * instead of its checked state, the same condition onCreateView uses for visibility.
     */
    private Boolean getShareConsent() {
        return legalRepository.getPrivacyBanner() != null ? shareConsentCheckbox.isChecked() : null;
    }

    /**
     * An empty address is not bogus, so the email stays optional; only non-empty text that fails
     * the platform email pattern is rejected, so "abc" fails while "" passes.
     */
    private static boolean isBogusEmail(String emailAddress) {
        return StringUtils.hasText(emailAddress) && !Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches();
    }

    /**
     * Uses a short toast; callers pass either the activity or the application context.
     */
    public static void showAlert(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Prefill is applied only on first creation, so restored comment text is not replaced
        // after recreation, and the cursor is placed at the end of the prefill.
        if (savedInstanceState == null) {
            FeedbackActivity activity = ContextUtils.castContextTo(getActivity(), FeedbackActivity.class);
            String prefill = activity.getPrefill();
            if (prefill != null) {
                comments.setText(prefill);
                comments.setSelection(prefill.length());
            }
        }
        // Unlike the prefill, this runs on every creation, so a known email overwrites whatever
        // the field held before recreation.
        String email = getUserEmail();

        // fill out the email if we have one
        if (StringUtils.hasText(email)) {
            emailAddress.setText(email);
        }
    }

    @Override
    public void onClick(View v) {
        // Validation order: empty comments are reported first, then a malformed email, and only
        // when both pass is the request started, inside doIfOnline.
        final String sanitizedCommentsText = getSanitizedCommentsText();
        final String sanitizedEmailAddressText = getSanitizedEmailAddressText();
        final Boolean shareConsent = getShareConsent();

        if (sanitizedCommentsText.isEmpty()) {
            showAlert(getActivity(), getString(R.string.FEEDBACK_SCREEN_ENTER_COMMENTS));
        } else if (isBogusEmail(sanitizedEmailAddressText)) {
            showAlert(getActivity(), getString(R.string.LOGIN_SCREEN_MESSAGE_VALIED_EMAIL));
        } else {
            doIfOnline(() -> {
                ProgressDialogFragment progressDialog = new ProgressDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString(KEY_EMAIL, sanitizedEmailAddressText);
                bundle.putString(KEY_COMMENTS, sanitizedCommentsText);
                // putSerializable keeps a null Boolean, which putBoolean could not, so the
                // no-banner case reaches the request as null.
                bundle.putSerializable(KEY_SHARE_CONSENT, shareConsent);
                progressDialog.setArguments(bundle);
                // The dialog fragment sends the request itself, so the form holds no subscription
                // of its own.
                progressDialog.show(getFragmentManager());
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.feedback_fragment, container, false);

        emailAddress = (EditText) findViewById(R.id.emailtext);
        sendFeedback = (Button) findViewById(R.id.btnSubmit);
        shareConsentCheckbox = (CheckBox) findViewById(R.id.shareConsentCheckbox);
        sendFeedback.setOnClickListener(this);

        if (legalRepository.getPrivacyBanner() != null) {
            shareConsentCheckbox.setVisibility(View.VISIBLE);
        }

        comments = (EditText) findViewById(R.id.commentstext);
        // The keyboard's send action goes through the button so it gets the same validation;
        // returning true consumes every editor action, not only send.
        comments.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendFeedback.performClick();
            }
            return true;
        });

        return mRootView;
    }

    public static class ProgressDialogFragment extends DialogFragment {
        private static final String TAG = "com.pelratra.android.setting.feedback.ProgressDialogFragment.TAG";
        private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retained, so onCreate runs once across configuration changes, which means the
            // request is sent once and the observer keeps the same fragment. It is not cancelable,
            // so the user cannot leave while sending.
            setRetainInstance(true);
            setCancelable(false);

            // Arguments must be present here; FeedbackFragment.onClick sets them before show.
            Bundle arguments = getArguments();
            final String email = arguments.getString(KEY_EMAIL);
            final String comments = arguments.getString(KEY_COMMENTS);
            final Boolean shareConsent = (Boolean) arguments.getSerializable(KEY_SHARE_CONSENT);

            // The scalars converter delivers the response body as a raw String, which the observer
            // inspects in onSuccess.
            FeedbackApi kayakServices =
                    com.pelratra.android.core.net.client.ServiceFactory.newService(FeedbackApi.class, new ConverterFactoryStrategy.FixedConverterFactoryStrategy(ScalarsConverterFactory.create()));
            // One observer per fragment instance; it holds the fragment so it can dismiss it
            // later. The flights are fetched and the request sent on the io scheduler, while
            // results arrive on main so dialogs can be touched.
            FeedbackObserver observer = new FeedbackObserver(this);
            // Tracked flights come as one JSON list; no flights give "", which is then sent as
            // null rather than as an empty string.
            ServiceLocator.get(TrackedFlightsApi.class).getAllTrackedFlightsFormatted()
                    .flatMapMaybe(trackedFlights -> kayakServices.sendFeedback(true, -1, email, null, trackedFlights.isEmpty() ? null : trackedFlights, comments, shareConsent))
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe(observer);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Indeterminate and non-cancelable, matching setCancelable(false) on the fragment, so
            // neither back nor a tap outside closes it.
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setTitle(R.string.MESSAGE_PLEASE_WAIT_ELLIPSED);
            dialog.setMessage(getString(R.string.FEEDBACK_SCREEN_MESSAGE_REQUEST_IN_PROGRESS));
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        @Override
        public void onDestroyView() {
            // On recreation a retained fragment's dialog view is torn down. Clearing its dismiss
            // listener first keeps that teardown from dismissing the fragment itself while the
            // request is still pending.
            if (getDialog() != null && getRetainInstance()) {
                getDialog().setOnDismissListener(null);
            }
            super.onDestroyView();
        }

        /**
         * Shows under a fixed tag.
         */
        public void show(FragmentManager fm) {
            super.show(fm, TAG);
        }

        private class FeedbackObserver implements MaybeObserver<String> {

            private ProgressDialogFragment progressDialog;

            FeedbackObserver(ProgressDialogFragment progressDialog) {
                this.progressDialog = progressDialog;
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String s) {
                // A non-empty body is logged as a failed send with the body attached, yet the flow
                // still goes to onComplete, so the user sees the confirmation either way.
                if (!StringUtils.isEmpty(s)) {
                    AppLog.attachToNextMessage("FeedbackFragment", s);
                    AppLog.crashlytics(new RuntimeException("Failed to send feedback. The response was not empty. Please look at the EXTRAS to see the response"));
                }
                onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // Dismissal is queued through addPendingAction on the host activity. The toast
                // uses the application context, so it does not depend on the fragment still having
                // an activity.
                BaseActivity activity = (BaseActivity) getActivity();
                if (activity != null) {
                    activity.addPendingAction(() -> progressDialog.dismiss());
                }
                AppLog.crashlytics(e);
                showAlert(KAYAK.getApp(), KAYAK.getApp().getString(R.string.NO_INTERNET_CONNECTIVITY));
            }

            @Override
            public void onComplete() {
                // Also reached when the Maybe completes without a value; nothing happens if the
                // activity is gone or finishing.
                BaseActivity activity = (BaseActivity) getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                activity.addPendingAction(() -> {
                    progressDialog.dismiss();
                    // Track feedback submitted
                    FeedbackTracker tracker = ServiceLocator.get(FeedbackTracker.class);
                    tracker.trackFeedbackSubmitted();
                    // Shown in the same manager as the progress dialog, which here is the
                    // activity's, so the confirmation has no parent fragment.
                    new SubmittedDialogFragment().show(getFragmentManager());
                });
            }
        }
    }

    public static class SubmittedDialogFragment extends DialogFragment {
        private static final String TAG = "com.pelratra.android.setting.feedback.SubmittedDialogFragment.TAG";

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.FEEDBACK_SCREEN_MESSAGE_SUBMITTED);
            builder.setPositiveButton(R.string.CONFIRMATION_DIALOG_BUTTON, null);
            return builder.create();
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Closing the confirmation ends the flow: a DialogFragment parent is dismissed, and
            // otherwise the activity finishes, which is the case when it is shown from
            // ProgressDialogFragment as above.
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity != null && !activity.isFinishing()) {
                Fragment parent = getParentFragment();
                if (parent instanceof DialogFragment) {
                    ((DialogFragment) parent).dismiss();
                } else {
                    activity.finish();
                }
            }
            super.onDismiss(dialog);
        }

        public void show(FragmentManager fm) {
            super.show(fm, TAG);
        }
    }
}
