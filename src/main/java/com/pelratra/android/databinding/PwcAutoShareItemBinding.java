/*
 * Declares the holder for one auto-share row: an initial letter, its background image, a remove
 * frame, an email FitTextView and the AutoShareItemModel bound to them. Subclasses implement
 * setModel, and getModel returns mModel as it stands. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * account_trips_settings_pwc_auto_share_item layout id. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.trips.pwc.AutoShareItemModel;
import com.pelratra.android.core.uicomponents.FitTextView;

public abstract class PwcAutoShareItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView initial;
    @NonNull
    public final ImageView initialBackground;
    @NonNull
    public final FrameLayout remove;
    @NonNull
    public final FitTextView syncedEmail;

    /**
     * Null until a subclass's setModel assigns it, and getModel returns it unchanged.
     */
    protected AutoShareItemModel mModel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding. The four view fields are final and set
     * only here.
     */
    protected PwcAutoShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView initial, ImageView initialBackground, FrameLayout remove, FitTextView syncedEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.initial = initial;
        this.initialBackground = initialBackground;
        this.remove = remove;
        this.syncedEmail = syncedEmail;
    }

    public abstract void setModel(@Nullable AutoShareItemModel model);

    @Nullable
    public AutoShareItemModel getModel() {
        return mModel;
    }

    @NonNull
    @Deprecated
    public static PwcAutoShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a general ViewDataBinding, so the result is cast to this type.
        return ((PwcAutoShareItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.account_trips_settings_pwc_auto_share_item, root, attachToRoot, component));
    }

    @NonNull
    public static PwcAutoShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the overload above.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PwcAutoShareItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload with no parent, so the row is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PwcAutoShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((PwcAutoShareItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.account_trips_settings_pwc_auto_share_item, null, false, component));
    }

    @NonNull
    @Deprecated
    public static PwcAutoShareItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id to this type.
        return (PwcAutoShareItemBinding)bind(component, view, AppResources.LayoutIds.account_trips_settings_pwc_auto_share_item);
    }

    @NonNull
    public static PwcAutoShareItemBinding bind(@NonNull View view) {
        // Uses the default component, so callers need not pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
