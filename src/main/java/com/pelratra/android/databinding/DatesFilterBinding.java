/*
 * Binds the explore_horizontal_dates_filter layout to an ExploreFiltersViewModel and keeps its
 * eight views, among them a HorizontalSlider and several TextViews, as final fields. The static
 * inflate and bind overloads all funnel into ViewDataBinding with that single layout id. When no
 * component is given they substitute DataBindingUtil.getDefaultComponent(). The model lives in
 * mViewModel and is set through the abstract setViewModel that a subclass provides.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider;
import explore.filters.ExploreFiltersViewModel;

public abstract class DatesFilterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;

    @NonNull
    public final View datesLayoutDivider;

    @NonNull
    public final HorizontalSlider monthsFilterSlider;

    @NonNull
    public final TextView tvChooseMonths;

    @NonNull
    public final TextView tvEndMonth;

    @NonNull
    public final TextView tvStartMonth;

    @NonNull
    public final TextView useExactDates;

    @NonNull
    public final ConstraintLayout useExactDatesLayout;

    /**
     * Written by the subclass's setViewModel; it stays null until a model is set, and getViewModel
     * returns it as is.
     */
    @Bindable
    protected ExploreFiltersViewModel mViewModel;

    /**
     * Each view is assigned to the field of the same name in parameter order, and the types alone
     * cannot tell the four TextViews apart, so callers have to keep the argument order exactly.
     */
    protected DatesFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView close, View datesLayoutDivider, HorizontalSlider monthsFilterSlider,
            TextView tvChooseMonths, TextView tvEndMonth, TextView tvStartMonth,
            TextView useExactDates, ConstraintLayout useExactDatesLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.datesLayoutDivider = datesLayoutDivider;
        this.monthsFilterSlider = monthsFilterSlider;
        this.tvChooseMonths = tvChooseMonths;
        this.tvEndMonth = tvEndMonth;
        this.tvStartMonth = tvStartMonth;
        this.useExactDates = useExactDates;
        this.useExactDatesLayout = useExactDatesLayout;
    }

    public abstract void setViewModel(@Nullable ExploreFiltersViewModel viewModel);

    @Nullable
    public ExploreFiltersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DatesFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaulting the component here keeps every public entry point on the deprecated path, so
        // the layout id appears in only three places.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DatesFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DatesFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DatesFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<DatesFilterBinding>inflateInternal(inflater, R.layout.explore_horizontal_dates_filter, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DatesFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the tree is inflated detached and without
        // any parent layout params.
        return ViewDataBinding.<DatesFilterBinding>inflateInternal(inflater, R.layout.explore_horizontal_dates_filter, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DatesFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Unlike inflate, bind wraps views that already exist, so view has to come from
        // explore_horizontal_dates_filter for the cast to DatesFilterBinding to succeed.
        return (DatesFilterBinding)bind(bindingComponent, view, R.layout.explore_horizontal_dates_filter);
    }
}
