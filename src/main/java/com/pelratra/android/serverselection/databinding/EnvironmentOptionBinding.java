/*
 * Abstract binding for the environment_option layout. It holds the bindable EnvironmentOptionModel
 * and offers static bind and inflate helpers. Each helper ends in ViewDataBinding with that layout
 * id and casts the result, while setModel is left to the concrete subclass.
 */
package com.pelratra.android.serverselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.serverselection.R;
import com.pelratra.android.serverselection.ui.EnvironmentOptionModel;

public abstract class EnvironmentOptionBinding extends ViewDataBinding {
    @Bindable
    protected EnvironmentOptionModel mModel;

    protected EnvironmentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass stores the model and schedules a rebind. getModel only returns the stored
     * field.
     */
    public abstract void setModel(@Nullable EnvironmentOptionModel Model);

    @Nullable
    public EnvironmentOptionModel getModel() {
        return mModel;
    }

    @NonNull
    public static EnvironmentOptionBinding bind(@NonNull View root) {
        // Overloads without a component argument use DataBindingUtil's default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EnvironmentOptionBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes root was inflated from the environment_option layout.
        return (EnvironmentOptionBinding)ViewDataBinding.bind(bindingComponent, root, R.LayoutIds.environment_option);
    }

    @NonNull
    public static EnvironmentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // parent and attachToRoot go unchanged to the inflater, so when attachToRoot is false the
        // parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EnvironmentOptionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent
    ) {
        return (EnvironmentOptionBinding)ViewDataBinding.inflateInternal(
            inflater, R.LayoutIds.environment_option, root, attachToRoot, bindingComponent
        );
    }

    @NonNull
    public static EnvironmentOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EnvironmentOptionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        // Passes a null parent and false for attach, so the returned root is not attached to any
        // view group.
        return (EnvironmentOptionBinding)ViewDataBinding.inflateInternal(
            inflater, R.LayoutIds.environment_option, null, false, bindingComponent
        );
    }
}
