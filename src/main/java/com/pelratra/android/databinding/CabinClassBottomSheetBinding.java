/*
 * Exposes the views of the front_door_cabin_class_bottom_sheet layout as final fields and holds
 * the CabinClassViewModel bound to them. Each static inflate and bind method resolves to that one
 * layout id and passes it to the ViewDataBinding base, which creates the concrete subclass. The
 * overloads without a binding component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work. A caller first gets an instance from one of these factories, then
 * calls setViewModel, whose body lives in the concrete subclass.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.CabinClassViewModel;

/**
 * The class is abstract because setViewModel has no body here, and the view fields are assigned
 * once in the constructor.
 */
public abstract class CabinClassBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton business;
    @NonNull
    public final ConstraintLayout cabinClassOptionsContainer;
    @NonNull
    public final RadioGroup cabinClasses;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView done;
    @NonNull
    public final RadioButton economy;
    @NonNull
    public final RadioButton first;
    @NonNull
    public final RadioButton premiumEconomy;
    @NonNull
    public final TextView title;
    /**
     * getViewModel returns this field as it is, so it reads null until a view model has been
     * stored.
     */
    @Bindable
    protected CabinClassViewModel mViewModel;

    /**
     * The binding component, root view and local field count go unchanged to ViewDataBinding, and
     * the view references are kept exactly as the caller supplies them.
     */
    protected CabinClassBottomSheetBinding(final Object _bindingComponent, final View _root,
                              final int _localFieldCount,
                              final RadioButton business,
                              final ConstraintLayout cabinClassOptionsContainer,
                              final RadioGroup cabinClasses,
                              final TextView cancelButton,
                              final TextView done,
                              final RadioButton economy,
                              final RadioButton first,
                              final RadioButton premiumEconomy,
                              final TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.business = business;
        this.cabinClassOptionsContainer = cabinClassOptionsContainer;
        this.cabinClasses = cabinClasses;
        this.cancelButton = cancelButton;
        this.done = done;
        this.economy = economy;
        this.first = first;
        this.premiumEconomy = premiumEconomy;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable CabinClassViewModel viewModel);

    @Nullable
    public CabinClassViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CabinClassBottomSheetBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component. When root
        // is null, LayoutInflater has no parent to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CabinClassBottomSheetBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        // The cast is needed because inflateInternal returns a general ViewDataBinding; it matches
        // because the layout id is fixed to this sheet.
        return ((CabinClassBottomSheetBinding)inflateInternal(inflater, AppResources.LayoutIds.front_door_cabin_class_bottom_sheet, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static CabinClassBottomSheetBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CabinClassBottomSheetBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object bindingComponent) {
        // Works like the attached form but passes no parent and attachToRoot false, so the caller
        // must add getRoot() to a view hierarchy itself.
        return ((CabinClassBottomSheetBinding)inflateInternal(inflater, AppResources.LayoutIds.front_door_cabin_class_bottom_sheet, null, false, bindingComponent));
    }

    public static CabinClassBottomSheetBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CabinClassBottomSheetBinding bind(@NonNull final View view,
            @Nullable final Object bindingComponent) {
        // Binds a view that is already inflated; the layout id tells the base class which binding
        // type to produce for it.
        return (CabinClassBottomSheetBinding)bind(bindingComponent, view, AppResources.LayoutIds.front_door_cabin_class_bottom_sheet);
    }
}
