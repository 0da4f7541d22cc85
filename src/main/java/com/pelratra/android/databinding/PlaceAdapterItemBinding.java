/*
 * Data-binding holder for a place list item that shows an arrow, an icon inside a card container
 * and a title, with a bindable PlaceAdapterItem. Callers obtain instances only through the static
 * bind and inflate methods. These hand the place_adapter_item layout id and a binding component to
 * ViewDataBinding. The class is abstract, so a concrete subclass must implement setViewModel;
 * getViewModel only returns what that setter stored.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.profile.places.PlaceAdapterItem;

public abstract class PlaceAdapterItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView placeIcon;

    @NonNull
    public final CardView placeIconContainer;

    @NonNull
    public final TextView placeTitle;

    /**
     * Assigned only through a subclass's setViewModel, and null until then.
     */
    @Bindable
    protected PlaceAdapterItem mViewModel;

    /**
     * The views arrive already located and are kept as final fields. _localFieldCount reserves
     * observer slots in the base class.
     */
    protected PlaceAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, ImageView placeIcon,
                                      CardView placeIconContainer, TextView placeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.placeIcon = placeIcon;
        this.placeIconContainer = placeIconContainer;
        this.placeTitle = placeTitle;
    }

    /**
     * Uses the default component from DataBindingUtil. The view must come from the
     * place_adapter_item layout.
     */
    public static PlaceAdapterItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PlaceAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the view's root is left unattached.
     */
    public static PlaceAdapterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component, and the overloads above
     * delegate to them with the default one.
     */
    @Deprecated
    public static PlaceAdapterItemBinding bind(View view, Object eventHandlerDependency) {
        return (PlaceAdapterItemBinding) ViewDataBinding.bind(eventHandlerDependency, view, AppResources.LayoutIds.place_adapter_item);
    }

    @Deprecated
    public static PlaceAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object eventHandlerDependency) {
        return ViewDataBinding.<PlaceAdapterItemBinding>inflateInternal(inflater, AppResources.LayoutIds.place_adapter_item,
                root, attachToRoot, eventHandlerDependency);
    }

    @Deprecated
    public static PlaceAdapterItemBinding inflate(LayoutInflater inflater, Object eventHandlerDependency) {
        return ViewDataBinding.<PlaceAdapterItemBinding>inflateInternal(inflater, AppResources.LayoutIds.place_adapter_item, null, false,
                eventHandlerDependency);
    }

    /**
     * Abstract, so each concrete binding defines how a new item triggers a rebind.
     */
    public abstract void setViewModel(PlaceAdapterItem viewModel);

    public PlaceAdapterItem getViewModel() {
        return mViewModel;
    }
}
