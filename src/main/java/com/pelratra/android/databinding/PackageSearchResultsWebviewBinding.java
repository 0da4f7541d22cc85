/*
 * View binding for the package search results web view screen. bind looks up the progress bar, the
 * URL text and the WebView by id under an R9ToolbarFrameLayout root, keeps them in final fields,
 * and throws as soon as one is missing. inflate inflates the package_search_results_webview layout
 * and hands the result to bind.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

public final class PackageSearchResultsWebviewBinding implements ViewBinding {

    @NonNull public static PackageSearchResultsWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull public static PackageSearchResultsWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is what bind needs, so the view is then added by hand. attachToParent true
        // therefore requires a non-null parent.
        View view = inflater.inflate(com.pelratra.android.AppResources.LayoutIds.package_search_results_webview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull private final R9ToolbarFrameLayout rootView;
    @NonNull public final ProgressBar progressbar;
    @NonNull public final TextView url;
    @NonNull public final WebView webview;
    @Override @NonNull
    public R9ToolbarFrameLayout getRoot() {
        return rootView;
    }

    private PackageSearchResultsWebviewBinding(@NonNull R9ToolbarFrameLayout rootView,
                @NonNull ProgressBar progressbar,
                @NonNull TextView url,
                @NonNull WebView webview) {
        this.rootView = rootView;
        this.progressbar = progressbar;
        this.url = url;
        this.webview = webview;
    }
    public static PackageSearchResultsWebviewBinding bind(@NonNull View view) {
        // On a missing view, id holds the id of the first view that was not found.
        int id;
        // Each failed lookup breaks out of this block. Code after the block runs only when a view
        // is missing, and the constructor runs only when all three were found.
        missingId: {
            id = com.pelratra.android.AppResources.ViewIds.progressbar;
            ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressbar == null) {
                break missingId;
            }
            id = com.pelratra.android.AppResources.ViewIds.url;
            TextView url = (TextView) ViewBindings.findChildViewById(view, id);
            if (url == null) {
                break missingId;
            }
            id = com.pelratra.android.AppResources.ViewIds.webview;
            WebView webview = (WebView) ViewBindings.findChildViewById(view, id);
            if (webview == null) {
                break missingId;
            }

            // The root view must itself be an R9ToolbarFrameLayout, or this cast throws
            // ClassCastException.
            return new PackageSearchResultsWebviewBinding((R9ToolbarFrameLayout) view, progressbar, url,
                    webview);
        }
        // For example, if url is not found, id still holds ViewIds.url, and that resource's name
        // goes into the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
