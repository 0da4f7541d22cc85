/*
 * Gives typed access to six views of the places_fragment layout and holds a bindable
 * PlacesViewModel. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * places_fragment id, and each bind overload ends in ViewDataBinding.bind with that id. The
 * two-argument forms fill in DataBindingUtil's default component. setViewModel is left abstract
 * for a subclass, so what a new view model changes on screen is decided there; getViewModel only
 * returns the stored field.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.profile.places.PlacesViewModel;

public abstract class PlacesFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button addPlacesButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView emptyStateTitle;

    @NonNull
    public final ImageView ivEmptyState;

    @NonNull
    public final RecyclerView placesList;

    @NonNull
    public final TextView tvPageDescription;

    /**
     * Null until a view model is stored, so getViewModel returns null before then.
     */
    @Bindable
    protected PlacesViewModel mViewModel;

    /**
     * The six views are kept exactly as passed, in the parameter order shown, and none is checked
     * for null here. _localFieldCount tells ViewDataBinding how many observed fields to allocate
     * slots for.
     */
    protected PlacesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button addPlacesButton, TextView description, TextView emptyStateTitle,
        ImageView ivEmptyState, RecyclerView placesList, TextView tvPageDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPlacesButton = addPlacesButton;
        this.description = description;
        this.emptyStateTitle = emptyStateTitle;
        this.ivEmptyState = ivEmptyState;
        this.placesList = placesList;
        this.tvPageDescription = tvPageDescription;
    }

    public abstract void setViewModel(@Nullable PlacesViewModel viewModel);

    @Nullable
    public PlacesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root may be null. With attachToRoot false, a given root only provides layout parameters.
     */
    public static PlacesFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PlacesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlacesFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This layout id is repeated in every inflate and bind path, so a renamed layout must be
        // changed in all of them.
        return ViewDataBinding.<PlacesFragmentBinding>inflateInternal(
                inflater, AppResources.LayoutIds.places_fragment, root, attachToRoot, component);
    }

    @Deprecated
    public static PlacesFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment: the caller places getRoot() into its hierarchy.
        return ViewDataBinding.<PlacesFragmentBinding>inflateInternal(
                inflater, AppResources.LayoutIds.places_fragment, null, false, component);
    }

    public static PlacesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlacesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the binding found or made for this view is not
        // a PlacesFragmentBinding.
        return (PlacesFragmentBinding)bind(component, view, AppResources.LayoutIds.places_fragment);
    }
}
