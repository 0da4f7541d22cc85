/*
 * Shows the airports of the latest directory search state, filtered and sorted by a query away
 * from the main thread, and opens a details screen when one is tapped. updateAirports stores the
 * state, which getItemsLoadState reads for the base class's list/progress switch, and then asks
 * the adapter to recompute. The adapter either clears its list at once or sorts and filters on the
 * computation scheduler and copies the result back on the main scheduler. Each computation goes
 * into the base class's filterDisposable, and its list is what getFilteredItems hands the base
 * class.
 */
package com.pelratra.android.directory;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.directory.airportdetails.DirectoryAirportDetailsActivity;
import com.pelratra.android.directory.jobs.LoadAirportDetailsBackgroundJob;
import com.pelratra.android.directory.model.DirectoryAirport;
import com.pelratra.android.directory.model.DirectoryLoadState;
import com.pelratra.android.directory.model.DirectorySearchState;

import io.reactivex.rxjava3.core.Single;
import di.ServiceLocator;

import schedulers.SchedulersProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists all the airports, providing details when clicked.
 */
public class DirectoryAirportsFragment extends DirectoryListFragment {

	/**
	 * Holds one row of the platform's two-line list item: text1 gets the name with its code, text2
	 * the city.
	 */
	private class AirportViewHolder extends RecyclerView.ViewHolder {
		private final TextView name;
		private final TextView city;

		private AirportViewHolder(View itemView) {
			super(itemView);
			name = itemView.findViewById(android.R.id.text1);
			city = itemView.findViewById(android.R.id.text2);
		}

		/**
		 * The click listener is set again on every bind, so a recycled row opens the airport it
		 * now shows rather than the one it first held.
		 */
		public void bindTo(final DirectoryAirport airport) {
			name.setText(i18NUtils.getString(R.string.NAME_AND_PARENTHETICAL_CODE, airport.getLocalizedAirportName(), airport.getAirportCode()));
			city.setText(airport.getLocalizedCityDisplay());
			itemView.setOnClickListener(v -> launchDetails(airport));
		}
	}

	/**
	 * Also acts as ListItems, so section headers can look up the item at a position.
	 */
	private class AirportsAdapter extends RecyclerView.Adapter<AirportViewHolder> implements DirectoryListItems.ListItems {

		/**
		 * Cleared and refilled on each computation rather than replaced, so getFilteredItems keeps
		 * returning the same list object.
		 */
		private final List<DirectoryAirport> filteredAirports = new ArrayList<>();

		/**
		 * A null state, a load state that is not a result, or an empty airport list all clear the
		 * list; setting null disposes any filter still running, so a late result cannot refill it.
		 */
		private void computeFilteredAirports(DirectorySearchState airportsState, String query) {
			if (airportsState == null || !airportsState.getLoadState().isResultState() || airportsState.getAirports().isEmpty()) {
				filterDisposable.set(null);
				filteredAirports.clear();
				this.notifyDataSetChanged();
				updateViewVisibilities();
			} else {
				// Errors are only logged, and the list keeps whatever it showed before.
				filterDisposable.set(Single.fromCallable(() -> DirectorySortUtils.getSortedFilteredAirports(airportsState.getAirports(), query))
					.subscribeOn(schedulersProvider.computation())
					.observeOn(schedulersProvider.main())
					.subscribe(
						airports -> {
							filteredAirports.clear();
							filteredAirports.addAll(airports);
							this.notifyDataSetChanged();
							// Runs after the data change so the list/progress switch reads the
							// newly stored load state.
							updateViewVisibilities();
						}, RxUtils.rx3LogExceptions()
					));
			}
		}

		@Override
		public AirportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// simple_list_item_2 supplies the text1 and text2 views that the holder looks up.
			View itemView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
			return new AirportViewHolder(itemView);
		}

		@Override
		public void onBindViewHolder(AirportViewHolder holder, int position) {
			holder.bindTo(filteredAirports.get(position));
		}

		@Override
		public int getItemCount() {
			return filteredAirports.size();
		}

		@Override
		public SectionHeaderDecoration.SectionItem getItem(int position) {
			return filteredAirports.get(position);
		}
	}

	private final AirportsAdapter adapter = new AirportsAdapter();
	/**
	 * Null until the first updateAirports; getItemsLoadState treats that as not yet requested, so
	 * the progress view shows.
	 */
	private DirectorySearchState directoryAirportsState = null;

	private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);

	@Override
	protected DirectoryLoadState getItemsLoadState() {
		return directoryAirportsState != null ? directoryAirportsState.getLoadState() : DirectoryLoadState.NOT_YET_REQUESTED;
	}

	@Override
	protected List<DirectoryAirport> getFilteredItems() {
		// Returns the adapter's live list, not a copy, so callers see each new filter result.
		return adapter.filteredAirports;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.directory_airports_fragment, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// After super, because the base class assigns recycler there.
		recycler.setAdapter(adapter);
	}

	private void launchDetails(DirectoryAirport airport) {
		// The airport is handed over through the job's static setter before the activity starts,
		// since the intent carries no extras.
		LoadAirportDetailsBackgroundJob.setSelectedAirport(airport);
		startActivity(new Intent(getActivity(), DirectoryAirportDetailsActivity.class));
	}

	void updateAirports(DirectorySearchState airportsState, String query) {
		// Stored before recomputing, because the visibility update inside the computation reads
		// this state.
		this.directoryAirportsState = airportsState;
		adapter.computeFilteredAirports(airportsState, query);
	}
}
