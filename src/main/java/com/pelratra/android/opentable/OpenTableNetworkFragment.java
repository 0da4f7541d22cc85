/*
 * A fragment with no view, found by TAG, that requests restaurants through OpenTableRepository and
 * passes successful responses to the context it is attached to. setRetainInstance keeps the same
 * instance across configuration changes. onAttach and onDetach move listener to whichever host is
 * current.
 */
package com.pelratra.android.opentable;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.util.RxUtils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class OpenTableNetworkFragment extends BaseFragment {

    public static final String TAG = "com.pelratra.android.opentable.OpenTableNetworkFragment.TAG";

    private OpenTableListener listener;

    public static OpenTableNetworkFragment addIfMissing(FragmentManager fragmentManager) {
        OpenTableNetworkFragment networkFragment = findNetworkFragment(fragmentManager);
        // Adding only when findFragmentByTag finds nothing keeps a single instance per
        // FragmentManager. commitAllowingStateLoss lets the add go ahead even after state has been
        // saved.
        if (networkFragment == null) {
            networkFragment = new OpenTableNetworkFragment();
            fragmentManager.beginTransaction().add(networkFragment, TAG).commitAllowingStateLoss();
        }
        return networkFragment;
    }

    public static OpenTableNetworkFragment findNetworkFragment(FragmentManager fragmentManager) {
        return (OpenTableNetworkFragment) fragmentManager.findFragmentByTag(TAG);
    }

    private void onSuccess(OpenTableResponse response) {
        // Responses that arrive while the fragment is detached, or whose success flag is false,
        // are dropped without notice.
        if (listener != null && response.isSuccess()) {
            listener.onOpenTableResponse(response);
        }
    }

    public void loadOpenTableRestaurants(String location, LocalDate date) {
        LocalDate today = LocalDate.now();
        // The later of today and date is used: a past date is replaced by today, while a future
        // one is kept.
        if (date.isAfter(today)) {
            today = date;
        }
        // Produces the chosen date followed by the fixed time T19:00:00.
        String dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'19:00:00").format(today);
        addSubscription(new OpenTableRepository()
                .getOpenTables(location, dateTime)
                .subscribe(this::onSuccess, RxUtils.rx3LogExceptions()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OpenTableListener, or this cast throws ClassCastException.
        listener = (OpenTableListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
