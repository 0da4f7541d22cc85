/*
 * Gives typed access to the explore_details_bar_chart_line_title layout through one bindable
 * CityTitleInfo model. The layout exposes no named views, so the model is the only handle this
 * binding offers. bind wraps a view that is already inflated and inflate creates a new one. Both
 * use the DataBinding library, fall back to the default component unless one is passed, and cast
 * the result to this type.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.explore.details.CityTitleInfo;

public abstract class ExploreDetailsBarChartLineTitleBinding2 extends ViewDataBinding {

    /**
     * Null until a subclass stores a model; getViewModel returns it unchanged.
     */
    @Bindable
    protected CityTitleInfo mViewModel;
    /**
     * This constructor is used by the DataBinding library, and should not be called by developers.
     * @param bindingComponent The binding component with the binding adapters, if any.
     * @param root The view hierarchy's root view.
     * @param localFieldCount The number of fields for which this binding generates code.
     */
    protected ExploreDetailsBarChartLineTitleBinding2(@NonNull Object bindingComponent,
            @NonNull View root, int localFieldCount) {
        // Only the superclass needs the arguments, because this layout has no view fields to
        // store.
        super(bindingComponent, root, localFieldCount);
    }


    public CityTitleInfo getViewModel() {
        return mViewModel;
    }

    /**
     * Left to a subclass, which decides how a null model is shown.
     */
    public abstract void setViewModel(@Nullable CityTitleInfo viewModel);

    @NonNull
    public static ExploreDetailsBarChartLineTitleBinding2 bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreDetailsBarChartLineTitleBinding2 bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Returns the binding that the library holds for this layout id; the cast fails if that
        // binding is not this type.
        return (ExploreDetailsBarChartLineTitleBinding2)bind(bindingComponent, root, AppResources.LayoutIds.explore_details_bar_chart_line_title);
    }

    @NonNull
    public static ExploreDetailsBarChartLineTitleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreDetailsBarChartLineTitleBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreDetailsBarChartLineTitleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the inflated tree unattached, so the caller must add
        // getRoot() somewhere.
        return (ExploreDetailsBarChartLineTitleBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.explore_details_bar_chart_line_title, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ExploreDetailsBarChartLineTitleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new tree becomes a child of root; with false, root only
        // supplies layout parameters.
        return (ExploreDetailsBarChartLineTitleBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.explore_details_bar_chart_line_title, root, attachToRoot, bindingComponent);
    }
}
