/*
 * Writes a CarSpecialRateModel's overlay visibility and surprise agency text onto views held by
 * the parent binding class. Setting the model through setVariable or setSpecialRateModel marks bit
 * 0x1 and asks for a rebind, and executeBindings then reads both values and applies them together.
 * Nothing is observed, so only a new model or invalidateAll causes a refresh. Bit 0x2 stands for a
 * full refresh and is what invalidateAll sets.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.R;

public class SurpriseAgencyBinding extends CarSpecialRateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Indexes 0 and 1 are left for the views found by binding tag, which gives the total of 4
        // passed to mapBindings.
        sViewsWithIds.put(R.id.surpriseAgencyWrapper, 2);
        sViewsWithIds.put(R.id.surpriseAgencyInfo, 3);
    }

    public SurpriseAgencyBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns an array of four views, ordered by the
        // tags and by the index map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SurpriseAgencyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        // The two views that carry expressions have the tags that located them cleared, and
        // setRootTag then records this binding on the root.
        this.opaqueOverlay.setTag(null);
        this.surpriseAgencyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask, so the first pass writes both values even with no
            // model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 50 is the variable id this binding accepts, matching the id given to
        // notifyPropertyChanged; other ids return false.
        if (50 == variableId) {
            setSpecialRateModel((com.pelratra.android.elvavo.results.list.car.v2.CarSpecialRateModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpecialRateModel(@Nullable com.pelratra.android.elvavo.results.list.car.v2.CarSpecialRateModel SpecialRateModel) {
        this.mSpecialRateModel = SpecialRateModel;
        synchronized (this) {
            // Marks bit 0x1 so the next pass reads the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.list.car.v2.CarSpecialRateModel specialRateModel = mSpecialRateModel;
        java.lang.String androidXmlDataBindingBtSpecialRateModelGetSurpriseAgencyText = null;
        // These defaults are used when the model is null; 0 equals View.VISIBLE, so the overlay
        // then shows and the text is cleared.
        int androidXmlDataBindingBtSpecialRateModelGetOpaqueOverlayVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (specialRateModel != null) {
                    // read specialRateModel.opaqueOverlayVisibility
                    androidXmlDataBindingBtSpecialRateModelGetOpaqueOverlayVisibility = specialRateModel.getOpaqueOverlayVisibility();
                    // read specialRateModel.surpriseAgencyText
                    androidXmlDataBindingBtSpecialRateModelGetSurpriseAgencyText = specialRateModel.getSurpriseAgencyText();
                }
        }
        // Both views share one mask, so they are always updated in the same pass and never one
        // without the other.
        if ((dirtyFlags & 0x3L) != 0) {

            this.opaqueOverlay.setVisibility(androidXmlDataBindingBtSpecialRateModelGetOpaqueOverlayVisibility);
            TextViewBindingAdapter.setText(this.surpriseAgencyText, androidXmlDataBindingBtSpecialRateModelGetSurpriseAgencyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): specialRateModel
        flag 1 (0x2L): null
    flag mapping end*/
}
