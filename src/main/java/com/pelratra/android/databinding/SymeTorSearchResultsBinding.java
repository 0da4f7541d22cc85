/*
 * Gives typed access to the views of the ground_transfer_search_results_webview layout: two
 * progress bars, a URL text view, a WebView and an included bottom bar bound through its own
 * binding class. The inflate overloads create the view tree and all end in bind. bind looks up
 * every child by id and builds the binding only if all are present; otherwise it throws with the
 * missing id's resource name.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

public final class SymeTorSearchResultsBinding implements ViewBinding {
    @NonNull
    private final R9ToolbarFrameLayout rootView;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final ProgressBar progressbar;

    /**
     * A nested binding for an included layout, created in bind from the child view found under
     * this id.
     */
    @NonNull
    public final PriteNorSavedItemsBottomBarBinding priteNorBottomBar;

    @NonNull
    public final TextView url;

    @NonNull
    public final WebView webview;

    private SymeTorSearchResultsBinding(@NonNull R9ToolbarFrameLayout rootView,
            @NonNull ProgressBar pbLoading, @NonNull ProgressBar progressbar,
            @NonNull PriteNorSavedItemsBottomBarBinding priteNorBottomBar,
            @NonNull TextView url, @NonNull WebView webview) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.progressbar = progressbar;
        this.priteNorBottomBar = priteNorBottomBar;
        this.url = url;
        this.webview = webview;
    }

    @Override
    @NonNull
    public R9ToolbarFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SymeTorSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SymeTorSearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only supplies layout parameters. When
        // attachToParent is true the view is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.ground_transfer_search_results_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SymeTorSearchResultsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first stores its id in id, so breaking out of this block leaves the id of
        // the first missing view for the error message below.
        missingId: {
            id = AppResources.ViewIds.pbLoading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = AppResources.ViewIds.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = AppResources.ViewIds.priteNorBottomBar;
            View priteNorBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (priteNorBottomBar == null) {
                break missingId;
            }
            // The included bottom bar is bound here, before the remaining lookups, from the child
            // view just found.
            PriteNorSavedItemsBottomBarBinding binding_priteNorBottomBar = PriteNorSavedItemsBottomBarBinding.bind(priteNorBottomBar);

            id = AppResources.ViewIds.url;
            TextView url = ViewBindings.findChildViewById(rootView, id);
            if (url == null) {
                break missingId;
            }

            id = AppResources.ViewIds.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The root is cast to R9ToolbarFrameLayout, so a root of any other type fails with a
            // ClassCastException.
            return new SymeTorSearchResultsBinding((R9ToolbarFrameLayout) rootView, pbLoading,
                    progressbar, binding_priteNorBottomBar, url, webview);
        }
        // getResourceName yields the full package, type and entry name of the missing id for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
