/*
 * Binds the select_gender_dialog layout, rooted at a LinearLayout, and exposes twelve children as
 * final fields. These are three TextViews, two RadioGroups, six RadioButtons and an R9Toolbar. The
 * inflate overloads inflate detached, optionally add the root to a parent, and call bind. bind
 * looks up all twelve children in a fixed order and builds the binding only when every one exists.
 * If any is missing, it throws a NullPointerException naming the resource of the first view not
 * found.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9Toolbar;

/**
 * Binding for select_gender_dialog.xml
 */
public final class SelectGenderDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView fallbackGenderExplanation;
    /**
     * This group and genderRadioGroup are separate RadioGroups. A RadioGroup keeps at most one
     * checked RadioButton among its own children, so a check in one group does not clear the
     * other; which buttons belong to which group is set by the layout.
     */
    public final RadioGroup fallbackGenderRadioGroup;
    public final TextView fallbackGenderTitle;
    public final RadioGroup genderRadioGroup;
    /**
     * Typed as a plain TextView, so callers get TextView methods such as click listeners without a
     * cast.
     */
    public final TextView okButton;
    public final RadioButton rbFallbackFemale;
    public final RadioButton rbFallbackMale;
    public final RadioButton rbFemale;
    public final RadioButton rbMale;
    public final RadioButton rbNonBinary;
    public final RadioButton rbUndisclosed;
    public final R9Toolbar toolbar;
    /**
     * Private, so the only way to obtain an instance is through bind, after all twelve lookups
     * have succeeded.
     */
    private SelectGenderDialogBinding(LinearLayout rootView, TextView fallbackGenderExplanation,
            RadioGroup fallbackGenderRadioGroup, TextView fallbackGenderTitle,
            RadioGroup genderRadioGroup, TextView okButton,
            RadioButton rbFallbackFemale, RadioButton rbFallbackMale,
            RadioButton rbFemale, RadioButton rbMale, RadioButton rbNonBinary,
            RadioButton rbUndisclosed, R9Toolbar toolbar) {
        this.rootView = rootView;
        this.fallbackGenderExplanation = fallbackGenderExplanation;
        this.fallbackGenderRadioGroup = fallbackGenderRadioGroup;
        this.fallbackGenderTitle = fallbackGenderTitle;
        this.genderRadioGroup = genderRadioGroup;
        this.okButton = okButton;
        this.rbFallbackFemale = rbFallbackFemale;
        this.rbFallbackMale = rbFallbackMale;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.rbNonBinary = rbNonBinary;
        this.rbUndisclosed = rbUndisclosed;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SelectGenderDialogBinding inflate(LayoutInflater inflater) {
        // The dialog content is inflated with no parent, so its root layout attributes are not
        // applied until it is placed in a container.
        return inflate(inflater, null, false);
    }

    public static SelectGenderDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, then adds the root itself, so the method returns the
        // dialog root either way. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(AppResources.LayoutIds.select_gender_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SelectGenderDialogBinding bind(View rootView) {
        // Every lookup records its id first, so a missing view can be reported by name.
        int id;
        // Each of the twelve lookups can leave this block early. id then holds the failing view's
        // id, and no later view is searched.
        missingId: {
            id = AppResources.ViewIds.fallbackGenderExplanation;
            TextView fallbackGenderExplanation = ViewBindings.findChildViewById(rootView, id);
            if (fallbackGenderExplanation == null) {
                break missingId;
            }
            id = AppResources.ViewIds.fallbackGenderRadioGroup;
            RadioGroup fallbackGenderRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (fallbackGenderRadioGroup == null) {
                break missingId;
            }
            id = AppResources.ViewIds.fallbackGenderTitle;
            TextView fallbackGenderTitle = ViewBindings.findChildViewById(rootView, id);
            if (fallbackGenderTitle == null) {
                break missingId;
            }
            id = AppResources.ViewIds.genderRadioGroup;
            RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (genderRadioGroup == null) {
                break missingId;
            }
            id = AppResources.ViewIds.okButton;
            TextView okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }
            // The fallback buttons are checked before rbFemale and the others. For example, a
            // layout missing both rbFallbackMale and rbMale reports rbFallbackMale only.
            id = AppResources.ViewIds.rbFallbackFemale;
            RadioButton rbFallbackFemale = ViewBindings.findChildViewById(rootView, id);
            if (rbFallbackFemale == null) {
                break missingId;
            }
            id = AppResources.ViewIds.rbFallbackMale;
            RadioButton rbFallbackMale = ViewBindings.findChildViewById(rootView, id);
            if (rbFallbackMale == null) {
                break missingId;
            }
            id = AppResources.ViewIds.rbFemale;
            RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
            if (rbFemale == null) {
                break missingId;
            }
            id = AppResources.ViewIds.rbMale;
            RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
            if (rbMale == null) {
                break missingId;
            }
            id = AppResources.ViewIds.rbNonBinary;
            RadioButton rbNonBinary = ViewBindings.findChildViewById(rootView, id);
            if (rbNonBinary == null) {
                break missingId;
            }
            id = AppResources.ViewIds.rbUndisclosed;
            RadioButton rbUndisclosed = ViewBindings.findChildViewById(rootView, id);
            if (rbUndisclosed == null) {
                break missingId;
            }
            // The toolbar is looked up last. A layout lacking only the toolbar fails after eleven
            // successful lookups.
            id = AppResources.ViewIds.toolbar;
            R9Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new SelectGenderDialogBinding((LinearLayout) rootView, fallbackGenderExplanation,
                    fallbackGenderRadioGroup, fallbackGenderTitle, genderRadioGroup, okButton,
                    rbFallbackFemale, rbFallbackMale, rbFemale, rbMale, rbNonBinary, rbUndisclosed,
                    toolbar);
        }
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // missing view, not a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
