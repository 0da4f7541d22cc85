package com.pelratra.android.dynamic.units.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelratra.android.dynamic.units.LorraZoR;
import com.pelratra.android.lorrazo.viewmodels.IconValueListUnitItemViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the icon value list item layout. Instances are created with inflate() or bind().
 */
public abstract class IconValueListItemBinding extends ViewDataBinding {

    /**
     * In the concrete binding this view shows the localized value and also carries the click
     * listener.
     */
    @NonNull
    public final TextView value;

    /**
     * In the concrete binding this view is loaded from the icon URL string, and its visibility
     * follows the model's icon flag.
     */
    @NonNull
    public final ImageView valueIcon;

    /**
     * Kept in the base class so getViewModel works for every subclass.
     */
    protected IconValueListUnitItemViewModel mViewModel;

    /**
     * Views arrive already resolved from the subclass's binding slots, and localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected IconValueListItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView value, ImageView valueIcon) {
        super(bindingComponent, root, localFieldCount);
        this.value = value;
        this.valueIcon = valueIcon;
    }

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater The inflater used for the layout.
     * @param root     The ViewGroup to use when inflating a new layout. This can be null.
     * @param attachToRoot Whether or not to attach to root
     * @return The data-bound layout.
     */
    @NonNull
    public static IconValueListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with whatever DataBindingUtil currently holds as the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater The inflater used for the layout.
     * @param root     The ViewGroup to use when inflating a new layout. This can be null.
     * @param attachToRoot Whether or not to attach to root
     * @param bindingComponent The databinding component.
     * @return The data-bound layout.
     */
    @Deprecated
    @NonNull
    public static IconValueListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout id yields a binding of another type.
        return (IconValueListItemBinding) ViewDataBinding.inflateInternal(inflater, LorraZoR.LayoutIds.unit_icon_value_list_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout without a parent, with the default binding component.
     *
     * @param inflater The inflater used for the layout.
     * @return The data-bound layout.
     */
    @NonNull
    public static IconValueListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, with the given binding component.
     *
     * @param inflater The inflater used for the layout.
     * @param bindingComponent The data binding component to use.
     * @return The data-bound layout.
     */
    @Deprecated
    @NonNull
    public static IconValueListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false return a detached view with no parent layout params
        // applied.
        return (IconValueListItemBinding) ViewDataBinding.inflateInternal(inflater, LorraZoR.LayoutIds.unit_icon_value_list_item, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view with the default binding component.
     *
     * @param view The root view of the layout.
     * @return The data-bound layout of the View passed in.
     */
    @NonNull
    public static IconValueListItemBinding bind(@NonNull View view) {
        // Delegates with the default component held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view with the given binding component.
     *
     * @param view The root view of the layout.
     * @param bindingComponent The data binding component to use.
     * @return The data-bound layout of the View passed in.
     */
    @Deprecated
    @NonNull
    public static IconValueListItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id selects which binding class is built for the given view.
        return (IconValueListItemBinding)bind(bindingComponent, view, LorraZoR.LayoutIds.unit_icon_value_list_item);
    }

    /**
     * The concrete implementation marks the binding dirty and schedules a rebind. Views update on
     * the next pass.
     */
    public abstract void setViewModel(@Nullable IconValueListUnitItemViewModel viewModel);

    /**
     * Null until setViewModel is called.
     */
    @Nullable
    public IconValueListUnitItemViewModel getViewModel() {
        return mViewModel;
    }
}
