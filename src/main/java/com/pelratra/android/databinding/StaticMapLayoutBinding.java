package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

/**
 * A view binding class for the {@code static_map_layout} layout.
 */
public final class StaticMapLayoutBinding implements ViewBinding {

    // The root view that will be returned by getRoot()
    private final R9ToolbarFrameLayout rootView;

    // The view ID references of the views to be bound by this binding class.
    public final ImageView mapImage;
    public final ProgressBar mapProgress;

    /**
     * Convenience method to inflate this layout without a parent.
     * @param layoutInflater The layout inflater that will be used to inflate this layout.
     * @return A {@code StaticMapLayoutBinding} instance for the inflated layout.
     */
    public static StaticMapLayoutBinding inflate(LayoutInflater layoutInflater) {
		// Builds the layout with no parent, so the caller must add getRoot() to a view hierarchy
		// itself.
		return inflate(layoutInflater, null, false);
	}

    /**
     * Generated binding method that will handle inflating this layout and adding it to the provided
     * parent ViewGroup.
     * @param inflater The layout inflater to be used.
     * @param parent The parent to add the inflated layout to.
     * @param attachToRoot Whether or not to attach the inflated layout to the provided parent.
     * @return The new StaticMapLayoutBinding instance for the newly inflated Layout.
     */
    public static StaticMapLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
		// Inflating with attachToRoot false returns the layout's own root rather than parent;
		// attaching is done separately below.
		View rootView = inflater.inflate(AppResources.LayoutIds.static_map_layout, parent, false);
		if (attachToRoot) {
			// parent must be non-null whenever attachToRoot is true.
			parent.addView(rootView);
		}
		return bind(rootView);
	}

    @Override
    public R9ToolbarFrameLayout getRoot() {
		return rootView;
	}

    /**
     * Generated binding method that will bind this class to the provided root view.
     * @param rootView The root view of this layout.
     * @return The new StaticMapLayoutBinding instance for the newly inflated Layout.
     */
    public static StaticMapLayoutBinding bind(View rootView) {
        // Initialize view properties
        int id = AppResources.ViewIds.map_image;
        // Views are looked up in field order, and id always holds the last id tried. A failed
        // lookup therefore reports the first missing view by its resource name.
        ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
        if (mapImage != null) {
            id = AppResources.ViewIds.map_progress;
            ProgressBar mapProgress = ViewBindings.findChildViewById(rootView, id);
            if (mapProgress != null) {
                // Throws ClassCastException if bind is given a root that is not an
                // R9ToolbarFrameLayout.
                return new StaticMapLayoutBinding((R9ToolbarFrameLayout) rootView, mapImage, mapProgress);
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    private StaticMapLayoutBinding(R9ToolbarFrameLayout rootView, ImageView mapImage, ProgressBar mapProgress) {
        this.rootView = rootView;
        this.mapImage = mapImage;
        this.mapProgress = mapProgress;
    }
}
