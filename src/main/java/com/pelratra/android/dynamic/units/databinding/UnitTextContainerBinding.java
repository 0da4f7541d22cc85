/*
 * Declares the five view fields and the model slot for the unit_text_container layout, and
 * provides static inflate and bind factories that return a binding for it. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind with that
 * layout id, and overloads without a component use DataBindingUtil.getDefaultComponent().
 * setViewModel is abstract, so a subclass must store the model in mViewModel and apply it to the
 * views.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.dynamic.units.R;
import com.pelratra.android.lorrazo.viewmodels.TextContainerViewModel;

// @formatter:off
@SuppressWarnings("ALL")
public abstract class UnitTextContainerBinding extends ViewDataBinding {

    // variables
    protected TextContainerViewModel mViewModel;

    // views
    @NonNull
    public final MaterialTextView alertMiddle;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout dynamicUnit;
    @NonNull
    public final MaterialTextView header;
    @NonNull
    public final MaterialTextView message;

    // variable getters and setters
    @Nullable
    public TextContainerViewModel getViewModel() {
        // Returns the model last stored in mViewModel, or null if none has been set.
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable TextContainerViewModel viewModel);

    // constructor
    protected UnitTextContainerBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
       com.google.android.material.textview.MaterialTextView alertMiddle
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout dynamicUnit
        , com.google.android.material.textview.MaterialTextView header
        , com.google.android.material.textview.MaterialTextView message
    ) {
        // Views are assigned in parameter order, and three of them are MaterialTextView, so
        // swapping those arguments would attach the wrong view to a field without any error.
        super(bindingComponent, root, localFieldCount);
        this.alertMiddle = alertMiddle;
        this.cardView = cardView;
        this.dynamicUnit = dynamicUnit;
        this.header = header;
        this.message = message;
    }

    // inflaters
    public static UnitTextContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and otherwise behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UnitTextContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and receives no layout params from
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UnitTextContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable Object component) {
        // The cast assumes that inflating R.layout.unit_text_container yields a
        // UnitTextContainerBinding; any other binding type would throw ClassCastException.
        return (UnitTextContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unit_text_container, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UnitTextContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return (UnitTextContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unit_text_container, null, false, component);
    }

    @NonNull
    public static UnitTextContainerBinding bind(@NonNull View view) {
        // For a view that is already inflated from unit_text_container; the default component is
        // used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UnitTextContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a unit_text_container layout, or the cast to this type
        // cannot succeed.
        return (UnitTextContainerBinding) ViewDataBinding.bind(component, view, R.layout.unit_text_container);
    }

}
// @formatter:on
