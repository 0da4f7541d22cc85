/*
 * Gives typed access to the button, icon, message and title views of the fragment_info_dialog
 * layout and holds a bindable InfoDialogFragmentViewModel for them. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those give the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. A
 * subclass's setViewModel stores the model, and getViewModel reads it back.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.widgets.InfoDialogFragmentViewModel;

public abstract class FragmentInfoDialogBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView firstButtonTextView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final AppCompatTextView messageTextView;

    @NonNull
    public final AppCompatTextView titleTextView;

    /**
     * Null until a subclass's setViewModel runs, so getViewModel can return null.
     */
    @Bindable
    protected InfoDialogFragmentViewModel mViewModel;

    /**
     * Stores the views that the subclass found in the inflated layout. _localFieldCount tells
     * ViewDataBinding how many observed fields to make room for.
     */
    protected FragmentInfoDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppCompatTextView firstButtonTextView, ImageView iconImageView,
                                         AppCompatTextView messageTextView, AppCompatTextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButtonTextView = firstButtonTextView;
        this.iconImageView = iconImageView;
        this.messageTextView = messageTextView;
        this.titleTextView = titleTextView;
    }

    public abstract void setViewModel(@Nullable InfoDialogFragmentViewModel viewModel);

    @Nullable
    public InfoDialogFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * parent may be null here; with null and attachToParent false the root is inflated without
     * layout parameters.
     */
    @NonNull
    public static FragmentInfoDialogBinding2 inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInfoDialogBinding2 inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent,
                                                     @Nullable Object bindingComponent) {
        return (FragmentInfoDialogBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.fragment_info_dialog, parent, attachToParent, bindingComponent);
    }

    /**
     * Same as passing a null parent and false, as the deprecated overload does.
     */
    @NonNull
    public static FragmentInfoDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInfoDialogBinding2 inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        return (FragmentInfoDialogBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.fragment_info_dialog, null, false, bindingComponent);
    }

    /**
     * Binds an existing view of this layout instead of inflating a new one.
     */
    public static FragmentInfoDialogBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bindingComponent supplies instances for non-static binding adapters; null is accepted.
     */
    @Deprecated
    public static FragmentInfoDialogBinding2 bind(@NonNull View view,
                                                  @Nullable Object bindingComponent) {
        return (FragmentInfoDialogBinding2) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.fragment_info_dialog);
    }
}
