/*
 * Wraps the elvavo_filters_activity layout, whose root must be an R9ToolbarFrameLayout holding a
 * FrameLayout with the id content. inflate builds the view tree and hands it to bind, which looks
 * up that child and throws a NullPointerException naming the id if it is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ElvavoFiltersActivityBinding implements ViewBinding {
    private final R9ToolbarFrameLayout rootView;

    public final FrameLayout content;

    public static ElvavoFiltersActivityBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ElvavoFiltersActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so that layout params are built for it; attaching is done by
        // hand below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_filters_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public R9ToolbarFrameLayout getRoot() {
        return rootView;
    }

    private ElvavoFiltersActivityBinding(R9ToolbarFrameLayout rootView, FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    public static ElvavoFiltersActivityBinding bind(View view) {
        int id;
        // The labeled block runs the lookup, and a failed lookup breaks out with id still holding
        // the missing view's id.
        missingId: {
            id = AppResources.ViewIds.content;
            FrameLayout content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not an R9ToolbarFrameLayout.
            return new ElvavoFiltersActivityBinding((R9ToolbarFrameLayout) view, content);
        }
        // Turns the numeric id into its resource name for the message; the local variable may
        // share the label's name because labels have their own namespace.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
