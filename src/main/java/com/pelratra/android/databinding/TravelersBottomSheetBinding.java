/*
 * Abstract data-binding base for the ground_transportation_travelers_bottom_sheet layout: title,
 * cancel and done TextViews plus a SearchOptionStepperView for travelers. Static inflate and bind
 * methods delegate to ViewDataBinding with that layout id, which produces the concrete subclass.
 * Callers then pass a SymeTorPtcViewModel to setViewModel; the subclass stores it in mViewModel
 * and applies it to the views.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.searchforms.symetor.parameters.SymeTorPtcViewModel;

public abstract class TravelersBottomSheetBinding extends ViewDataBinding {
    protected SymeTorPtcViewModel mViewModel;
    public final TextView cancelButton;
    public final TextView done;
    public final TextView title;
    /**
     * SearchOptionStepperView lives in this same package, so it needs no import.
     */
    public final SearchOptionStepperView travelersView;

    public SymeTorPtcViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SymeTorPtcViewModel viewModel);

    public static TravelersBottomSheetBinding inflate(LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TravelersBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TravelersBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on this layout being bound to this class.
        return (TravelersBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.ground_transportation_travelers_bottom_sheet, root, attachToRoot, component);
    }

    @Deprecated
    public static TravelersBottomSheetBinding inflate(LayoutInflater inflater, Object component) {
        return (TravelersBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.ground_transportation_travelers_bottom_sheet, null, false, component);
    }

    public static TravelersBottomSheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TravelersBottomSheetBinding bind(View view, Object component) {
        return (TravelersBottomSheetBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.ground_transportation_travelers_bottom_sheet);
    }

    /**
     * Each view argument is stored in a final field and never replaced.
     */
    protected TravelersBottomSheetBinding(Object context, View root, int len, TextView cancelButton, TextView done, TextView title, SearchOptionStepperView travelersView) {
        super(context, root, len);
        this.cancelButton = cancelButton;
        this.done = done;
        this.title = title;
        this.travelersView = travelersView;
    }
}
