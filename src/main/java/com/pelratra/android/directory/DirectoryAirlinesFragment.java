/*
 * Shows the directory's airline list, filtered by the search query and sorted, with a logo and a
 * name per row. Tapping a row selects that airline and shows its details. updateAirlines is the
 * entry point: it keeps the snapshot, then the adapter filters and sorts the airlines off the main
 * thread. Back on the main thread, the adapter replaces its list, refreshes the rows and runs a
 * callback. That callback updates view visibilities and forwards the snapshot to an embedded
 * details fragment when one is present.
 */
package com.pelratra.android.directory;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.directory.airlinedetails.DirectoryAirlineDetailsActivity;
import com.pelratra.android.directory.airlinedetails.DirectoryAirlineDetailsFragment;
import com.pelratra.android.directory.model.DirectoryAirline;
import com.pelratra.android.directory.model.DirectoryAirlineSnapshot;
import com.pelratra.android.directory.model.DirectoryLoadState;
import com.squareup.picasso.Picasso;

import functions.Action;
import io.reactivex.rxjava3.core.Single;
import di.ServiceLocator;
import app.preferences.AppPreferences;

import schedulers.SchedulersProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists all the airlines, providing details when clicked.
 */
public class DirectoryAirlinesFragment extends DirectoryListFragment {

	/**
	 * Binds one airline row. Rows are reused, so bindTo resets the logo, the text and the click
	 * target each time.
	 */
	private class AirlineViewHolder extends RecyclerView.ViewHolder {
		private final ImageView logo;
		private final TextView nameAndCode;

		private AirlineViewHolder(View itemView) {
			super(itemView);
			logo = itemView.findViewById(R.id.logo);
			nameAndCode = itemView.findViewById(R.id.nameAndCode);
		}

		private void updateLogo(DirectoryAirline airline) {
			Context context = itemView.getContext();
			AppPreferences appPreferences = ServiceLocator.get(AppPreferences.class);
			// The airline's logo path is turned into a full image URL by the app preferences.
			String logoUrl = appPreferences.getServerImageUrl(airline.getLogoPath());
			int backgroundColor = ContextCompat.getColor(context, R.color.placeholder);
			ColorDrawable errorDrawable = new ColorDrawable(backgroundColor);
			// If the image fails to load, the row shows a flat placeholder colour instead.
			Picasso.get().load(logoUrl).error(errorDrawable).into(logo);
		}

		private void updateNameAndCode(DirectoryAirline airline) {
			String airlineName = airline.getLocalizedName();
			String airlineCode = airline.getAirlineCode();
			nameAndCode.setText(i18NUtils.getString(R.string.NAME_AND_PARENTHETICAL_CODE, airlineName, airlineCode));
		}

		public void bindTo(final DirectoryAirline airline) {
			updateLogo(airline);
			updateNameAndCode(airline);

			// The code is captured here so a click opens the airline this row was bound to.
			final String airlineCode = airline.getAirlineCode();
			itemView.setOnClickListener(v -> launchDetails(airlineCode));
		}
	}

	private class AirlinesAdapter extends RecyclerView.Adapter<AirlineViewHolder> implements DirectoryListItems.ListItems {

		/**
		 * The rows on screen. The whole list is replaced on each completed filter run and read by
		 * position in onBindViewHolder and getItem.
		 */
		private final List<DirectoryAirline> filteredAirlines = new ArrayList<>();

		private AirlinesAdapter() {
		}

