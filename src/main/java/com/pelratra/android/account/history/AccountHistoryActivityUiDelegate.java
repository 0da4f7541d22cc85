/*
 * Drives the account-history screen by keeping a load state and a list of searches, and by
 * choosing which of three views is visible: the result list, the loading layout or the explanation
 * layout. The constructor looks up the views and attaches the adapter. The load state and the
 * search list stay null until restoreInstanceState or setSearches assigns them. Every method that
 * changes them ends in updateUi. updateUi also invalidates the options menu, so
 * onPrepareOptionsMenu re-checks whether the clear item should show. saveInstanceState and
 * restoreInstanceState carry both values across recreation through a Bundle.
 */
package com.pelratra.android.account.history;

import accounthistory.AccountHistoryAdapter;
import accounthistory.DividerDecoration;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.history.model.AccountHistoryClickBase;
import com.pelratra.android.account.history.model.AccountHistorySearchBase;
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout;
import com.pelratra.android.appbase.views.LoadingLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import state.LoadState;

public class AccountHistoryActivityUiDelegate {

    /**
     * Bundle keys are prefixed with the class name so they do not clash with the activity's own
     * saved entries.
     */
    private static final String KEY_LOAD_STATE = "AccountHistoryActivityUiDelegate.KEY_LOAD_STATE";
    private static final String KEY_SEARCHES = "AccountHistoryActivityUiDelegate.KEY_SEARCHES";

    private final AccountHistoryActivity activity;
    private RecyclerView list;
    private LoadingLayout loading;
    private EmptyExplanationLayout explanation;
    private AccountHistoryAdapter adapter;

    private LoadState loadState;
    /**
     * Holds null after setSearches(null), which is why onPrepareOptionsMenu checks for null before
     * checking for empty.
     */
    private ArrayList<AccountHistorySearchBase> searches;

    public AccountHistoryActivityUiDelegate(AccountHistoryActivity activity) {
        this.activity = activity;
        this.list = (RecyclerView) activity.findViewById(AppResources.ViewIds.list);
        this.loading = (LoadingLayout) activity.findViewById(AppResources.ViewIds.loading);
        this.explanation = (EmptyExplanationLayout) activity.findViewById(AppResources.ViewIds.explanation);

        adapter = new AccountHistoryAdapter();
        list.setAdapter(adapter);
        list.addItemDecoration(new DividerDecoration(activity));
    }

    /**
     * Exactly one of the three views ends up VISIBLE. RECEIVED with items shows the list. RECEIVED
     * with no items shows the explanation, whose tap opens the search form. FAILED shows the
     * explanation, whose tap retries the fetch. Any other state, including NOT_YET_REQUESTED or a
     * null state, shows the loading layout.
     */
    private void updateUi() {
        if (loadState == LoadState.RECEIVED) {
            if (!searches.isEmpty()) {
                // The adapter rebuilds its rows from the current list before being notified, so
                // removals done through removeClick and removeSearch appear on the next pass.
                adapter.recomputeDataObjects(searches);
                adapter.notifyDataSetChanged();
                list.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
                explanation.setVisibility(View.GONE);
            } else {
                explanation.setTitleSubtitle(AppResources.StringResources.ACCOUNT_HISTORY_EMPTY_NO_HISTORY,
                        AppResources.StringResources.ACCOUNT_HISTORY_EMPTY_START_SEARCHING);
                explanation.setOnClickListener($ -> activity.goToSearchForm());

                list.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                explanation.setVisibility(View.VISIBLE);
            }
        } else if (loadState == LoadState.FAILED) {
            explanation.setTitleSubtitle(AppResources.StringResources.ACCOUNT_HISTORY_LOADING_FAILED,
                    AppResources.StringResources.TRY_AGAIN);
            explanation.setOnClickListener($ -> activity.retryFetchSearchHistory());

            list.setVisibility(View.GONE);
            loading.setVisibility(View.GONE);
            explanation.setVisibility(View.VISIBLE);
        } else {
            list.setVisibility(View.GONE);
            loading.setVisibility(View.VISIBLE);
            explanation.setVisibility(View.GONE);
        }
        // Invalidating the menu makes the framework call onPrepareOptionsMenu again, keeping the
        // clear item in step with the list.
        activity.supportInvalidateOptionsMenu();
    }

    /**
     * Returns the first search whose click list contains the click, matching by equals through
     * List.contains. Searches with a null click list are skipped. If no search matches, it throws
     * IllegalArgumentException rather than returning null.
     */
    public AccountHistorySearchBase findSearch(AccountHistoryClickBase click) {
        for (AccountHistorySearchBase search : searches) {
            if (search.getClicks() != null && search.getClicks().contains(click)) {
                return search;
            }
        }
        throw new IllegalArgumentException("no search contains this click");
    }

    public LoadState getLoadState() {
        return loadState;
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(AppResources.ViewIds.clear);
        // The clear item shows only when at least one search is held. For example, after a failed
        // load the list is null and the item is hidden.
        final boolean enable = !Objects.isNull(searches) && !searches.isEmpty();
        item.setVisible(enable);
        return true;
    }

    /**
     * Removes one matching click from each search's click list. A search left with no clicks stays
     * in the list and is still shown.
     */
    public void removeClick(AccountHistoryClickBase click) {
        for (AccountHistorySearchBase search : searches) {
            if (search.getClicks() != null) {
                search.getClicks().remove(click);
            }
        }
        updateUi();
    }

    public void removeSearch(AccountHistorySearchBase search) {
        searches.remove(search);
        updateUi();
    }

    /**
     * A null bundle means a fresh start. The state becomes NOT_YET_REQUESTED with an empty list,
     * so updateUi shows the loading layout.
     */
    public void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            loadState = (LoadState) savedInstanceState.getSerializable(KEY_LOAD_STATE);
            searches = savedInstanceState.getParcelableArrayList(KEY_SEARCHES);
        } else {
            loadState = LoadState.NOT_YET_REQUESTED;
            searches = new ArrayList<>();
        }
        updateUi();
    }

    public void saveInstanceState(Bundle outState) {
        outState.putSerializable(KEY_LOAD_STATE, loadState);
        outState.putParcelableArrayList(KEY_SEARCHES, searches);
    }

    public void setLoadState(LoadState loadState) {
        this.loadState = loadState;
        updateUi();
    }

    /**
     * A null list is treated as a failed fetch. A non-null list is copied into an ArrayList, which
     * the Bundle can store and which removals can change without touching the caller's list.
     */
    public void setSearches(List<AccountHistorySearchBase> searches) {
        if (searches != null) {
            this.loadState = LoadState.RECEIVED;
            this.searches = new ArrayList<>(searches);
        } else {
            this.loadState = LoadState.FAILED;
            this.searches = null;
        }
        updateUi();
    }
}
