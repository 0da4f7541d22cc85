/*
 * Base for the binding of layout_calendar_options_packages_flex_options. Its one referenced view
 * is a PackageOptionView, and its variable is a bindable PackageOptionsItem. Subclasses supply
 * setSelectorViewModel. The public inflate and bind overloads add DataBindingUtil's default
 * component and forward to the deprecated ones, which inflate or bind with that layout id and cast
 * the result to this type.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.dateselector.calendar.PackageOptionsItem;
import com.pelratra.android.dateselector.widgets.PackageOptionView;

public abstract class SelectorViewBindingBase extends ViewDataBinding {
    @NonNull
    public final PackageOptionView view;
    /**
     * Read back unchanged by getSelectorViewModel, so it is null until subclass code sets it.
     */
    @Bindable
    protected PackageOptionsItem mSelectorViewModel;

    protected SelectorViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            PackageOptionView view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
    }

    public abstract void setSelectorViewModel(@Nullable PackageOptionsItem selectorViewModel);

    @Nullable
    public PackageOptionsItem getSelectorViewModel() {
        return mSelectorViewModel;
    }

    @NonNull
    public static SelectorViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged. With a root and false, the root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectorViewBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, because the overload it reaches passes a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectorViewBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static SelectorViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout maps to a SelectorViewBindingBase subclass; otherwise
        // it throws ClassCastException.
        return (SelectorViewBindingBase) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_calendar_options_packages_flex_options, root, attachToRoot, component);
    }

    @Deprecated
    @Nullable
    public static SelectorViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SelectorViewBindingBase) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_calendar_options_packages_flex_options, null, false, component);
    }

    @Deprecated
    @Nullable
    public static SelectorViewBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree of this layout rather than inflating a new one, and returns
        // the binding cast to this type.
        return (SelectorViewBindingBase) ViewDataBinding.bind(component, view,
                R.layout.layout_calendar_options_packages_flex_options);
    }
}
