/*
 * Describes the views of the unit_promo_card layout and the PromoCardUnitViewModel that feeds
 * them, for code that creates or attaches that layout. The static bind and inflate helpers without
 * a component argument add DataBindingUtil's default component and then call the deprecated
 * overloads. Those overloads pass R.layout.unit_promo_card to the androidx data binding entry
 * points and cast the result. A subclass must implement setViewModel, and getViewModel only reads
 * back what that subclass stored.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.dynamic.units.R;
import com.pelratra.android.lorrazo.viewmodels.PromoCardUnitViewModel;

public abstract class ButtonUnitBinding extends ViewDataBinding {
    public final TextView button;
    public final TextView description;
    public final View divider;
    public final ConstraintLayout dynamicUnit;
    public final CardView image;
    public final ImageView imageView;
    public final TextView label;
    public final TextView title;
    /**
     * Stays null until a subclass's setViewModel assigns it, so getViewModel returns null on a
     * binding that has not been given a model yet.
     */
    protected PromoCardUnitViewModel mViewModel;

    /**
     * Callers pass in views that have already been located; the root and _localFieldCount go
     * unchanged to ViewDataBinding.
     */
    protected ButtonUnitBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView button, TextView description, View divider, ConstraintLayout dynamicUnit, CardView image, ImageView imageView, TextView label, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.description = description;
        this.divider = divider;
        this.dynamicUnit = dynamicUnit;
        this.image = image;
        this.imageView = imageView;
        this.label = label;
        this.title = title;
    }

    @Deprecated
    public static ButtonUnitBinding bind(View root, Object component) {
        // The cast holds only when the binding that data binding creates for this view is a
        // ButtonUnitBinding; a view from another layout makes the cast throw.
        return (ButtonUnitBinding) bind(component, root, R.layout.unit_promo_card);
    }

    @Deprecated
    public static ButtonUnitBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached view tree, which the caller
        // must add to a parent itself.
        return (ButtonUnitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unit_promo_card, null, false, component);
    }

    @Deprecated
    public static ButtonUnitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated views are also added to root.
        return (ButtonUnitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unit_promo_card, root, attachToRoot, component);
    }

    public static ButtonUnitBinding bind(View view) {
        // Each public helper below supplies the default component, so all creation paths end in
        // the three deprecated methods above.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ButtonUnitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ButtonUnitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(PromoCardUnitViewModel viewModel);

    public PromoCardUnitViewModel getViewModel() {
        return this.mViewModel;
    }
}
