package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.trips.details.R;

import app.trips.timeline.LayoverBannerUiModel;

/**
 * A data binding class for the layout file R.layout.item_trips_details_layover_banner.
 */
public abstract class ItemTripsDetailsLayoverBannerBinding extends ViewDataBinding {
    /**
     * Views arrive already located. The implementation passes 0 for localFieldCount because it
     * observes no fields.
     */
    protected ItemTripsDetailsLayoverBannerBinding(@Nullable Object bindingComponent,
            @NonNull View root, int localFieldCount,
            @NonNull MaterialTextView textBannerMessage,
            @NonNull MaterialTextView textContactButton, @NonNull View viewBorderWarning) {
        super(bindingComponent, root, localFieldCount);
        this.textBannerMessage = textBannerMessage;
        this.textContactButton = textContactButton;
        this.viewBorderWarning = viewBorderWarning;
    }

    @NonNull
    public final MaterialTextView textBannerMessage;

    @NonNull
    public final MaterialTextView textContactButton;

    @NonNull
    public final View viewBorderWarning;

    /**
     * Only setModel in the subclass sets the dirty flag; assigning this field alone leaves the
     * views unchanged.
     */
    @Bindable
    protected LayoverBannerUiModel mModel;

    /**
     * Inflates and binds the layout.
     *
     * @param inflater - The LayoutInflater
     */
    @NonNull
    public static ItemTripsDetailsLayoverBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the component overload with the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout.
     *
     * @param inflater - The LayoutInflater
     * @param parent - The parent ViewGroup for use in LayoutParams
     * @param attachToParent - whether to attach
     * @return The binding for this layout
     */
    @NonNull
    public static ItemTripsDetailsLayoverBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout.
     *
     * @param inflater - The LayoutInflater
     * @param component - The DataBindingComponent
     * @return The binding for this layout
     */
    @Deprecated
    @NonNull
    public static ItemTripsDetailsLayoverBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent and unattached, so the root gets no container layout params.
        return (ItemTripsDetailsLayoverBannerBinding)inflateInternal(inflater, R.layout.item_trips_details_layover_banner, null, false, component);
    }

    /**
     * Inflates and binds the layout.
     *
     * @param inflater - The LayoutInflater
     * @param parent - The parent ViewGroup for use in LayoutParams
     * @param attachToParent - whether to attach
     * @return The binding for this layout
     */
    @Deprecated
    @NonNull
    public static ItemTripsDetailsLayoverBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // The cast depends on the layout id matching this class.
        return (ItemTripsDetailsLayoverBannerBinding)inflateInternal(inflater, R.layout.item_trips_details_layover_banner, parent, attachToParent, component);
    }

    /**
     * Binds the view.
     *
     * @param view The root view to bind
     * @return The binding for the layout
     */
    public static ItemTripsDetailsLayoverBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view.
     *
     * @param view The root view to bind
     * @param component The DataBindingComponent for the layout
     * @return The binding for the layout
     */
    @Deprecated
    public static ItemTripsDetailsLayoverBannerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from item_trips_details_layover_banner; the returned binding is cast
        // to this class.
        return (ItemTripsDetailsLayoverBannerBinding)bind(component, view, R.layout.item_trips_details_layover_banner);
    }

    @Nullable
    public LayoverBannerUiModel getModel() {
        // Null until a model is set, and again after null is set.
        return mModel;
    }

    /**
     * Null is accepted; the implementation then clears both texts and the contact click listener.
     */
    public abstract void setModel(@Nullable LayoverBannerUiModel model);
}
