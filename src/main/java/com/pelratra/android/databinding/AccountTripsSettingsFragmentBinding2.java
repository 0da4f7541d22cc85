/*
 * Binds a trips settings screen to a TripsViewModel. A loading view, a failure view and the
 * refreshable content area each get their visibility from a separate LiveData, and the model also
 * supplies the refresh spinner state, its colours and its listener. Each LiveData change, model
 * swap or full invalidation sets its own bit in mDirtyFlags. executeBindings then reruns only the
 * view updates whose mask includes a set bit. The included contents binding receives the same
 * model and lifecycle owner, and it is flushed at the end of each pass.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.trips.TripsViewModel;
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.appbase.views.LoadingLayout;

public class AccountTripsSettingsFragmentBinding2 extends AccountTripsSettingsFragmentBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    /**
     * Slot 2 hosts the included contents layout, and that layout's binding is stored in slot 5 of
     * the six-entry bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"account_trips_settings_contents"},
            new int[] {5},
            new int[] {AppResources.LayoutIds.account_trips_settings_contents});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final NestedScrollView mboundView2;
    @NonNull
    private final AccountTripsSettingsBinding2 mboundView21;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Bit map: 0x1 refreshing, 0x2 regularContentVisible, 0x4 failureVisible, 0x8 loadingVisible,
     * 0x10 model, 0x20 full invalidation. It starts at -1 so every bit counts as dirty before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public AccountTripsSettingsFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The view slots are 0 toolbar, 1 refresh layout, 2 scroll view, 3 loading, 4 failure and 5
     * the included binding. The 4 passed to super is the number of LiveData fields observed
     * through updateLiveDataRegistration.
     */
    private AccountTripsSettingsFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (EmptyExplanationLayout) bindings[4]
            , (LoadingLayout) bindings[3]
            , (SwipeRefreshLayout) bindings[1]
            , (R9ToolbarFrameLayout) bindings[0]
            );
        // Clearing the tags the layout used to locate views stops them being treated as unbound
        // markers later.
        this.failure.setTag(null);
        this.loading.setTag(null);
        this.mboundView2 = (NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (AccountTripsSettingsBinding2) bindings[5];
        // Registering the included binding as contained ties its rebinds to this one.
        setContainedBinding(this.mboundView21);
        this.refreshLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new bindingcallbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every block mask in executeBindings includes 0x20. A full
                // invalidation therefore rereads everything, and it is the only case that attaches
                // the failure click listener.
                mDirtyFlags = 0x20L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending while the included layout has unflushed changes, even if this
        // binding's own flags are clear.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding does not own that variable.
        if (29 == variableId) {
            setModel((TripsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the included layout's binding gets the same lifecycle owner
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(@Nullable TripsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 lies in every block mask (0x30, 0x31, 0x32, 0x34, 0x38), so a new model rereads
            // and re-registers all four LiveData sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration in executeBindings.
        // For example, a change on index 2 (failureVisible) sets 0x4, and only the 0x34 block
        // reruns, updating just the failure view's visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRefreshing((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelRegularContentVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelFailureVisible((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelLoadingVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRefreshing(LiveData<Boolean> ModelRefreshing, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the bit. Any other id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRegularContentVisible(LiveData<Boolean> ModelRegularContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFailureVisible(LiveData<Boolean> ModelFailureVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingVisible(LiveData<Boolean> ModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> modelRefreshing = null;
        SwipeRefreshLayout.OnRefreshListener modelRefreshListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelRefreshing = false;
        java.lang.Boolean modelRefreshingGetValue = null;
        boolean modelRefreshingGetValueJavaLangObjectNull = false;
        java.lang.Boolean modelRegularContentVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelLoadingVisible = null;
        java.lang.Boolean modelFailureVisibleGetValue = null;
        java.lang.Boolean modelLoadingVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelRegularContentVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelFailureVisible = null;
        com.pelratra.android.account.trips.TripsViewModel model = mModel;
        int[] modelRefreshLayoutColors = null;

        // 0x3f is the union of all six dirty bits, so this skips all model reads when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                    if (model != null) {
                                // read model.refreshListener
                                modelRefreshListener = model.getRefreshListener();
                                // read model.refreshLayoutColors(Context)
                                modelRefreshLayoutColors = model.refreshLayoutColors(getRoot().getContext());
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.refreshing
                        modelRefreshing = model.getRefreshing();
                    }
                    // Registering with null unhooks the previous LiveData when the model is gone
                    // or returns none, so stale sources stop marking this binding dirty.
                    updateLiveDataRegistration(0, modelRefreshing);


                    if (modelRefreshing != null) {
                        // read model.refreshing.getValue()
                        modelRefreshingGetValue = modelRefreshing.getValue();
                    }

                    // read model.refreshing.getValue() == null
                    modelRefreshingGetValueJavaLangObjectNull = (modelRefreshingGetValue) == (null);
                    if (modelRefreshingGetValueJavaLangObjectNull) {
                        // These two extra bits are set only on the local copy and are cleared with
                        // it when this pass ends.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (model != null) {
                        // read model.regularContentVisible
                        modelRegularContentVisible = model.getRegularContentVisible();
                    }
                    updateLiveDataRegistration(1, modelRegularContentVisible);


                    if (modelRegularContentVisible != null) {
                        // read model.regularContentVisible.getValue()
                        modelRegularContentVisibleGetValue = modelRegularContentVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (model != null) {
                        // read model.failureVisible
                        modelFailureVisible = model.getFailureVisible();
                    }
                    updateLiveDataRegistration(2, modelFailureVisible);


                    if (modelFailureVisible != null) {
                        // read model.failureVisible.getValue()
                        modelFailureVisibleGetValue = modelFailureVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (model != null) {
                        // read model.loadingVisible
                        modelLoadingVisible = model.getLoadingVisible();
                    }
                    updateLiveDataRegistration(3, modelLoadingVisible);


                    if (modelLoadingVisible != null) {
                        // read model.loadingVisible.getValue()
                        modelLoadingVisibleGetValue = modelLoadingVisible.getValue();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x31L) != 0) {
                // a missing refreshing value counts as not refreshing
                androidxDatabindingViewDataBindingSafeUnboxModelRefreshing = ((modelRefreshingGetValueJavaLangObjectNull) ? (false) : (modelRefreshingGetValue.booleanValue()));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached once per full invalidation, and the click handler reads the
            // current model each time it fires.
            this.failure.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null model or null LiveData value passes null through to setViewVisible.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.failure, modelFailureVisibleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.loading, modelLoadingVisibleGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The included binding shares the model, so a model swap pushes it down together with
            // the refresh colours and listener.
            this.mboundView21.setModel(model);
            this.refreshLayout.setColorSchemeColors(modelRefreshLayoutColors);
            this.refreshLayout.setOnRefreshListener(modelRefreshListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs when refreshing changes, on a model swap or on a full invalidation. For
            // example, with flags 0x20 and a null value the spinner is set to false.
            this.refreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxModelRefreshing);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.refreshLayout, modelRegularContentVisibleGetValue);
        }
        // Flushing the included binding last means its pending changes are applied in the same
        // pass as this layout's.
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelratra.android.account.trips.TripsViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onFailureClick();
        }
        return;
    }
}
