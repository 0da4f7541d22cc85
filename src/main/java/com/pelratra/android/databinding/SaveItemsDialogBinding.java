/*
 * Implements the saved-items dialog binding. It keeps five LiveData values of a
 * SavedItemsViewModel2 in step with the dialog's title, subtitle, checkout button, list and header
 * divider, and forwards four click sources back to the model. Its state lives in mDirtyFlags, a
 * bit set whose bits are listed in the flag mapping at the end. setModel and the LiveData
 * callbacks only set bits and request a rebind. executeBindings then takes and clears the bits
 * under the lock, re-reads only the affected values, re-registers the LiveData it read and updates
 * only the matching views.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.trips.pritenor.saveditems.SavedItemsViewModel2;

import java.util.List;

@SuppressWarnings("unchecked")
public class SaveItemsDialogBinding extends PriteNorCartItemDialogBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // bottomDivider has an id but no expressions. mapBindings puts it at index 8 of the
        // nine-entry bindings array, which the constructor passes on as the first view.
        sViewsWithIds.put(R.id.bottomDivider, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The TextView at index 2 is held here because the superclass constructor takes no reference
     * to it. It receives the change-trip click listener.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * There is one listener per clickable view, each created once in the constructor. The numbers
     * in the names differ from their source ids: 188 is 1, 189 is 2, 190 is 3 and 191 is 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public SaveItemsDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views under root into a nine-entry array, which the private constructor
        // casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SaveItemsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots. It matches ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the tags the layout used to find each view, now that every view is held by
        // reference.
        this.checkoutButton.setTag(null);
        this.closeBtn.setTag(null);
        this.content.setTag(null);
        this.dialogSubtitle.setTag(null);
        this.dialogTitle.setTag(null);
        this.headerDivider.setTag(null);
        // The root ConstraintLayout sits at index 0 and is likewise not passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding so later lookups on that view can find it.
        setRootTag(root);
        // listeners
        mCallback188 = new bindingcallbacks.ClickCallback(this, 1);
        mCallback189 = new bindingcallbacks.ClickCallback(this, 2);
        mCallback191 = new bindingcallbacks.ClickCallback(this, 4);
        mCallback190 = new bindingcallbacks.ClickCallback(this, 3);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so one pass refreshes all
                // views. It is also the only bit that attaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the model's variable id. Any other id is left unhandled and reported with false.
        if (29 == variableId) {
            setModel((com.pelratra.android.trips.pritenor.saveditems.SavedItemsViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SavedItemsViewModel2 Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 appears in every mask except the listener-only 0x40 one. A new model therefore
            // refreshes all six view bindings but leaves the click listeners as they are.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding hear of the model change before the rebind is queued.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // tripName, 1 content, 2 checkoutButtonEnabled, 3 tripDates and 4 isHeaderDividerVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTripName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelContent((androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) object, fieldId);
            case 2 :
                return onChangeModelCheckoutButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelTripDates((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelIsHeaderDividerVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots return false, so ViewDataBinding requests no rebind for them.
        return false;
    }
    private boolean onChangeModelTripName(MutableLiveData<String> ModelTripName, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Only 0x1 is set, so the next pass
        // touches just the dialog title through mask 0x61.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContent(LiveData<List<AdapterItem>> ModelContent, int fieldId) {
        // 0x2 matches only mask 0x62, which re-reads the list items and the diff builder together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckoutButtonEnabled(MutableLiveData<Boolean> ModelCheckoutButtonEnabled, int fieldId) {
        // 0x4 matches only mask 0x64, which covers the checkout button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTripDates(MutableLiveData<String> ModelTripDates, int fieldId) {
        // 0x8 matches only mask 0x68, which covers the subtitle text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsHeaderDividerVisible(LiveData<Boolean> ModelIsHeaderDividerVisible, int fieldId) {
        // 0x10 matches only mask 0x70, which covers the header divider's visibility.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are updating sets a fresh bit. That triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so with a null model the views receive null values
        // and the button receives false.
        java.lang.String modelTripNameGetValue = null;
        java.lang.Boolean isHeaderDividerVisibleValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsHeaderDividerVisible = null;
        java.lang.String modelTripDatesGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> modelContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCheckoutButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTripName = null;
        java.util.List modelGetItemDecorations = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTripDates = null;
        com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DiffCallbackBuilder modelGetDiffBuilder = null;
        com.pelratra.android.trips.pritenor.saveditems.SavedItemsViewModel2 viewModel = mModel;
        boolean modelCheckoutButtonEnabledGetValue = false;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> modelContentGetValue = null;

        // Each mask combines a value's own bit with 0x20 (model replaced) and 0x40
        // (invalidateAll). For example, 0x61 is 0x40, 0x20 and 0x1 combined.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel::tripName
                    modelTripName = viewModel.getTripName();
                }
                // A null LiveData is registered too, so slot 0 always tracks what the current
                // model returns and stops observing a replaced model's LiveData.
                updateLiveDataRegistration(0, modelTripName);


                if (modelTripName != null) {
                    // read viewModel.tripName.getValue()
                    modelTripNameGetValue = modelTripName.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {



                // diffBuilder is read together with content, so the adapter gets its items and
                // builder from the same model.
                if (viewModel != null) {
                    // read viewModel.diffBuilder
                    modelGetDiffBuilder = viewModel.getDiffBuilder();
                    // read viewModel::content
                    modelContent = viewModel.getContent();
                }
                updateLiveDataRegistration(1, modelContent);


                if (modelContent != null) {
                    // read viewModel.content.getValue()
                    modelContentGetValue = modelContent.getValue();
                }
        }
        // Item decorations are not LiveData. They are re-read only on a model change or
        // invalidateAll, never on a content change.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemDecorations
                    modelGetItemDecorations = viewModel.getItemDecorations();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel::checkoutButtonEnabled
                    modelCheckoutButtonEnabled = viewModel.getCheckoutButtonEnabled();
                }
                // safeUnbox turns a missing model, LiveData or value into false, so the button is
                // disabled in each of those cases.
                updateLiveDataRegistration(2, modelCheckoutButtonEnabled);


                // read viewModel.checkoutButtonEnabled.getValue()
                modelCheckoutButtonEnabledGetValue = ViewDataBinding.safeUnbox(modelCheckoutButtonEnabled != null ? modelCheckoutButtonEnabled.getValue() : null);
        }
        // Worked example: when tripDates emits, onFieldChange sets 0x8. Of all the masks only 0x68
        // overlaps it (0x8 & 0x68 = 0x8), so only this read and the subtitle setText run.
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel::tripDates
                    modelTripDates = viewModel.getTripDates();
                }
                updateLiveDataRegistration(3, modelTripDates);


                if (modelTripDates != null) {
                    // read viewModel.tripDates.getValue()
                    modelTripDatesGetValue = modelTripDates.getValue();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel::isHeaderDividerVisible
                    modelIsHeaderDividerVisible = viewModel.isHeaderDividerVisible();
                }
                updateLiveDataRegistration(4, modelIsHeaderDividerVisible);


                if (modelIsHeaderDividerVisible != null) {
                    // read viewModel.isHeaderDividerVisible.getValue()
                    isHeaderDividerVisibleValue = modelIsHeaderDividerVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.checkoutButton.setEnabled(modelCheckoutButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on the 0x40 pass. They read mModel at click time, so a
            // model change needs no re-attaching.
            this.checkoutButton.setOnClickListener(mCallback191);
            this.closeBtn.setOnClickListener(mCallback188);
            this.dialogTitle.setOnClickListener(mCallback190);
            this.mboundView2.setOnClickListener(mCallback189);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.content, modelGetItemDecorations);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives the list and diff builder read in the 0x62 block. Both are null when the
            // model is null.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.content, modelContentGetValue, modelGetDiffBuilder, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogSubtitle, modelTripDatesGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, modelTripNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Passes the Boolean as read, which may be null.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.headerDivider, isHeaderDividerVisibleValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickCallback in the constructor. As wired in
        // executeBindings, 1 is the close button, 2 is mboundView2, 3 is the dialog title and 4 is
        // the checkout button.
        switch(sourceId) {
            case 4: {
                // viewModel.onCheckoutButtonClicked()
                com.pelratra.android.trips.pritenor.saveditems.SavedItemsViewModel2 viewModel = mModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no model set does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCheckoutButtonClicked();
                }
                break;
            }
            // mModel is used through PriteNorViewModel here because handleCtaClicked and
            // onCloseClicked are called on that type.
            case 3: {
                // viewModel.handleCtaClicked()
                com.pelratra.android.trips.pritenor.PriteNorViewModel viewModel = mModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.handleCtaClicked();
                }
                break;
            }
            case 1: {
                // viewModel.onCloseClicked()
                com.pelratra.android.trips.pritenor.PriteNorViewModel viewModel = mModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseClicked();
                }
                break;
            }
            case 2: {
                // viewModel.onChangeTripClicked()
                com.pelratra.android.trips.pritenor.saveditems.SavedItemsViewModel2 viewModel = mModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangeTripClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.tripName
        flag 1 (0x2L): model.content
        flag 2 (0x4L): model.checkoutButtonEnabled
        flag 3 (0x8L): model.tripDates
        flag 4 (0x10L): model.isHeaderDividerVisible
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
