/*
 * Abstract data binding for a bottom sheet layout that exposes its six views as public fields and
 * holds a SavedResultsReminderViewModel as its bindable variable. The static inflate and bind
 * methods go through ViewDataBinding using this layout's id, which yields the concrete generated
 * subclass. That subclass implements setViewModel and runs the expressions. Overloads without a
 * component fall back to the default component from DataBindingUtil.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.searchforms.SavedResultsReminderViewModel;

public abstract class ReminderOnSavedResultsBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView cancelButton;

    @NonNull
    public final MaterialTextView description;

    @NonNull
    public final CardView graphic;

    @NonNull
    public final MaterialTextView signInButton;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView title;
    /**
     * Written by the subclass's setViewModel and read back through getViewModel. It is null until
     * set.
     */
    @Bindable
    protected SavedResultsReminderViewModel mViewModel;

    /**
     * Called by the generated subclass with views already located. _localFieldCount is the number
     * of observable fields that subclass tracks.
     */
    protected ReminderOnSavedResultsBottomSheetBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialTextView cancelButton,
            MaterialTextView description,
            CardView graphic,
            MaterialTextView signInButton,
            MaterialTextView subtitle,
            MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.description = description;
        this.graphic = graphic;
        this.signInButton = signInButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Deprecated
    public static ReminderOnSavedResultsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. Otherwise root only lends
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.reminder_on_saved_results_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static ReminderOnSavedResultsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReminderOnSavedResultsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached and gets no layout params from a
        // container.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.reminder_on_saved_results_bottom_sheet, null, false, component);
    }

    @NonNull
    public static ReminderOnSavedResultsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReminderOnSavedResultsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout, resolved by this layout's id, instead of
        // inflating a new one.
        return (ReminderOnSavedResultsBottomSheetBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.reminder_on_saved_results_bottom_sheet);
    }

    public static ReminderOnSavedResultsBottomSheetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable SavedResultsReminderViewModel viewModel);

    @Nullable
    public SavedResultsReminderViewModel getViewModel() {
        // Returns the last value set, or null if none was set.
        return mViewModel;
    }
}
