/*
 * Shows a bottom-sheet dialog where the user views and changes who a trip is shared with. It is
 * built with the trip details in its arguments and restores the trip, the expansion flag and the
 * sharing recipients from saved state when recreated. updateSharesList rebuilds the adapter items
 * from those three values. Each listener callback either swaps the adapter's items directly or
 * runs a sharing request on the io scheduler, handles the result on the main scheduler and adds
 * its disposable to a set that onStop clears. On dismiss the current trip details go to the parent
 * fragment, or else the activity, if it implements ShareDialogDismissListener.
 */
package com.pelratra.android.trips.share.fragments;

import adapters.TripShareAdapter;
import app.trips.share.TripShareItemsBuilder;
import com.pelratra.android.trips.share.items.TripShareContract.TripShareListener;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import di.ServiceLocator;
import schedulers.SchedulersProvider;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelratra.android.AppResources.Dimen;
import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.trips.common.TripsReactiveUtils;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.TripShare;
import com.pelratra.android.trips.models.share.TripSharingRecipient;
import com.pelratra.android.trips.preferences.TripsPreferencesApi;
import com.pelratra.android.trips.share.controllers.TripShareHelper;
import com.pelratra.android.trips.share.controllers.TripSharingApi;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TripShareBottomSheetFragment extends BottomSheetDialogFragment implements TripShareListener {
    /**
     * KEY_TRIP_DETAILS serves both the creation arguments and the saved state, so onCreate reads
     * the trip with one key from either bundle.
     */
    private static final String KEY_TRIP_DETAILS = "com.pelratra.android.trips.share.fragments.TripShareBottomSheetFragment" +
            ".KEY_TRIP_DETAILS";
    private static final String KEY_SHARES_LIST_EXPANDED = "com.pelratra.android.trips.share.fragments" +
            ".TripShareBottomSheetFragment.KEY_SHARES_LIST_EXPANDED";
    private static final String KEY_SHARES_RECIPIENTS = "com.pelratra.android.trips.share.fragments" +
            ".TripShareBottomSheetFragment.KEY_SHARES_RECIPIENTS";
    /**
     * Used as the fragment tag when the sheet is shown.
     */
    private static final String TAG = "com.pelratra.android.trips.share.fragments.TripShareBottomSheetFragment";
    /**
     * Fixes the starting expansion when there is no saved state: a trip with 4 shares opens
     * expanded, one with 5 opens collapsed.
     */
    private static final int MAX_INITIAL_EXPANDED_SHARES_COUNT = 4;

    /**
     * These are looked up in field initializers, so each service must be registered before the
     * fragment is constructed, including when the system recreates it.
     */
    private final SchedulersProvider schedulersProvider = (SchedulersProvider) ServiceLocator.get(SchedulersProvider.class);
    private final TripSharingApi controller = (TripSharingApi) ServiceLocator.get(TripSharingApi.class);
    private final TripsPreferencesApi tripsPreferencesController = (TripsPreferencesApi) ServiceLocator.get(TripsPreferencesApi.class);
    private final TripShareItemsBuilder tripShareListUiDelegate = (TripShareItemsBuilder) ServiceLocator.get(TripShareItemsBuilder.class);

    /**
     * The adapter and subscriptions are created in onCreate and are null before it runs.
     */
    private TripShareAdapter adapter;
    /**
     * Share responses either replace this object or overwrite its share list, and onDismiss
     * reports whichever value it holds then.
     */
    private TripDetails tripDetails;
    private CompositeDisposable subscriptions;
    private boolean sharesListExpanded;
    /**
     * Stays null until the recipients request succeeds or saved state restores it, and is passed
     * to the items builder as is.
     */
    private ArrayList<TripSharingRecipient> sharingRecipients;

    public interface ShareDialogDismissListener {
        void onShareDialogDismissed(TripDetails tripDetails);
    }

    /**
     * Builds the arguments now but hands the show call to the activity's addPendingAction instead
     * of showing directly, using the activity's fragment manager.
     */
    public static void showWithPendingAction(@NonNull BaseActivity activity, @NonNull TripDetails tripDetails) {
        final TripShareBottomSheetFragment tripShareBottomSheetFragment = new TripShareBottomSheetFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_TRIP_DETAILS, tripDetails);
        tripShareBottomSheetFragment.setArguments(args);
        activity.addPendingAction(() -> tripShareBottomSheetFragment.show(activity.getSupportFragmentManager(), TAG));
    }

    /**
     * Shows through the child fragment manager, so getParentFragment in onDismiss returns this
     * fragment and it can receive the dismiss callback.
     */
    public static void showWithPendingAction(@NonNull BaseFragment fragment, @NonNull TripDetails tripDetails) {
        final TripShareBottomSheetFragment tripShareBottomSheetFragment = new TripShareBottomSheetFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_TRIP_DETAILS, tripDetails);
        tripShareBottomSheetFragment.setArguments(args);
        fragment.addPendingAction(() -> tripShareBottomSheetFragment.show(fragment.getChildFragmentManager(), TAG));
    }

    /**
     * Makes the sheet cancelable again, because onTripEditPermissionChanged turns that off while
     * its request runs. The cast requires the host activity to be a BaseActivity.
     */
    private void handleUnexpectedError(Throwable e) {
        setCancelable(true);
        TripsReactiveUtils.checkApiRetrofitErrorOrThrow((BaseActivity) getActivity(), e);
    }

    /**
     * messageRes must take one format argument, filled with emailOrName. Passing withRefresh as
     * true dismisses the sheet, which in turn runs onDismiss and reports tripDetails.
     */
    private void showSuccessToast(int messageRes, String emailOrName, boolean withRefresh) {
        Toast.makeText(getContext(), getString(messageRes, emailOrName), Toast.LENGTH_SHORT).show();
        if (withRefresh) {
            dismiss();
        }
    }

    /**
     * Reads the trip's current state on every call, so it must run after any change to
     * tripDetails, sharesListExpanded or sharingRecipients to keep the list in step.
     */
    private void updateSharesList() {
        boolean shareOwnership = tripDetails.isOwner();
        boolean editable = tripDetails.isEditable();
        String sharedWithText = TripShareHelper.generateSharedWithText(getContext(),
                shareOwnership,
                tripDetails.getTripShares());
        boolean expandable = TripShareHelper.isSharedWithExpandable(editable,
                tripDetails.getTripShares());
        final var items = tripShareListUiDelegate.createTripShareViewListWithUserEmails(requireContext(),
                tripDetails.getTripName(),
                sharedWithText,
                editable,
                expandable,
                sharesListExpanded,
                tripDetails.getTripShares(),
                sharingRecipients,
                this);
        adapter.update(items);
    }

    @Override
    public void onAutoShareTripsButtonPressed(@NotNull String sharingUserEmail,
                                              boolean sharingUserEditPermission) {
        // On success the sheet shows a toast naming the email and closes. Errors go to
        // handleUnexpectedError.
        final var subscription = tripsPreferencesController.addNewTripShare(sharingUserEmail,
                        sharingUserEditPermission)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(response -> showSuccessToast(
                                StringResources.TRIP_SHARE_AUTOMATICALLY_SHARING_NEW_TRIPS_WITH,
                                sharingUserEmail,
                                true
                        ),
                        this::handleUnexpectedError
                );
        subscriptions.add(subscription);
    }

    @Override
    public void onAutoShareTripsPressed() {
        // Replaces the shares list with the auto-share items. The next updateSharesList call puts
        // the shares list back.
        final var items = tripShareListUiDelegate.createAutoShareTripsAdapterItems(this);
        adapter.update(items);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the arguments because tripDetails may have changed since
        // the sheet was created.
        if (savedInstanceState != null) {
            tripDetails = savedInstanceState.getParcelable(KEY_TRIP_DETAILS);
            sharesListExpanded = savedInstanceState.getBoolean(KEY_SHARES_LIST_EXPANDED);
            sharingRecipients = savedInstanceState.getParcelableArrayList(KEY_SHARES_RECIPIENTS);
        } else {
            // Assumes the sheet was created with trip details in its arguments, as
            // showWithPendingAction does.
            tripDetails = getArguments().getParcelable(KEY_TRIP_DETAILS);
            // Short share lists start expanded
            sharesListExpanded = tripDetails.getTripShares().size() <= MAX_INITIAL_EXPANDED_SHARES_COUNT;
        }
        adapter = new TripShareAdapter();
        subscriptions = new CompositeDisposable();
    }

    @Override
    public void onDeleteUserFromSharedList(@NotNull String userId) {
        // On success the share is removed locally rather than by reloading the trip.
        final var subscription = controller.deleteUserFromSharedList(tripDetails, userId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(() -> {
                    List<TripShare> list = tripDetails.getTripShares();
                    // removeIf reports whether any share's encoded uid matched. With no match the
                    // list and UI are left unchanged.
                    boolean result = list.removeIf((share) -> Objects.equals(share.getEncodedUid(), userId));
                    if (result) {
                        tripDetails.setTripShares(list);
                        updateSharesList();
                    }
                }, this::handleUnexpectedError);
        subscriptions.add(subscription);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        final Fragment parentFragment = getParentFragment();
        // A parent fragment that implements the listener takes priority, so at most one host is
        // notified.
        if (parentFragment instanceof ShareDialogDismissListener) {
            ((ShareDialogDismissListener) parentFragment).onShareDialogDismissed(tripDetails);
        } else if (getActivity() instanceof ShareDialogDismissListener) {
            ((ShareDialogDismissListener) getActivity()).onShareDialogDismissed(tripDetails);
        }
    }

    @Override
    public void onLetSomeoneEditPressed() {
        final var items = tripShareListUiDelegate.createLetSomeoneEditAdapterItems(this);
        adapter.update(items);
    }

    @Override
    public void onLetSomeoneViewPressed() {
        // Passes the trip name and share URL to the helper, then closes the sheet.
        BaseActivity activity = (BaseActivity) getActivity();
        TripShareHelper.shareTrip(activity, tripDetails.getTripName(), tripDetails.getShareUrl());
        dismiss();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_TRIP_DETAILS, tripDetails);
        outState.putBoolean(KEY_SHARES_LIST_EXPANDED, sharesListExpanded);
        outState.putParcelableArrayList(KEY_SHARES_RECIPIENTS, sharingRecipients);
    }

    @Override
    public void onShareButtonPressed(@Nullable String sharingUserEmail) {
        // Requests editor permission (the true argument). On success the updated trip replaces
        // tripDetails before the dismiss, so the host receives it.
        final var subscription = controller.shareTripWithEditorPermission(tripDetails.getEncodedTripId(),
                        sharingUserEmail,
                        true,
                        requireContext())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(response -> {
                    tripDetails = response.getUpdatedTrip();
                    showSuccessToast(StringResources.TRIP_SHARE_TRIP_SHARED_WITH, sharingUserEmail, true);
                }, this::handleUnexpectedError);
        subscriptions.add(subscription);
    }

    @Override
    public void onShareSuggestionPressed(@NonNull TripSharingRecipient recipient) {
        final var subscription = controller.shareTripByUserId(tripDetails.getEncodedTripId(),
                        recipient.getEncodedUid(),
                        requireContext())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(response -> {
                    // Unlike the other share paths this does not dismiss. It swaps in the updated
                    // trip and redraws so the sheet stays open with the new share listed.
                    showSuccessToast(StringResources.TRIP_SHARE_TRIP_SHARED_WITH, recipient.getDisplayName(), false);
                    tripDetails = response.getUpdatedTrip();
                    updateSharesList();
                }, this::handleUnexpectedError);
        subscriptions.add(subscription);
    }

    @Override
    public void onSharedWithTextViewPressed() {
        // Flips the flag and redraws. The flag is kept across recreation by onSaveInstanceState.
        sharesListExpanded = !sharesListExpanded;
        updateSharesList();
    }

    @Override
    public void onStop() {
        // Cleared, not disposed: the set is made once in onCreate and the sheet may start again.
        if (subscriptions != null) {
            // Clearing disposes the requests still in flight, so results that arrive after stop
            // are dropped and their UI updates never run.
            subscriptions.clear();
        }
        super.onStop();
    }

    @Override
    public void onTripEditPermissionChanged(boolean allowEdit, @Nullable String userId) {
        // Blocks cancelling while the permission change runs. doFinally restores it after success,
        // error or disposal.
        setCancelable(false);
        final var subscription = controller.updateTripEditPermission(tripDetails.getEncodedTripId(), userId, allowEdit, requireContext())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .doFinally(() -> setCancelable(true))
                .subscribe(response -> {
                    // Only the share list is copied from the response. The rest of the existing
                    // tripDetails object is kept.
                    tripDetails.setTripShares(response.getUpdatedTrip().getTripShares());
                    updateSharesList();
                }, this::handleUnexpectedError);
        subscriptions.add(subscription);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        final View view = View.inflate(getContext(), LayoutIds.trip_share_bottom_sheet_fragment_layout, null);
        dialog.setContentView(view);

        final TextView title = view.findViewById(ViewIds.shareTitle);
        title.setText(getString(StringResources.TRIP_SHARE_TITLE, tripDetails.getTripName()));

        // design_bottom_sheet is the Material container around the content. Its behavior gets a
        // fixed peek height and its width a fixed size from dimension resources.
        final FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        final BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setPeekHeight(getResources().getDimensionPixelSize(Dimen.tripsCollaboratorBottomSheetPeakHeight));
        bottomSheet.getLayoutParams().width = getResources().getDimensionPixelSize(Dimen.tripsCollaboratorBottomSheetWidth);

        final RecyclerView recyclerView = view.findViewById(ViewIds.tripSharedInfoRecyclerView);
        recyclerView.setAdapter(adapter);

        final View closeDialog = view.findViewById(ViewIds.closeBtn);
        closeDialog.setOnClickListener(v -> dismiss());

        // Draws the list straight away, before the recipients arrive. It uses restored recipients
        // or null.
        updateSharesList();

        final var loginManager = (LoginManager) ServiceLocator.get(LoginManager.class);
        final var userState = loginManager.getCurrentUser();
        // Recipients are fetched only for a signed-in user. A failure is only logged, and the list
        // keeps whatever recipients it already had.
        if (userState != null && userState.isSignedIn()) {
            final var subscription = controller.getSharingRecipients()
                            .subscribeOn(schedulersProvider.io())
                            .observeOn(schedulersProvider.main())
                            .subscribe(list -> {
                                        // Copied into an ArrayList so onSaveInstanceState can
                                        // store it with putParcelableArrayList.
                                        sharingRecipients = new ArrayList<>(list);
                                        updateSharesList();
                                    },
                                    RxUtils.rx3LogExceptions());
            subscriptions.add(subscription);
        }
    }
}
