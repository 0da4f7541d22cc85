/*
 * Wraps the showcase_text_appearance layout, whose root is an R9ToolbarFrameLayout and which
 * exposes no child views. Only the three-argument inflate exists, so callers always pass the
 * parent explicitly. bind does no lookups; it only casts the view, which throws ClassCastException
 * if the view has another type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

/**
 * Holds the root of showcase_text_appearance, an R9ToolbarFrameLayout.
 */
public final class ShowcaseTextAppearanceBinding implements ViewBinding {
    private final R9ToolbarFrameLayout rootView;

    private ShowcaseTextAppearanceBinding(R9ToolbarFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public R9ToolbarFrameLayout getRoot() {
        return rootView;
    }

    public static ShowcaseTextAppearanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.showcase_text_appearance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShowcaseTextAppearanceBinding bind(View rootView) {
        // No child ids are checked, so any R9ToolbarFrameLayout binds, whatever it contains.
        return new ShowcaseTextAppearanceBinding((R9ToolbarFrameLayout) rootView);
    }
}
