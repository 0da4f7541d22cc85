/*
 * Shows a single-choice list of every CaltaRixTimeWindow with the current one checked, and reports
 * the pick to the fragment that opened it. showDialog stores the current value's ordinal in the
 * arguments and sets the caller as target fragment. onCreateDialog reads that ordinal back to
 * pre-check a row, and a tap goes to handleSelection, which calls the target's onTimeframeSelected
 * and then queues the dialog's own dismissal.
 */
package com.pelratra.android.newflighttracker.route;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.view.BaseActivity;

/**
 * Flight Tracker by route time window selection dialog.
 */
public class ChooseTimeframeDialog extends DialogFragment {

	/**
	 * Fragment manager tag under which showDialog adds the dialog.
	 */
	private static final String TAG = "ChooseTimeframeDialog.TAG";
	/**
	 * Argument key for the ordinal of the window to pre-check; only showDialog writes it.
	 */
	private static final String KEY_CHECKED_ORDINAL = "ChooseTimeframeDialog.KEY_CHECKED_ORDINAL";

	/**
	 * <p>A listener for a timeframe selection.</p>
	 */
	public interface TimeframeSelectionListener {
		/**
		 * <p/>
		 * Callback when a timeframe is selected.
		 *
		 * @param timeframe the timeframe selected
		 */
		void onTimeframeSelected(@NonNull CaltaRixTimeWindow timeframe);
	}

	/**
	 * Lists every CaltaRixTimeWindow in declaration order, so a list position is always the
	 * enum ordinal. handleSelection and the checked ordinal from the arguments both rely on this.
	 */
	private static class TimeframeAdapter extends BaseAdapter {
		@NonNull
		@Override
		public CaltaRixTimeWindow getItem(int position) {
			return CaltaRixTimeWindow.values()[position];
		}

		@Override
		public int getCount() {
			return CaltaRixTimeWindow.values().length;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, @Nullable View convertView, ViewGroup parent) {
			Context context = parent.getContext();

			if (convertView == null) {
				int resourceId = AppResources.LayoutIds.caltarix_searchbyroute_timeframe_item;
				convertView = LayoutInflater.from(context).inflate(resourceId, parent, false);
			}

			CaltaRixTimeWindow timeframe = getItem(position);

			TextView titleTextView = (TextView) convertView.findViewById(AppResources.ViewIds.title);
			titleTextView.setText(timeframe.getLabelId());

			TextView subtitleTextView = (TextView) convertView.findViewById(AppResources.ViewIds.subtitle);
			// A recycled row may have had its subtitle hidden, so the other branch sets it visible
			// again; ANYTIME rows show only the title.
			if (timeframe == CaltaRixTimeWindow.ANYTIME) {
				subtitleTextView.setVisibility(View.GONE);
			} else {
				subtitleTextView.setText(timeframe.getSubtitle(context));
				subtitleTextView.setVisibility(View.VISIBLE);
			}
			return convertView;
		}
	}

	/**
	 * selectedIndex is a list position, used directly as the enum ordinal. The target is notified
	 * only if it implements the listener, and dismissal goes through the host's addPendingAction,
	 * so the host activity must be a BaseActivity or the cast throws.
	 */
	private void handleSelection(int selectedIndex) {
		if (getTargetFragment() instanceof TimeframeSelectionListener) {
			((TimeframeSelectionListener) getTargetFragment())
					.onTimeframeSelected(CaltaRixTimeWindow.values()[selectedIndex]);
		}
		if (getActivity() != null) {
			((BaseActivity) getActivity())
					.addPendingAction(this::dismiss);
		}
	}

	public static void showDialog(@NonNull Fragment targetFragment, @NonNull CaltaRixTimeWindow timeframe) {
		// Checked explicitly because the annotation alone does not stop a null, and ordinal()
		// below needs a value.
		if (timeframe == null) {
			throw new NullPointerException("timeframe must not be null");
		}

		Bundle args = new Bundle();
		args.putInt(KEY_CHECKED_ORDINAL, timeframe.ordinal());

		ChooseTimeframeDialog dialog = new ChooseTimeframeDialog();
		dialog.setArguments(args);
		dialog.setTargetFragment(targetFragment, -1);
		dialog.show(targetFragment.getFragmentManager(), TAG);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		BaseAdapter adapter = new TimeframeAdapter();
		// showDialog always sets these arguments; the stored ordinal becomes the checked row, so
		// ordinal 2 checks the third row.
		int checkedOrdinal = getArguments().getInt(KEY_CHECKED_ORDINAL);
		return new AlertDialog.Builder(getActivity())
				.setSingleChoiceItems(adapter, checkedOrdinal, (di, which) -> handleSelection(which))
				.create();
	}

}
