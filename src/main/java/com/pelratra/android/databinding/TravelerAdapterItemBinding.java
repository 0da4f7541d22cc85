/*
 * Declares the view fields and factory methods for a traveler list item layout that binds a
 * TravelerItem. The class is abstract: setViewModel has no body here, and the concrete binding
 * comes from inflateInternal or bind using the layout id. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one. The
 * view fields are set once in the constructor and never reassigned.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import traveler.adapter.TravelerItem;

/**
 * Extends ViewDataBinding, so dirty tracking and rebinding come from the library; a concrete
 * subclass provides setViewModel.
 */
public abstract class TravelerAdapterItemBinding extends ViewDataBinding {

    @Bindable
    protected TravelerItem mViewModel;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView travelerBubble;
    @NonNull
    public final TextView tvPrimaryTag;
    @NonNull
    public final TextView tvTravelerEmail;
    @NonNull
    public final TextView tvTravelerName;

    /**
     * _localFieldCount is passed to the superclass, which sizes its observed-field storage with
     * it; the views must arrive in this parameter order.
     */
    protected TravelerAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow
        , TextView travelerBubble
        , TextView tvPrimaryTag
        , TextView tvTravelerEmail
        , TextView tvTravelerName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.travelerBubble = travelerBubble;
        this.tvPrimaryTag = tvPrimaryTag;
        this.tvTravelerEmail = tvTravelerEmail;
        this.tvTravelerName = tvTravelerName;
    }

    /**
     * Abstract, so the subclass decides what is stored, observed and rebound.
     */
    public abstract void setViewModel(@Nullable TravelerItem viewModel);

    @Nullable
    public TravelerItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TravelerAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; callers wanting another component use the
        // deprecated overload directly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TravelerAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TravelerAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TravelerAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding created for it; the cast
        // to this type is only valid because that id is this class's layout.
        return ViewDataBinding.<TravelerAdapterItemBinding>inflateInternal(inflater, AppResources.LayoutIds.traveler_adapter_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TravelerAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attach false, so the view is created unattached.
        return ViewDataBinding.<TravelerAdapterItemBinding>inflateInternal(inflater, AppResources.LayoutIds.traveler_adapter_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TravelerAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view was not inflated from this layout.
        return (TravelerAdapterItemBinding)bind(component, view, AppResources.LayoutIds.traveler_adapter_item);
    }
}
