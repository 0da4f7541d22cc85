/*
 * Abstract binding for the traveler reward-program form layout. It holds the scroll container,
 * save button and toolbar, plus two nested bindings for the included number and program fields.
 * The static bind and inflate overloads all resolve to ViewDataBinding.bind or inflateInternal
 * with the same layout id, using DataBindingUtil's default component when none is passed. A
 * concrete subclass implements setModel to push a TravelerRewardsProgramViewModel into the views.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.appbase.profile.travelers.ui.TravelerRewardsProgramViewModel;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

public abstract class RewardProgramFragmentBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView dialogContents;
    /**
     * This is a nested binding for an included form-field layout, not a view. Its own views and
     * variables are reached through it.
     */
    @NonNull
    public final FormFieldBinding numberField;
    @NonNull
    public final TravelersPwcAutocompleteFormFieldBinding programField;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final R9ToolbarFrameLayout toolbarFragment;
    /**
     * Current model as stored by the subclass's setModel; null before the first call.
     */
    protected TravelerRewardsProgramViewModel mModel;
    protected RewardProgramFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, NestedScrollView dialogContents, FormFieldBinding numberField,
            TravelersPwcAutocompleteFormFieldBinding programField, Button saveButton,
            R9ToolbarFrameLayout toolbarFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogContents = dialogContents;
        this.numberField = numberField;
        this.programField = programField;
        this.saveButton = saveButton;
        this.toolbarFragment = toolbarFragment;
    }

    public static RewardProgramFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RewardProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the inflated view to root, while false
        // only uses root to resolve layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardProgramFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (RewardProgramFragmentBinding)bind(component, view, AppResources.LayoutIds.travelers_pwc_reward_program_fragment);
    }

    @Deprecated
    @NonNull
    public static RewardProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RewardProgramFragmentBinding)inflateInternal(inflater, AppResources.LayoutIds.travelers_pwc_reward_program_fragment, root, attachToRoot, component);
    }

    public static RewardProgramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RewardProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the returned root view is detached and sized only by
        // its own layout params.
        return (RewardProgramFragmentBinding)inflateInternal(inflater, AppResources.LayoutIds.travelers_pwc_reward_program_fragment, null, false, component);
    }

    public TravelerRewardsProgramViewModel getModel() {
        return mModel;
    }

    /**
     * Each concrete binding decides how a new model is registered and which views it refreshes.
     */
    public abstract void setModel(@Nullable TravelerRewardsProgramViewModel model);
}
