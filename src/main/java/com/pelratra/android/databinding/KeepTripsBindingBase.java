/*
 * Holds the views of the auto-share delete layout as final fields, plus an
 * AutoShareDeleteViewModel that concrete subclasses store through setModel. The static bind and
 * inflate overloads all end in ViewDataBinding.bind or inflateInternal with the same layout id.
 * Overloads without a component use DataBindingUtil's default component. Each result is cast to
 * this type, which holds only when the view or inflation really belongs to this layout.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.trips.pwc.AutoShareDeleteViewModel;

/**
 * Base binding class for account_trips_settings_pwc_auto_share_delete_fragment.xml.
 */
public abstract class KeepTripsBindingBase extends ViewDataBinding {
    /**
     * Close button.
     */
    @NonNull
    public final TextView closeButton;
    /**
     * Delete button.
     */
    @NonNull
    public final Button deleteButton;
    /**
     * Contains the explanation.
     */
    @NonNull
    public final TextView explanation;
    /**
     * Divider view.
     */
    @NonNull
    public final View finalDivider;
    /**
     * Keep access switch.
     */
    @NonNull
    public final SwitchCompat keepAccessSwitch;
    /**
     * Contains the title.
     */
    @NonNull
    public final TextView title;
    /**
     * Top barrier.
     */
    @NonNull
    public final Barrier topBarrier;
    /**
     * The model argument.
     */
    @Nullable
    protected AutoShareDeleteViewModel mModel;

    @NonNull
    public static KeepTripsBindingBase bind(@NonNull View view) {
        // Uses the process-wide default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KeepTripsBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KeepTripsBindingBase bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of this layout; bind looks up the binding type registered for
        // that layout id, and the cast narrows it.
        return (KeepTripsBindingBase) bind(bindingComponent, view,
                AppResources.LayoutIds.account_trips_settings_pwc_auto_share_delete_fragment);
    }

    @Deprecated
    @NonNull
    public static KeepTripsBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // Inflates the layout and attaches the result to parent only when attachToParent is true;
        // parent may be null only if attachToParent is false.
        return (KeepTripsBindingBase) inflateInternal(inflater,
                AppResources.LayoutIds.account_trips_settings_pwc_auto_share_delete_fragment, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static KeepTripsBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes are not
        // applied until a caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KeepTripsBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as the parent-taking overload with parent null and attachToParent false.
        return (KeepTripsBindingBase) inflateInternal(inflater,
                AppResources.LayoutIds.account_trips_settings_pwc_auto_share_delete_fragment, null, false, bindingComponent);
    }

    protected KeepTripsBindingBase(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull TextView closeButton, @NonNull Button deleteButton,
            @NonNull TextView explanation, @NonNull View finalDivider,
            @NonNull SwitchCompat keepAccessSwitch, @NonNull TextView title,
            @NonNull Barrier topBarrier) {
        // localFieldCount tells the base class how many observable slots the subclass will
        // register for change tracking.
        super(bindingComponent, root, localFieldCount);
        // Each view reference is set once here and never reassigned, so callers may keep it for
        // the binding's lifetime.
        this.closeButton = closeButton;
        this.deleteButton = deleteButton;
        this.explanation = explanation;
        this.finalDivider = finalDivider;
        this.keepAccessSwitch = keepAccessSwitch;
        this.title = title;
        this.topBarrier = topBarrier;
    }

    /**
     * Return the <code>model</code> argument.
     */
    @Nullable
    public AutoShareDeleteViewModel getModel() {
        // Returns whatever mModel holds, which stays null until a subclass's setModel stores a
        // value.
        return mModel;
    }

    /**
     * Subclasses store the model and schedule a rebind; the model may be null.
     */
    public abstract void setModel(@Nullable AutoShareDeleteViewModel viewModel);
}
