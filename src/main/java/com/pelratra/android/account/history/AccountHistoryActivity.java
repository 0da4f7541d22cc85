/*
 * Screen that lists the user's past searches and result clicks. Fetches, deletions and clears go
 * to the retained AccountHistoryNetworkFragment, which calls the handle methods here with results
 * or errors. Those methods update AccountHistoryActivityUiDelegate, which holds the lists and the
 * load state and saves them with the instance state. History is fetched in onResumeFragments only
 * while the load state is NOT_YET_REQUESTED. Clears, deletions and launches run through
 * doIfOnline, and clears and deletions first ask for confirmation in a dialog.
 */
package com.pelratra.android.account.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.history.model.AccountHistoryClickBase;
import com.pelratra.android.account.history.model.AccountHistorySearchBase;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.errors.UnexpectedErrorDialog;
import com.pelratra.android.elvavo.params.FrontDoorHelper;
import com.pelratra.android.elvavo.params.SearchParamsStorage;
import com.pelratra.android.elvavo.results.list.StreamingFlightResultsIntents;

import di.ServiceLocator;
import state.LoadState;
import org.koin.android.compat.ViewModelCompat;

import java.util.ArrayList;
import java.util.List;

public class AccountHistoryActivity extends BaseActivity {

	/**
	 * This extra is set to true on every search-results or click-details intent started from this
	 * screen, marking where it was launched from.
	 */
	public static final String KEY_LAUNCHED_FROM_ACCOUNT_HISTORY = "com.pelratra.android.account.history.KEY_LAUNCHED_FROM_ACCOUNT_HISTORY";

	private AccountHistoryViewModel viewModel;
	private AccountHistoryActivityUiDelegate delegate;
	private SearchHistoryIntentFactory accountHistoryResultIntentFactory;

	/**
	 * The list is emptied only later, in handleClearSearchHistory, once the network fragment
	 * reports that the server call completed.
	 */
	private void clearSearchHistory() {
		doIfOnline(() -> {
			new AlertDialog.Builder(this)
					.setTitle(AppResources.StringIds.ACCOUNT_HISTORY_CLEAR_HISTORY_TITLE)
					.setMessage(AppResources.StringIds.ACCOUNT_HISTORY_CLEAR_HISTORY_BODY)
					.setPositiveButton(AppResources.StringIds.ACCOUNT_HISTORY_BUTTON_CLEAR, (dialog, which) -> getNetworkFragment().clearSearchHistory())
					.setNegativeButton(AppResources.StringIds.CANCEL, null)
					.show();
		});
	}

	private void fetchSearchHistory() {
		// When offline, the state becomes FAILED and no request is sent. Either way the state
		// leaves NOT_YET_REQUESTED, so onResumeFragments will not fetch again.
		if (networkStateManager.isDeviceOnline()) {
			getNetworkFragment().fetchSearchHistory();
			delegate.setLoadState(LoadState.REQUESTED);
		} else {
			delegate.setLoadState(LoadState.FAILED);
		}
	}

	/**
	 * Looks up the fragment by the tag used in onCreate. A retained fragment is found again under
	 * that tag after the activity is recreated.
	 */
	private AccountHistoryNetworkFragment getNetworkFragment() {
		return (AccountHistoryNetworkFragment) getSupportFragmentManager().findFragmentByTag(AccountHistoryNetworkFragment.TAG);
	}

	private void startActivityAndSetupTransition(Intent intent) {
		startActivity(intent);
		StreamingFlightResultsIntents.disableTransitionAnimationIfRequired(this);
	}

	/**
	 * Returns true whether or not a dialog is shown, so a caller treats the event as handled even
	 * when offline.
	 */
	public boolean deleteClick(final AccountHistoryClickBase clickItem) {
		doIfOnline(() -> {
			new AlertDialog.Builder(this)
					.setMessage(AppResources.StringIds.ACCOUNT_HISTORY_DELETE_CLICK)
					.setPositiveButton(AppResources.StringIds.ACCOUNT_HISTORY_BUTTON_REMOVE, (dialog, which) -> getNetworkFragment().deleteClick(clickItem))
					.setNegativeButton(AppResources.StringIds.CANCEL, null)
					.show();
		});
		return true;
	}

	public boolean deleteSearch(final AccountHistorySearchBase searchItem) {
		doIfOnline(() -> {
			new AlertDialog.Builder(this)
					.setMessage(AppResources.StringIds.ACCOUNT_HISTORY_DELETE_SEARCH)
					.setPositiveButton(AppResources.StringIds.ACCOUNT_HISTORY_BUTTON_REMOVE, (dialog, which) -> getNetworkFragment().deleteSearch(searchItem))
					.setNegativeButton(AppResources.StringIds.CANCEL, null)
					.show();
		});
		return true;
	}

