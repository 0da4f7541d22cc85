/*
 * Declares the binding for the unit_empty layout, which has no bound views and carries only an
 * EmptyUnitViewModel variable, plus static inflate and bind methods that return it.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.dynamic.units.R;
import com.pelratra.android.lorrazo.viewmodels.EmptyUnitViewModel;

public abstract class EmptyUnitBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected EmptyUnitViewModel mViewModel;

    /**
     * There are no view fields, so only the root and the observable slot count are passed up.
     */
    protected EmptyUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * A subclass stores the value and decides when the views are rebound.
     */
    public abstract void setViewModel(@Nullable EmptyUnitViewModel ViewModel);
    @Nullable
    public EmptyUnitViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EmptyUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmptyUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates unit_empty into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<EmptyUnitBinding>inflateInternal(inflater,  R.layout.unit_empty, root, attachToRoot, component);
    }
    @NonNull
    public static EmptyUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmptyUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view comes back detached.
        return ViewDataBinding.<EmptyUnitBinding>inflateInternal(inflater,  R.layout.unit_empty, null, false, component);
    }
    public static EmptyUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmptyUnitBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from unit_empty and casts the result to this type.
        return (EmptyUnitBinding) ViewDataBinding.bind(component, view, R.layout.unit_empty);
    }
}
