/*
 * Inflates or binds list_item_text_catalog and keeps its root and its single TextView. Both
 * inflate overloads end in bind, which looks the TextView up by id and throws when it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelratra.android.AppResources;

/**
 * Holds typed references to the views of list_item_text_catalog, whose root is a FrameLayout.
 */
public final class ListItemTextCatalogBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView textView;

    private ListItemTextCatalogBinding(FrameLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ListItemTextCatalogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemTextCatalogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, so the parent only supplies layout params; attaching, when asked,
        // is a separate addView, which throws if the parent is null.
        View root = inflater.inflate(AppResources.LayoutIds.list_item_text_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemTextCatalogBinding bind(View rootView) {
        int id = AppResources.ViewIds.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            // The message names the missing view by its resource name, read from the root's
            // resources.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast needs a FrameLayout root; any other root type throws ClassCastException.
        return new ListItemTextCatalogBinding((FrameLayout) rootView, textView);
    }
}
