/*
 * Binds the inline hotel-search contents to a typed holder of ten required child views:
 * destination, dates and search-option rows, each with an icon and a text, plus a search button.
 * inflate adds the layout's views directly into the given parent and then binds against that
 * parent, so the holder's root is the parent itself rather than a new view. bind looks up each
 * child in a fixed order and builds the holder only when every one is found.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

@SuppressWarnings("unchecked")
public final class HotelSearchContentsBinding implements ViewBinding {
    /**
     * Typed as a plain View because, through inflate, the root is the caller's parent container,
     * which can be of any type.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView datesIcon;
    @NonNull
    public final ConstraintLayout datesRow;
    @NonNull
    public final TextView datesText;
    @NonNull
    public final TextView destinationCity;
    @NonNull
    public final ImageView destinationIcon;
    @NonNull
    public final ConstraintLayout destinationRow;
    @NonNull
    public final TextView searchButton;
    @NonNull
    public final ImageView searchOptionsIcon;
    @NonNull
    public final ConstraintLayout searchOptionsRow;
    @NonNull
    public final FitTextView searchOptionsText;
    private HotelSearchContentsBinding(@NonNull View rootView, @NonNull ImageView datesIcon,
            @NonNull ConstraintLayout datesRow, @NonNull TextView datesText,
            @NonNull TextView destinationCity, @NonNull ImageView destinationIcon,
            @NonNull ConstraintLayout destinationRow, @NonNull TextView searchButton,
            @NonNull ImageView searchOptionsIcon, @NonNull ConstraintLayout searchOptionsRow,
            @NonNull FitTextView searchOptionsText) {
        this.rootView = rootView;
        this.datesIcon = datesIcon;
        this.datesRow = datesRow;
        this.datesText = datesText;
        this.destinationCity = destinationCity;
        this.destinationIcon = destinationIcon;
        this.destinationRow = destinationRow;
        this.searchButton = searchButton;
        this.searchOptionsIcon = searchOptionsIcon;
        this.searchOptionsRow = searchOptionsRow;
        this.searchOptionsText = searchOptionsText;
    }
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
    @NonNull
    public static HotelSearchContentsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required here. The views are attached to it, and every later lookup starts
        // from it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this LayoutInflater overload attaches the inflated views to
        // parent. Its return value is ignored because binding works from parent.
        inflater.inflate(AppResources.LayoutIds.elvavo_inlinesearch_hotelsearch_contents, parent);
        return bind(parent);
    }
    @NonNull
    public static HotelSearchContentsBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null the break leaves id naming
        // the first missing view. For example, if datesIcon and datesRow are found but datesText
        // is not, the exception names datesText and the remaining lookups never run.
        int id;
        missingId: {
            id = AppResources.ViewIds.datesIcon;
            ImageView datesIcon = ViewBindings.findChildViewById(rootView, id);
            if (datesIcon == null) {
                break missingId;
            }
            id = AppResources.ViewIds.datesRow;
            ConstraintLayout datesRow = ViewBindings.findChildViewById(rootView, id);
            if (datesRow == null) {
                break missingId;
            }
            id = AppResources.ViewIds.datesText;
            TextView datesText = ViewBindings.findChildViewById(rootView, id);
            if (datesText == null) {
                break missingId;
            }
            id = AppResources.ViewIds.destinationCity;
            TextView destinationCity = ViewBindings.findChildViewById(rootView, id);
            if (destinationCity == null) {
                break missingId;
            }
            id = AppResources.ViewIds.destinationIcon;
            ImageView destinationIcon = ViewBindings.findChildViewById(rootView, id);
            if (destinationIcon == null) {
                break missingId;
            }
            id = AppResources.ViewIds.destinationRow;
            ConstraintLayout destinationRow = ViewBindings.findChildViewById(rootView, id);
            if (destinationRow == null) {
                break missingId;
            }
            id = AppResources.ViewIds.searchButton;
            TextView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }
            id = AppResources.ViewIds.searchOptionsIcon;
            ImageView searchOptionsIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchOptionsIcon == null) {
                break missingId;
            }
            id = AppResources.ViewIds.searchOptionsRow;
            ConstraintLayout searchOptionsRow = ViewBindings.findChildViewById(rootView, id);
            if (searchOptionsRow == null) {
                break missingId;
            }
            id = AppResources.ViewIds.searchOptionsText;
            // The lookup's generic result is cast to the declared FitTextView, so a view of
            // another class with this id fails with ClassCastException instead of returning null.
            FitTextView searchOptionsText = ViewBindings.findChildViewById(rootView, id);
            if (searchOptionsText == null) {
                break missingId;
            }
            // Reached only after all ten lookups succeed, so none of the public fields is null.
            return new HotelSearchContentsBinding((View) rootView, datesIcon, datesRow, datesText,
                    destinationCity, destinationIcon, destinationRow, searchButton, searchOptionsIcon,
                    searchOptionsRow, searchOptionsText);
        }
        // Reached only through one of the breaks above. getResourceName turns the numeric id into
        // a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
