/*
 * Binds a CarouselUnitViewModel to the carousel unit layout. The constructor maps 11 view slots,
 * hands them to CarouselBinding, clears their tags and marks everything dirty. setViewModel, or
 * setVariable with BR.viewModel, stores the model and sets a dirty bit, and a change in the
 * observed floatingNumberText LiveData sets another bit through onFieldChange. executeBindings
 * takes and clears the bits under a lock, reads the model's values and pushes them to the views.
 * When only the LiveData bit is set, only the floating number text is refreshed. The link uses one
 * reused click listener that forwards to the current model.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.BR;
import com.pelratra.android.dynamic.units.LorraZoR;

public class CarouselUnitBindingImpl extends CarouselBinding  {

    /**
     * No included layouts, so mapBindings gets no include information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, mapped to their slots in the bindings array;
     * the constructor casts slot 9 to LinearLayout and slot 10 to Guideline.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(LorraZoR.Id.header, 9);
        sViewsWithIds.put(LorraZoR.Id.guideline, 10);
    }
    /**
     * Created on the first bind with a non-null model, then reused and repointed at each new
     * model.
     */
    private CarouselUnitViewModelOnLinkClickAndroidViewViewOnClickListener mViewModelOnLinkClickAndroidViewViewOnClickListener;

    /**
     * 11 is the size of the bindings array, slots 0 to 10, matching the highest index used below.
     */
    public CarouselUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CarouselUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the floatingNumberText LiveData in local slot 0;
        // slot 0 of the array is the root ConstraintLayout, and the casts must follow
        // CarouselBinding's constructor parameter order.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the nine views with bound expressions have their tags cleared; header and
        // guideline, found by id, are left alone.
        this.badgeTopStart.setTag(null);
        this.carouselItems.setTag(null);
        this.description.setTag(null);
        this.dynamicUnit.setTag(null);
        this.floatingNumber.setTag(null);
        this.floatingNumberText.setTag(null);
        this.label.setTag(null);
        this.link.setTag(null);
        this.title.setTag(null);
        // Ties this binding to the root view, so later lookups of the binding from that view find
        // this instance.
        setRootTag(root);
        // Schedules a first full bind, so the views show the model values without waiting for a
        // setViewModel call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks in executeBindings, so it forces
                // every view update; plain assignment is enough because it already covers every
                // branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked; the two nested views have no bindings of
            // their own here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel; a non-null object of another type makes
     * the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pelratra.android.lorrazo.viewmodels.CarouselUnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.pelratra.android.lorrazo.viewmodels.CarouselUnitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read every model getter and the LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's viewModel property know it changed, separately from the
        // view rebind scheduled next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; any other id is not
        // observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFloatingNumberText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFloatingNumberText(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelFloatingNumberText, int fieldId) {
        // Only a whole-value change sets 0x1; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel is null: null texts, false
        // visibilities, zero resource ids and a null listener.
        java.lang.CharSequence viewModelFloatingNumberTextValue = null;
        com.pelratra.android.lorrazo.viewmodels.CarouselUnitViewModel viewModel = mViewModel;
        boolean viewModelTitleVisible = false;
        java.lang.Integer viewModelBadgeTextColorId = null;
        int viewModelBadgeTextColorIdSafeUnbox = 0;
        java.util.List<com.pelratra.android.lorrazo.viewmodels.CarouselItem> viewModelItems = null;
        java.lang.String viewModelDescription = null;
        androidx.recyclerview.widget.SnapHelper viewModelSnapHelper = null;
        boolean viewModelUnitVisible = false;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelFloatingNumberText = null;
        java.lang.Integer viewModelBadgeBgResId = null;
        int viewModelBadgeBgResIdSafeUnbox = 0;
        boolean viewModelFloatingNumberVisible = false;
        java.lang.String viewModelLabel = null;
        boolean viewModelDescriptionVisible = false;
        java.util.List<app.renrino.ItemGapDecoration> viewModelDecorations = null;
        java.lang.String viewModelLinkText = null;
        com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DiffCallbackBuilder viewModelDiffBuilder = null;
        boolean viewModelLabelVisible = false;
        boolean viewModelLinkVisible = false;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener viewModelOnScrollListener = null;
        CarouselUnitViewModelOnLinkClickAndroidViewViewOnClickListener viewModelOnLinkClickAndroidViewViewOnClickListener = null;
        com.pelratra.android.lorrazo.components.CarouselUnitLinearLayoutManager viewModelLayoutManager = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsBadgeVisible = false;
        java.lang.String viewModelBadgeText = null;

        // Any of the three bits, 0x1, 0x2 or 0x4, enters this block.
        if ((dirtyFlags & 0x7L) != 0) {

            // Getters are re-read only when the model was replaced or everything was invalidated;
            // with only 0x1 set, the locals keep their defaults, but they are not applied either,
            // since that block also needs 0x6.
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model nothing is read, so the link listener stays null and the
                // cached listener keeps pointing at the previous model.
                if (viewModel != null) {
                    // read viewModel.titleVisible
                    viewModelTitleVisible = viewModel.getTitleVisible();
                    // read viewModel.getBadgeTextColorId()
                    viewModelBadgeTextColorId = viewModel.getBadgeTextColorId();
                    // read viewModel.linkVisible
                    viewModelLinkVisible = viewModel.getLinkVisible();
                    // read viewModel.diffBuilder
                    viewModelDiffBuilder = viewModel.getDiffBuilder();
                    // read viewModel.onScrollListener
                    viewModelOnScrollListener = viewModel.getOnScrollListener();
                    // read viewModel.unitVisible
                    viewModelUnitVisible = viewModel.getUnitVisible();
                    // read viewModel.getBadgeBgResId()
                    viewModelBadgeBgResId = viewModel.getBadgeBgResId();
                    // read viewModel.floatingNumberVisible
                    viewModelFloatingNumberVisible = viewModel.getFloatingNumberVisible();
                    // read viewModel.descriptionVisible
                    viewModelDescriptionVisible = viewModel.getDescriptionVisible();
                    // read viewModel.decorations
                    viewModelDecorations = viewModel.decorations();
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.linkText
                    viewModelLinkText = viewModel.getLinkText();
                    // read viewModel.labelVisible
                    viewModelLabelVisible = viewModel.getLabelVisible();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.layoutManager();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel::onLinkClick
                    viewModelOnLinkClickAndroidViewViewOnClickListener = (((mViewModelOnLinkClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLinkClickAndroidViewViewOnClickListener = new CarouselUnitViewModelOnLinkClickAndroidViewViewOnClickListener()) : mViewModelOnLinkClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.isBadgeVisible
                    viewModelIsBadgeVisible = viewModel.isBadgeVisible();
                    // read viewModel.snapHelper
                    viewModelSnapHelper = viewModel.snapHelper();
                    // read viewModel.badgeText
                    viewModelBadgeText = viewModel.getBadgeText();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // An Integer of null stays 0 here; for example, a null getBadgeTextColorId()
                // passes 0 to setTextColorId.
                if (viewModelBadgeTextColorId != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBadgeTextColorId())
                    viewModelBadgeTextColorIdSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBadgeTextColorId);
                }
                if (viewModelBadgeBgResId != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBadgeBgResId())
                    viewModelBadgeBgResIdSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBadgeBgResId);
                }
            }

            // Re-read on every dirty bit, because a new model may hold a different LiveData
            // instance.
            if (viewModel != null) {
                // read viewModel.floatingNumberText
                viewModelFloatingNumberText = viewModel.getFloatingNumberText();
            }
            // Swaps what slot 0 observes: the previous LiveData is dropped and the new one, if
            // any, is watched, so its later changes arrive through onFieldChange.
            updateLiveDataRegistration(0, viewModelFloatingNumberText);

            // A null LiveData leaves the text value null, which clears floatingNumberText.
            if (viewModelFloatingNumberText != null) {
                // read viewModel.floatingNumberText.getValue()
                viewModelFloatingNumberTextValue = viewModelFloatingNumberText.getValue();
            }
        }

        // Applied only for a model change or full invalidation, so a LiveData-only change never
        // resets these views to the defaults.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeTopStart, viewModelBadgeText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.badgeTopStart, viewModelIsBadgeVisible);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.badgeTopStart, viewModelBadgeTextColorIdSafeUnbox);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setBackgroundResource(this.badgeTopStart, viewModelBadgeBgResIdSafeUnbox);
            // The layout manager is set before the decorations, scroll listener, snap helper and
            // items are bound to the same RecyclerView.
            this.carouselItems.setLayoutManager(viewModelLayoutManager);
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.carouselItems, viewModelDecorations);
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setOnScrollListener(this.carouselItems, viewModelOnScrollListener);
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewSnapHelper(this.carouselItems, viewModelSnapHelper);
            // The item list and diff builder go to the adapter binding together; the two trailing
            // arguments are always null here.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.carouselItems, viewModelItems, viewModelDiffBuilder, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.description, viewModelDescriptionVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dynamicUnit, viewModelUnitVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.floatingNumber, viewModelFloatingNumberVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelLabel);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.label, viewModelLabelVisible);
            // With a null model the listener is null, so any previous click handling on the link
            // is removed.
            this.link.setOnClickListener(viewModelOnLinkClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.link, viewModelLinkText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.link, viewModelLinkVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.title, viewModelTitleVisible);
        }
        // Runs for any dirty bit; for example, when only 0x1 is set because the LiveData emitted,
        // this is the only view update.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floatingNumberText, viewModelFloatingNumberTextValue);
        }
    }
    // Listener Stub Implementations
    public static class CarouselUnitViewModelOnLinkClickAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each bind.
         */
        private com.pelratra.android.lorrazo.viewmodels.CarouselUnitViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener, and returns this
         * otherwise.
         */
        public CarouselUnitViewModelOnLinkClickAndroidViewViewOnClickListener setValue(com.pelratra.android.lorrazo.viewmodels.CarouselUnitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's onLinkClick.
            this.value.onLinkClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.floatingNumberText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
