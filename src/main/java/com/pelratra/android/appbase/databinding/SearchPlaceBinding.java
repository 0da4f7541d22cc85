/*
 * Inflates the search_place_activity layout and holds typed references to its views. bind looks up
 * each required child by id in a fixed order and throws NullPointerException naming the first id
 * it cannot find. The root FrameLayout is exposed both as getRoot() and as transitionBackground.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.appbase.ui.component.R9Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for the search_place_activity layout.
 */
public final class SearchPlaceBinding implements ViewBinding {
    /**
     * Returned by getRoot(). It is the same object as transitionBackground.
     */
    private final FrameLayout rootView;

    public final ProgressBar progress;

    public final RecyclerView smartyLocationRecyclerView;

    public final EditText smartySearchText;

    public final R9Toolbar toolbar;

    /**
     * Not looked up by id; bind assigns the root view itself.
     */
    public final FrameLayout transitionBackground;

    public final LinearLayout transitionContents;

    public static SearchPlaceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchPlaceBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout's own root, then adds it to the
        // parent only on request. Passing true with a null parent fails at addView.
        View root = inflater.inflate(AppResources.LayoutIds.search_place_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private SearchPlaceBinding(FrameLayout rootView, ProgressBar progress,
            RecyclerView smartyLocationRecyclerView, EditText smartySearchText,
            R9Toolbar toolbar, FrameLayout transitionBackground,
            LinearLayout transitionContents) {
        this.rootView = rootView;
        this.progress = progress;
        this.smartyLocationRecyclerView = smartyLocationRecyclerView;
        this.smartySearchText = smartySearchText;
        this.toolbar = toolbar;
        this.transitionBackground = transitionBackground;
        this.transitionContents = transitionContents;
    }

    public static SearchPlaceBinding bind(View rootView) {
        // Holds the id most recently looked up, so after a break it names the view that was
        // missing.
        int id;
        // Any missing view breaks out of this block to the error path below, skipping
        // construction.
        missingId: {
            id = AppResources.NavigationIds.progress;
            // Searches the descendants of rootView for the id; it returns null when the id is not
            // found.
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = AppResources.NavigationIds.smartyLocationRecyclerView;
            RecyclerView smartyLocationRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (smartyLocationRecyclerView == null) {
                break missingId;
            }

            id = AppResources.NavigationIds.smartySearchText;
            EditText smartySearchText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (smartySearchText == null) {
                break missingId;
            }

            id = AppResources.NavigationIds.toolbar;
            R9Toolbar toolbar = (R9Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting the root means a root that is not a FrameLayout throws ClassCastException.
            FrameLayout transitionBackground = (FrameLayout) rootView;

            id = AppResources.NavigationIds.transitionContents;
            LinearLayout transitionContents = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (transitionContents == null) {
                break missingId;
            }

            return new SearchPlaceBinding((FrameLayout) rootView, progress,
                    smartyLocationRecyclerView, smartySearchText, toolbar, transitionBackground,
                    transitionContents);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
