/*
 * Abstract data-binding holder for the add_edit_place_fragment layout. It keeps final references
 * to the address search TextView and the title TextView, plus a BasePlaceViewModel field that
 * concrete subclasses set through the abstract setViewModel. The static inflate methods build the
 * layout through ViewDataBinding.inflateInternal, and the bind methods wrap a view that is already
 * inflated. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes one. getViewModel
 * only reads the field, so it returns whatever a subclass last stored there, or null before that.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.profile.places.add.BasePlaceViewModel;

public abstract class AddEditPlaceFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView placeAddressSearchView;

    @NonNull
    public final TextView placeTitle;

    /**
     * Receives the two views the subclass has already found; the local field count tells the base
     * class how many observable slots to track.
     */
    protected AddEditPlaceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView placeAddressSearchView, TextView placeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeAddressSearchView = placeAddressSearchView;
        this.placeTitle = placeTitle;
    }

    @Bindable
    protected BasePlaceViewModel mViewModel;

    public abstract void setViewModel(@Nullable BasePlaceViewModel viewModel);

    @Nullable
    public BasePlaceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AddEditPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddEditPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a root and attachToRoot false, the root only supplies layout parameters and the
        // inflated view is not added to it.
        return ViewDataBinding.<AddEditPlaceFragmentBinding>inflateInternal(inflater, AppResources.LayoutIds.add_edit_place_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static AddEditPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddEditPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<AddEditPlaceFragmentBinding>inflateInternal(inflater, AppResources.LayoutIds.add_edit_place_fragment, null, false, component);
    }

    public static AddEditPlaceFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddEditPlaceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up a binding for this layout id, and the cast requires the view to
        // come from add_edit_place_fragment.
        return (AddEditPlaceFragmentBinding)bind(component, view, AppResources.LayoutIds.add_edit_place_fragment);
    }
}
