/*
 * Wraps elvavo_inlinesearch_hotels. inflate loads the layout and passes its root to bind, which
 * looks up the close button, the scroll view, the form view and the overlay by id. bind either
 * returns a binding holding all of them or throws a NullPointerException naming the first id it
 * could not find. The lookups run in that order, so only the first missing view is reported.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.params.inline.view.InlineHotelSearchFormView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of elvavo_inlinesearch_hotels. All four children are required, and the
 * root must be a FrameLayout.
 */
public final class InlineHotelSearchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final NestedScrollView inlineFormScrollView;

    @NonNull
    public final InlineHotelSearchFormView inlineSearchFormContents;

    @NonNull
    public final View inlineSearchFormOverlay;

    private InlineHotelSearchBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
            @NonNull NestedScrollView inlineFormScrollView,
            @NonNull InlineHotelSearchFormView inlineSearchFormContents,
            @NonNull View inlineSearchFormOverlay) {
        this.rootView = rootView;
        this.close = close;
        this.inlineFormScrollView = inlineFormScrollView;
        this.inlineSearchFormContents = inlineSearchFormContents;
        this.inlineSearchFormOverlay = inlineSearchFormOverlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InlineHotelSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InlineHotelSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that bind gets the inflated root rather than the parent.
        // The view is added only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_inlinesearch_hotels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InlineHotelSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this labeled block leaves
        // id naming the view that was not found.
        missingId: {
            id = AppResources.ViewIds.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = AppResources.ViewIds.inline_form_scroll_view;
            NestedScrollView inlineFormScrollView = ViewBindings.findChildViewById(rootView, id);
            if (inlineFormScrollView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.inline_search_form_contents;
            InlineHotelSearchFormView inlineSearchFormContents = ViewBindings.findChildViewById(rootView, id);
            if (inlineSearchFormContents == null) {
                break missingId;
            }

            id = AppResources.ViewIds.inline_search_form_overlay;
            View inlineSearchFormOverlay = ViewBindings.findChildViewById(rootView, id);
            if (inlineSearchFormOverlay == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root of the wrong type
            // throws ClassCastException rather than the missing-id error.
            return new InlineHotelSearchBinding((FrameLayout) rootView, close, inlineFormScrollView,
                    inlineSearchFormContents, inlineSearchFormOverlay);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
