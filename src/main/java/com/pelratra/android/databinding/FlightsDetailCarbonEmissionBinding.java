/*
 * Keeps a flight's carbon-emission panel in step with a CarbonEmissionDetailsViewModel through
 * data binding. Setting the view model or invalidating raises bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock, reads the
 * message, movement method, confetti visibility and panel visibility from the model and its
 * uiData, and writes them to the views. An included details layout has its own binding: it
 * receives the same view model and lifecycle owner, is invalidated and checked for pending work
 * together with this one, and is executed at the end of each pass.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FlightsDetailCarbonEmissionBinding extends FlightDetailCarbonEmissionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four bound views in all. The single include sits under the root (index 0), and
        // its binding lands in bindings[3], which the constructor casts to
        // CarbonEmissionDetailsBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"elvavo_flights_detail_carbon_emission_details_layout"}
            , new int[] {3}
            , new int[] {com.pelratra.android.R.layout.elvavo_flights_detail_carbon_emission_details_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public FlightsDetailCarbonEmissionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FlightsDetailCarbonEmissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding, observed as local field 0 and
        // mapped to dirty bit 0x1.
        super(bindingComponent, root, 1
            , (com.pelratra.android.databinding.CarbonEmissionDetailsBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Makes this binding the container of the included binding, so the include's rebind
        // requests go through this binding.
        setContainedBinding(this.carbonAverageSelectedDetail);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.carbonEmissionDetail.setTag(null);
        this.confetti.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. Because executeBindings tests mask 0x6, this bit
                // forces every view of this binding to be rewritten.
                mDirtyFlags = 0x4L;
        }
        carbonAverageSelectedDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, because the include is executed as part of this
        // binding.
        if (carbonAverageSelectedDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 58 is accepted. Any other ID leaves the binding unchanged and returns
        // false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.details.flight.CarbonEmissionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.details.flight.CarbonEmissionDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced. The model itself is not registered for
            // observation, so changes inside it show only after another setViewModel or
            // invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        carbonAverageSelectedDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeCarbonAverageSelectedDetail((com.pelratra.android.databinding.CarbonEmissionDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarbonAverageSelectedDetail(com.pelratra.android.databinding.CarbonEmissionDetailsBinding CarbonAverageSelectedDetail, int fieldId) {
        // Only field 0 of the include counts as a change. It sets bit 0x1, which triggers only
        // executeBindingsOn for the include and not the view writes in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.details.flight.CarbonEmissionDetailUI carbonEmissionDetailUIUiData = null;
        boolean carbonEmissionDetailUIConfettiIconVisibile = false;
        boolean codeViewModelIsCO2ViewVisible = false;
        android.text.method.MovementMethod codeViewModelLinkMovementMethod = null;
        java.lang.CharSequence carbonEmissionDetailUIMessage = null;
        com.pelratra.android.elvavo.results.details.flight.CarbonEmissionDetailsViewModel codeViewModel = mViewModel;

        // Mask 0x6 matches a view model change or a full invalidation. For example, dirtyFlags 0x1
        // gives 0x1 & 0x6 = 0, so only the include is rebound.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves the defaults: no message, no movement method, confetti
                // hidden and the whole panel hidden.
                if (codeViewModel != null) {
                    // read codeViewModel.linkMovementMethod
                    codeViewModelLinkMovementMethod = codeViewModel.getLinkMovementMethod();
                    // read codeViewModel.uiData
                    carbonEmissionDetailUIUiData = codeViewModel.getUiData();
                    // read codeViewModel.isCO2ViewVisible
                    codeViewModelIsCO2ViewVisible = codeViewModel.isCO2ViewVisible();
                }


                if (carbonEmissionDetailUIUiData != null) {
                    // read carbonEmissionDetailUIUiData.confettiIconVisibile
                    carbonEmissionDetailUIConfettiIconVisibile = carbonEmissionDetailUIUiData.getConfettiIconVisibile();
                    // read carbonEmissionDetailUIUiData.message
                    carbonEmissionDetailUIMessage = carbonEmissionDetailUIUiData.getMessage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The include gets the same view model on each such pass, so both parts show one
                // model.
                this.carbonAverageSelectedDetail.setViewModel(codeViewModel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carbonEmissionDetail, carbonEmissionDetailUIMessage);
                com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setTextViewMovementMethod(this.carbonEmissionDetail, codeViewModelLinkMovementMethod);
                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.confetti, carbonEmissionDetailUIConfettiIconVisibile);
                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.boundView0, codeViewModelIsCO2ViewVisible);
        }
        executeBindingsOn(carbonAverageSelectedDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carbonAverageSelectedDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    */
}
