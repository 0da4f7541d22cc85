/*
 * Drives the dialog from a view model that exposes five LiveData properties, each watched under
 * its own local field id 0 to 4 and its own dirty bit 0x1 to 0x10. Bit 0x20 marks a new model and
 * bit 0x40 a full invalidation. setModel or invalidateAll schedules executeBindings, which
 * re-reads only the properties whose bit, or the model or invalidation bit, is set, and registers
 * the current LiveData objects. A later value change reaches onFieldChange, which sets that
 * property's bit so the next pass updates only its views. Clicks are resolved against mModel at
 * click time, not against the model of the last pass.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingcallbacks.ClickCallback;

/**
 * Binds a PriteNorViewModel to the save-to-trips dialog. ClickCallback ids 1 and 2 route clicks
 * on mboundView1 and ctaTripButton into _internalCallbackOnClick.
 */
public class PriteNorDialogBinding extends PriteNorSavedItemDialogBinding implements ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Five views are found by id and stored at binding indices 9 to 13; all of them are handed
        // to the superclass and none is bound to data here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.alertTop, 9);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.alertBottom, 10);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.alertMiddle, 11);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.ic_warning, 12);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.bottomDivider, 13);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    /**
     * Two listeners, built once in the constructor, stay attached for the life of the binding.
     */
    private final android.view.View.OnClickListener mCallback174;
    private final android.view.View.OnClickListener mCallback175;
    private long mDirtyFlags = -1L;

    public PriteNorDialogBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 slots, covering the tagged views at 0 to 8 and the id-looked-up views at 9 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PriteNorDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields and matches cases 0 to 4 of onFieldChange and
        // the first argument of each updateLiveDataRegistration call.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.container.setTag(null);
        this.content.setTag(null);
        this.ctaTripButton.setTag(null);
        this.dialogSubtitle.setTag(null);
        this.dialogTitle.setTag(null);
        this.headerDivider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.warning.setTag(null);
        setRootTag(root);
        // listeners
        mCallback174 = new ClickCallback(this, 1);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on. Both listeners
        // exist before invalidateAll, so the first pass under bit 0x40 can attach them.
        mCallback175 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so this single bit forces all
                // reads, registrations and view updates.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setModel((com.pelratra.android.trips.pritenor.PriteNorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case is the local field id given to updateLiveDataRegistration for that LiveData,
        // so a notification from an observed object maps to the handler that sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTripName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelContent((androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) object, fieldId);
            case 2 :
                return onChangeModelCtaButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelTripDates((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelIsHeaderDividerVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTripName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTripName, int fieldId) {
        // Only fieldId 0, the id LiveData change notifications carry, marks the trip name dirty;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The content list uses bit 0x2, which in executeBindings also re-reads the diff builder and
     * rebinds the adapter items.
     */
    private boolean onChangeModelContent(androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> ModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The CTA visibility uses bit 0x4, and only the button's visibility is refreshed.
     */
    private boolean onChangeModelCtaButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelCtaButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The trip dates use bit 0x8, which refreshes the subtitle text.
     */
    private boolean onChangeModelTripDates(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTripDates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The header divider visibility uses bit 0x10.
     */
    private boolean onChangeModelIsHeaderDividerVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsHeaderDividerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and clearing them under the lock means a LiveData change during this
        // pass sets a new bit and is picked up by a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.trips.pritenor.PriteNorViewModel model = mModel;
        androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> modelContent = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> modelContentGetValue = null;
        java.lang.CharSequence modelFreemiumInfoDialogWarningMessage = null;
        java.lang.Boolean modelCtaButtonVisibleGetValue = null;
        java.lang.String modelTripDatesGetValue = null;
        java.lang.String modelTripNameGetValue = null;
        java.lang.CharSequence modelSetCtaText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelCtaButtonVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTripDates = null;
        java.lang.Boolean modelIsHeaderDividerVisibleGetValue = null;
        com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DiffCallbackBuilder modelDiffBuilder = null;
        boolean modelIsFreemiumInfoContainerVisible = false;
        java.util.List<androidx.recyclerview.widget.RecyclerView.ItemDecoration> modelItemDecorations = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsHeaderDividerVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTripName = null;

        // 0x7f covers all seven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the invalidation, model and trip name bits. For example, a new trip name
            // sets 0x1 and 0x1 & 0x61 is non-zero, so the title is re-read; a content change sets
            // 0x2 and 0x2 & 0x61 = 0, so this block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.tripName
                        modelTripName = model.getTripName();
                    }
                    // Moves the observer for field 0 to the current LiveData, or drops it when the
                    // model or property is null; this is needed because a new model brings new
                    // LiveData objects. Observation takes effect only once a lifecycle owner is
                    // set on the binding.
                    updateLiveDataRegistration(0, modelTripName);


                    // getValue can be null before the LiveData is first set, and that null is then
                    // bound as the title.
                    if (modelTripName != null) {
                        // read model.tripName.getValue()
                        modelTripNameGetValue = modelTripName.getValue();
                    }
            }
            // The diff builder is read under the content mask so it is always passed alongside the
            // items it applies to.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.content
                        modelContent = model.getContent();
                        // read model.diffBuilder
                        modelDiffBuilder = model.getDiffBuilder();
                    }
                    updateLiveDataRegistration(1, modelContent);


                    if (modelContent != null) {
                        // read model.content.getValue()
                        modelContentGetValue = modelContent.getValue();
                    }
            }
            // Reads and registers the CTA visibility only when bit 0x4, the model bit or the
            // invalidation bit is set.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.ctaButtonVisible
                        modelCtaButtonVisible = model.getCtaButtonVisible();
                    }
                    updateLiveDataRegistration(2, modelCtaButtonVisible);


                    if (modelCtaButtonVisible != null) {
                        // read model.ctaButtonVisible.getValue()
                        modelCtaButtonVisibleGetValue = modelCtaButtonVisible.getValue();
                    }
            }
            // Reads and registers the trip dates under bit 0x8, the model bit or the invalidation
            // bit.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.tripDates
                        modelTripDates = model.getTripDates();
                    }
                    updateLiveDataRegistration(3, modelTripDates);


                    if (modelTripDates != null) {
                        // read model.tripDates.getValue()
                        modelTripDatesGetValue = modelTripDates.getValue();
                    }
            }
            // Reads and registers the header divider flag under bit 0x10, the model bit or the
            // invalidation bit.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.isHeaderDividerVisible
                        modelIsHeaderDividerVisible = model.isHeaderDividerVisible();
                    }
                    updateLiveDataRegistration(4, modelIsHeaderDividerVisible);


                    if (modelIsHeaderDividerVisible != null) {
                        // read model.isHeaderDividerVisible.getValue()
                        modelIsHeaderDividerVisibleGetValue = modelIsHeaderDividerVisible.getValue();
                    }
            }
            // 0x60 is only the model and invalidation bits. These values are plain method calls,
            // not observed LiveData, so they refresh only when a new model is set or the binding
            // is invalidated; the context comes from the root view.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (model != null) {
                        // read model.freemiumInfoDialogWarningMessage(getRoot().getContext())
                        modelFreemiumInfoDialogWarningMessage = model.freemiumInfoDialogWarningMessage(getRoot().getContext());
                        // read model.itemDecorations
                        modelItemDecorations = model.getItemDecorations();
                        // read model.setCtaText(getRoot().getContext())
                        modelSetCtaText = model.setCtaText(getRoot().getContext());
                        // read model.isFreemiumInfoContainerVisible()
                        modelIsFreemiumInfoContainerVisible = model.isFreemiumInfoContainerVisible();
                    }
            }
        }
        // The values read under 0x60 are applied to the container, list decorations, CTA text and
        // warning text.
        if ((dirtyFlags & 0x60L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.container, modelIsFreemiumInfoContainerVisible);
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.content, modelItemDecorations);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaTripButton, modelSetCtaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warning, modelFreemiumInfoDialogWarningMessage);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter items are rebound with the diff builder whenever the content value or
            // the model changes.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.content, modelContentGetValue, modelDiffBuilder, null, null);
        }
        // Only a full invalidation installs the listeners, since they do not depend on the model;
        // a null model is handled at click time instead.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ctaTripButton.setOnClickListener(mCallback175);
            this.mboundView1.setOnClickListener(mCallback174);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The boxed Boolean is passed unchanged and is null when the model is null or the
            // LiveData holds no value.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.ctaTripButton, modelCtaButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The dates string becomes the subtitle, null when there is no model or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogSubtitle, modelTripDatesGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The trip name string becomes the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, modelTripNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The divider visibility comes from the boxed Boolean read under 0x70.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.headerDivider, modelIsHeaderDividerVisibleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // sourceId is the id given to each ClickCallback in the constructor: 1 for the close
        // image, 2 for the CTA button.
        switch(sourceId) {
            case 1: {
                // com.pelratra.android.trips.pritenor.PriteNorViewModel.onCloseClicked()
                com.pelratra.android.trips.pritenor.PriteNorViewModel modelJavaLangObjectNull = null;

                // mModel is read at click time, so a model set after the last pass is used, and a
                // click with no model does nothing.
                modelJavaLangObjectNull = mModel;

                boolean modelJavaLangObjectNullBoolean = false;

                modelJavaLangObjectNullBoolean = (modelJavaLangObjectNull) != (null);
                if (modelJavaLangObjectNullBoolean) {

                    modelJavaLangObjectNull.onCloseClicked();
                }
                break;
            }
            case 2: {
                // com.pelratra.android.trips.pritenor.PriteNorViewModel.handleCtaClicked()
                com.pelratra.android.trips.pritenor.PriteNorViewModel modelJavaLangObjectNull = null;

                // Same null guard as case 1: the CTA click is dropped when no model is set.
                modelJavaLangObjectNull = mModel;

                boolean modelJavaLangObjectNullBoolean = false;

                modelJavaLangObjectNullBoolean = (modelJavaLangObjectNull) != (null);
                if (modelJavaLangObjectNullBoolean) {

                    modelJavaLangObjectNull.handleCtaClicked();
                }
                break;
            }
        }
    }
    @Override
    public void setModel(@androidx.annotation.Nullable com.pelratra.android.trips.pritenor.PriteNorViewModel Model) {
        // Only bit 0x20 is set here; the old LiveData registrations are swapped for the new
        // model's objects during the next executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): model.tripName
        flag 1 (0x2L): model.content
        flag 2 (0x4L): model.ctaButtonVisible
        flag 3 (0x8L): model.tripDates
        flag 4 (0x10L): model.isHeaderDividerVisible
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
