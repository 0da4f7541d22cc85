/*
 * Holds a stepper's count TextView and its decrement and increment buttons, plus a
 * GuestCounterViewModel that subclasses store through setViewModel. The static bind and inflate
 * overloads all resolve through ViewDataBinding with search_option_stepper_view. The default
 * component is used when none is given. The cast on each result requires that the view or
 * inflation belongs to that layout.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.searchforms.GuestCounterViewModel;

/**
 * Base binding class for search_option_stepper_view.xml.
 */
public abstract class SearchOptionStepperView extends ViewDataBinding {
    /**
     * Counter display.
     */
    @NonNull
    public final TextView count;
    /**
     * Decrement button.
     */
    @NonNull
    public final AppCompatButton decrementButton;
    /**
     * Increment button.
     */
    @NonNull
    public final AppCompatButton incrementButton;
    /**
     * Data model.
     */
    @Nullable
    protected GuestCounterViewModel mViewModel;

    @NonNull
    public static SearchOptionStepperView bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchOptionStepperView inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchOptionStepperView bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must already be this layout's root; a view from another layout yields a binding
        // of another type and the cast throws.
        return (SearchOptionStepperView) bind(bindingComponent, view,
                AppResources.LayoutIds.search_option_stepper_view);
    }

    @Deprecated
    @NonNull
    public static SearchOptionStepperView inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // Attaches the inflated root to parent only if attachToParent is true; a null parent is
        // valid only with false.
        return (SearchOptionStepperView) inflateInternal(inflater,
                AppResources.LayoutIds.search_option_stepper_view, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static SearchOptionStepperView inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are ignored until it is added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchOptionStepperView inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Equivalent to the parent-taking overload with null and false.
        return (SearchOptionStepperView) inflateInternal(inflater,
                AppResources.LayoutIds.search_option_stepper_view, null, false, bindingComponent);
    }

    protected SearchOptionStepperView(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull TextView count,
            @NonNull AppCompatButton decrementButton,
            @NonNull AppCompatButton incrementButton) {
        // localFieldCount gives the number of observable slots the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        // The three view references are final and set once, so they stay valid for the binding's
        // lifetime.
        this.count = count;
        this.decrementButton = decrementButton;
        this.incrementButton = incrementButton;
    }

    /**
     * Return the <code>ViewModel</code>.
     */
    @Nullable
    public GuestCounterViewModel getViewModel() {
        // Returns mViewModel, which is null until a subclass's setViewModel stores one.
        return mViewModel;
    }

    /**
     * Subclasses store the counter model and schedule a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable GuestCounterViewModel viewModel);
}
