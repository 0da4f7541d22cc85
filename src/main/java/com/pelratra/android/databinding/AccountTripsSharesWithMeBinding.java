/*
 * Holds typed references to the views of the trips-shared-with-me layout. Both inflate overloads
 * build the view tree from the layout resource and pass its root to bind. bind looks up the
 * failure-or-empty panel, the list and the loading view by id, then wraps them with the root in an
 * immutable holder. Callers read the public fields after either entry point, and getRoot returns
 * the toolbar frame that the rest of the tree hangs from.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.appbase.views.LoadingLayout;

/**
 * Represents the layout file "account_trips_shares_with_me_activity.xml".
 */
public final class AccountTripsSharesWithMeBinding implements ViewBinding {

    /**
     * Root of the inflated tree. bind casts the view it is given to this type, so a root of any
     * other type fails with ClassCastException.
     */
    @NonNull
    private final R9ToolbarFrameLayout rootView;

    @NonNull
    public final EmptyExplanationLayout failureOrEmpty;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LoadingLayout loading;

    @NonNull
    public static AccountTripsSharesWithMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountTripsSharesWithMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent, while the attach step is left to the lines below.
        View root = inflater.inflate(AppResources.LayoutIds.account_trips_shares_with_me_activity, parent, false);
        if (attachToParent) {
            // The root joins the parent as its last child, carrying the layout params built during
            // inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public R9ToolbarFrameLayout getRoot() {
        return rootView;
    }

    private AccountTripsSharesWithMeBinding(@NonNull R9ToolbarFrameLayout rootView, @NonNull EmptyExplanationLayout failureOrEmpty, @NonNull RecyclerView list, @NonNull LoadingLayout loading) {
        this.rootView = rootView;
        this.failureOrEmpty = failureOrEmpty;
        this.list = list;
        this.loading = loading;
    }

    @NonNull
    public static AccountTripsSharesWithMeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. When a lookup returns null and the block is
        // left, id still names the view that was not found, so the first gap in the order
        // failureOrEmpty, list, loading is the one reported.
        missingId:
        {
            id = AppResources.ViewIds.failureOrEmpty;
            EmptyExplanationLayout failureOrEmpty = ViewBindings.findChildViewById(rootView, id);
            if (failureOrEmpty == null) {
                break missingId;
            }

            id = AppResources.ViewIds.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = AppResources.ViewIds.loading;
            LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            return new AccountTripsSharesWithMeBinding((R9ToolbarFrameLayout) rootView, failureOrEmpty, list, loading);
        }
        // Example: if failureOrEmpty is found but list is not, id holds ViewIds.list here and the
        // message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
