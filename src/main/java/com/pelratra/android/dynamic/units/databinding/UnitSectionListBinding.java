/*
 * Declares the view fields and the model slot for the unit_section_list layout, and provides
 * static inflate and bind factories that return a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind with that
 * layout id. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * setViewModel is abstract, so storing the model and scheduling view updates fall to the subclass,
 * which reads and writes mViewModel.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.dynamic.units.R;
import com.pelratra.android.lorrazo.viewmodels.SectionListUnitViewModel;

// @formatter:off
@SuppressWarnings("ALL")
public abstract class UnitSectionListBinding extends ViewDataBinding {

    // variables
    protected SectionListUnitViewModel mViewModel;

    // views
    @NonNull
    public final ConstraintLayout dynamicUnit;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final TextView label;
    @NonNull
    public final MaterialTextView link;
    @NonNull
    public final ConstraintLayout list;
    @NonNull
    public final RecyclerView listContent;
    @NonNull
    public final TextView listDescription;
    @NonNull
    public final ConstraintLayout listHeader;
    @NonNull
    public final CardView listImage;
    @NonNull
    public final TextView listSubtitle;
    @NonNull
    public final TextView listTitle;
    @NonNull
    public final TextView sectionSubtitle;
    @NonNull
    public final TextView sectionTitle;

    // variable getters and setters
    @Nullable
    public SectionListUnitViewModel getViewModel() {
        // Returns whatever model was last stored in mViewModel, or null if none has been set yet.
        return mViewModel;
    }
    /**
     * UnitSectionListBindingImpl implements this by storing the model, setting a dirty bit and
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable SectionListUnitViewModel viewModel);

    // constructor
    protected UnitSectionListBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout dynamicUnit
        , android.widget.LinearLayout header
        , android.view.View headerDivider
        , android.widget.TextView label
        , com.google.android.material.textview.MaterialTextView link
        , androidx.constraintlayout.widget.ConstraintLayout list
        , androidx.recyclerview.widget.RecyclerView listContent
        , android.widget.TextView listDescription
        , androidx.constraintlayout.widget.ConstraintLayout listHeader
        , androidx.cardview.widget.CardView listImage
        , android.widget.TextView listSubtitle
        , android.widget.TextView listTitle
        , android.widget.TextView sectionSubtitle
        , android.widget.TextView sectionTitle
    ) {
        // localFieldCount tells the base class how many observable fields to track. The views are
        // assigned in parameter order, so a caller that swaps two arguments of the same type would
        // silently attach the wrong view to a field.
        super(bindingComponent, root, localFieldCount);
        this.dynamicUnit = dynamicUnit;
        this.header = header;
        this.headerDivider = headerDivider;
        this.label = label;
        this.link = link;
        this.list = list;
        this.listContent = listContent;
        this.listDescription = listDescription;
        this.listHeader = listHeader;
        this.listImage = listImage;
        this.listSubtitle = listSubtitle;
        this.listTitle = listTitle;
        this.sectionSubtitle = sectionSubtitle;
        this.sectionTitle = sectionTitle;
    }

    // inflaters
    public static UnitSectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and otherwise behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UnitSectionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and receives no layout params from
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UnitSectionListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable Object component) {
        // The cast assumes that inflating R.layout.unit_section_list yields a
        // UnitSectionListBinding; any other binding type would throw ClassCastException.
        return (UnitSectionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unit_section_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UnitSectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return (UnitSectionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unit_section_list, null, false, component);
    }

    @NonNull
    public static UnitSectionListBinding bind(@NonNull View view) {
        // For a view that is already inflated from unit_section_list; the default component is
        // used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UnitSectionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a unit_section_list layout, or the cast to this type cannot
        // succeed.
        return (UnitSectionListBinding) ViewDataBinding.bind(component, view, R.layout.unit_section_list);
    }

}
// @formatter:on
