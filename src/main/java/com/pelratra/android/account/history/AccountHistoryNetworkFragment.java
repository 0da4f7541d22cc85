/*
 * Headless fragment, retained across activity recreation, that runs the account history calls of
 * AccountHistoryApi. Each call subscribes on the io scheduler, delivers on the main scheduler, and
 * is registered through addSubscription. Each call reports success or failure to the attached
 * AccountHistoryActivity through its handle methods. The activity reference is set in onAttach and
 * cleared in onDetach, and every callback checks it for null, so results arriving while no
 * activity is attached are dropped. Successful clear and delete calls also tell FrontDoorStorage
 * to force a refresh.
 */
package com.pelratra.android.account.history;

import app.frontdoor.FrontDoorStorage;

import android.content.Context;
import android.os.Bundle;

import com.pelratra.android.account.history.model.AccountHistoryClickBase;
import com.pelratra.android.account.history.model.AccountHistorySearchBase;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.util.RxUtils;

import di.ServiceLocator;

import schedulers.SchedulersProvider;

public class AccountHistoryNetworkFragment extends BaseFragment {

    public static final String TAG = "AccountHistoryNetworkFragment.TAG";

    /**
     * Holds the host activity only between onAttach and onDetach; it is null at all other times.
     */
    private AccountHistoryActivity activity;

    private final SchedulersProvider schedulersProvider;
    private final FrontDoorStorage frontDoorStorage;

    /**
     * Dependencies are resolved in the public no-argument constructor, the one the fragment
     * framework uses to create fragments.
     */
    public AccountHistoryNetworkFragment() {
        this.schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
        this.frontDoorStorage = ServiceLocator.get(FrontDoorStorage.class);
    }

    /**
     * The API is looked up on each call rather than stored in a field.
     */
    private AccountHistoryApi getService() {
        return ServiceLocator.get(AccountHistoryApi.class);
    }

    /**
     * History has changed on the server, so front-door data is marked for a forced refresh.
     */
    private void setShouldRefreshFrontDoor() {
        frontDoorStorage.setShouldForceRefresh(true);
    }

    public void clearSearchHistory() {
        // doOnComplete runs on the main scheduler before the success callback and whether or not
        // an activity is attached, so the refresh flag is set even when the UI result is dropped.
        addSubscription(getService().clearSearchHistory()
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.main())
                        .doOnComplete(this::setShouldRefreshFrontDoor)
                        .subscribe(() -> {
                                    if (activity != null) {
                                        activity.handleClearSearchHistory();
                                    }
                                }, RxUtils.rx3LogExceptions(e -> {
                                    // This error callback is wrapped by RxUtils.rx3LogExceptions
                                    // and is the only path by which the activity learns the clear
                                    // failed.
                                    if (activity != null) {
                                        activity.handleClearSearchHistoryError();
                                    }
                                })
                        )
        );
    }

    public void deleteClick(final AccountHistoryClickBase clickItem) {
        // The vertical and the click id together identify the item to delete on the server; the
        // same item object is handed back to the activity on success.
        addSubscription(getService().deleteClick(clickItem.getVertical(), clickItem.getClickId())
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.main())
                        .doOnComplete(this::setShouldRefreshFrontDoor)
                        .subscribe(() -> {
                                    if (activity != null) {
                                        activity.handleClickDeleted(clickItem);
                                    }
                                }, RxUtils.rx3LogExceptions(e -> {
                                    if (activity != null) {
                                        activity.handleClickDeletedError();
                                    }
                                })
                        )
        );
    }

    public void deleteSearch(final AccountHistorySearchBase searchItem) {
        // Follows the same pattern as deleteClick, keyed by the search's vertical and search id.
        addSubscription(getService().deleteSearch(searchItem.getVertical(), searchItem.getSearchId())
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.main())
                        .doOnComplete(this::setShouldRefreshFrontDoor)
                        .subscribe(() -> {
                                    if (activity != null) {
                                        activity.handleSearchDeleted(searchItem);
                                    }
                                }, RxUtils.rx3LogExceptions(e -> {
                                    if (activity != null) {
                                        activity.handleSearchDeletedError();
                                    }
                                })
                        )
        );
    }

    public void fetchSearchHistory() {
        // Reading history changes nothing on the server, so unlike the other calls this one has no
        // front-door refresh step.
        addSubscription(getService().fetchSearchHistory()
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.main())
                        .subscribe(accountSearches -> {
                                    if (activity != null) {
                                        activity.handleSearchHistory(accountSearches);
                                    }
                                }, RxUtils.rx3LogExceptions(e -> {
                                    if (activity != null) {
                                        // On failure the activity receives null in place of a
                                        // list, through handleSearchHistoryError.
                                        activity.handleSearchHistoryError();
                                    }
                                })
                        )
        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if this fragment is attached to any activity other
        // than AccountHistoryActivity.
        activity = (AccountHistoryActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps this instance and its subscriptions alive while the activity is
        // recreated, so a request still in flight reports to the new activity once it attaches.
        setRetainInstance(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops callbacks from reaching a destroyed activity and avoids
        // holding on to it.
        activity = null;
    }
}
