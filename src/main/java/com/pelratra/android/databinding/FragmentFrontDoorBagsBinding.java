/*
 * Declares the abstract binding for the front-door bags bottom sheet layout. It exposes that
 * layout's buttons, counters and text views as final fields, together with a BagsCountViewModel. A
 * subclass supplies the views to the constructor and implements setViewModel. The static inflate
 * and bind methods delegate to ViewDataBinding, using DataBindingUtil's default component when
 * none is given.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.BagsCountViewModel;

public abstract class FragmentFrontDoorBagsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout carryOnBags;

    @NonNull
    public final ConstraintLayout checkedBags;

    @NonNull
    public final TextView checkedCount;

    @NonNull
    public final TextView count;

    @NonNull
    public final AppCompatButton decrementButton;

    @NonNull
    public final AppCompatButton decrementCheckedButton;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView done;

    @NonNull
    public final TextView explanation;

    @NonNull
    public final AppCompatButton incrementButton;

    @NonNull
    public final AppCompatButton incrementCheckedButton;

    @NonNull
    public final TextView title;

    /**
     * Written only by the subclass's setViewModel; getViewModel returns null until a view model
     * has been set.
     */
    protected BagsCountViewModel mViewModel;

    /**
     * Each view is assigned once here from the subclass's lookup; _localFieldCount goes to the
     * superclass as the number of observed fields.
     */
    protected FragmentFrontDoorBagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout carryOnBags, ConstraintLayout checkedBags, TextView checkedCount, TextView count,
            AppCompatButton decrementButton, AppCompatButton decrementCheckedButton, View divider, TextView done,
            TextView explanation, AppCompatButton incrementButton, AppCompatButton incrementCheckedButton,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carryOnBags = carryOnBags;
        this.checkedBags = checkedBags;
        this.checkedCount = checkedCount;
        this.count = count;
        this.decrementButton = decrementButton;
        this.decrementCheckedButton = decrementCheckedButton;
        this.divider = divider;
        this.done = done;
        this.explanation = explanation;
        this.incrementButton = incrementButton;
        this.incrementCheckedButton = incrementCheckedButton;
        this.title = title;
    }

    @Nullable
    public BagsCountViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BagsCountViewModel viewModel);

    @NonNull
    public static FragmentFrontDoorBagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFrontDoorBagsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent view, so the result is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFrontDoorBagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the bags layout and returns the binding typed by the type
        // parameter.
        return ViewDataBinding.<FragmentFrontDoorBagsBinding>inflateInternal(inflater, R.layout.front_door_bags_bottom_sheet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFrontDoorBagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFrontDoorBagsBinding>inflateInternal(inflater, R.layout.front_door_bags_bottom_sheet, null, false, component);
    }

    /**
     * Binds an already inflated view, using the default component.
     */
    public static FragmentFrontDoorBagsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFrontDoorBagsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from the bags layout.
        return (FragmentFrontDoorBagsBinding)bind(component, view, R.layout.front_door_bags_bottom_sheet);
    }
}
