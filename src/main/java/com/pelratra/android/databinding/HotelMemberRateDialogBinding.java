/*
 * Declares the close button and three FitTextView fields of the hotel member-rate dialog layout
 * plus a MemberRateDialogViewModel slot, leaving setViewModel to a concrete subclass. The inflate
 * and bind overloads without a component argument pass the default binding component to the
 * deprecated overloads, which inflate or bind against the hotel_details_member_rate_dialog layout
 * id. Views arrive already cast in the constructor and are kept as public final fields.
 */
package com.pelratra.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.details.hotel.MemberRateDialogViewModel;

public abstract class HotelMemberRateDialogBinding extends ViewDataBinding {


    public final ImageView closeButton;
    public final FitTextView description;
    public final FitTextView memberDeal;
    public final FitTextView title;

    /**
     * Filled in by the subclass's setViewModel; getViewModel returns it, null before the first
     * set.
     */
    protected MemberRateDialogViewModel mViewModel;

    protected HotelMemberRateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , FitTextView description
        , FitTextView memberDeal
        , FitTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.description = description;
        this.memberDeal = memberDeal;
        this.title = title;
    }
    public abstract void setViewModel(MemberRateDialogViewModel viewModel);
    public MemberRateDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false root only supplies
     * layout parameters.
     */
    public static HotelMemberRateDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent: the overload it reaches passes a null root and attachToRoot false.
     */
    public static HotelMemberRateDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HotelMemberRateDialogBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HotelMemberRateDialogBinding inflate(
        android.view.LayoutInflater inflater,
        android.view.ViewGroup root,
        boolean attachToRoot,
        Object bindingComponent
    ) {
        // Every inflate path ends here or in the next overload, so the layout id is named only in
        // the three deprecated methods.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.hotel_details_member_rate_dialog, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static HotelMemberRateDialogBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.hotel_details_member_rate_dialog, null, false, bindingComponent);
    }
    @Deprecated
    public static HotelMemberRateDialogBinding bind(android.view.View view, Object bindingComponent) {
        // Casts because the superclass bind returns the base ViewDataBinding type.
        return (HotelMemberRateDialogBinding)bind(bindingComponent, view, com.pelratra.android.AppResources.LayoutIds.hotel_details_member_rate_dialog);
    }
}
