package com.pelratra.android.common.view.tab;

import functions.Action;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.network.NetworkStatus;
import app.preferences.AppPreferences;
import di.ServiceLocator;
import user.BooleanLiveData;
import user.UserState;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.pelratra.android.AppConfig;
import com.pelratra.android.appbase.ui.component.SubscriptionHost;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.location.LocationProvider;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.errors.ExpectedErrorDialog;
import com.pelratra.android.errors.UnexpectedErrorDialog;

/**
 * Base for app fragments. It disposes of added subscriptions in onDestroy, routes dialogs and
 * pending actions through a BaseActivity host, and passes results between navigation destinations
 * through back stack SavedStateHandles.
 */
public abstract class BaseFragment extends Fragment implements SubscriptionHost {

    protected View mRootView = null;

    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Show no internet dialog when no connection
     */
    protected void showNoInternetDialog() {
        showNoInternetDialog(false);
    }

    /**
     * Show no internet dialog when no connection
     *
     * @param morePadding - passed on to the activity's no internet dialog
     */
    protected void showNoInternetDialog(final boolean morePadding) {
        // The cast assumes the host is a BaseActivity. When detached, no dialog is shown.
        final BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.showNoInternetDialog(morePadding);
        }
    }

    /**
     * Action processing according to connection status
     *
     * @param online  - is called during active activity & Internet connection
     * @param offline - is called when no connection in active activity
     * @param idle    is called when activity isn't active
     */
    protected void performActionBasedOnConnectivity(final Action online, final Action offline, final Action idle) {
        // A detached or finishing activity counts as idle, whatever the network state. Null
        // actions are skipped.
        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            if (networkStateManager.isDeviceOnline()) {
                if (online != null) {
                    online.call();
                }
            } else {
                if (offline != null) {
                    offline.call();
                }
            }
        } else {
            if (idle != null) {
                idle.call();
            }
        }
    }

    /**
     * Action processing according to connection status
     *
     * @param online  - is called during active activity & Internet connection
     * @param offline - is called when no connection in active activity
     */
    protected void performActionBasedOnConnectivity(final Action online, final Action offline) {
        performActionBasedOnConnectivity(online, offline, null);
    }

    /**
     * Runs the action when online, otherwise shows the no internet dialog
     */
    protected void doIfOnline(final Action action) {
        // When offline, the dialog is shown without extra padding.
        performActionBasedOnConnectivity(action, this::showNoInternetDialog);
    }

    /**
     * Runs the action when online, otherwise does nothing
     */
    protected void doIfOnlineOrIgnore(final Action action) {
        // Both offline and idle are ignored.
        performActionBasedOnConnectivity(action, null, null);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // The observer is bound to this fragment's lifecycle. Any emission triggers
        // onFeaturesChanged, and its value is ignored.
        featuresUpdateLiveData.observe(this, ignored -> onFeaturesChanged());
    }

    protected void onFeaturesChanged() {
    }

    @Override
    public void onDestroy() {
        // Subscriptions are cleared before super, so none outlive the fragment.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Add action into the activity's pending actions queue.
     *
     * @param action - code to execute during activity life cycle
     */
    public void addPendingAction(final Action action) {
        final BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.addPendingAction(action);
        }
    }

    @Override
    public void addSubscription(final Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Result protocol: the caller stores the code on its own back stack entry, the callee writes
     * the result and the given flag onto its previous entry, and the caller reads and clears all
     * three in onStart.
     */
    private static final String FRAGMENT_FOR_RESULT_CODE = "BaseFragment.FRAGMENT_FOR_RESULT_CODE";
    private static final String FRAGMENT_FOR_RESULT_RESULT_GIVEN = "BaseFragment.FRAGMENT_FOR_RESULT_RESULT_GIVEN";
    private static final String FRAGMENT_FOR_RESULT_RESULT = "BaseFragment.FRAGMENT_FOR_RESULT_RESULT";
    protected AppPreferences applicationSettings = ServiceLocator.get(AppPreferences.class);

    protected LoginManager loginController = ServiceLocator.get(LoginManager.class);
    protected LocationProvider locationController = ServiceLocator.get(LocationProvider.class);
    protected BooleanLiveData featuresUpdateLiveData = ServiceLocator.get(BooleanLiveData.class);

    protected AppConfig buildConfigHelper = ServiceLocator.get(AppConfig.class);

    protected StringResources i18NUtils = ServiceLocator.get(StringResources.class);

    protected final NetworkStatus networkStateManager = ServiceLocator.get(NetworkStatus.class);

    private void handleNavigationFragmentResult() {
        if (!isNavigable()) {
            return;
        }
        final NavController navController = NavHostFragment.findNavController(this);
        final NavBackStackEntry navBackStackEntry = navController.getCurrentBackStackEntry();
        if (navBackStackEntry == null) {
            return;
        }

        final SavedStateHandle savedStateHandle = navBackStackEntry.getSavedStateHandle();
        // All three keys are read and then removed, so a result is delivered at most once and a
        // later onStart does not repeat it.
        final Integer navResultId = savedStateHandle.get(FRAGMENT_FOR_RESULT_CODE);
        final Boolean hasNavResult = savedStateHandle.get(FRAGMENT_FOR_RESULT_RESULT_GIVEN);
        final Object navResult = savedStateHandle.get(FRAGMENT_FOR_RESULT_RESULT);
        savedStateHandle.remove(FRAGMENT_FOR_RESULT_CODE);
        savedStateHandle.remove(FRAGMENT_FOR_RESULT_RESULT);
        savedStateHandle.remove(FRAGMENT_FOR_RESULT_RESULT_GIVEN);

        // A separate flag is needed because the result itself may be null. A result with no stored
        // request code is discarded.
        if (navResultId != null && hasNavResult != null && hasNavResult) {
            onNavigationFragmentResult(navResultId, navResult);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs when this destination is shown again after the callee has been popped,
        // which is when results are picked up.
        handleNavigationFragmentResult();
    }

    protected void onNavigationFragmentResult(final int requestCode, final Object result) {
        // to be overriden by subclasses
    }

    protected final void setNavigationResult(final Object result) {
        if (!isNavigable()) {
            return;
        }
        final NavController navController = NavHostFragment.findNavController(this);
        // The previous entry belongs to the caller. Without one, the result is dropped.
        final NavBackStackEntry navBackStackEntry = navController.getPreviousBackStackEntry();
        if (navBackStackEntry != null) {
            final SavedStateHandle savedStateHandle = navBackStackEntry.getSavedStateHandle();
            savedStateHandle.set(FRAGMENT_FOR_RESULT_RESULT, result);
            savedStateHandle.set(FRAGMENT_FOR_RESULT_RESULT_GIVEN, true);
        }
    }

    /**
     * With the default false, every navigation helper does nothing. Subclasses return true only
     * when hosted in a navigation graph, since findNavController throws otherwise.
     */
    protected boolean isNavigable() {
        return false;
    }

    protected final boolean isUserLoggedIn() {
        final UserState currentUser = loginController.getCurrentUser();
        return currentUser != null && currentUser.isSignedIn();
    }

    /**
     * Returns an empty string rather than null when there is no user or no email.
     */
    protected final String getUserEmail() {
        final UserState currentUser = loginController.getCurrentUser();
        if (currentUser == null) {
            return "";
        }
        return StringUtils.emptyIfNull(currentUser.getEmail());
    }

    protected final void navigateToFragment(final NavDirections directions) {
        if (!isNavigable()) {
            return;
        }
        final NavController navController = NavHostFragment.findNavController(this);
        navController.navigate(directions);
    }

    protected final void navigateToFragmentForResult(final NavDirections directions, final int requestCode) {
        if (!isNavigable()) {
            return;
        }
        final NavController navController = NavHostFragment.findNavController(this);
        final NavBackStackEntry navBackStackEntry = navController.getCurrentBackStackEntry();
        // The code is stored on the current entry, which becomes the callee's previous entry once
        // navigate runs.
        if (navBackStackEntry != null) {
            navBackStackEntry.getSavedStateHandle().set(FRAGMENT_FOR_RESULT_CODE, requestCode);
        }

        navController.navigate(directions);
    }

    protected final void navigateUp() {
        if (!isNavigable()) {
            return;
        }
        NavHostFragment.findNavController(this).navigateUp();
    }

    /**
     * Handle back button click
     *
     * @param item selected menu item
     * @return true if item with back was selected
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home finishes the whole activity rather than popping back within it. This assumes
            // the fragment is attached.
            getActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Get current Toolbar
     *
     * @return - retrieve toolbar from activity or null if there is no activity
     */
    protected ActionBar getSupportActionBar() {
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        return activity != null ? activity.getSupportActionBar() : null;
    }

    /**
     * Finds a view in this fragment's root view.
     *
     * @param viewId - id of the view to find
     * @param <T>    view type that we have associated with the ID
     * @return the found view
     */
    public <T extends View> T findViewById(final int viewId) {
        // mRootView is used in preference to getView. This throws when neither is set, such as
        // before the view is created.
        final View rootView = getRootView();
        if (rootView == null) {
            throw new NullPointerException("no view provided by this fragment");
        }
        return rootView.findViewById(viewId);
    }

    /**
     * Get application's context
     *
     * @return application context
     */
    @Deprecated
    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : null;
    }

    /**
     * Get integer resource by id
     *
     * @param resId - resource id
     * @return integer value
     */
    protected int getIntResource(final int resId) {
        return getResources().getInteger(resId);
    }

    /**
     * Get Dimension resource by id
     *
     * @param resId - resource id
     * @return dimension value
     */
    protected int getDimensionPixels(final int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    /**
     * Get the root view for this fragment.
     * This is publicly visible so other fragments and classes can have access.
     *
     * @return the rootView for this fragment
     */
    public View getRootView() {
        return mRootView == null ? getView() : mRootView;
    }

    /**
     * Show an expected error dialog as a pending action
     */
    protected void showExpectedErrorDialog(final int stringId) {
        // The dialog is deferred through the activity's pending action queue, and it is dropped
        // when the fragment is detached.
        addPendingAction(() -> {
            ExpectedErrorDialog
                    .withMessage(stringId)
                    .show(getChildFragmentManager(), "ExpectedErrorDialog.TAG");

        });
    }

    /**
     * Show UnexpectedErrorDialog as a pending action, optionally finishing the activity on close
     */
    protected void showUnexpectedErrorDialog(final boolean isFinishActivity) {
        // The cast assumes the host is a BaseActivity. The builder itself queues the dialog as a
        // pending action.
        new UnexpectedErrorDialog.UnexpectedErrorDialogBuilder((BaseActivity) getActivity())
                .setFinishActivityOnClose(isFinishActivity)
                .showWithPendingAction();
    }

    protected boolean isGoogleMapsReady() {
        final BaseActivity activity = (BaseActivity) getActivity();
        // Returns false when detached.
        return activity != null && activity.isGoogleMapsReady();
    }

    protected boolean isGoogleMapsRecoverable() {
        final BaseActivity activity = (BaseActivity) getActivity();
        return activity != null && activity.isGoogleMapsRecoverable();
    }
}
