package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.hotel.viewmodel.HotelPropertyTypeBadge;

/**
 * This class holds all view bindings for the layout {@code hotel_property_type_badge}.
 */
public abstract class HotelPropertyTypeBadgeBinding extends ViewDataBinding {

    /**
     * Written by the concrete binding's setViewModel. It stays null until one is set.
     */
    protected HotelPropertyTypeBadge mViewModel;

    /**
     * Binding for {@code badgeText}.
     */
    public final TextView badgeText;

    /**
     * Convenience method for {@link #bind(View, Object) bind(root, DataBindingUtil.getDefaultComponent())}.
     */
    public static HotelPropertyTypeBadgeBinding bind(@NonNull View root) {
        // Uses the default DataBindingComponent, so any binding adapters that need a component
        // come from that default.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Convenience method for {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)
     * inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())}.
     */
    public static HotelPropertyTypeBadgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Convenience method for {@link #inflate(LayoutInflater, Object)}.
     */
    public static HotelPropertyTypeBadgeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use {@link #bind(View) bind(root)}.
     *
     * @return a HotelPropertyTypeBadgeBinding for {@code root}.
     */
    @Deprecated
    public static HotelPropertyTypeBadgeBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only if the layout id maps to this binding type. A root from another
        // layout fails here with ClassCastException.
        return (HotelPropertyTypeBadgeBinding) bind(bindingComponent, root, AppResources.LayoutIds.hotel_property_type_badge);
    }

    /**
     * This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, viewContainer, attachToContainer)}.
     *
     * @return a HotelPropertyTypeBadgeBinding for {@code inflater} and {@code viewContainer}.
     */
    @Deprecated
    public static HotelPropertyTypeBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewContainer, boolean attachToContainer, @Nullable Object bindingComponent) {
        // Whether the inflated view is added to viewContainer follows attachToContainer.
        return (HotelPropertyTypeBadgeBinding) inflateInternal(inflater, AppResources.LayoutIds.hotel_property_type_badge, viewContainer, attachToContainer, bindingComponent);
    }

    /**
     * This method is deprecated. Use {@link #inflate(LayoutInflater) inflate(inflater)}.
     *
     * @return a HotelPropertyTypeBadgeBinding for {@code inflater}.
     */
    @Deprecated
    public static HotelPropertyTypeBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a container itself.
        return (HotelPropertyTypeBadgeBinding) inflateInternal(inflater, AppResources.LayoutIds.hotel_property_type_badge, null, false, bindingComponent);
    }

    /**
     * badgeText is handed in already looked up. _localFieldCount is the number of observable
     * fields the subclass tracks.
     */
    protected HotelPropertyTypeBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView badgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeText = badgeText;
    }

    /**
     * Gets the currently set {@link HotelPropertyTypeBadge}
     */
    @Nullable
    public HotelPropertyTypeBadge getViewModel() {
        // May return null when no view model has been set yet.
        return mViewModel;
    }

    /**
     * Sets the view model in this layout
     */
    public abstract void setViewModel(@Nullable HotelPropertyTypeBadge mViewModel);

}
