/*
 * Binds a RoomGroup model to a ConstraintLayout row with groupTitle, a RecyclerView of result
 * items, the showActionLabel TextView and a card found by its view id. Three LiveData fields of
 * the model are observed in slots 0 to 2. Each change sets its own dirty bit, so executeBindings
 * re-applies only the views that depend on it. A model change or full invalidation also refreshes
 * the title and the list decorations. The click listener is attached only on full invalidation,
 * and taps on showActionLabel go through ClickCallback to the current model's onGroupClicked.
 */
package com.pelratra.android.search.hotels.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.search.hotels.HotelResources;
import com.pelratra.android.search.hotels.HotelSearchHost;
import bindingcallbacks.ClickCallback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExplodedDealsItemBindingImpl extends StayDealsRoomGroupBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The card has no binding expression, so it is located by id at index 4 rather than by a
        // binding tag.
        sViewsWithIds.put(HotelResources.Id.contentCard, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    /**
     * One listener shared by every tap on showActionLabel; its id 1 comes back as sourceId.
     */
    private final android.view.View.OnClickListener mCallback1;
    // variables
    private long mDirtyFlags = -1L;

    public ExplodedDealsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five entries: index 0 is the root, 3 the RecyclerView and 4 the card found by id, while
        // 1 and 2 are the two TextViews handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExplodedDealsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one per watched LiveData.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.groupTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.showActionLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone reaches every block below, since each mask includes it.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (HotelSearchHost.model == variableId) {
            // Only the model id is accepted; other ids return false, and a value of the wrong type
            // fails the cast.
            setModel((com.pelratra.android.search.hotels.model.deals.models.RoomGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.search.hotels.model.deals.models.RoomGroup Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in every mask except the bare 0x10 check, so a new model refreshes all
            // views but does not attach the click listener again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(HotelSearchHost.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 is showActionLabel, 1 is results and
        // 2 is expandedLabelVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowActionLabel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelResults((androidx.lifecycle.MediatorLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) object, fieldId);
            case 2 :
                return onChangeModelExpandedLabelVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowActionLabel(androidx.lifecycle.LiveData<java.lang.Integer> ModelShowActionLabel, int fieldId) {
        // Each handler sets only its own bit when the change id is HotelSearchHost._all, and
        // returns true to request a rebind; other ids are dropped.
        if (fieldId == HotelSearchHost._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelResults(androidx.lifecycle.MediatorLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> ModelResults, int fieldId) {
        if (fieldId == HotelSearchHost._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExpandedLabelVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ModelExpandedLabelVisibility, int fieldId) {
        if (fieldId == HotelSearchHost._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taken and cleared under the lock so changes made during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String modelGroupTitle = null;
        com.pelratra.android.search.hotels.model.deals.models.RoomGroup Model = mModel;
        androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> modelResults = null;
        java.lang.Integer modelShowActionLabelGetValue = null;
        java.util.List<androidx.recyclerview.widget.RecyclerView.ItemDecoration> modelListItemDecoration = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelShowActionLabel = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> modelResultsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelExpandedLabelVisibility = null;
        int modelShowActionLabelGetValueInt0 = 0;
        java.lang.Boolean modelExpandedLabelVisibilityGetValue = null;

        // 0x1f is the union of every bit, so the reads run on any pending change.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The title and decorations depend only on the model, hence mask 0x18 of model change
            // plus full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (Model != null) {
                        // read Model.groupTitle
                        modelGroupTitle = Model.getGroupTitle();
                        // read Model.getListItemDecoration()
                        modelListItemDecoration = Model.getListItemDecoration();
                    }
            }
            // Example: a new value in showActionLabel sets 0x1, and 0x19 & 0x1 is non-zero, so the
            // text resource is re-read while the 0x18, 0x1a and 0x1c blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (Model != null) {
                        // read Model.showActionLabel
                        modelShowActionLabel = Model.getShowActionLabel();
                    }
                    // Registering null when there is no model stops observation of the previous
                    // model's LiveData.
                    updateLiveDataRegistration(0, modelShowActionLabel);


                    // A missing model, LiveData or value leaves a null Integer, which safeUnbox
                    // below turns into 0 before it reaches setTextResId.
                    if (modelShowActionLabel != null) {
                        // read Model.showActionLabel.getValue()
                        modelShowActionLabelGetValue = modelShowActionLabel.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.showActionLabel.getValue())
                    modelShowActionLabelGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelShowActionLabelGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (Model != null) {
                        // read Model.results
                        modelResults = Model.getResults();
                    }
                    // Slot 1 pairs with case 1 of onFieldChange, so a posted results list sets 0x2
                    // and rebinds only the adapter.
                    updateLiveDataRegistration(1, modelResults);


                    if (modelResults != null) {
                        // read Model.results.getValue()
                        modelResultsGetValue = modelResults.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {





                    if (Model != null) {
                        // read Model.expandedLabelVisibility
                        modelExpandedLabelVisibility = Model.getExpandedLabelVisibility();
                    }
                    // Slot 2 drives nothing but the visibility of showActionLabel.
                    updateLiveDataRegistration(2, modelExpandedLabelVisibility);


                    if (modelExpandedLabelVisibility != null) {
                        // read Model.expandedLabelVisibility.getValue()
                        modelExpandedLabelVisibilityGetValue = modelExpandedLabelVisibility.getValue();
                    }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Both values come from the 0x18 reads and are null when there is no model.
            TextViewBindingAdapter.setText(this.groupTitle, modelGroupTitle);
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.mboundView3, modelListItemDecoration);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the current results list, null without a model or value; the other three
            // arguments stay null.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.mboundView3, modelResultsGetValue, null, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener reads the model at tap time, so a later setModel needs no new
            // attachment.
            this.showActionLabel.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewStyles.setTextResId(this.showActionLabel, modelShowActionLabelGetValueInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passed as the raw Boolean without unboxing, so it can be null.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.showActionLabel, modelExpandedLabelVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model != null
        boolean modelJavaLangObjectNull = false;
        // Model
        com.pelratra.android.search.hotels.model.deals.models.RoomGroup Model = mModel;



        // sourceId is not checked because mCallback1 is the only callback; with no model set the
        // tap does nothing.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {


            Model.onGroupClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.showActionLabel
        flag 1 (0x2L): model.results
        flag 2 (0x4L): model.expandedLabelVisibility
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
