/*
 * Asks the user whether they enjoy the app and routes the answer to a follow-up dialog: yes shows
 * the rating dialog, no shows the send-feedback dialog. Both pass along the prompt event read from
 * this fragment's arguments. Neither follow-up is shown from the click itself; each is queued on
 * the host activity as a pending action that gets the fragment manager when it runs.
 */
package com.pelratra.android.feedback.ui.userprompt;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.feedback.FeedbackR;
import com.pelratra.android.feedback.ui.rating.AppRatingDialog;

public class UserExperiencePromptDialog extends DialogFragment {

    public static final String TAG = "UserExperiencePromptDialog.TAG";

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        // Captured by both button lambdas, so whichever follow-up dialog is shown receives the
        // same event.
        LannenexUserPromptData lannenexEvent = arguments.getParcelable("lannenexReviewEvent");

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage(
            getString(FeedbackR.string.APP_RATING_PROMPT_ARE_YOU_ENJOYING_DIALOG, getString(FeedbackR.string.BRAND_NAME)));

        builder.setPositiveButton(FeedbackR.string.APP_RATING_YES_DIALOG_BUTTON_LABEL, (dialogInterface, i) -> {
            ((BaseActivity) getActivity()).addPendingAction(() -> {
                FragmentActivity activity = (AppCompatActivity) getActivity();
                // The activity is fetched again when the action runs, and nothing is shown if the
                // fragment is no longer attached.
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    AppRatingDialog.show(fragmentManager, lannenexEvent);
                }
            });
        });

        builder.setNegativeButton(FeedbackR.string.APP_RATING_NO_DIALOG_BUTTON_LABEL, (dialogInterface, i) -> {
            ((BaseActivity) getActivity()).addPendingAction(() -> {
                FragmentActivity activity = (AppCompatActivity) getActivity();
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    SendFeedbackDialog.show(fragmentManager, lannenexEvent);
                }
            });
        });
        return builder.create();
    }
}
