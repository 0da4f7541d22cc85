/*
 * Declares the view references and model slot for the companion traveler form layout, plus the
 * static entry points that create a binding for it or attach one to an existing view. Each bind
 * and inflate overload without a component delegates to its component-taking twin, passing
 * DataBindingUtil's default component. Those twins ask ViewDataBinding for the binding of the
 * travelers_pwc_form_companion_fragment layout and cast the result to this type. A concrete
 * subclass supplies the views through the constructor and implements setModel, which fills mModel
 * so getModel can return it.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.appbase.AppResources.LayoutIds;
import com.pelratra.android.appbase.profile.travelers.ui.TravelersFormCompanionViewModel;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

/**
 * The class is abstract: a subclass implements setModel and the view updates, while callers only
 * ever hold this type.
 */
public abstract class PwcCompanionFormBinding extends ViewDataBinding {
    /**
     * Fields typed FormFieldBinding are bindings of included layouts, not plain views, so their
     * views and models are reached through those bindings.
     */
    @NonNull
    public final FormFieldBinding addressLineOneField;
    @NonNull
    public final FormFieldBinding addressLineTwoField;
    @NonNull
    public final FormFieldBinding cityField;
    @NonNull
    public final FormFieldBinding countryCodeField;
    @NonNull
    public final FormFieldBinding dateOfBirthField;
    @NonNull
    public final TextView deleteTravellerAction;
    @NonNull
    public final FormFieldBinding emailAddressField;
    @NonNull
    public final View finalDivider;
    @NonNull
    public final FormFieldBinding firstNameField;
    @NonNull
    public final FormFieldBinding genderField;
    @NonNull
    public final FormFieldBinding knownTravelerNumberField;
    @NonNull
    public final FormFieldBinding lastNameField;
    @NonNull
    public final FormFieldBinding middleNameField;
    @NonNull
    public final FormFieldBinding phoneCountryCodeField;
    /**
     * A plain ConstraintLayout; the phone country-code and phone number entries are separate
     * FormFieldBinding fields.
     */
    @NonNull
    public final ConstraintLayout phoneInputLayout;
    @NonNull
    public final FormFieldBinding phoneNumberField;
    @NonNull
    public final FormFieldBinding postalCodeField;
    @NonNull
    public final FrameLayout rewardProgramActions;
    /**
     * This class sets no adapter on the reward program list, so its rows have to be supplied
     * elsewhere.
     */
    @NonNull
    public final RecyclerView rewardProgramItems;
    @NonNull
    public final TextView rewardProgramsSectionTitle;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final FormFieldBinding stateField;
    @NonNull
    public final FormFieldBinding suffixField;
    @NonNull
    public final FormFieldBinding titleField;
    @NonNull
    public final R9ToolbarFrameLayout toolbarFragment;
    @NonNull
    public final FormFieldBinding tsaRedressField;
    /**
     * It is protected so the subclass can store the model here, and it is null until a model is
     * stored.
     */
    @Nullable
    protected TravelersFormCompanionViewModel mModel;

    public static PwcCompanionFormBinding bind(@NonNull View view) {
        // Uses the default component set on DataBindingUtil, which is null when none was
        // installed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PwcCompanionFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PwcCompanionFormBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The layout id selects which binding to build for the view, and the cast assumes the view
        // came from that layout.
        return (PwcCompanionFormBinding) ViewDataBinding.bind(dataBindingComponent, view, LayoutIds.travelers_pwc_form_companion_fragment);
    }

    @Deprecated
    public static PwcCompanionFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // With attachToParent false, the parent only supplies layout params, and the caller adds
        // the root view itself.
        return (PwcCompanionFormBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.travelers_pwc_form_companion_fragment, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static PwcCompanionFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PwcCompanionFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        // With no parent and no attaching, the root comes back detached, and the layout params
        // from the XML root are not applied.
        return (PwcCompanionFormBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.travelers_pwc_form_companion_fragment, null, false, dataBindingComponent);
    }

    protected PwcCompanionFormBinding(@Nullable Object dataBindingComponentObject, @NonNull View view, int index, @NonNull FormFieldBinding addressLineOneField, @NonNull FormFieldBinding addressLineTwoField, @NonNull FormFieldBinding cityField, @NonNull FormFieldBinding countryCodeField, @NonNull FormFieldBinding dateOfBirthField, @NonNull TextView deleteTravellerAction, @NonNull FormFieldBinding emailAddressField, @NonNull View finalDivider, @NonNull FormFieldBinding firstNameField, @NonNull FormFieldBinding genderField, @NonNull FormFieldBinding knownTravelerNumberField, @NonNull FormFieldBinding lastNameField, @NonNull FormFieldBinding middleNameField, @NonNull FormFieldBinding phoneCountryCodeField, @NonNull ConstraintLayout phoneInputLayout, @NonNull FormFieldBinding phoneNumberField, @NonNull FormFieldBinding postalCodeField, @NonNull FrameLayout rewardProgramActions, @NonNull RecyclerView rewardProgramItems, @NonNull TextView rewardProgramsSectionTitle, @NonNull Button saveButton, @NonNull FormFieldBinding stateField, @NonNull FormFieldBinding suffixField, @NonNull FormFieldBinding titleField, @NonNull R9ToolbarFrameLayout toolbarFragment, @NonNull FormFieldBinding tsaRedressField) {
        // index is the number of local fields the subclass observes, and ViewDataBinding sizes its
        // listener table from it.
        super(dataBindingComponentObject, view, index);
        this.addressLineOneField = addressLineOneField;
        this.addressLineTwoField = addressLineTwoField;
        this.cityField = cityField;
        this.countryCodeField = countryCodeField;
        this.dateOfBirthField = dateOfBirthField;
        this.deleteTravellerAction = deleteTravellerAction;
        this.emailAddressField = emailAddressField;
        this.finalDivider = finalDivider;
        this.firstNameField = firstNameField;
        this.genderField = genderField;
        this.knownTravelerNumberField = knownTravelerNumberField;
        this.lastNameField = lastNameField;
        this.middleNameField = middleNameField;
        this.phoneCountryCodeField = phoneCountryCodeField;
        this.phoneInputLayout = phoneInputLayout;
        this.phoneNumberField = phoneNumberField;
        this.postalCodeField = postalCodeField;
        this.rewardProgramActions = rewardProgramActions;
        this.rewardProgramItems = rewardProgramItems;
        this.rewardProgramsSectionTitle = rewardProgramsSectionTitle;
        this.saveButton = saveButton;
        this.stateField = stateField;
        this.suffixField = suffixField;
        this.titleField = titleField;
        this.toolbarFragment = toolbarFragment;
        this.tsaRedressField = tsaRedressField;
    }

    @Nullable
    public TravelersFormCompanionViewModel getModel() {
        // Returns whatever model the subclass last stored, or null.
        return this.mModel;
    }

    /**
     * The concrete binding implements this; the annotation allows a null model.
     */
    public abstract void setModel(@Nullable TravelersFormCompanionViewModel viewModel);
}
