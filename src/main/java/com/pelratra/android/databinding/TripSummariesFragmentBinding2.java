/*
 * View binding for the trip summaries screen, with a CoordinatorLayout root. The root holds an app
 * bar, a collapsing toolbar, tabs, a pager, a list with swipe-to-refresh, a progress layout and a
 * travel-stats include. inflate inflates without attaching, adds the view to the parent if asked,
 * and calls bind. bind checks the ten children one at a time in a fixed order. It wraps the
 * travel-stats include in TravelStatsBinding partway through, so an error inside that include is
 * thrown before the later children are checked.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.trips.summaries.databinding.TravelStatsBinding;

public final class TripSummariesFragmentBinding2 implements ViewBinding {
	/**
	 * Private; getRoot returns it with the CoordinatorLayout type.
	 */
	@NonNull
	private final CoordinatorLayout rootView;

	@NonNull
	public final AppBarLayout appBarLayout;

	@NonNull
	public final CollapsingToolbarLayout collapsingLayout;

	@NonNull
	public final ConstraintLayout contentContainer;

	/**
	 * Typed as plain View because only View methods are needed from it.
	 */
	@NonNull
	public final View divider;

	/**
	 * A nested binding for the included travel-stats layout; its own views are reached through
	 * this object.
	 */
	@NonNull
	public final TravelStatsBinding travelStatsContainer;

	@NonNull
	public final ViewPager2 tripsPager;

	@NonNull
	public final LoadingLayout tripsSummariesProgress;

	@NonNull
	public final RecyclerView tripsSummariesRecyclerView;

	@NonNull
	public final SwipeRefreshLayout tripsSummariesSwipeRefresh;

	@NonNull
	public final TabLayout tripsTabs;

	private TripSummariesFragmentBinding2(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
										  @NonNull CollapsingToolbarLayout collapsingLayout,
										  @NonNull ConstraintLayout contentContainer, @NonNull View divider,
										  @NonNull TravelStatsBinding travelStatsContainer,
										  @NonNull ViewPager2 tripsPager,
										  @NonNull LoadingLayout tripsSummariesProgress,
										  @NonNull RecyclerView tripsSummariesRecyclerView,
										  @NonNull SwipeRefreshLayout tripsSummariesSwipeRefresh,
										  @NonNull TabLayout tripsTabs) {
		this.rootView = rootView;
		this.appBarLayout = appBarLayout;
		this.collapsingLayout = collapsingLayout;
		this.contentContainer = contentContainer;
		this.divider = divider;
		this.travelStatsContainer = travelStatsContainer;
		this.tripsPager = tripsPager;
		this.tripsSummariesProgress = tripsSummariesProgress;
		this.tripsSummariesRecyclerView = tripsSummariesRecyclerView;
		this.tripsSummariesSwipeRefresh = tripsSummariesSwipeRefresh;
		this.tripsTabs = tripsTabs;
	}

	@Override
	@NonNull
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static TripSummariesFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so there are no parent layout params and no attaching.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TripSummariesFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
														boolean attachToParent) {
		// false keeps the layout root as the returned view so bind gets it. A null parent with
		// attachToParent true throws at addView.
		View root = inflater.inflate(LayoutIds.trip_summaries_fragment_revmp, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static TripSummariesFragmentBinding2 bind(@NonNull View rootView) {
		// id holds the view being looked up, so the error can name the missing one.
		int id;
		// Any failed lookup breaks here with id holding that child's id. For example, if tripsTabs
		// is the only child missing, every earlier lookup passes and the message names tripsTabs.
		missingId: {
			id = ViewIds.appBarLayout;
			AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
			if (appBarLayout == null) {
				break missingId;
			}

			id = ViewIds.collapsingLayout;
			CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
			if (collapsingLayout == null) {
				break missingId;
			}

			id = ViewIds.contentContainer;
			ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
			if (contentContainer == null) {
				break missingId;
			}

			id = ViewIds.divider;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			id = ViewIds.travelStatsContainer;
			// Found as a plain View because it is the root of an include, not a widget of a fixed
			// class.
			View travelStatsContainer = ViewBindings.findChildViewById(rootView, id);
			if (travelStatsContainer == null) {
				break missingId;
			}
			// Runs before tripsPager is looked up. A child missing inside the include throws from
			// TravelStatsBinding.bind, not from this method's error path.
			TravelStatsBinding travelStatsBinding = TravelStatsBinding.bind(travelStatsContainer);

			id = ViewIds.tripsPager;
			ViewPager2 tripsPager = ViewBindings.findChildViewById(rootView, id);
			if (tripsPager == null) {
				break missingId;
			}

			id = ViewIds.tripsSummariesProgress;
			LoadingLayout tripsSummariesProgress = ViewBindings.findChildViewById(rootView, id);
			if (tripsSummariesProgress == null) {
				break missingId;
			}

			id = ViewIds.tripsSummariesRecyclerView;
			RecyclerView tripsSummariesRecyclerView = ViewBindings.findChildViewById(rootView, id);
			if (tripsSummariesRecyclerView == null) {
				break missingId;
			}

			id = ViewIds.tripsSummariesSwipeRefresh;
			SwipeRefreshLayout tripsSummariesSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
			if (tripsSummariesSwipeRefresh == null) {
				break missingId;
			}

			id = ViewIds.tripsTabs;
			TabLayout tripsTabs = ViewBindings.findChildViewById(rootView, id);
			if (tripsTabs == null) {
				break missingId;
			}

			// The nested binding, not the raw include view, is stored in travelStatsContainer. The
			// root cast throws if the layout root is not a CoordinatorLayout.
			return new TripSummariesFragmentBinding2((CoordinatorLayout) rootView, appBarLayout, collapsingLayout,
					contentContainer, divider, travelStatsBinding, tripsPager, tripsSummariesProgress,
					tripsSummariesRecyclerView, tripsSummariesSwipeRefresh, tripsTabs);
		}
		// getResourceName throws NotFoundException if the id has no resource entry.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
