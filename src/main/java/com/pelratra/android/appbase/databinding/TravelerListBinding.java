/*
 * Keeps the traveler list screen in step with a TravelersViewModel: it shows or hides a loading
 * view, the regular content, two RecyclerViews of AdapterItem lists with their add buttons, and
 * the secondary section's title, subtitle and content, and it forwards add-button clicks to the
 * model. Changes are recorded as bits in mDirtyFlags, where bits 0x1 to 0x100 stand for the nine
 * observed LiveData fields, 0x200 for a new model and 0x400 for a full invalidation. setModel,
 * onFieldChange and invalidateAll only set bits and ask for a rebind, and executeBindings later
 * reads the bits, re-fetches only the affected model values and pushes them to the views.
 */
package com.pelratra.android.appbase.databinding;

import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.BR;
import com.pelratra.android.appbase.R;
import com.pelratra.android.appbase.profile.travelers.ui.TravelersViewModel;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;

import java.util.List;

import bindingcallbacks.ClickCallback;

/**
 * Binds a TravelersViewModel to the traveler list screen: two RecyclerViews with add buttons, a
 * loading view and section headers. Both add buttons report clicks back through
 * ClickCallback.ClickCallbackListener.
 */
public class TravelerListBinding extends TravelersPwcFragmentBinding implements ClickCallback.ClickCallbackListener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no bound expressions; the values 10 to 12 are their slots in
     * the bindings array, after slots 0 to 9, which mapBindings fills from the layout's tagged
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.primaryTravelerTitle, 10);
        sViewsWithIds.put(R.id.primaryTravelerSubtitle, 11);
        sViewsWithIds.put(R.id.primaryTravelerContent, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final RecyclerView mboundView7;
    @NonNull
    private final Button mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * mCallback9 (source id 1) is the click listener for button mboundView3 and mCallback10
     * (source id 2) the one for mboundView8; both route to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback9;

    // dirty Flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated root into 13 slots, then hands them to the private constructor, which
     * casts each slot to its view type.
     */
    public TravelerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TravelerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed on is the number of LiveData fields observed, matching the localFieldId
        // cases 0 to 8 in onFieldChange; the listed slots become the parent's public view fields.
        super(bindingComponent, root, 9
            , (LoadingLayout) bindings[9]
            , (FrameLayout) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[6]
            , (R9ToolbarFrameLayout) bindings[0]
            );
        // Clears the binding tag that marked each view in the layout, now that the view has been
        // mapped to a field.
        this.loading.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.secondaryTravelerSubtitle.setTag(null);
        this.secondaryTravelerTitle.setTag(null);
        this.secondaryTravelersContent.setTag(null);
        this.toolbarFragment.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback10 = new ClickCallback(this, 2);
        mCallback9 = new ClickCallback(this, 1);
        // Sets only the 0x400 bit, which every mask in executeBindings includes, so the first pass
        // reads all model values and installs the click listeners; it also replaces the all-ones
        // starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable belongs to this layout; any other id returns false so the caller
        // knows it was not applied.
        if (BR.model == variableId) {
            setModel((TravelersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TravelersViewModel Model) {
        // The field is written before the 0x200 bit is set, so the next executeBindings reads the
        // new model; 0x200 is in every value mask, so a new model, or null, re-reads all nine
        // LiveData fields as well as the divider and touch-helper values.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.model);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes in a row are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, so
        // each case casts to the LiveData type registered under that index; an id outside 0 to 8
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPrimaryTraveler((LiveData<List<AdapterItem>>) object, fieldId);
            case 1 :
                return onChangeModelPrimaryTravelerAddButtonVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelLoadingVisible((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelSecondaryTravelersListVisible((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeModelSecondaryTravelersVisible((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeModelSecondaryTravelersAddButtonVisible((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeModelRegularContentVisible((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeModelPrimaryTravelerVisible((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeModelSecondaryTravelers((LiveData<List<AdapterItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPrimaryTraveler(LiveData<List<AdapterItem>> ModelPrimaryTraveler, int fieldId) {
        // Only a whole-value change (BR._all), which is how LiveData reports, marks bit 0x1; any
        // other field id returns false, and then no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrimaryTravelerAddButtonVisible(LiveData<Boolean> ModelPrimaryTravelerAddButtonVisible, int fieldId) {
        // The handlers below follow the same pattern, each with the next power of two, ending at
        // 0x100 for field 8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingVisible(LiveData<Boolean> ModelLoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecondaryTravelersListVisible(LiveData<Boolean> ModelSecondaryTravelersListVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecondaryTravelersVisible(LiveData<Boolean> ModelSecondaryTravelersVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecondaryTravelersAddButtonVisible(LiveData<Boolean> ModelSecondaryTravelersAddButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRegularContentVisible(LiveData<Boolean> ModelRegularContentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrimaryTravelerVisible(LiveData<Boolean> ModelPrimaryTravelerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecondaryTravelers(LiveData<List<AdapterItem>> ModelSecondaryTravelers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                TravelersViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onTravelerAddClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                TravelersViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onTravelerAddClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0, so a pass with no model, or with a LiveData that holds
        // no value yet, hands null or 0 to the view adapters below.
        Boolean modelPrimaryTravelerVisibleGetValue = null;
        ItemTouchHelper modelItemTouchHelperSecondaryTravelers = null;
        Boolean modelSecondaryTravelersListVisibleGetValue = null;
        int modelListDividerDrawable = 0;
        List<AdapterItem> modelPrimaryTravelerGetValue = null;
        TravelersViewModel model = mModel;
        LiveData<List<AdapterItem>> modelPrimaryTraveler = null;
        Rect modelListDividerPadding = null;
        LiveData<Boolean> modelSecondaryTravelersAddButtonVisible = null;
        Boolean modelSecondaryTravelersVisibleGetValue = null;
        List<AdapterItem> modelSecondaryTravelersGetValue = null;
        Boolean modelLoadingVisibleGetValue = null;
        LiveData<Boolean> modelLoadingVisible = null;
        LiveData<Boolean> modelSecondaryTravelersVisible = null;
        LiveData<Boolean> modelSecondaryTravelersListVisible = null;
        Boolean modelRegularContentVisibleGetValue = null;
        Boolean modelPrimaryTravelerAddButtonVisibleGetValue = null;
        LiveData<Boolean> modelRegularContentVisible = null;
        LiveData<List<AdapterItem>> modelSecondaryTravelers = null;
        LiveData<Boolean> modelPrimaryTravelerAddButtonVisible = null;
        Boolean modelSecondaryTravelersAddButtonVisibleGetValue = null;
        LiveData<Boolean> modelPrimaryTravelerVisible = null;


        // 0x7ff covers all eleven bits, so the model reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: a new primaryTraveler list sets 0x1, and 0x1 & 0x601 is non-zero, so only
            // this block and the adapter-items update for mboundView2 run; a change in
            // loadingVisible (0x4) fails this mask and reaches only the 0x604 steps.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (model != null) {
                        // read model.primaryTraveler
                        modelPrimaryTraveler = model.getPrimaryTraveler();
                    }
                // Registers an observer for index 0 on the current LiveData and replaces any
                // earlier one, so a swapped model stops feeding onFieldChange; a null model clears
                // the registration. LiveData changes reach onFieldChange only after a lifecycle
                // owner has been set on this binding.
                updateLiveDataRegistration(0, modelPrimaryTraveler);


                if (modelPrimaryTraveler != null) {
                    // read model.primaryTraveler.getValue()
                    modelPrimaryTravelerGetValue = modelPrimaryTraveler.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (model != null) {
                        // read model.secondaryTravelersListVisible
                        modelSecondaryTravelersListVisible = model.getSecondaryTravelersListVisible();
                    }
                updateLiveDataRegistration(3, modelSecondaryTravelersListVisible);


                if (modelSecondaryTravelersListVisible != null) {
                    // read model.secondaryTravelersListVisible.getValue()
                    modelSecondaryTravelersListVisibleGetValue = modelSecondaryTravelersListVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (model != null) {
                        // read model.secondaryTravelersVisible
                        modelSecondaryTravelersVisible = model.getSecondaryTravelersVisible();
                    }
                updateLiveDataRegistration(4, modelSecondaryTravelersVisible);


                if (modelSecondaryTravelersVisible != null) {
                    // read model.secondaryTravelersVisible.getValue()
                    modelSecondaryTravelersVisibleGetValue = modelSecondaryTravelersVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (model != null) {
                        // read model.secondaryTravelers
                        modelSecondaryTravelers = model.getSecondaryTravelers();
                    }
                updateLiveDataRegistration(8, modelSecondaryTravelers);


                if (modelSecondaryTravelers != null) {
                    // read model.secondaryTravelers.getValue()
                    modelSecondaryTravelersGetValue = modelSecondaryTravelers.getValue();
                }
            }
            // These three values are read directly and not observed, so they are refreshed only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (model != null) {
                        // read model.itemTouchHelperSecondaryTravelers
                        modelItemTouchHelperSecondaryTravelers = model.getItemTouchHelperSecondaryTravelers();
                        // read model.listDividerPadding
                        modelListDividerPadding = model.getListDividerPadding();
                        // read model.listDividerDrawable
                        modelListDividerDrawable = model.getListDividerDrawable();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (model != null) {
                        // read model.loadingVisible
                        modelLoadingVisible = model.getLoadingVisible();
                    }
                updateLiveDataRegistration(2, modelLoadingVisible);


                if (modelLoadingVisible != null) {
                    // read model.loadingVisible.getValue()
                    modelLoadingVisibleGetValue = modelLoadingVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (model != null) {
                        // read model.regularContentVisible
                        modelRegularContentVisible = model.getRegularContentVisible();
                    }
                updateLiveDataRegistration(6, modelRegularContentVisible);


                if (modelRegularContentVisible != null) {
                    // read model.regularContentVisible.getValue()
                    modelRegularContentVisibleGetValue = modelRegularContentVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (model != null) {
                        // read model.primaryTravelerAddButtonVisible
                        modelPrimaryTravelerAddButtonVisible = model.getPrimaryTravelerAddButtonVisible();
                    }
                updateLiveDataRegistration(1, modelPrimaryTravelerAddButtonVisible);


                if (modelPrimaryTravelerAddButtonVisible != null) {
                    // read model.primaryTravelerAddButtonVisible.getValue()
                    modelPrimaryTravelerAddButtonVisibleGetValue = modelPrimaryTravelerAddButtonVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (model != null) {
                        // read model.secondaryTravelersAddButtonVisible
                        modelSecondaryTravelersAddButtonVisible = model.getSecondaryTravelersAddButtonVisible();
                    }
                updateLiveDataRegistration(5, modelSecondaryTravelersAddButtonVisible);


                if (modelSecondaryTravelersAddButtonVisible != null) {
                    // read model.secondaryTravelersAddButtonVisible.getValue()
                    modelSecondaryTravelersAddButtonVisibleGetValue = modelSecondaryTravelersAddButtonVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (model != null) {
                        // read model.primaryTravelerVisible
                        modelPrimaryTravelerVisible = model.getPrimaryTravelerVisible();
                    }
                updateLiveDataRegistration(7, modelPrimaryTravelerVisible);


                if (modelPrimaryTravelerVisible != null) {
                    // read model.primaryTravelerVisible.getValue()
                    modelPrimaryTravelerVisibleGetValue = modelPrimaryTravelerVisible.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The Boolean is null when the model or its LiveData value is absent; what that shows
            // is decided inside ViewBindingAdapters.setViewVisible.
            ViewBindingAdapters.setViewVisible(this.loading, modelLoadingVisibleGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ViewBindingAdapters.setViewVisible(this.mboundView1, modelRegularContentVisibleGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ViewBindingAdapters.setViewVisible(this.mboundView2, modelPrimaryTravelerVisibleGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Both lists get the same divider drawable and padding, and only the secondary list
            // gets the ItemTouchHelper.
            RecyclerViewBindings.setRecyclerViewVerticalItemDecorationDrawable(this.mboundView2, modelListDividerDrawable, modelListDividerPadding);
            RecyclerViewBindings.setItemTouchHelper(this.mboundView7, modelItemTouchHelperSecondaryTravelers);
            RecyclerViewBindings.setRecyclerViewVerticalItemDecorationDrawable(this.mboundView7, modelListDividerDrawable, modelListDividerPadding);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Pushes the snapshot read through getValue() rather than the LiveData itself, so
            // later list changes arrive only through bit 0x1 and another pass.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.mboundView2, modelPrimaryTravelerGetValue, null, null, null);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners are set only under 0x400, that is, from the constructor's invalidateAll or
            // a later one; a new model needs no new listener, because clicks read mModel at the
            // moment they happen.
            this.mboundView3.setOnClickListener(mCallback9);
            this.mboundView8.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ViewBindingAdapters.setViewVisible(this.mboundView3, modelPrimaryTravelerAddButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // mboundView7 is the secondary list; its visibility follows
            // secondaryTravelersListVisible, separately from the section views handled at the end.
            ViewBindingAdapters.setViewVisible(this.mboundView7, modelSecondaryTravelersListVisibleGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The secondary list's items come from bit 0x100, the last LiveData index.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.mboundView7, modelSecondaryTravelersGetValue, null, null, null);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ViewBindingAdapters.setViewVisible(this.mboundView8, modelSecondaryTravelersAddButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // One visibility value drives the secondary section's title, subtitle and content
            // together.
            ViewBindingAdapters.setViewVisible(this.secondaryTravelerSubtitle, modelSecondaryTravelersVisibleGetValue);
            ViewBindingAdapters.setViewVisible(this.secondaryTravelerTitle, modelSecondaryTravelersVisibleGetValue);
            ViewBindingAdapters.setViewVisible(this.secondaryTravelersContent, modelSecondaryTravelersVisibleGetValue);
        }
    }
}
