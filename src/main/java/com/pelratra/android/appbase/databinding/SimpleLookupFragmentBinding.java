/*
 * Abstract binding for the simple lookup fragment layout. It exposes the included form field
 * binding, the options RecyclerView, the toolbar and the bindable OptionPickerViewModel. Every
 * static inflate and bind helper passes through ViewDataBinding with the
 * travelers_pwc_simple_lookup_fragment layout id, using the default DataBindingComponent when none
 * is given. Subclasses such as TravelersPwcSimpleLookupFragmentBinding supply setModel and the
 * rebinding logic.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

public abstract class SimpleLookupFragmentBinding extends ViewDataBinding {

    @NonNull
    public final com.pelratra.android.appbase.databinding.FormFieldBinding lookupField;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView options;
    @NonNull
    public final R9ToolbarFrameLayout toolbarFragment;
    @Bindable
    protected com.pelratra.android.appbase.profile.travelers.ui.OptionPickerViewModel mModel;

    protected SimpleLookupFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, FormFieldBinding lookupField, androidx.recyclerview.widget.RecyclerView options, R9ToolbarFrameLayout toolbarFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lookupField = lookupField;
        this.options = options;
        this.toolbarFragment = toolbarFragment;
    }

    @NonNull
    public static SimpleLookupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleLookupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleLookupFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static SimpleLookupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding for this layout id, and the cast relies on
        // that layout mapping to a subclass of this type.
        return ((SimpleLookupFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.pelratra.android.appbase.AppResources.LayoutIds.travelers_pwc_simple_lookup_fragment, root, attachToRoot, component));
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static SimpleLookupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((SimpleLookupFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.pelratra.android.appbase.AppResources.LayoutIds.travelers_pwc_simple_lookup_fragment, null, false, component));
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static SimpleLookupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of the lookup layout for the cast to hold.
        return ((SimpleLookupFragmentBinding) ViewDataBinding.bind(component, view, com.pelratra.android.appbase.AppResources.LayoutIds.travelers_pwc_simple_lookup_fragment));
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setModel(@Nullable com.pelratra.android.appbase.profile.travelers.ui.OptionPickerViewModel Model);

    @Nullable
    public com.pelratra.android.appbase.profile.travelers.ui.OptionPickerViewModel getModel() {
        return mModel;
    }
}
