/*
 * Keeps a currency list screen's error and loading views in step with a CurrencyListViewModel, and
 * turns a tap on the error view into a call to the model's loadCurrencies. Changes arrive through
 * onFieldChange for three observed slots: the model, its errorVisible LiveData and its
 * loadingVisible LiveData. Each change sets a bit in mDirtyFlags. A later executeBindings pass
 * takes and clears those bits under the object lock and updates only the views whose masks match.
 * setModel and invalidateAll are the entry points that start this cycle.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingcallbacks.ClickCallback;

import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.viewmodel.DistinctLiveData;
import com.pelratra.android.preferences.currency.viewmodel.CurrencyListViewModel;

public class CurrenciesFragmentBinding2 extends CurrenciesFragmentBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list view has an id but no binding expression, so it gets slot 3 and the private
        // constructor finds the RecyclerView at bindings[3]. Slots 0 to 2 hold the views that do
        // have bindings, which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(ViewIds.currencyList, 3);
    }
    /**
     * Created once per binding, with this binding as its listener and source id 1. It is attached
     * to the error view only in a pass where bit 0x8 is set.
     */
    private final View.OnClickListener mCallback134;

    public CurrenciesFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CurrenciesFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, matching onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[3]
            , (EmptyExplanationLayout) bindings[2]
            , (LoadingLayout) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.error.setTag(null);
        this.loadingView.setTag(null);
        this.transitionContents.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, because 0x8 alone is
                // enough. The masks 0xb (0x8|0x2|0x1), 0xd (0x8|0x4|0x1) and 0x8 all contain it,
                // so every read and view update runs on the next pass.
                mDirtyFlags = 0x8L;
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

    /**
     * Only field id 0 marks the model dirty. Any other id returns false, so onFieldChange reports
     * no change and no rebind follows.
     */
    private boolean onChangeModel(CurrencyListViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorVisible(DistinctLiveData<Boolean> ModelErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingVisible(DistinctLiveData<Boolean> ModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0 is the
     * model, 1 is errorVisible and 2 is loadingVisible. An unknown slot yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CurrencyListViewModel) object, fieldId);
            case 1 :
                return onChangeModelErrorVisible((DistinctLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelLoadingVisible((DistinctLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving during this pass then
        // sets fresh bits and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> ModelLoadingVisible = null;
        CurrencyListViewModel Model = mModel;
        LiveData<Boolean> ModelErrorVisible = null;
        Boolean modelLoadingVisibleGetValue = null;
        Boolean modelErrorVisibleGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb matches a new model, an errorVisible change or a full invalidation. With a
            // null model, both the LiveData and its value stay null.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (Model != null) {
                        // read Model.errorVisible
                        ModelErrorVisible = Model.getErrorVisible();
                    }
                    // Points observer slot 1 at whichever LiveData the current model returns, so
                    // its later changes reach onFieldChange case 1.
                    updateLiveDataRegistration(1, ModelErrorVisible);


                    if (ModelErrorVisible != null) {
                        // read Model.errorVisible.getValue()
                        modelErrorVisibleGetValue = ModelErrorVisible.getValue();
                    }
            }
            // Same pattern for loadingVisible, with mask 0xd and slot 2. For example, if only bit
            // 0x4 is set, the 0xb branch is skipped and errorVisible is neither re-read nor
            // re-applied.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Model != null) {
                        // read Model.loadingVisible
                        ModelLoadingVisible = Model.getLoadingVisible();
                    }
                    updateLiveDataRegistration(2, ModelLoadingVisible);


                    if (ModelLoadingVisible != null) {
                        // read Model.loadingVisible.getValue()
                        modelLoadingVisibleGetValue = ModelLoadingVisible.getValue();
                    }
            }
        }
        // The click listener never changes, so it is set only when bit 0x8 is set, as after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.error.setOnClickListener(mCallback134);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapters.setViewVisible(this.error, modelErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapters.setViewVisible(this.loadingView, modelLoadingVisibleGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CurrencyListViewModel Model = mModel;
        boolean modelJavaLangObjectNull = false;



        // With no model set the tap is ignored. sourceId is not checked because this binding
        // creates only the one callback.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {
            Model.loadCurrencies();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): Model.errorVisible
        flag 2 (0x4L): Model.loadingVisible
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only id 29 is handled, as the model. Any other id leaves the binding untouched and
            // returns false.
            if (29 == variableId) {
                setModel((CurrencyListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CurrencyListViewModel Model) {
        // Slot 0 observes the model object itself. Bit 0x1 is shared by masks 0xb and 0xd, so the
        // next pass re-reads both LiveData and re-registers their observers.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

}
