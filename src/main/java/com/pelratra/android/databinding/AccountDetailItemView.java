/*
 * Holds typed references to the two FitTextView children of the profile_split_item layout and a
 * bindable InfoBannerState model. The public inflate and bind overloads fill in DataBindingUtil's
 * default binding component and forward to the deprecated overloads. Those overloads do the work
 * through ViewDataBinding's inflateInternal or bind, using that layout id, and cast the result to
 * this type. A concrete subclass must implement setModel, while getModel only reads back the
 * protected field.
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
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.profile.InfoBannerState;

public abstract class AccountDetailItemView extends ViewDataBinding {
    @NonNull
    public final FitTextView content;
    @NonNull
    public final FitTextView title;
    @Bindable
    protected InfoBannerState mModel;

    protected AccountDetailItemView(Object _bindingComponent, View _root, int _localFieldCount,
            FitTextView content, FitTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.title = title;
    }

    /**
     * Abstract, so what assigning a model does, including whether it schedules a rebind, depends
     * on the concrete subclass.
     */
    public abstract void setModel(@Nullable InfoBannerState model);

    @Nullable
    public InfoBannerState getModel() {
        return mModel;
    }

    /**
     * Passes root and attachToRoot through unchanged. With a root and false, the root only
     * supplies layout params.
     */
    @NonNull
    public static AccountDetailItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountDetailItemView inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, because the overload it reaches passes a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountDetailItemView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static AccountDetailItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here. The cast assumes the layout's binding is an
        // AccountDetailItemView subclass; any other type throws ClassCastException.
        return (AccountDetailItemView) ViewDataBinding.inflateInternal(inflater, R.layout.profile_split_item, root,
                attachToRoot, component);
    }

    @Deprecated
    @Nullable
    public static AccountDetailItemView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AccountDetailItemView) ViewDataBinding.inflateInternal(inflater, R.layout.profile_split_item, null,
                false, component);
    }

    @Deprecated
    @Nullable
    public static AccountDetailItemView bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from profile_split_item instead of creating a new one.
        return (AccountDetailItemView) ViewDataBinding.bind(component, view, R.layout.profile_split_item);
    }
}
