package com.pelratra.android.details.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.details.flight.FlightResources;

import flightdetails.ui.SelfTransferItem;

/**
 * The data binding class for self transfer banner.
 */
public abstract class SelfTransferBannerRevampBinding extends ViewDataBinding {
    /**
     * Unlike SelfTransferBannerBinding, this has three alert images and no border warning view,
     * and imagePassport is a plain ImageView.
     */
    public final ImageView alertBottom;
    public final ImageView alertMiddle;
    public final ImageView alertTop;
    public final Barrier barrierBottom;
    public final AppCompatImageView imageBaggage;
    public final AppCompatImageView imageExpanding;
    public final AppCompatImageView imageGovApproval;
    public final ImageView imagePassport;
    public final View spacerBottom;
    public final MaterialTextView textBaggage;
    public final MaterialTextView textBannerEnumerationDescription;
    public final MaterialTextView textBannerMessage;
    public final MaterialTextView textGovApproval;
    public final MaterialTextView textPassport;
    /**
     * Holds the last model passed to setModel. Only the subclass writes it, and it may be null.
     */
    protected SelfTransferItem mModel;

    protected SelfTransferBannerRevampBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView alertBottom, ImageView alertMiddle, ImageView alertTop,
            Barrier barrierBottom, AppCompatImageView imageBaggage,
            AppCompatImageView imageExpanding, AppCompatImageView imageGovApproval,
            ImageView imagePassport, View spacerBottom, MaterialTextView textBaggage,
            MaterialTextView textBannerEnumerationDescription, MaterialTextView textBannerMessage,
            MaterialTextView textGovApproval, MaterialTextView textPassport) {
        // SelfTransferBannerRevampBindingImpl passes 0 local fields, so no field of the model is
        // observed for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.alertBottom = alertBottom;
        this.alertMiddle = alertMiddle;
        this.alertTop = alertTop;
        this.barrierBottom = barrierBottom;
        this.imageBaggage = imageBaggage;
        this.imageExpanding = imageExpanding;
        this.imageGovApproval = imageGovApproval;
        this.imagePassport = imagePassport;
        this.spacerBottom = spacerBottom;
        this.textBaggage = textBaggage;
        this.textBannerEnumerationDescription = textBannerEnumerationDescription;
        this.textBannerMessage = textBannerMessage;
        this.textGovApproval = textGovApproval;
        this.textPassport = textPassport;
    }

    /**
     * SelfTransferBannerRevampBindingImpl implements this and schedules a rebind after storing the
     * model.
     */
    public abstract void setModel(@Nullable SelfTransferItem model);

    @Nullable
    public SelfTransferItem getModel() {
        return mModel;
    }

    /**
     * Binds the self transfer banner view.
     *
     * @param view the root view
     * @return the binding.
     */
    @NonNull
    public static SelfTransferBannerRevampBinding bind(@NonNull View view) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate the self transfer banner view.
     *
     * @param inflater the layout inflater.
     * @return the inflated layout.
     */
    @NonNull
    public static SelfTransferBannerRevampBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate the self transfer banner view.
     *
     * @param inflater the layout inflater.
     * @param root the root view.
     * @param attachToParent the decision to attach to the parent view.
     * @return the inflated layout.
     */
    @NonNull
    public static SelfTransferBannerRevampBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // attachToParent has an effect only when root is non-null.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the self transfer banner view.
     *
     * @param view the root view
     * @param component DatBindingComponent
     * @return the binding.
     */
    @Deprecated
    public static SelfTransferBannerRevampBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The revamp layout id is passed so the binding created matches this type and the cast
        // holds.
        return (SelfTransferBannerRevampBinding) bind(component, view, FlightResources.FlightLayout.view_details_flight_self_transfer_banner_revamp);
    }

    /**
     * Inflate the self transfer banner view.
     *
     * @param inflater the layout inflater.
     * @param component DataBindingComponent.
     * @return the inflated layout.
     */
    @NonNull
    @Deprecated
    public static SelfTransferBannerRevampBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with a null root and attachToParent false, so the view is not attached.
        return (SelfTransferBannerRevampBinding) inflateInternal(inflater, FlightResources.FlightLayout.view_details_flight_self_transfer_banner_revamp, null, false, component);
    }

    /**
     * Inflate the self transfer banner view.
     *
     * @param inflater the layout inflater.
     * @param root the root view.
     * @param attachToParent the decision to attach to the parent view.
     * @param component DataBindingComponent
     * @return the inflated layout.
     */
    @NonNull
    @Deprecated
    public static SelfTransferBannerRevampBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object component) {
        // root and attachToParent are handed to the inflater unchanged.
        return (SelfTransferBannerRevampBinding) inflateInternal(inflater, FlightResources.FlightLayout.view_details_flight_self_transfer_banner_revamp, root, attachToParent, component);
    }
}
