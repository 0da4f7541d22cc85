/*
 * Shows a dialog whose title and message come from a parcelable view model passed in the
 * arguments. The static factory puts the model into the arguments bundle, and both dialog creation
 * and the read-more button read it back from there. The read-more button resolves the model's
 * impressum path to a server URL and opens it, while the OK button only dismisses.
 */
package com.pelratra.android.elvavo.results.list;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.DialogFragment;

import di.ServiceLocator;
import app.preferences.AppPreferences;

import com.pelratra.android.AppConfig;
import com.pelratra.android.R;
import com.pelratra.android.core.util.UrlOpener;

public class ElvaVoResultDisclaimerDialog extends DialogFragment {

    public static final String TAG = "ElvaVoResultDisclaimerDialog.TAG";
    private static final String KEY_RANKING_CRITERIA = "ElvaVoResultDisclaimerDialog.KEY_RANKING_CRITERIA";

    /**
     * One of these two counts is passed as the format argument of the description string, and
     * onCreateDialog picks it using the app config flag.
     */
    private static final int MM_NUMBER_OF_PROVIDERS = 82;
    private static final int NUMBER_OF_PROVIDERS = 65;

    final AppConfig appConfig = ServiceLocator.get(AppConfig.class);

    public static ElvaVoResultDisclaimerDialog with(DisclaimerHeaderViewModel criteria) {
        Bundle arguments = new Bundle();
        // The model is kept in the arguments rather than in a field, so it is still available when
        // the fragment is recreated.
        arguments.putParcelable(KEY_RANKING_CRITERIA, criteria);

        ElvaVoResultDisclaimerDialog dialog = new ElvaVoResultDisclaimerDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    private void launchImpressum() {
        AppPreferences appPreferences = ServiceLocator.get(AppPreferences.class);
        UrlOpener urlOpener = ServiceLocator.get(UrlOpener.class);
        DisclaimerHeaderViewModel criteria = getArguments().getParcelable(KEY_RANKING_CRITERIA);
        final String impressumPath = appPreferences.getServerUrl(criteria.getImpressumPath());
        // A null URL from the preferences means the button opens nothing.
        if (impressumPath != null) {
            urlOpener.openUrl(requireContext(), impressumPath);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        DisclaimerHeaderViewModel criteria = arguments.getParcelable(KEY_RANKING_CRITERIA);

        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.elvavo_results_rankingcriteria, null, false);

        TextView messageTv = view.findViewById(R.id.title);
        messageTv.setText(getResources().getString(criteria.getHeaderResId(),
                getResources().getString(R.string.BRAND_NAME)));

        messageTv = view.findViewById(R.id.message);
        messageTv.setText(getResources().getString(criteria.getDescriptionResId(),
                appConfig.isMomondo() ? MM_NUMBER_OF_PROVIDERS : NUMBER_OF_PROVIDERS));

        // The theme wrapper applies the dialog style to the builder's context. No negative button
        // is set, so the only buttons are read more and OK.
        return new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.RankingCriteriaDialog))
                .setView(view)
                .setNeutralButton(R.string.RANKING_CRITERIA_READ_MORE,
                        (dialog, which) -> launchImpressum())
                .setPositiveButton(R.string.OK, null)
                .create();
    }
}
