/*
 * Declares the view fields and the model holder for the unit list item binding, plus the static
 * entry points that create one. The inflate overloads inflate the unit_list_item layout with or
 * without a parent, and bind attaches to a view that already holds that layout. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent. UnitListItemBinding fills
 * the view fields through the protected constructor and implements setViewModel.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.dynamic.units.LorraZoR;
import com.pelratra.android.lorrazo.viewmodels.ListUnitItemViewModel;

public abstract class UnitListItemBinding2 extends ViewDataBinding {
    
    public final CardView icon;
    
    public final ImageView imageToggleButton;
    public final FrameLayout layoutToggleButton;
    
    public final LinearLayout listStyleBadgesSaved;
    
    public final TextView actionLabel;
    
    public final Barrier bottomBarrier;
    
    public final TextView label;
    public final TextView listStyleBadgesBooked;
    /**
     * Current model, written by the subclass's setViewModel and returned by getViewModel; null
     * until one is set.
     */
    protected ListUnitItemViewModel mViewModel;

    /**
     * Stores each view passed in. The argument order in the subclass's super call must match this
     * parameter order, because several parameters share the TextView type and a swap would still
     * compile.
     */
    protected UnitListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView actionLabel,
                                   Barrier bottomBarrier, CardView icon, ImageView imageToggleButton, TextView label,
                                   FrameLayout layoutToggleButton, TextView listStyleBadgesBooked,
                                   LinearLayout listStyleBadgesSaved, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLabel = actionLabel;
        this.bottomBarrier = bottomBarrier;
        this.icon = icon;
        this.imageToggleButton = imageToggleButton;
        this.label = label;
        this.layoutToggleButton = layoutToggleButton;
        this.listStyleBadgesBooked = listStyleBadgesBooked;
        this.listStyleBadgesSaved = listStyleBadgesSaved;
        this.title = title;
    }

    
    /**
     * Declared after the constructor but still assigned there, as Java allows for final fields.
     */
    public final TextView title;
    

    public abstract void setViewModel(@Nullable ListUnitItemViewModel viewModel);

    @Nullable
    public ListUnitItemViewModel getViewModel() {
        return mViewModel;
    }

    public static UnitListItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UnitListItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed through to the inflation, and the result is cast to
        // this type.
        return (UnitListItemBinding2)inflateInternal(inflater, LorraZoR.LayoutIds.unit_list_item, root, attachToRoot, bindingComponent);
    }
    public static UnitListItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UnitListItemBinding2 inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (UnitListItemBinding2)inflateInternal(inflater, LorraZoR.LayoutIds.unit_list_item, null, false, bindingComponent);
    }
    public static UnitListItemBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UnitListItemBinding2 bind(View view, @Nullable Object bindingComponent) {
        // Creates the binding for a view that already holds the unit_list_item layout and casts it
        // to this type.
        return (UnitListItemBinding2)bind(bindingComponent, view, LorraZoR.LayoutIds.unit_list_item);
    }
}
