/*
 * Holds direct references to the views of the inaccuracy report screen, which sit under a
 * CoordinatorLayout root. inflate builds the view hierarchy and hands its root to bind. bind looks
 * up each required child in a fixed order and then either constructs the binding or throws. The
 * binding keeps no state beyond its final view fields, and getRoot returns the same root that bind
 * received.
 */
package com.pelratra.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ReportInaccuracyBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    @NonNull
    public final android.widget.CheckBox addedToWrongTrip;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final android.widget.CheckBox cbPermissionToReadEmails;

    @NonNull
    public final android.widget.CheckBox infoIsWrong;

    @NonNull
    public final android.widget.TextView moveToAnotherTrip;

    /**
     * Same object as rootView, because bind uses the root itself here instead of searching for a
     * child.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout reportInaccuracyRootView;

    @NonNull
    public final android.widget.EditText reportMessage;

    @NonNull
    public final android.widget.Button sendFeedback;

    @NonNull
    public final com.pelratra.android.appbase.ui.component.R9Toolbar toolbar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tripsList;

    @NonNull
    public static ReportInaccuracyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportInaccuracyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view afterwards. This makes the
        // returned value the inflated root itself, which bind needs, rather than the parent.
        // parent must not be null when attachToParent is true, since addView is called on it.
        android.view.View root = inflater.inflate(com.pelratra.android.AppResources.LayoutIds.report_inaccuracy_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    private ReportInaccuracyBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView
            , @NonNull android.widget.CheckBox addedToWrongTrip
            , @NonNull com.google.android.material.appbar.AppBarLayout appBar
            , @NonNull android.widget.CheckBox cbPermissionToReadEmails
            , @NonNull android.widget.CheckBox infoIsWrong
            , @NonNull android.widget.TextView moveToAnotherTrip
            , @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout reportInaccuracyRootView
            , @NonNull android.widget.EditText reportMessage
            , @NonNull android.widget.Button sendFeedback
            , @NonNull com.pelratra.android.appbase.ui.component.R9Toolbar toolbar
            , @NonNull androidx.recyclerview.widget.RecyclerView tripsList
            ) {
        this.rootView = rootView;
        this.addedToWrongTrip = addedToWrongTrip;
        this.appBar = appBar;
        this.cbPermissionToReadEmails = cbPermissionToReadEmails;
        this.infoIsWrong = infoIsWrong;
        this.moveToAnotherTrip = moveToAnotherTrip;
        this.reportInaccuracyRootView = reportInaccuracyRootView;
        this.reportMessage = reportMessage;
        this.sendFeedback = sendFeedback;
        this.toolbar = toolbar;
        this.tripsList = tripsList;
    }

    @NonNull
    public static ReportInaccuracyBinding bind(@NonNull android.view.View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out to the throw below, while a complete run
        // returns from inside, so the code after the block is reached only when a view is missing.
        missingId: {
            // id is assigned before each lookup so that, after a break, it still holds the id that
            // was not found.
            id = com.pelratra.android.AppResources.ViewIds.addedToWrongTrip;
            android.widget.CheckBox addedToWrongTrip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (addedToWrongTrip == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.appBar;
            com.google.android.material.appbar.AppBarLayout appBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.cbPermissionToReadEmails;
            android.widget.CheckBox cbPermissionToReadEmails = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cbPermissionToReadEmails == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.infoIsWrong;
            android.widget.CheckBox infoIsWrong = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (infoIsWrong == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.moveToAnotherTrip;
            android.widget.TextView moveToAnotherTrip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (moveToAnotherTrip == null) {
                break missingId;
            }

            // The root needs no lookup and is cast directly; a root that is not a
            // CoordinatorLayout fails here with ClassCastException.
            androidx.coordinatorlayout.widget.CoordinatorLayout reportInaccuracyRootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) rootView;

            id = com.pelratra.android.AppResources.ViewIds.reportMessage;
            android.widget.EditText reportMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (reportMessage == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.sendFeedback;
            android.widget.Button sendFeedback = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sendFeedback == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.toolbar;
            com.pelratra.android.appbase.ui.component.R9Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.tripsList;
            androidx.recyclerview.widget.RecyclerView tripsList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tripsList == null) {
                break missingId;
            }

            // The rootView field and reportInaccuracyRootView both receive this same root view.
            return new ReportInaccuracyBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, addedToWrongTrip,
                    appBar, cbPermissionToReadEmails, infoIsWrong, moveToAnotherTrip, reportInaccuracyRootView,
                    reportMessage, sendFeedback, toolbar, tripsList);
        }
        // The message names only the first missing view in lookup order. For example, if both
        // toolbar and tripsList are missing, toolbar is checked first, so only its resource name
        // is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
