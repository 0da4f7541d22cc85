/*
 * Binds the payment fee list item layout, a checkbox and a name label, to a SelectableItem view
 * model through ViewDataBinding. The protected constructor receives the two views, and the inflate
 * and bind overloads resolve the layout id and delegate to the data binding runtime, which builds
 * the concrete subclass. setViewModel is abstract, so that subclass decides how a value reaches
 * the bindable field read by getViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.flight.SelectableItem;

/**
 * Binding for the payment fee list item layout.
 */
public abstract class ElvaVoPaymentFeeListitemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view passed by the runtime and never reassigned.
     */
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView name;

    @Bindable
    protected SelectableItem mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the two views are stored exactly
     * as given.
     */
    protected ElvaVoPaymentFeeListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkbox,
            TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.name = name;
    }

    public abstract void setViewModel(@Nullable SelectableItem viewModel);

    @Nullable
    public SelectableItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ElvaVoPaymentFeeListitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component path; the deprecated four-argument overload performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElvaVoPaymentFeeListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged, so attaching is left to the runtime
        // rather than done here.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.elvavo_payment_fee_listitem, root, attachToRoot, component);
    }

    @NonNull
    public static ElvaVoPaymentFeeListitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElvaVoPaymentFeeListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false creates an unattached root whose XML layout params are not
        // resolved against a parent.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.elvavo_payment_fee_listitem, null, false, component);
    }

    @NonNull
    public static ElvaVoPaymentFeeListitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElvaVoPaymentFeeListitemBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime returns a general ViewDataBinding for this layout id, which is narrowed to
        // this type.
        return (ElvaVoPaymentFeeListitemBinding)bind(component, view, AppResources.LayoutIds.elvavo_payment_fee_listitem);
    }

}