		/**
		 * Does the expensive part of getting filtered airlines lists, then notifies the lists have changed.
		 *
		 * @param action will be run when airlines and filtered airlines are ready, once they are
		 */
		private void computeFilteredAirlines(DirectoryAirlineSnapshot airlinesState, String query, Action action) {
			// With no snapshot, a non-result load state or no airlines, nothing is filtered. The
			// list is cleared, the adapter is notified and `action` runs synchronously.
			if (airlinesState == null || !airlinesState.getLoadState().isResultState() || airlinesState.getAirlines().isEmpty()) {
				filterDisposable.set(null);
				filteredAirlines.clear();
				this.notifyDataSetChanged();
				if (action != null) {
					action.call();
				}
			} else {
				// Filtering and sorting run on the computation scheduler, and the result is
				// applied on the main scheduler, so the list and the adapter are only changed
				// there. The subscription is held in filterDisposable. If the work fails, the
				// exception is logged and action is not run.
				filterDisposable.set(Single.fromCallable(() -> DirectorySortUtils.getSortedFilteredAirlines(airlinesState.getAirlines(), query))
					.subscribeOn(schedulersProvider.computation())
					.observeOn(schedulersProvider.main())
					.subscribe(
						airlines -> {
							// The list is cleared and refilled in place because the field is final
							// and getFilteredItems hands out this same object.
							filteredAirlines.clear();
							filteredAirlines.addAll(airlines);
							this.notifyDataSetChanged();
							if (action != null) {
								action.call();
							}
						}, RxUtils.rx3LogExceptions()
					));
			}
		}

		@Override
		public AirlineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.directory_airlines_airlineitem, parent, false);
			return new AirlineViewHolder(itemView);
		}

		@Override
		public void onBindViewHolder(AirlineViewHolder holder, int position) {
			DirectoryAirline airline = filteredAirlines.get(position);
			holder.bindTo(airline);
		}

		@Override
		public int getItemCount() {
			return filteredAirlines.size();
		}

		@Override
		public SectionHeaderDecoration.SectionItem getItem(int position) {
			return filteredAirlines.get(position);
		}
	}

	private final AirlinesAdapter adapter = new AirlinesAdapter();
	/**
	 * The last snapshot passed to updateAirlines. It stays null until the first snapshot arrives.
	 */
	private DirectoryAirlineSnapshot directoryAirlinesState = null;

	private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);

	@Override
	protected DirectoryLoadState getItemsLoadState() {
		// Before any snapshot arrives, the list reports NOT_YET_REQUESTED.
		return directoryAirlinesState != null ? directoryAirlinesState.getLoadState() : DirectoryLoadState.NOT_YET_REQUESTED;
	}

	@Override
	protected List<DirectoryAirline> getFilteredItems() {
		// Returns the adapter's own list, which changes whenever a filter run completes.
		return adapter.filteredAirlines;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.directory_airlines_fragment, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		recycler.setAdapter(adapter);
	}

	private DirectoryAirlineDetailsFragment getUsableDetailsFragment() {
		DirectoryAirlineDetailsFragment fragment = (DirectoryAirlineDetailsFragment) getChildFragmentManager().findFragmentById(R.id.airlineDetailsFragment);
		// A details fragment that is found but not added counts as absent.
		return fragment == null || !fragment.isAdded() ? null : fragment;
	}

	private void launchDetails(String airlineCode) {
		DirectoryServiceActivity activity = getDirectoryActivity();
		if (activity != null) {
			// The selection is recorded on the activity first, whether the details are then shown
			// here or in a new activity.
			activity.selectAirline(airlineCode);
		}
		// When there is no usable embedded details fragment, a separate details activity is
		// started.
		if (getUsableDetailsFragment() == null) {
			startActivity(new Intent(getActivity(), DirectoryAirlineDetailsActivity.class));
		}
	}

	void updateAirlines(DirectoryAirlineSnapshot airlinesState, String query) {
		// The snapshot is stored before filtering starts, so getItemsLoadState already reports the
		// new state when the callback runs.
		this.directoryAirlinesState = airlinesState;
		adapter.computeFilteredAirlines(
			airlinesState,
			query,
			() -> {
				updateViewVisibilities();
				DirectoryAirlineDetailsFragment detailsFragment = getUsableDetailsFragment();
				if (detailsFragment != null) {
					detailsFragment.onAirlinesUpdated(airlinesState);
				}
			}
		);
	}
}
