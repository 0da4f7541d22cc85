/*
 * Declares the view references and model slot for the main traveler form layout, plus the static
 * entry points that create a binding for it or attach one to an existing view. Every overload
 * without a component forwards to its component-taking twin, using DataBindingUtil's default
 * component. Those twins resolve the binding for the travelers_pwc_form_fragment layout through
 * ViewDataBinding and cast the result to this type. A concrete subclass passes every view and
 * included binding into the constructor, which stores them in final fields. The subclass also
 * implements setModel to fill mModel, which getModel reads back.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.appbase.AppResources.LayoutIds;
import com.pelratra.android.appbase.profile.travelers.ui.TravelerFormViewModel;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

/**
 * Abstract so that the subclass owns how the model reaches the views; callers work with this type
 * and its public fields.
 */
public abstract class PwcFormBinding extends ViewDataBinding {
    /**
     * Each FormFieldBinding field is an included layout's binding rather than a view, so its inner
     * views and its model are reached through it.
     */
    @NonNull
    public final FormFieldBinding carTypeSelectionField;
    @NonNull
    public final FormFieldBinding cellphoneCountryCodeField;
    /**
     * A plain ConstraintLayout; the cellphone country-code and number entries are separate
     * FormFieldBinding fields, not children exposed through this view.
     */
    @NonNull
    public final ConstraintLayout cellphoneInputLayout;
    @NonNull
    public final FormFieldBinding cellphoneNumberField;
    @NonNull
    public final FormFieldBinding dateOfBirthField;
    /**
     * Each disclaimer is exposed as its LinearLayout row, its ImageView and its TextView, so a
     * caller can hide the whole row or change only the icon or the text.
     */
    @NonNull
    public final LinearLayout disclaimer1;
    @NonNull
    public final ImageView disclaimer1Icon;
    @NonNull
    public final TextView disclaimer1Text;
    @NonNull
    public final LinearLayout disclaimer2;
    @NonNull
    public final ImageView disclaimer2Icon;
    @NonNull
    public final TextView disclaimer2Text;
    /**
     * A LinearLayout held apart from the two disclaimer rows, so it can be handled as one view
     * independent of them.
     */
    @NonNull
    public final LinearLayout disclaimers;
    /**
     * Both emergency contact holders are FrameLayouts with no binding, so whatever fills them is
     * attached from outside this class.
     */
    @NonNull
    public final FrameLayout emergencyContactActions;
    @NonNull
    public final LinearLayout emergencyContactDisclaimer;
    @NonNull
    public final ImageView emergencyContactDisclaimerIcon;
    @NonNull
    public final TextView emergencyContactDisclaimerText;
    @NonNull
    public final FrameLayout emergencyContactItem;
    @NonNull
    public final TextView emergencyContactSectionTitle;
    @NonNull
    public final View finalDivider;
    @NonNull
    public final FormFieldBinding firstNameField;
    @NonNull
    public final FormFieldBinding genderField;
    @NonNull
    public final FormFieldBinding hotelAmenitiesSelectionField;
    @NonNull
    public final FormFieldBinding knownTravelerNumberField;
    @NonNull
    public final FormFieldBinding lastNameField;
    @NonNull
    public final FormFieldBinding mealSelectionField;
    @NonNull
    public final FormFieldBinding middleNameField;
    @NonNull
    public final FormFieldBinding nicknameField;
    /**
     * Unlike the reward program actions, which use a FrameLayout, the passport and visa actions
     * use a LinearLayout.
     */
    @NonNull
    public final LinearLayout passportAndVisaActions;
    /**
     * This class sets no adapter on either RecyclerView, so their rows have to be supplied
     * elsewhere.
     */
    @NonNull
    public final RecyclerView passportAndVisaItems;
    @NonNull
    public final TextView passportAndVisaSectionTitle;
    @NonNull
    public final FrameLayout rewardProgramActions;
    @NonNull
    public final RecyclerView rewardProgramItems;
    @NonNull
    public final TextView rewardProgramsSectionTitle;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final FormFieldBinding seatSelectionField;
    @NonNull
    public final TextView seatsAndMealsTitle;
    @NonNull
    public final R9ToolbarFrameLayout toolbarFragment;
    @NonNull
    public final FormFieldBinding tsaRedressField;
    @NonNull
    public final FormFieldBinding workPhoneCountryCodeField;
    @NonNull
    public final FormFieldBinding workPhoneExtensionField;
    /**
     * Another plain ConstraintLayout; the work phone country code, number and extension are each a
     * separate FormFieldBinding.
     */
    @NonNull
    public final ConstraintLayout workPhoneInputLayout;
    @NonNull
    public final FormFieldBinding workPhoneNumberField;
    /**
     * It is protected so the subclass can store the model, and it is null until one is stored.
     */
    @Nullable
    protected TravelerFormViewModel mModel;

    public static PwcFormBinding bind(@NonNull View view) {
        // The default component is null when none has been installed on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PwcFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PwcFormBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The layout id picks the binding to build for the view, and the cast assumes the view was
        // inflated from that layout.
        return (PwcFormBinding) ViewDataBinding.bind(dataBindingComponent, view, LayoutIds.travelers_pwc_form_fragment);
    }

    @Deprecated
    public static PwcFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // With attachToParent false, the parent only supplies layout params, and the caller must
        // add the returned root view itself.
        return (PwcFormBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.travelers_pwc_form_fragment, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static PwcFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains through the two-argument overload below, so the default component is looked up
        // there.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PwcFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        // With no parent, the root is returned detached, and the layout params from the XML root
        // are not applied.
        return (PwcFormBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.travelers_pwc_form_fragment, null, false, dataBindingComponent);
    }

