/*
 * Shows a non-cancelable error dialog when a search fails to start. Its only button either
 * finishes the current activity or navigates back to the search form. All showWith overloads
 * extract the error message list and pass it to one method, which skips showing if a dialog with
 * the same tag is already present. The return flag is written to both a field and the arguments
 * bundle, and onCreateDialog reads it back from the arguments so it still holds after the fragment
 * is recreated.
 */
package com.pelratra.android.elvavo.results.list;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.R;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.elvavo.model.ErrorDetails;
import com.pelratra.android.elvavo.model.SearchErrorInfo;
import com.pelratra.android.elvavo.model.StreamingPollResponse;
import com.pelratra.android.elvavo.params.FrontDoorHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchStartErrorDialog extends DialogFragment {

    private static final String TAG = "SearchStartErrorDialog.TAG";
    private static final String KEY_ERROR_MESSAGES = "SearchStartErrorDialog.KEY_ERROR_MESSAGES";
    private static final String KEY_RETURN_TO_SEARCH_FORM = "SearchStartErrorDialog.KEY_RETURN_TO_SEARCH_FORM";

    private boolean shouldReturnToSearchForm;

    /**
     * Null-safe: a null details object counts as not a search start error.
     */
    public static boolean isSearchStartError(@Nullable ErrorDetails errorDetails) {
        return errorDetails != null && errorDetails.isSearchStartError();
    }

    /**
     * Both the info and its details may be null, and either case yields false.
     */
    public static boolean isSearchStartError(@Nullable SearchErrorInfo searchErrorInfo) {
        return searchErrorInfo != null && searchErrorInfo.getErrorDetails() != null
                && searchErrorInfo.getErrorDetails().isSearchStartError();
    }

    public static void showWith(@NonNull FragmentManager fragmentManager, StreamingPollResponse pollResponse) {
        // Overloads without the flag default to returning to the search form.
        showWith(fragmentManager, pollResponse.getErrorMessages(), true);
    }

    public static void showWith(@NonNull FragmentManager fragmentManager,
                                StreamingPollResponse pollResponse, boolean shouldReturnToSearchForm) {
        showWith(fragmentManager, pollResponse.getErrorMessages(), shouldReturnToSearchForm);
    }

    public static void showWith(@NonNull FragmentManager fragmentManager, SearchErrorInfo searchErrorInfo) {
        showWith(fragmentManager, searchErrorInfo.getErrorMessages(), true);
    }

    public static void showWith(@NonNull FragmentManager fragmentManager, SearchErrorInfo searchErrorInfo,
                                boolean shouldReturnToSearchForm) {
        showWith(fragmentManager, searchErrorInfo.getErrorMessages(), shouldReturnToSearchForm);
    }

    public static void showWith(@NonNull FragmentManager fragmentManager, List<String> errorMessages,
                                boolean shouldReturnToSearchForm) {
        // Prevents stacking a second dialog when an error arrives while one is still shown.
        if (findWith(fragmentManager) == null) {
            Bundle args = new Bundle();
            // An empty list stores no key, so onCreateDialog sees null and falls back to the
            // generic message.
            if (!errorMessages.isEmpty()) {
                args.putStringArrayList(KEY_ERROR_MESSAGES, new ArrayList<>(errorMessages));
            }

            SearchStartErrorDialog dialog = new SearchStartErrorDialog();
            dialog.setArguments(args);
            // Because the dialog is not cancelable, the user can leave it only through the
            // positive button and its navigation.
            dialog.setCancelable(false);
            // This call must follow setArguments, since it writes into the arguments bundle.
            dialog.setReturnToSearchForm(shouldReturnToSearchForm);
            dialog.show(fragmentManager, TAG);
        }
    }

    public static SearchStartErrorDialog findWith(@NonNull FragmentManager fragmentManager) {
        return (SearchStartErrorDialog) fragmentManager.findFragmentByTag(TAG);
    }

    private void setReturnToSearchForm(boolean shouldReturnToSearchForm) {
        this.shouldReturnToSearchForm = shouldReturnToSearchForm;
        getArguments().putBoolean(KEY_RETURN_TO_SEARCH_FORM, shouldReturnToSearchForm);
    }

    @SuppressWarnings("UnusedParameters")
    private void onPositiveButtonClicked() {
        // False finishes the activity. True uses the activity's own navigator with true as its
        // argument if there is one, and otherwise uses the front door helper with a null second
        // argument.
        if (!shouldReturnToSearchForm) {
            getActivity().finish();
        } else if (getActivity() instanceof SearchFormNavigator) {
            ((SearchFormNavigator) getActivity()).goToSearchForm(true);
        } else {
            FrontDoorHelper.INSTANCE.goToSearchForm(getActivity(), null);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();

        ArrayList<String> errorMessages = arguments.getStringArrayList(KEY_ERROR_MESSAGES);
        shouldReturnToSearchForm = arguments.getBoolean(KEY_RETURN_TO_SEARCH_FORM);

        // With messages, the title string heads the joined lines, so two messages become two
        // lines. Without them, that string becomes the message and no title is set.
        String title = null;
        String message;
        if (errorMessages != null) {
            title = getString(R.string.SEARCH_START_ERROR_DIALOG_TITLE);
            message = StringUtils.join("\n", errorMessages);
        } else {
            message = getString(R.string.SEARCH_START_ERROR_DIALOG_TITLE);
        }

        FragmentActivity context = getActivity();
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.SEARCH_FAILED_GO_BACK, (dialog, which) -> onPositiveButtonClicked())
                .create();
    }
}
