/*
 * Wraps the inflated offline booking receipt layout, whose root is an R9ToolbarFrameLayout, and
 * exposes its progress bar and web view as typed fields. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up the two required children by id and throws if either is
 * missing, so every returned binding holds non-null views.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

public final class ActivityTripsEventOfflineBookingReceiptBinding implements ViewBinding {
    public final ProgressBar progress;
    private final R9ToolbarFrameLayout rootView;
    public final WebView webview;

    public static ActivityTripsEventOfflineBookingReceiptBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root's layout params from the layout file are not resolved against
        // any container.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityTripsEventOfflineBookingReceiptBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attach false and calling addView below keeps attachment under this
        // method's control while still letting the parent build the root's layout params; z true
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(AppResources.LayoutIds.event_offline_booking_receipt_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public R9ToolbarFrameLayout getRoot() {
        return this.rootView;
    }

    private ActivityTripsEventOfflineBookingReceiptBinding(R9ToolbarFrameLayout r9ToolbarFrameLayout, ProgressBar progressBar, WebView webView) {
        this.rootView = r9ToolbarFrameLayout;
        this.progress = progressBar;
        this.webview = webView;
    }

    public static ActivityTripsEventOfflineBookingReceiptBinding bind(View view) {
        int i = AppResources.ViewIds.progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
        if (progressBar != null) {
            int i2 = AppResources.ViewIds.webview;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, i2);
            if (webView != null) {
                // The cast assumes the view passed in is this layout's root; any other view type
                // throws ClassCastException.
                return new ActivityTripsEventOfflineBookingReceiptBinding((R9ToolbarFrameLayout) view, progressBar, webView);
            }
            // Records the id that failed, so the message names the web view when the progress bar
            // was found but the web view was not.
            i = i2;
        }
        // Reached when either lookup fails; i holds the first missing id, e.g. progress if that
        // child is absent, and the message shows its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
