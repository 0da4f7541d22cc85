package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * A view binding class for the {@code elvavo_results_listitem_other_stays_title} layout.
 */
public final class OtherStaysTitleBinding implements ViewBinding {

    // The root view that will be returned by getRoot()
    private final FitTextView rootView;

    // The root view is also the title view itself.
    public final FitTextView otherStaysTitle;

    /**
     * Convenience method to inflate this layout without a parent.
     * @param layoutInflater The layout inflater that will be used to inflate this layout.
     * @return A {@code OtherStaysTitleBinding} instance for the inflated layout.
     */
    public static OtherStaysTitleBinding inflate(LayoutInflater layoutInflater) {
		// Builds the layout with no parent. The caller must attach getRoot() to a hierarchy
		// itself.
		return inflate(layoutInflater, null, false);
	}

    /**
     * Generated binding method that will handle inflating this layout and adding it to the provided
     * parent ViewGroup.
     * @param inflater The layout inflater to be used.
     * @param parent The parent to add the inflated layout to.
     * @param attachToRoot Whether or not to attach the inflated layout to the provided parent.
     * @return The new OtherStaysTitleBinding instance for the newly inflated Layout.
     */
    public static OtherStaysTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
		// The layout root is the FitTextView itself, so the inflated view is the only view this
		// binding holds.
		View rootView = inflater.inflate(AppResources.LayoutIds.elvavo_results_listitem_other_stays_title, parent, false);
		if (attachToRoot) {
			parent.addView(rootView);
		}
		return bind(rootView);
	}

    @Override
    public FitTextView getRoot() {
		return rootView;
	}

    private OtherStaysTitleBinding(FitTextView rootView, FitTextView otherStaysTitle) {
        this.rootView = rootView;
        this.otherStaysTitle = otherStaysTitle;
    }

    /**
     * Generated binding method that will bind this class to the provided root view.
     * @param rootView The root view of this layout.
     * @return The new OtherStaysTitleBinding instance for the newly inflated Layout.
     */
    public static OtherStaysTitleBinding bind(View rootView) {
        // There are no child lookups to fail, so a null root is rejected explicitly instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a FitTextView.
        FitTextView otherStaysTitle = (FitTextView) rootView;
        // The same view fills both root and otherStaysTitle, so getRoot() and otherStaysTitle are
        // always the same object.
        return new OtherStaysTitleBinding(otherStaysTitle, otherStaysTitle);
    }
}
