/*
 * Binds the airlines profile screen to an AirlinesViewModel: it wires three RecyclerViews to the
 * view model's adapters, two search views to click listeners, and the loading layout, suggested
 * list and suggested title to visibility LiveData. Changes come in through setViewModel or the
 * registered observers (onFieldChange), which set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits, reads only the view-model values whose
 * bits are set, and pushes them into the views. All flag updates happen under the object's own
 * lock, so a change that arrives during a rebind is kept for the next pass.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.RecyclerViewBindings;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter;
import com.pelratra.android.profile.airlines.AirlinesViewModel;
import com.pelratra.android.profile.airlines.AvoidAirlineItem;
import com.pelratra.android.profile.airlines.PreferredAirlineItem;
import com.pelratra.android.profile.airlines.SuggestedAirlineItem;

/**
 * Adds to FragmentAirlinesBinding the two views it does not hold: the NestedScrollView root and
 * the LoadingLayout.
 */
public class AirlinesFragmentBinding extends FragmentAirlinesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the views that have ids but no binding expressions to their slots in the bindings array
     * (8 to 14); mapBindings fills slots 0 to 7 with the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvPageDescription, 8);
        sViewsWithIds.put(R.id.preferredTitle, 9);
        sViewsWithIds.put(R.id.preferredAirlinesExplanation, 10);
        sViewsWithIds.put(R.id.suggestedAirlinesBarrier, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.avoidTitle, 13);
        sViewsWithIds.put(R.id.avoidAirlinesExplanation, 14);
    }

    /**
     * Bit layout: 0x1 loading visibility LiveData, 0x2 suggested-list visibility, 0x4
     * suggested-title visibility, 0x8 view model, 0x10 full invalidation. Starting at -1 sets
     * every bit, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final NestedScrollView scrollRoot;
    @NonNull
    private final LoadingLayout loadingLayout;
    // listeners
    @Nullable
    private AvoidAirlinesSearchClickListener mViewModelAvoidAirlinesSearchViewClickAndroidViewViewOnClickListener;
    @Nullable
    private PreferredAirlinesSearchClickListener mViewModelPreferredAirlinesSearchViewClickAndroidViewViewOnClickListener;

    public AirlinesFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each view index from 0 to 14 that is
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AirlinesFragmentBinding(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        // The 4 is the number of observed slots (0 to 3), which must match the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[12]
                , (RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (RecyclerView) bindings[4]
                , (Barrier) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
        );
        // Clearing the tags lets these views be tagged freely later; invalidateAll at the end
        // makes sure the first executeBindings applies every binding.
        this.avoidAirlines.setTag(null);
        this.avoidAirlinesSearchView.setTag(null);
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[7];
        this.loadingLayout.setTag(null);
        this.preferredAirlines.setTag(null);
        this.preferredAirlinesSearchView.setTag(null);
        this.suggestedAirlines.setTag(null);
        this.suggestedAirlinesTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x10 alone matches every mask in executeBindings, so it
            // forces a complete rebind.
            mDirtyFlags = 0x10L;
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
        // 58 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the variable was not applied.
        if (58 == variableId) {
            setViewModel((AirlinesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AirlinesViewModel viewModel) {
        // Puts the view model in observed slot 3, so its own change notifications reach
        // onChangeViewModel; passing null drops the previous registration.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        // Only schedules the rebind; the views do not change until executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration, so each case maps one slot to its dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingViewVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelSuggestedAirlinesVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelSuggestedAirlinesTitleVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModel((AirlinesViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadingViewVisibility(MutableLiveData<Boolean> ViewModelLoadingViewVisibility, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestedAirlinesVisibility(MutableLiveData<Boolean> ViewModelSuggestedAirlinesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestedAirlinesTitleVisibility(MutableLiveData<Boolean> ViewModelSuggestedAirlinesTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AirlinesViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that lands while this
        // method runs sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AirlinesViewModel viewModel = mViewModel;
        AvoidAirlinesSearchClickListener viewModelAvoidAirlinesSearchViewClickAndroidViewViewOnClickListener = null;
        PreferredAirlinesSearchClickListener viewModelPreferredAirlinesSearchViewClickAndroidViewViewOnClickListener = null;
        DefaultMutableAnyAdapter<PreferredAirlineItem> viewModelPreferredAirlinesAdapter = null;
        DefaultMutableAnyAdapter<AvoidAirlineItem> viewModelAvoidAirlinesAdapter = null;
        DefaultMutableAnyAdapter<SuggestedAirlineItem> viewModelSuggestedAirlinesAdapter = null;
        LiveData<Boolean> viewModelLoadingViewVisibility = null;
        LiveData<Boolean> viewModelSuggestedAirlinesVisibility = null;
        LiveData<Boolean> viewModelSuggestedAirlinesTitleVisibility = null;
        Boolean viewModelLoadingViewVisibilityGetValue = null;
        Boolean viewModelSuggestedAirlinesVisibilityGetValue = null;
        Boolean viewModelSuggestedAirlinesTitleVisibilityGetValue = null;

        // 0x1f covers all five bits, so no value is read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Adapters and click listeners depend only on the view model, so they are read again
            // only for bit 0x8 or a full invalidation (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                // With a null view model these locals stay null, so the RecyclerViews get a null
                // adapter and the search views lose their click listeners.
                if (viewModel != null) {
                    // listeners are created once and rebound to the current view model
                    if (mViewModelAvoidAirlinesSearchViewClickAndroidViewViewOnClickListener == null) {
                        mViewModelAvoidAirlinesSearchViewClickAndroidViewViewOnClickListener = new AvoidAirlinesSearchClickListener();
                    }
                    viewModelAvoidAirlinesSearchViewClickAndroidViewViewOnClickListener =
                            mViewModelAvoidAirlinesSearchViewClickAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelPreferredAirlinesSearchViewClickAndroidViewViewOnClickListener == null) {
                        mViewModelPreferredAirlinesSearchViewClickAndroidViewViewOnClickListener = new PreferredAirlinesSearchClickListener();
                    }
                    viewModelPreferredAirlinesSearchViewClickAndroidViewViewOnClickListener =
                            mViewModelPreferredAirlinesSearchViewClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.preferredAirlinesAdapter
                    viewModelPreferredAirlinesAdapter = viewModel.getPreferredAirlinesAdapter();
                    // read viewModel.avoidAirlinesAdapter
                    viewModelAvoidAirlinesAdapter = viewModel.getAvoidAirlinesAdapter();
                    // read viewModel.suggestedAirlinesAdapter
                    viewModelSuggestedAirlinesAdapter = viewModel.getSuggestedAirlinesAdapter();
                }
            }
            // Example: a new view model sets 0x8, and 0x8 & 0x19 is nonzero, so this block runs; a
            // change to only the suggested-list LiveData sets 0x2, which misses 0x19, so loading
            // visibility is not read again.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingViewVisibility
                    viewModelLoadingViewVisibility = viewModel.getLoadingViewVisibility();
                }
                // Moves the observer from the old LiveData to the current one (or removes it when
                // null), so later value changes come back as slot 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelLoadingViewVisibility);
                if (viewModelLoadingViewVisibility != null) {
                    // read viewModel.loadingViewVisibility.getValue()
                    viewModelLoadingViewVisibilityGetValue = viewModelLoadingViewVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.suggestedAirlinesVisibility
                    viewModelSuggestedAirlinesVisibility = viewModel.getSuggestedAirlinesVisibility();
                }
                updateLiveDataRegistration(1, viewModelSuggestedAirlinesVisibility);
                if (viewModelSuggestedAirlinesVisibility != null) {
                    // read viewModel.suggestedAirlinesVisibility.getValue()
                    viewModelSuggestedAirlinesVisibilityGetValue = viewModelSuggestedAirlinesVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.suggestedAirlinesTitleVisibility
                    viewModelSuggestedAirlinesTitleVisibility = viewModel.getSuggestedAirlinesTitleVisibility();
                }
                updateLiveDataRegistration(2, viewModelSuggestedAirlinesTitleVisibility);
                if (viewModelSuggestedAirlinesTitleVisibility != null) {
                    // read viewModel.suggestedAirlinesTitleVisibility.getValue()
                    viewModelSuggestedAirlinesTitleVisibilityGetValue = viewModelSuggestedAirlinesTitleVisibility.getValue();
                }
            }
        }
        // Same mask as the read above, so views are updated only when their inputs were read again
        // in this pass.
        if ((dirtyFlags & 0x18L) != 0) {
            RecyclerViewBindings.setRecyclerViewAdapter(this.avoidAirlines, viewModelAvoidAirlinesAdapter);
            this.avoidAirlinesSearchView.setOnClickListener(viewModelAvoidAirlinesSearchViewClickAndroidViewViewOnClickListener);
            RecyclerViewBindings.setRecyclerViewAdapter(this.preferredAirlines, viewModelPreferredAirlinesAdapter);
            this.preferredAirlinesSearchView.setOnClickListener(viewModelPreferredAirlinesSearchViewClickAndroidViewViewOnClickListener);
            RecyclerViewBindings.setRecyclerViewAdapter(this.suggestedAirlines, viewModelSuggestedAirlinesAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The Boolean passed in is null when the view model, its LiveData or the LiveData's
            // value is null.
            ViewBindingAdapters.setViewVisible(this.loadingLayout, viewModelLoadingViewVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.setViewVisible(this.suggestedAirlines, viewModelSuggestedAirlinesVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapters.setViewVisible(this.suggestedAirlinesTitle, viewModelSuggestedAirlinesTitleVisibilityGetValue);
        }
    }

    // Listener Stub Implementations
    public static class PreferredAirlinesSearchClickListener implements android.view.View.OnClickListener{
        private AirlinesViewModel value;
        /**
         * Returns null when given a null view model, so a caller passing the result to
         * setOnClickListener clears the listener instead of attaching one with no target.
         */
        public PreferredAirlinesSearchClickListener setValue(AirlinesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the click to whichever view model was passed most recently to setValue.
            this.value.preferredAirlinesSearchViewClick(arg0);
        }
    }
    public static class AvoidAirlinesSearchClickListener implements android.view.View.OnClickListener{
        private AirlinesViewModel value;
        public AvoidAirlinesSearchClickListener setValue(AirlinesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.avoidAirlinesSearchViewClick(arg0);
        }
    }
}
