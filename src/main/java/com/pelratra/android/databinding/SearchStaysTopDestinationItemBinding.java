/*
 * Abstract data-binding class for the top-destination item in the stay results list, exposing a
 * click area, destination image, fitted name text, popularity tag and selection mask, plus a
 * bindable TopDestinationViewModel. setModel is abstract and left to a subclass; getModel only
 * returns mModel. All inflate and bind overloads resolve the same listitem layout id through
 * ViewDataBinding, using the default binding component when none is passed.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class SearchStaysTopDestinationItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout clickArea;
    @NonNull
    public final android.widget.ImageView destinationImage;
    @NonNull
    public final com.pelratra.android.core.uicomponents.FitTextView destinationName;
    @NonNull
    public final android.widget.TextView mostPopularTag;
    @NonNull
    public final android.widget.ImageView selectedMask;
    @Bindable
    protected com.pelratra.android.elvavo.results.list.hotel.stays.item.TopDestinationViewModel mModel;

    /**
     * _localFieldCount is passed on to ViewDataBinding to size its observed-field slots.
     */
    protected SearchStaysTopDestinationItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, android.widget.FrameLayout clickArea
            , android.widget.ImageView destinationImage
            , com.pelratra.android.core.uicomponents.FitTextView destinationName
            , android.widget.TextView mostPopularTag, android.widget.ImageView selectedMask
            ) {
        // The super call must run first, before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clickArea = clickArea;
        this.destinationImage = destinationImage;
        this.destinationName = destinationName;
        this.mostPopularTag = mostPopularTag;
        this.selectedMask = selectedMask;
    }

    /**
     * The subclass implements this to store the model and schedule a rebind for this list item.
     */
    public abstract void setModel(@Nullable com.pelratra.android.elvavo.results.list.hotel.stays.item.TopDestinationViewModel Model);

    public com.pelratra.android.elvavo.results.list.hotel.stays.item.TopDestinationViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static SearchStaysTopDestinationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This is the usual entry point for a list adapter, which passes the parent and false so
        // the list attaches the item view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchStaysTopDestinationItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters from the item's root are not resolved
        // against any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchStaysTopDestinationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding registered for this layout id is a
        // SearchStaysTopDestinationItemBinding subclass.
        return (SearchStaysTopDestinationItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_top_destination, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SearchStaysTopDestinationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above but with no parent and no attach.
        return (SearchStaysTopDestinationItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_top_destination, null, false, bindingComponent);
    }

    @NonNull
    public static SearchStaysTopDestinationItemBinding bind(@NonNull View view) {
        // Binds an item view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchStaysTopDestinationItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind checks the view against this layout id and returns the matching
        // binding.
        return (SearchStaysTopDestinationItemBinding)bind(bindingComponent, view, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_top_destination);
    }
}