    protected PwcFormBinding(@Nullable Object dataBindingComponentObject, @NonNull View view, int index, @NonNull FormFieldBinding carTypeSelectionField, @NonNull FormFieldBinding cellphoneCountryCodeField, @NonNull ConstraintLayout cellphoneInputLayout, @NonNull FormFieldBinding cellphoneNumberField, @NonNull FormFieldBinding dateOfBirthField, @NonNull LinearLayout disclaimer1, @NonNull ImageView disclaimer1Icon, @NonNull TextView disclaimer1Text, @NonNull LinearLayout disclaimer2, @NonNull ImageView disclaimer2Icon, @NonNull TextView disclaimer2Text, @NonNull LinearLayout disclaimers, @NonNull FrameLayout emergencyContactActions, @NonNull LinearLayout emergencyContactDisclaimer, @NonNull ImageView emergencyContactDisclaimerIcon, @NonNull TextView emergencyContactDisclaimerText, @NonNull FrameLayout emergencyContactItem, @NonNull TextView emergencyContactSectionTitle, @NonNull View finalDivider, @NonNull FormFieldBinding firstNameField, @NonNull FormFieldBinding genderField, @NonNull FormFieldBinding hotelAmenitiesSelectionField, @NonNull FormFieldBinding knownTravelerNumberField, @NonNull FormFieldBinding lastNameField, @NonNull FormFieldBinding mealSelectionField, @NonNull FormFieldBinding middleNameField, @NonNull FormFieldBinding nicknameField, @NonNull LinearLayout passportAndVisaActions, @NonNull RecyclerView passportAndVisaItems, @NonNull TextView passportAndVisaSectionTitle, @NonNull FrameLayout rewardProgramActions, @NonNull RecyclerView rewardProgramItems, @NonNull TextView rewardProgramsSectionTitle, @NonNull Button saveButton, @NonNull FormFieldBinding seatSelectionField, @NonNull TextView seatsAndMealsTitle, @NonNull R9ToolbarFrameLayout toolbarFragment, @NonNull FormFieldBinding tsaRedressField, @NonNull FormFieldBinding workPhoneCountryCodeField, @NonNull FormFieldBinding workPhoneExtensionField, @NonNull ConstraintLayout workPhoneInputLayout, @NonNull FormFieldBinding workPhoneNumberField) {
        // index is the number of local fields the subclass observes, and ViewDataBinding sizes its
        // listener table from it.
        super(dataBindingComponentObject, view, index);
        this.carTypeSelectionField = carTypeSelectionField;
        this.cellphoneCountryCodeField = cellphoneCountryCodeField;
        this.cellphoneInputLayout = cellphoneInputLayout;
        this.cellphoneNumberField = cellphoneNumberField;
        this.dateOfBirthField = dateOfBirthField;
        this.disclaimer1 = disclaimer1;
        this.disclaimer1Icon = disclaimer1Icon;
        this.disclaimer1Text = disclaimer1Text;
        this.disclaimer2 = disclaimer2;
        this.disclaimer2Icon = disclaimer2Icon;
        this.disclaimer2Text = disclaimer2Text;
        this.disclaimers = disclaimers;
        this.emergencyContactActions = emergencyContactActions;
        this.emergencyContactDisclaimer = emergencyContactDisclaimer;
        this.emergencyContactDisclaimerIcon = emergencyContactDisclaimerIcon;
        this.emergencyContactDisclaimerText = emergencyContactDisclaimerText;
        this.emergencyContactItem = emergencyContactItem;
        this.emergencyContactSectionTitle = emergencyContactSectionTitle;
        this.finalDivider = finalDivider;
        this.firstNameField = firstNameField;
        this.genderField = genderField;
        this.hotelAmenitiesSelectionField = hotelAmenitiesSelectionField;
        this.knownTravelerNumberField = knownTravelerNumberField;
        this.lastNameField = lastNameField;
        this.mealSelectionField = mealSelectionField;
        this.middleNameField = middleNameField;
        this.nicknameField = nicknameField;
        this.passportAndVisaActions = passportAndVisaActions;
        this.passportAndVisaItems = passportAndVisaItems;
        this.passportAndVisaSectionTitle = passportAndVisaSectionTitle;
        this.rewardProgramActions = rewardProgramActions;
        this.rewardProgramItems = rewardProgramItems;
        this.rewardProgramsSectionTitle = rewardProgramsSectionTitle;
        this.saveButton = saveButton;
        this.seatSelectionField = seatSelectionField;
        this.seatsAndMealsTitle = seatsAndMealsTitle;
        this.toolbarFragment = toolbarFragment;
        this.tsaRedressField = tsaRedressField;
        this.workPhoneCountryCodeField = workPhoneCountryCodeField;
        this.workPhoneExtensionField = workPhoneExtensionField;
        this.workPhoneInputLayout = workPhoneInputLayout;
        this.workPhoneNumberField = workPhoneNumberField;
    }

    @Nullable
    public TravelerFormViewModel getModel() {
        // Returns whatever model the subclass last stored, or null.
        return this.mModel;
    }

    /**
     * The concrete binding implements this; the annotation allows a null model.
     */
    public abstract void setModel(@Nullable TravelerFormViewModel viewModel);
}
