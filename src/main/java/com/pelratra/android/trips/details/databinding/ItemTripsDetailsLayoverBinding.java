package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.trips.details.R;

import app.trips.timeline.LayoverUiModel;

/**
 * A data binding class for the layout file R.layout.item_trips_details_layover.
 */
public abstract class ItemTripsDetailsLayoverBinding extends ViewDataBinding {
    /**
     * Receives views already located. The implementation passes 0 for localFieldCount because
     * nothing is observed.
     */
    protected ItemTripsDetailsLayoverBinding(@Nullable Object bindingComponent,
            @NonNull View root, int localFieldCount, @NonNull View dividerTop,
            @NonNull Guideline guidelineTripLine, @NonNull MaterialTextView textLayoverMessage,
            @NonNull MaterialTextView textStrikethroughDuration, @NonNull View viewDot) {
        super(bindingComponent, root, localFieldCount);
        this.dividerTop = dividerTop;
        this.guidelineTripLine = guidelineTripLine;
        this.textLayoverMessage = textLayoverMessage;
        this.textStrikethroughDuration = textStrikethroughDuration;
        this.viewDot = viewDot;
    }

    @NonNull
    public final View dividerTop;

    @NonNull
    public final Guideline guidelineTripLine;

    @NonNull
    public final MaterialTextView textLayoverMessage;

    @NonNull
    public final MaterialTextView textStrikethroughDuration;

    @NonNull
    public final View viewDot;

    /**
     * The subclass setter stores this and flags a rebind; changing the field directly does not
     * refresh the views.
     */
    @Bindable
    protected LayoverUiModel mModel;

    /**
     * Inflates and binds the layout.
     *
     * @param inflater - The LayoutInflater
     */
    @NonNull
    public static ItemTripsDetailsLayoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the default DataBindingComponent.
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
    public static ItemTripsDetailsLayoverBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ItemTripsDetailsLayoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and not attached, so the root has no container layout params.
        return (ItemTripsDetailsLayoverBinding)inflateInternal(inflater, R.layout.item_trips_details_layover, null, false, component);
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
    public static ItemTripsDetailsLayoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // The cast holds only because the layout id selects this binding class.
        return (ItemTripsDetailsLayoverBinding)inflateInternal(inflater, R.layout.item_trips_details_layover, parent, attachToParent, component);
    }

    /**
     * Binds the view.
     *
     * @param view The root view to bind
     * @return The binding for the layout
     */
    public static ItemTripsDetailsLayoverBinding bind(@NonNull View view) {
        // The view must be the root of an item_trips_details_layover inflation.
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
    public static ItemTripsDetailsLayoverBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library picks the binding from the layout id; the result is cast to this class.
        return (ItemTripsDetailsLayoverBinding)bind(component, view, R.layout.item_trips_details_layover);
    }

    @Nullable
    public LayoverUiModel getModel() {
        // Null before setModel runs, or once null is set.
        return mModel;
    }

    /**
     * Null is allowed; the implementation then clears both texts and hides the struck-through
     * duration.
     */
    public abstract void setModel(@Nullable LayoverUiModel model);
}
