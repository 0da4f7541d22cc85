/*
 * Declares the binding for the no_matching_adapter_item layout: one error TextView handle and a
 * NoMatchingItem view-model slot whose setter a concrete subclass provides. Every bind and inflate
 * factory passes that layout id to ViewDataBinding's bind or inflateInternal and casts the result.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.beltavio.adapter.NoMatchingItem;

import com.pelratra.android.R;

public abstract class NoMatchingAdapterItemBinding2 extends ViewDataBinding {
    public final TextView errorTextView;
    /**
     * Returned by getViewModel. Nothing in this class assigns it, so it is null until an
     * implementation of setViewModel stores the item.
     */
    protected NoMatchingItem mViewModel;

    public abstract void setViewModel(NoMatchingItem noMatchingItem);

    @Deprecated
    public static NoMatchingAdapterItemBinding2 bind(View v, Object component) {
        return (NoMatchingAdapterItemBinding2) bind(component, v, R.layout.no_matching_adapter_item);
    }

    public static NoMatchingAdapterItemBinding2 bind(View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoMatchingAdapterItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (NoMatchingAdapterItemBinding2) inflateInternal(inflater, R.layout.no_matching_adapter_item, root, attachToRoot, component);
    }

    public static NoMatchingAdapterItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoMatchingAdapterItemBinding2 inflate(LayoutInflater inflater, Object component) {
        // A null parent and false leave the inflated root detached and without container layout
        // parameters, so the caller must supply both when adding it.
        return (NoMatchingAdapterItemBinding2) inflateInternal(inflater, R.layout.no_matching_adapter_item, null, false, component);
    }

    public static NoMatchingAdapterItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    protected NoMatchingAdapterItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView errorTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTextView = errorTextView;
    }

    public NoMatchingItem getViewModel() {
        return this.mViewModel;
    }
}
