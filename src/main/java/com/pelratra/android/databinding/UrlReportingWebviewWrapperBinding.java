/*
 * Wraps a layout whose FrameLayout root holds a progress animation frame, a
 * ProviderRedirectOverlayView, a text indicator and a holder frame named webViewHolder. Both
 * inflate overloads end in bind, which looks up the four children in order. It either returns a
 * binding holding all four or throws a NullPointerException naming the first one missing. Callers
 * reach the children through the public final fields and the root through getRoot.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.web.providerredirect.ProviderRedirectOverlayView;

public final class UrlReportingWebviewWrapperBinding implements ViewBinding {
    /**
     * Not looked up by id: this is the view passed to bind, cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout progressAnimation;

    @NonNull
    public final ProviderRedirectOverlayView providerRedirectOverlay;

    @NonNull
    public final TextView qaWhiskyTypeIndicator;

    @NonNull
    public final FrameLayout webViewHolder;

    private UrlReportingWebviewWrapperBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout progressAnimation,
            @NonNull ProviderRedirectOverlayView providerRedirectOverlay,
            @NonNull TextView qaWhiskyTypeIndicator, @NonNull FrameLayout webViewHolder) {
        this.rootView = rootView;
        this.progressAnimation = progressAnimation;
        this.providerRedirectOverlay = providerRedirectOverlay;
        this.qaWhiskyTypeIndicator = qaWhiskyTypeIndicator;
        this.webViewHolder = webViewHolder;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UrlReportingWebviewWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no parent layout parameters applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UrlReportingWebviewWrapperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets the parent supply layout parameters without adding the view; the
        // explicit addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.url_reporting_webview_wrapper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UrlReportingWebviewWrapperBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = AppResources.ViewIds.progressAnimation;
            // Only descendants of the root are searched, so the root itself can never satisfy any
            // of these ids.
            FrameLayout progressAnimation = ViewBindings.findChildViewById(rootView, id);
            if (progressAnimation == null) {
                break missingId;
            }

            id = AppResources.ViewIds.providerRedirectOverlay;
            // A view with this id but of another class throws ClassCastException at this
            // assignment rather than breaking out.
            ProviderRedirectOverlayView providerRedirectOverlay = ViewBindings.findChildViewById(rootView, id);
            if (providerRedirectOverlay == null) {
                break missingId;
            }

            id = AppResources.ViewIds.qaWhiskyTypeIndicator;
            TextView qaWhiskyTypeIndicator = ViewBindings.findChildViewById(rootView, id);
            if (qaWhiskyTypeIndicator == null) {
                break missingId;
            }

            id = AppResources.ViewIds.webViewHolder;
            FrameLayout webViewHolder = ViewBindings.findChildViewById(rootView, id);
            if (webViewHolder == null) {
                break missingId;
            }

            // Reached only when all four views were found; the cast throws if the root is not a
            // FrameLayout.
            return new UrlReportingWebviewWrapperBinding((FrameLayout) rootView, progressAnimation,
                    providerRedirectOverlay, qaWhiskyTypeIndicator, webViewHolder);
        }
        // id was last set by the lookup that failed, e.g. webViewHolder when the first three were
        // found, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