	public void goToSearchForm() {
		FrontDoorHelper.INSTANCE.goToSearchForm(this, null);
	}

	public void handleClearSearchHistory() {
		// A successful clear also wipes the locally stored search params. The list is set to an
		// empty list, whereas handleSearchHistoryError passes null.
		SearchParamsStorage.clear(this);
		delegate.setSearches(new ArrayList<>());
	}

	public void handleClearSearchHistoryError() {
		new UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(this)
				.setTitleId(AppResources.StringIds.ACCOUNT_HISTORY_CLEAR_HISTORY_ERROR_TITLE)
				.showWithPendingAction();
	}

	public void handleClickDeleted(AccountHistoryClickBase clickItem) {
		// The row is removed only after the server confirms the deletion; on failure the list is
		// left as it was.
		delegate.removeClick(clickItem);
	}

	public void handleClickDeletedError() {
		new UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(this)
				.setTitleId(AppResources.StringIds.ACCOUNT_HISTORY_DELETE_CLICK_ERROR_TITLE)
				.showWithPendingAction();
	}

	public void handleSearchDeleted(AccountHistorySearchBase searchItem) {
		delegate.removeSearch(searchItem);
	}

	public void handleSearchDeletedError() {
		new UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(this)
				.setTitleId(AppResources.StringIds.ACCOUNT_HISTORY_DELETE_SEARCH_ERROR_TITLE)
				.showWithPendingAction();
	}

	public void handleSearchHistory(List<AccountHistorySearchBase> searchList) {
		delegate.setSearches(searchList);
	}

	public void handleSearchHistoryError() {
		delegate.setSearches(null);
	}

	public void launchClick(final AccountHistoryClickBase clickItem) {
		// The matching search comes from the delegate's current list and is passed into building
		// the details intent. The intent is built even when offline, but it is started only when
		// online.
		AccountHistorySearchBase match = delegate.findSearch(clickItem);
		Intent intent = clickItem.getResultDetailsIntent(match, this);
		intent.putExtra(KEY_LAUNCHED_FROM_ACCOUNT_HISTORY, true);
		doIfOnline(() -> startActivity(intent));
	}

	public void launchSearch(final AccountHistorySearchBase searchItem) {
		Intent intent = accountHistoryResultIntentFactory.getSearchResultsIntent(this, searchItem, viewModel);
		// A null intent from the factory makes the tap do nothing, with no message shown.
		if (intent == null) {
			return;
		}
		intent.putExtra(KEY_LAUNCHED_FROM_ACCOUNT_HISTORY, true);
		doIfOnline(() -> startActivityAndSetupTransition(intent));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(AppResources.LayoutIds.account_history_activity);

		viewModel = ViewModelCompat.getViewModel(this, AccountHistoryViewModel.class);
		accountHistoryResultIntentFactory = (SearchHistoryIntentFactory) ServiceLocator.get(SearchHistoryIntentFactory.class);

		delegate = new AccountHistoryActivityUiDelegate(this);
		// Restoring before the first resume lets onResumeFragments see the saved load state, so a
		// recreated screen does not automatically fetch again.
		delegate.restoreInstanceState(savedInstanceState);

		// The fragment is added only on first creation. After recreation the retained fragment
		// already exists under TAG, and adding it again would create a duplicate.
		if (savedInstanceState == null) {
			getSupportFragmentManager()
					.beginTransaction()
					.add(new AccountHistoryNetworkFragment(), AccountHistoryNetworkFragment.TAG)
					.commit();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(AppResources.MenuIds.actionbar_account_history, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == AppResources.ViewIds.clear) {
			clearSearchHistory();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The delegate decides the menu's contents from its current state.
		return delegate.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		// This guard stops a new fetch on every resume; only retryFetchSearchHistory requests
		// again once a load has been attempted.
		if (delegate.getLoadState() == LoadState.NOT_YET_REQUESTED) {
			fetchSearchHistory();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		delegate.saveInstanceState(outState);
	}

	/**
	 * Unlike fetchSearchHistory, this goes through doIfOnline and leaves the load state unchanged
	 * when offline, instead of setting FAILED.
	 */
	public void retryFetchSearchHistory() {
		doIfOnline(() -> {
			getNetworkFragment().fetchSearchHistory();
			delegate.setLoadState(LoadState.REQUESTED);
		});
	}
}
