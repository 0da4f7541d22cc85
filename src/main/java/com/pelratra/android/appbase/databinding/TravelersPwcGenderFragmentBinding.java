/*
 * Declares the typed view references and the GenderViewModel slot for the
 * travelers_pwc_gender_fragment layout. The layout has a scrollable main gender radio group, a
 * fallback radio group with its title and explanation, a mandatory hint, a save button and a
 * toolbar. A concrete subclass supplies setModel and builds instances through the protected
 * constructor, which stores each view it is handed, and the static inflate and bind overloads
 * create or attach to the layout and cast the result to this type. getModel only reads mModel,
 * which nothing here assigns.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.profile.travelers.ui.GenderViewModel;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

public abstract class TravelersPwcGenderFragmentBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView dialogContents;
    @NonNull
    public final RadioGroup fallbackGenderChoice;
    @NonNull
    public final TextView fallbackGenderExplanation;
    @NonNull
    public final RadioButton fallbackGenderMale;
    @NonNull
    public final TextView fallbackGenderTitle;
    @NonNull
    public final RadioButton fallbackGnderFemale;
    @NonNull
    public final RadioButton genderFemale;
    @NonNull
    public final RadioButton genderMale;
    @NonNull
    public final RadioButton genderNonBinary;
    @NonNull
    public final RadioButton genderUndisclosed;
    @NonNull
    public final RadioGroup mainGenderChoice;
    @NonNull
    public final TextView mandatoryHint;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final R9ToolbarFrameLayout toolbarFragment;
    protected GenderViewModel mModel;

    /**
     * Receives views already found in the layout, in parameter order, and stores each one
     * unchanged; _localFieldCount goes to ViewDataBinding as the number of observable fields a
     * subclass tracks.
     */
    protected TravelersPwcGenderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NestedScrollView dialogContents
            , RadioGroup fallbackGenderChoice
            , TextView fallbackGenderExplanation
            , RadioButton fallbackGenderMale
            , TextView fallbackGenderTitle
            , RadioButton fallbackGnderFemale
            , RadioButton genderFemale
            , RadioButton genderMale
            , RadioButton genderNonBinary
            , RadioButton genderUndisclosed
            , RadioGroup mainGenderChoice
            , TextView mandatoryHint
            , Button saveButton
            , R9ToolbarFrameLayout toolbarFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogContents = dialogContents;
        this.fallbackGenderChoice = fallbackGenderChoice;
        this.fallbackGenderExplanation = fallbackGenderExplanation;
        this.fallbackGenderMale = fallbackGenderMale;
        this.fallbackGenderTitle = fallbackGenderTitle;
        this.fallbackGnderFemale = fallbackGnderFemale;
        this.genderFemale = genderFemale;
        this.genderMale = genderMale;
        this.genderNonBinary = genderNonBinary;
        this.genderUndisclosed = genderUndisclosed;
        this.mainGenderChoice = mainGenderChoice;
        this.mandatoryHint = mandatoryHint;
        this.saveButton = saveButton;
        this.toolbarFragment = toolbarFragment;
    }

    /**
     * Left to the concrete subclass; because getModel returns mModel, a subclass that does not
     * store the argument there leaves getModel returning null.
     */
    public abstract void setModel(@Nullable GenderViewModel Model);

    @Nullable
    public GenderViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static TravelersPwcGenderFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static TravelersPwcGenderFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the gender layout under root, attaching it only when attachToRoot is true, and
        // returns the concrete binding through this abstract type.
        return ((TravelersPwcGenderFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.pelratra.android.appbase.R.layout.travelers_pwc_gender_fragment
                , root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static TravelersPwcGenderFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static TravelersPwcGenderFragmentBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent, so the inflated root is not attached and gets no layout parameters
        // from a container.
        return ((TravelersPwcGenderFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.pelratra.android.appbase.R.layout.travelers_pwc_gender_fragment
                , null, false, bindingComponent));
    }

    @NonNull
    public static TravelersPwcGenderFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TravelersPwcGenderFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view hierarchy already inflated from travelers_pwc_gender_fragment instead
        // of inflating a new one.
        return (TravelersPwcGenderFragmentBinding) ViewDataBinding.bind(bindingComponent, view, com.pelratra.android.appbase.R.layout.travelers_pwc_gender_fragment);
    }
}
