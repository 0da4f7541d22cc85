package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

/**
 * View binding for a list inside an R9ToolbarFrameLayout root.
 */
public final class SimpleListViewBinding implements ViewBinding {

    @NonNull
    private final R9ToolbarFrameLayout rootView;

    @NonNull
    public final ListView listView;

    @NonNull
    public static SimpleListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so the inflated view is returned rather than the parent.
        // Attaching is done by hand below, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.simple_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public R9ToolbarFrameLayout getRoot() {
        return rootView;
    }

    private SimpleListViewBinding(@NonNull R9ToolbarFrameLayout rootView, @NonNull ListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    /**
     * The root must be an R9ToolbarFrameLayout containing a ListView with id listView. If the list
     * is missing, the exception message carries the id's resource name.
     */
    @NonNull
    public static SimpleListViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = AppResources.ViewIds.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            return new SimpleListViewBinding((R9ToolbarFrameLayout) rootView, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
