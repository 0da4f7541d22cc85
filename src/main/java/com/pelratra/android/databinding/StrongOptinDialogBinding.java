/*
 * Holds typed references to the views of the price_alerts_strong_optin_dialog layout and to the
 * StrongOptinViewModel bound to them, for a dialog whose layout contains separate loading, error,
 * content and success areas. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with that one layout id, and they use
 * DataBindingUtil.getDefaultComponent() when no component is given. setViewModel is abstract, so
 * how the model reaches the views is decided by the concrete subclass; getViewModel returns the
 * last stored model.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout;
import com.pelratra.android.pricealerts.strongoptin.StrongOptinViewModel;

public abstract class StrongOptinDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView close;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final EmptyExplanationLayout error;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView resend;
    @NonNull
    public final ConstraintLayout success;
    @NonNull
    public final TextView successMessage;
    @NonNull
    public final TextView successTitle;
    @NonNull
    public final TextView title;
    @Bindable
    protected StrongOptinViewModel mViewModel;

    /**
     * The concrete subclass passes in views it has already found in the inflated layout. All of
     * them are final and cannot be swapped after construction.
     */
    protected StrongOptinDialogBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final TextView close, final ConstraintLayout content, final EmptyExplanationLayout error,
            final ProgressBar loading, final TextView message, final TextView resend, final ConstraintLayout success,
            final TextView successMessage, final TextView successTitle, final TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.content = content;
        this.error = error;
        this.loading = loading;
        this.message = message;
        this.resend = resend;
        this.success = success;
        this.successMessage = successMessage;
        this.successTitle = successTitle;
        this.title = title;
    }

    @NonNull
    public static StrongOptinDialogBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component, so callers that have no custom component can skip the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StrongOptinDialogBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.price_alerts_strong_optin_dialog, root,
                attachToRoot, component);
    }

    @NonNull
    public static StrongOptinDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StrongOptinDialogBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return ViewDataBinding.<StrongOptinDialogBinding>inflateInternal(inflater,
                AppResources.LayoutIds.price_alerts_strong_optin_dialog, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static StrongOptinDialogBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StrongOptinDialogBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The result of the inherited bind is cast to this type for the given layout id.
        return (StrongOptinDialogBinding)bind(component, view, AppResources.LayoutIds.price_alerts_strong_optin_dialog);
    }

    /**
     * Returns null until setViewModel has been called.
     */
    public StrongOptinViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable StrongOptinViewModel mViewModel);
}
