/*
 * Abstract data-binding base for the reviews sort bottom sheet, exposing a title, a cancel button,
 * a RadioGroup and four RadioButtons, plus the StayResultDetailsReviewSortViewModel that a
 * subclass stores. The public static inflate and bind overloads fill in DataBindingUtil's default
 * component and delegate to deprecated variants. Those variants call
 * ViewDataBinding.inflateInternal or bind with the stay_details_reviews_sort_options_bottom_sheet
 * layout id, returning the subclass that data binding creates for that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewSortViewModel;

public abstract class StayDetailsReviewsSortOptionsBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final RadioButton highest;
    @NonNull
    public final RadioButton lowest;
    @NonNull
    public final RadioButton oldest;
    @NonNull
    public final RadioButton recent;
    @NonNull
    public final RadioGroup sortOptions;
    @NonNull
    public final TextView title;
    /**
     * Set by the subclass's setViewModel and read unsynchronized by getViewModel.
     */
    protected StayResultDetailsReviewSortViewModel mViewModel;

    /**
     * The views are passed in already located by the subclass. _localFieldCount gives the number
     * of observable slots it registers.
     */
    protected StayDetailsReviewsSortOptionsBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView cancelButton, RadioButton highest, RadioButton lowest, RadioButton oldest,
            RadioButton recent, RadioGroup sortOptions, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.highest = highest;
        this.lowest = lowest;
        this.oldest = oldest;
        this.recent = recent;
        this.sortOptions = sortOptions;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable StayResultDetailsReviewSortViewModel viewModel);

    public StayResultDetailsReviewSortViewModel getViewModel() {
        return mViewModel;
    }

    public static StayDetailsReviewsSortOptionsBottomSheetBinding inflate(LayoutInflater inflater) {
        // Supplies the default binding component, which may be null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StayDetailsReviewsSortOptionsBottomSheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StayDetailsReviewsSortOptionsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Same default component, with attachment controlled by attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static StayDetailsReviewsSortOptionsBottomSheetBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (StayDetailsReviewsSortOptionsBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.stay_details_reviews_sort_options_bottom_sheet, null, false, bindingComponent);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static StayDetailsReviewsSortOptionsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // inflateInternal handles attaching to root when attachToRoot is true.
        return (StayDetailsReviewsSortOptionsBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.stay_details_reviews_sort_options_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static StayDetailsReviewsSortOptionsBottomSheetBinding bind(View view, Object bindingComponent) {
        // The cast assumes that binding this layout id yields a subclass of this type.
        return (StayDetailsReviewsSortOptionsBottomSheetBinding)bind(bindingComponent, view, AppResources.LayoutIds.stay_details_reviews_sort_options_bottom_sheet);
    }
}
