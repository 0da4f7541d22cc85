/*
 * Gives typed access to the views of the flights_horizontal_filter_bottom_sheet layout and keeps
 * the FlightHorizontalFilterViewModel attached to them. Callers get an instance from the static
 * inflate or bind factories, and every factory resolves to ViewDataBinding with that one layout
 * resource. The overloads that take no component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones. The view model goes in through the abstract setViewModel and
 * comes back out through getViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFilterViewModel;

public abstract class FlightHorizontalFilterBottomSheetBinding extends ViewDataBinding {

    public final View bottomSheetExpandIcon;

    public final CardView buttonsContainer;

    public final FrameLayout horizontalFilterFragment;

    public final CheckBox selectAllCheckbox;

    public final LinearLayout selectAllOption;

    public final TextView selectAllText;

    public final TextView title;

    /**
     * Stays null until a subclass's setViewModel stores a view model here, and getViewModel
     * returns it as is.
     */
    protected FlightHorizontalFilterViewModel mViewModel;

    /**
     * Each view arrives already located in the inflated layout, and the final fields keep those
     * same view objects for the life of the binding.
     */
    protected FlightHorizontalFilterBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomSheetExpandIcon, CardView buttonsContainer, FrameLayout horizontalFilterFragment, CheckBox selectAllCheckbox, LinearLayout selectAllOption, TextView selectAllText, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetExpandIcon = bottomSheetExpandIcon;
        this.buttonsContainer = buttonsContainer;
        this.horizontalFilterFragment = horizontalFilterFragment;
        this.selectAllCheckbox = selectAllCheckbox;
        this.selectAllOption = selectAllOption;
        this.selectAllText = selectAllText;
        this.title = title;
    }

    public abstract void setViewModel(FlightHorizontalFilterViewModel viewModel);

    public FlightHorizontalFilterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with a null root and attachToRoot false, so the caller must add the returned root
     * view to a parent itself.
     */
    public static FlightHorizontalFilterBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlightHorizontalFilterBottomSheetBinding inflate(LayoutInflater inflater,
                                                                   Object component) {
        return ViewDataBinding.<FlightHorizontalFilterBottomSheetBinding>inflateInternal(inflater, R.layout.flights_horizontal_filter_bottom_sheet, null, false, component);
    }

    /**
     * Passing the intended parent as root lets the inflater apply the layout's layout parameters
     * even when attachToRoot is false; with true the root view is also added to that parent.
     */
    public static FlightHorizontalFilterBottomSheetBinding inflate(LayoutInflater inflater,
                                                                   ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlightHorizontalFilterBottomSheetBinding inflate(LayoutInflater inflater,
                                                                   ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FlightHorizontalFilterBottomSheetBinding>inflateInternal(inflater, R.layout.flights_horizontal_filter_bottom_sheet, root, attachToRoot, component);
    }

    /**
     * The view must be the root of a flights_horizontal_filter_bottom_sheet layout, because the
     * lookup is made by that layout id.
     */
    public static FlightHorizontalFilterBottomSheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlightHorizontalFilterBottomSheetBinding bind(View view,
                                                                Object component) {
        return (FlightHorizontalFilterBottomSheetBinding)bind(component, view, R.layout.flights_horizontal_filter_bottom_sheet);
    }
}
