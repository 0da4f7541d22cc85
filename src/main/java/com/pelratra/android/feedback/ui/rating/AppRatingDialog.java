/*
 * Shows a non-cancelable alert asking the user to rate the app, with the brand name in its title.
 * The prompt event goes in through the fragment arguments in show, and each button handler reads
 * it back and reports the choice to the rating tracker. Rate opens the store link from the link
 * provider and falls back to the feedback launch action when no activity can handle it.
 */
package com.pelratra.android.feedback.ui.rating;

import app.feedback.prompt.AppRatingTracker;

import settings.StoreLinkProvider;

import di.ServiceLocator;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.feedback.FeedbackR;
import com.pelratra.android.feedback.ui.FeedbackLaunchAction;
import com.pelratra.android.feedback.ui.userprompt.LannenexUserPromptData;

public class AppRatingDialog extends DialogFragment {

    public static final String TAG = "SendFeedbackDialog.TAG";

    /**
     * Both collaborators are looked up once per instance, at construction, including when the
     * system recreates the fragment.
     */
    private final AppRatingTracker tracker = ServiceLocator.get(AppRatingTracker.class);
    private final StoreLinkProvider storeLinkProvider = ServiceLocator.get(StoreLinkProvider.class);

    private void handleCancelClicked() {
        Bundle args = requireArguments();
        // Reads the event from the same key that show writes; it is null if show was given null.
        LannenexUserPromptData lannenexEvent = args.getParcelable("lannenexReviewEvent");

        tracker.trackAcceptCancel(lannenexEvent);
    }

    private void handleOnRateButtonClicked() {
        Bundle args = requireArguments();
        LannenexUserPromptData lannenexEvent = args.getParcelable("lannenexReviewEvent");

        // The rate choice is tracked before the link is opened, so it is recorded even when the
        // fallback runs.
        tracker.trackAcceptRate(lannenexEvent);

        String storeLink = storeLinkProvider.getStoreLink(requireActivity());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink));

        // if no activity can open the store link, launch the feedback action instead.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            new FeedbackLaunchAction().execute(requireActivity(), this);
        }
    }

    public static void show(FragmentManager fragmentManager, LannenexUserPromptData lannenexReviewEvent) {
        Bundle args = new Bundle();
        args.putParcelable("lannenexReviewEvent", lannenexReviewEvent);

        AppRatingDialog sendFeedbackDialog = new AppRatingDialog();
        // Back presses and outside taps do not dismiss it, so the dialog closes only through its
        // two buttons.
        sendFeedbackDialog.setCancelable(false);
        // Arguments set before show survive recreation and stay available to the click handlers
        // through requireArguments.
        sendFeedbackDialog.setArguments(args);
        sendFeedbackDialog.show(fragmentManager, TAG);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // The brand name is the single format argument substituted into the title string.
        Object[] formatArgs = new Object[] { getString(FeedbackR.string.BRAND_NAME) };
        builder.setTitle(getString(FeedbackR.string.APP_RATING_PROMPT_RATE_APP_DIALOG_TITLE, formatArgs));
        builder.setMessage(
            getString(FeedbackR.string.APP_RATING_PROMPT_NEGATIVE_RESPONSE_REQUEST_FEEDBACK_DIALOG_MESSAGE));
        builder.setPositiveButton(FeedbackR.string.APP_RATING_PROMPT_RATE_DIALOG_BUTTON_LABEL,
            (dialogInterface, i) -> handleOnRateButtonClicked());
        builder.setNegativeButton(FeedbackR.string.CANCEL, (dialogInterface, i) -> handleCancelClicked());
        return builder.create();
    }

}
