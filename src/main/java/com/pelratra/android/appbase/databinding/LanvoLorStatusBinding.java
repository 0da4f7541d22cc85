/*
 * Declares the data-binding contract for the trip_approval_status layout. Subclasses receive its
 * single MaterialTextView through the constructor and must implement setViewModel, which stores
 * the item that getViewModel returns. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to their deprecated counterparts. Those in turn call
 * inflateInternal or bind with this layout's id, so every entry point works on the same layout.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.k4b.LanvoLorStatusItem;

/**
 * Data-binding base for the trip approval status layout. It exposes the single text view and the
 * bound LanvoLorStatusItem.
 */
public abstract class LanvoLorStatusBinding extends ViewDataBinding {

    /**
     * Status text view handed in by the subclass constructor; the implementation writes text,
     * colours, icon, background and click handling onto it.
     */
    @NonNull
    public final MaterialTextView lanvoLorStatus;

    /**
     * Current item, written by the subclass in setViewModel; null until one is set.
     */
    protected LanvoLorStatusItem mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers;
     * the implementation passes 1 for the view model.
     */
    protected LanvoLorStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        MaterialTextView lanvoLorStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lanvoLorStatus = lanvoLorStatus;
    }

    /**
     * Uses the default binding component; the inflated view is added to root only when
     * attachToRoot is true.
     */
    public static LanvoLorStatusBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LanvoLorStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from trip_approval_status instead of inflating a new one.
     */
    @Nullable
    public static LanvoLorStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LanvoLorStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, AppResources.layout.trip_approval_status, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LanvoLorStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied and nothing is attached.
        return inflateInternal(inflater, AppResources.layout.trip_approval_status, null, false, component);
    }

    @Nullable
    @Deprecated
    public static LanvoLorStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for this view and the
        // trip_approval_status layout id.
        return (LanvoLorStatusBinding) bind(component, view, AppResources.layout.trip_approval_status);
    }

    /**
     * Implementations must store the item in mViewModel and schedule a rebind so the text view
     * reflects it.
     */
    public abstract void setViewModel(@Nullable LanvoLorStatusItem viewModel);

    @Nullable
    public LanvoLorStatusItem getViewModel() {
        return mViewModel;
    }

}
