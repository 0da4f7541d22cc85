/*
 * Declares the views of the unit_name_value_list_item layout (name and value text, a value icon
 * and a barrier) and the NameValueListUnitItemViewModel holder for its binding. Static inflate
 * overloads inflate that layout with or without a parent, and bind wraps a view that already holds
 * it. Overloads without a component argument use DataBindingUtil.getDefaultComponent. A subclass
 * supplies the views through the protected constructor and implements setViewModel.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.dynamic.units.LorraZoR;
import com.pelratra.android.lorrazo.viewmodels.NameValueListUnitItemViewModel;

public abstract class UnitNameValueListItemBinding2 extends ViewDataBinding {
    
    public final TextView name;
    
    public final TextView value;
    public final ImageView valueIcon;
    public final Barrier valuesBarrier;
    /**
     * Returned by getViewModel; null until a subclass writes it.
     */
    protected NameValueListUnitItemViewModel mViewModel;

    /**
     * name and value share the TextView type, so a subclass's super call must pass them in this
     * order; a swap would still compile.
     */
    protected UnitNameValueListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView name, TextView value, ImageView valueIcon,
                                            Barrier valuesBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.value = value;
        this.valueIcon = valueIcon;
        this.valuesBarrier = valuesBarrier;
    }

    

    /**
     * Left to the concrete binding, which receives the model and decides how the views are
     * rebound.
     */
    public abstract void setViewModel(@Nullable NameValueListUnitItemViewModel viewModel);

    @Nullable
    public NameValueListUnitItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    public static UnitNameValueListItemBinding2 inflate(LayoutInflater inflater, ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UnitNameValueListItemBinding2 inflate(LayoutInflater inflater, ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        return (UnitNameValueListItemBinding2)inflateInternal(inflater, LorraZoR.LayoutIds.unit_name_value_list_item, root, attachToRoot, bindingComponent);
    }
    public static UnitNameValueListItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UnitNameValueListItemBinding2 inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached; the caller adds the returned root.
        return (UnitNameValueListItemBinding2)inflateInternal(inflater, LorraZoR.LayoutIds.unit_name_value_list_item, null, false, bindingComponent);
    }
    public static UnitNameValueListItemBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UnitNameValueListItemBinding2 bind(View view, @Nullable Object bindingComponent) {
        // Creates the binding for a view that already holds the unit_name_value_list_item layout
        // and casts it to this type.
        return (UnitNameValueListItemBinding2)bind(bindingComponent, view, LorraZoR.LayoutIds.unit_name_value_list_item);
    }
}
