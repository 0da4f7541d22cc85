/*
 * Runs the booking receipt sender API calls on the io scheduler and delivers results on the main
 * scheduler to TripsBookingReceiptSendersActivity. The fragment is retained across configuration
 * changes while its activity reference is set in onAttach and cleared in onDetach. A result that
 * arrives while no activity is attached is dropped by the null checks instead of reaching a
 * destroyed one. Fetch, add and delete all deliver a full sender response that replaces the list,
 * and only a failed fetch switches the activity to its failure layout. Each subscription is
 * registered through the base class's addSubscription.
 */
package com.pelratra.android.account.trips.bookingreceiptsenders;

import di.ServiceLocator;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.rxjava3.functions.Consumer;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.trips.models.preferences.BookingReceiptSendersResponse;
import com.pelratra.android.trips.models.preferences.ResendConfirmationEmailResponse;
import com.pelratra.android.trips.preferences.TripsPreferencesApi;

import schedulers.SchedulersProvider;

public class TripsBookingReceiptSendersNetworkFragment extends BaseFragment {

    public static final String TAG = "TripsBookingReceiptSendersNetworkFragment.TAG";

    private final TripsPreferencesApi preferencesController = (TripsPreferencesApi) ServiceLocator.get(TripsPreferencesApi.class);
    private final SchedulersProvider schedulersProvider = (SchedulersProvider) ServiceLocator.get(SchedulersProvider.class);

    private TripsBookingReceiptSendersActivity activity;

    /**
     * showErrorLayout is passed to handleError unchanged: true for the fetch, false for add and
     * delete.
     */
    private Consumer<Throwable> onReceiptSendersError(boolean showErrorLayout) {
        return RxUtils.rx3LogExceptions(throwable -> {
            if (activity != null) {
                activity.handleError(showErrorLayout, throwable);
            }
        });
    }

    /**
     * The same handler serves all three list calls, since each returns the complete updated list.
     */
    private Consumer<BookingReceiptSendersResponse> onReceiptSendersSuccess() {
        return response -> {
            if (activity != null) {
                activity.onBookingReceiptSendersResponse(response);
            }
        };
    }

    public void addReceiptSender(String emailAddress) {
        addSubscription(preferencesController.addBookingReceiptSender(emailAddress)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(onReceiptSendersSuccess(), onReceiptSendersError(false)));
    }

    public void deleteReceiptSender(String emailAddress) {
        addSubscription(preferencesController.deleteBookingReceiptSender(emailAddress)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(onReceiptSendersSuccess(), onReceiptSendersError(false)));
    }

    public void getReceiptSenders() {
        addSubscription(preferencesController.getBookingReceiptSenders()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(onReceiptSendersSuccess(), onReceiptSendersError(true)));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        activity = (TripsBookingReceiptSendersActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps running requests across configuration changes
        setRetainInstance(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the retained fragment does not keep the old activity after a configuration
        // change.
        activity = null;
    }

    public void resendConfirmationEmail(String emailAddress) {
        addSubscription(preferencesController.resendConfirmationEmail(emailAddress)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe((ResendConfirmationEmailResponse response) -> {
                    // A successful resend changes nothing on screen; a response marked
                    // unsuccessful shows the server's error text, and a thrown error shows a
                    // generic unexpected-error message.
                    if (activity != null && !response.isSuccess()) {
                        activity.onConfirmationEmailError(response.getError());
                    }
                }, throwable -> {
                    if (activity != null) {
                        String defaultErrorMessage = activity.getString(AppResources.StringResources.TRIPS_UNEXPECTED_ERROR);
                        activity.onConfirmationEmailError(defaultErrorMessage);
                    }
                }));
    }
}
