/*
 * Hosts the airline and airport directory lists as two swipeable tabs, with a collapsible search
 * box whose query is passed to both. onCreate wires the pager to its tab strip and then asks for
 * airline and airport data. On a recreation it restores the saved search state; on a fresh start
 * it restores the tab last chosen instead. When new data arrives, the matching tab fragment, if it
 * exists yet, receives the data along with the current filter query. The query and whether the
 * search box is open are kept in fields, saved with instance state, and reapplied when the options
 * menu is built.
 */
package com.pelratra.android.directory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelratra.android.R;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.ui.tooling.widget.viewpager.ViewPagerChildTagKt;
import com.pelratra.android.directory.model.DirectoryAirlineSnapshot;
import com.pelratra.android.directory.model.DirectorySearchState;

import functions.FragmentFactory;

import java.util.Arrays;
import java.util.List;

/**
 * Directory main activity; hosts two tabs: Airlines and Airports.
 */
public class DirectoryActivity extends DirectoryServiceActivity {

	/**
	 * Key for the last selected tab in this activity's private preferences, so the chosen tab
	 * survives a full restart and not just a recreation.
	 */
	private static final String KEY_PAGER_POSITION = "DirectoryActivity.KEY_PAGER_POSITION";
	private static final String KEY_SEARCH_ACTION_EXPANDED = "DirectoryActivity.KEY_SEARCH_ACTION_EXPANDED";
	private static final String KEY_FILTER_QUERY = "DirectoryActivity.KEY_FILTER_QUERY";

	public enum DirectoryTab {
		AIRLINES(R.string.DIRECTORY_AIRLINES_TAB_TITLE, DirectoryAirlinesFragment::new),
		AIRPORTS(R.string.DIRECTORY_AIRPORTS_TAB_TITLE, DirectoryAirportsFragment::new),
		;

		private final int titleId;
		private final FragmentFactory<BaseFragment> constructorFunction;

		DirectoryTab(int titleId, FragmentFactory<BaseFragment> constructorFunction) {
			this.titleId = titleId;
			this.constructorFunction = constructorFunction;
		}
	}

	private class DirectoryPagerAdapter extends FragmentPagerAdapter {
		/**
		 * The pager position indexes this list, so position 0 is airlines and 1 is airports. The
		 * stored preference position depends on this order.
		 */
		private List<DirectoryTab> enabledTypes = Arrays.asList(DirectoryTab.AIRLINES, DirectoryTab.AIRPORTS);

		private DirectoryPagerAdapter() {
			super(getSupportFragmentManager());
		}

		@Override
		public int getCount() {
			return enabledTypes.size();
		}

		@Override
		public Fragment getItem(int position) {
			// Builds a new fragment from the tab's factory. FragmentPagerAdapter calls this only
			// when it has no fragment for that position yet.
			return enabledTypes.get(position).constructorFunction.call();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return getString(enabledTypes.get(position).titleId);
		}
	}

	private class PageSelectionListener extends ViewPager.SimpleOnPageChangeListener {
		@Override
		public void onPageSelected(int position) {
			// apply writes asynchronously, so switching tabs does not wait on storage.
			getPreferences(MODE_PRIVATE).edit().putInt(KEY_PAGER_POSITION, position).apply();
		}
	}

	private class QueryTextListener implements SearchView.OnQueryTextListener {
		@Override
		public boolean onQueryTextChange(String newText) {
			// Skips only the case where no filter was ever set and the new text is empty, so an
			// empty search box causes no refresh until a query has been typed. Once filterQuery is
			// non-null, clearing the box back to an empty string still refreshes.
			if (filterQuery != null || newText == null || !newText.equals("")) {
				filterQuery = newText;
				refresh();
			}
			return true;
		}

		@Override
		public boolean onQueryTextSubmit(String query) {
			// Returning false leaves submit to the SearchView's default handling, since filtering
			// already happens on each text change.
			return false;
		}
	}

	private class ActionExpandListener implements MenuItem.OnActionExpandListener {
		@Override
		public boolean onMenuItemActionCollapse(MenuItem item) {
			searchActionExpanded = false;
			return true;
		}

		@Override
		public boolean onMenuItemActionExpand(MenuItem item) {
			searchActionExpanded = true;
			return true;
		}
	}

