/*
 * Holds typed references to the five views of a dialog layout and the view model bound to it. It
 * also provides factories that either inflate that layout or wrap a view already inflated from it.
 * Each factory hands off to the data binding library, which builds a concrete subclass for the
 * layout id and fills the final fields through the protected constructor. The view model goes in
 * through setViewModel, which subclasses implement, and comes back out of mViewModel through
 * getViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.allevo.list.AlleVoSheetViewModel;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

public abstract class AlleVoDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final ImageView close;

    @NonNull
    public final View divider;

    @NonNull
    public final FitTextView subtitle;

    @NonNull
    public final FitTextView title;

    /**
     * Written by the subclass's setViewModel and null until a model is set, which is why
     * getViewModel may return null.
     */
    @Bindable
    protected AlleVoSheetViewModel mViewModel;

    protected AlleVoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView checkIcon, ImageView close, View divider, FitTextView subtitle,
            FitTextView title) {
        // The local field count is passed through unchanged; each view field below is assigned
        // once here and can never be reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.close = close;
        this.divider = divider;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable AlleVoSheetViewModel viewModel);

    @Nullable
    public AlleVoSheetViewModel getViewModel() {
        return mViewModel;
    }

    public static AlleVoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; when attachToRoot is true the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlleVoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.travel_policy_dialog, root, attachToRoot, component);
    }

    public static AlleVoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlleVoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the result is detached and its layout parameters are not
        // resolved against any parent.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.travel_policy_dialog, null, false, component);
    }

    public static AlleVoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlleVoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The library finds the binding by the layout id travel_policy_dialog, so the view must
        // have been inflated from that layout.
        return (AlleVoDialogBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.travel_policy_dialog);
    }
}
