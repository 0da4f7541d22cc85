/*
 * Serves as the base for the social connections header item binding. It references no child views,
 * keeps only the header item view model, and supplies static inflate and bind helpers for the
 * social_connections_header_item layout. A subclass implements setViewModel, and getViewModel
 * returns whatever mViewModel holds. Each helper without a component argument calls its component
 * overload with DataBindingUtil's default component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.preferences.social.SocialConnectionsHeaderItem;

public abstract class SocialConnectionsHeaderItemBinding extends ViewDataBinding {

    /**
     * Stays null until the subclass stores a view model through setViewModel.
     */
    protected SocialConnectionsHeaderItem mViewModel;

    protected SocialConnectionsHeaderItemBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SocialConnectionsHeaderItemBinding inflate(@NonNull
                                                             LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SocialConnectionsHeaderItemBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {

        // root and attachToRoot go straight to inflation, so a null root with attachToRoot false
        // yields an unattached view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.social_connections_header_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static SocialConnectionsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SocialConnectionsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             Object component) {

        // Inflated with no parent and unattached, so the caller must add the returned root to a
        // view group itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.social_connections_header_item,
                null, false, component);
    }

    public static SocialConnectionsHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocialConnectionsHeaderItemBinding bind(@NonNull View view, Object component) {
        // The cast holds only for a view inflated from social_connections_header_item. The object
        // returned is the subclass that implements setViewModel.
        return (SocialConnectionsHeaderItemBinding) ViewDataBinding.bind(component, view,
                R.layout.social_connections_header_item);
    }

    public abstract void setViewModel(SocialConnectionsHeaderItem viewModel);

    public SocialConnectionsHeaderItem getViewModel() {
        return mViewModel;
    }
}