	private ViewPager pager;
	private DirectoryPagerAdapter adapter;

	/**
	 * Whether the search action view is open. ActionExpandListener sets it, and
	 * onCreateOptionsMenu uses it to reopen the view after recreation.
	 */
	private boolean searchActionExpanded;
	/**
	 * Current filter text. It is null when no query has been entered since a fresh start.
	 */
	private String filterQuery;

	public static void launch(Context context) {
		Intent intent = new Intent(context, DirectoryActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.directory_activity);

		adapter = new DirectoryPagerAdapter();

		pager = findViewById(R.id.pager);
		pager.setAdapter(adapter);
		pager.addOnPageChangeListener(new PageSelectionListener());

		TabLayout tabLayout = findViewById(R.id.tabs);
		tabLayout.setupWithViewPager(pager);

		// After recreation, the search state comes from the bundle and the pager position is not
		// set here. On a fresh start, the search is cleared and the stored tab is restored.
		if (savedInstanceState != null) {
			searchActionExpanded = savedInstanceState.getBoolean(KEY_SEARCH_ACTION_EXPANDED);
			filterQuery = savedInstanceState.getString(KEY_FILTER_QUERY);
		} else {
			searchActionExpanded = false;
			filterQuery = null;

			int pagerPosition = getPreferences(MODE_PRIVATE).getInt(KEY_PAGER_POSITION, 0);
			// Ignores a stored position outside the tab count. For example, a stored value of 2
			// with two tabs is skipped and the pager stays on tab 0.
			if (pagerPosition >= 0 && pagerPosition < adapter.getCount()) {
				pager.setCurrentItem(pagerPosition);
			}
		}

		loadAirlines();
		loadAirports();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.actionbar_fullwidth_search, menu);
		MenuItem searchItem = menu.findItem(R.id.search);
		searchItem.setOnActionExpandListener(new ActionExpandListener());
		SearchView searchView = (SearchView) searchItem.getActionView();
		// The view is expanded and the query set before the listener is attached, so restoring the
		// text does not call onQueryTextChange or trigger a refresh.
		if (searchActionExpanded) {
			searchItem.expandActionView();
			searchView.setQuery(filterQuery, false);
		}
		searchView.setOnQueryTextListener(new QueryTextListener());
		return true;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean(KEY_SEARCH_ACTION_EXPANDED, searchActionExpanded);
		outState.putString(KEY_FILTER_QUERY, filterQuery);
	}

	@Override
	protected void onAirlinesUpdated(DirectoryAirlineSnapshot airlines) {
		// If the airlines tab fragment has not been created yet, this update is not delivered to
		// it.
		DirectoryAirlinesFragment airlinesFragment = getAirlinesFragment();
		if (airlinesFragment != null) {
			airlinesFragment.updateAirlines(airlines, filterQuery);
		}
	}

	@Override
	protected void onAirportsUpdated(DirectorySearchState airports) {
		DirectoryAirportsFragment airportsFragment = getAirportsFragment();
		if (airportsFragment != null) {
			airportsFragment.updateAirports(airports, filterQuery);
		}
	}

	/**
	 * Looks up the fragment by the tag the pager gives each position. Every position is checked by
	 * type rather than assuming airlines sits at position 0.
	 */
	private DirectoryAirlinesFragment getAirlinesFragment() {
		for (int i = 0; i < adapter.getCount(); i++) {
			String tag = ViewPagerChildTagKt.getSpecifiedViewPagerChildTag(pager, i);
			Fragment f = getSupportFragmentManager().findFragmentByTag(tag);
			if (f instanceof DirectoryAirlinesFragment) {
				return (DirectoryAirlinesFragment) f;
			}
		}
		return null;
	}

	private DirectoryAirportsFragment getAirportsFragment() {
		for (int i = 0; i < adapter.getCount(); i++) {
			String tag = ViewPagerChildTagKt.getSpecifiedViewPagerChildTag(pager, i);
			Fragment f = getSupportFragmentManager().findFragmentByTag(tag);
			if (f instanceof DirectoryAirportsFragment) {
				return (DirectoryAirportsFragment) f;
			}
		}
		return null;
	}
}
