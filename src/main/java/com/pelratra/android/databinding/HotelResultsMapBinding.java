/*
 * Binds a HotelsMapViewModel to the hotel results map layout: a debug text bar, the results list,
 * an overlay, a card with a clickable frame, the toolbar and an included search-this-area button
 * binding. A new view model or a changed LiveData sets a bit in mDirtyFlags under the object's
 * lock and schedules a rebind. executeBindings then takes and clears those bits and recomputes
 * only the expressions whose mask they hit. Each LiveData the layout reads is observed under its
 * own local field id, 0 to 9, and onFieldChange maps that id back to its bit. A new view model is
 * bit 0x400 and a full invalidation is bit 0x800, and every mask in executeBindings contains both,
 * so either one re-reads everything.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class HotelResultsMapBinding extends HotelsMapBinding  {

    /**
     * Include table for the 9 mapped slots, consumed by mapBindings in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 0 contains one included layout, and its binding object is stored in
        // slot 7.
        sIncludes.setIncludes(0, new String[] {"elvavo_hotels_results_search_this_area_button"}, new int[] {7}, new int[] {com.pelratra.android.R.layout.elvavo_hotels_results_search_this_area_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.map is found by its id rather than by a binding tag and lands in slot 8.
        sViewsWithIds.put(com.pelratra.android.R.id.map, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Card whose visibility follows the current-location button visibility LiveData.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    /**
     * Frame that receives the current-location button click listener; its own visibility is never
     * set here.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    /**
     * Bits 0x1 to 0x200 match local field ids 0 to 9, 0x400 marks a new view model and 0x800 a
     * full invalidation; every access is under synchronized(this). The all-ones start value is
     * overwritten with 0x800 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HotelResultsMapBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views and the included binding into a 9-slot array indexed as the
        // two static tables describe, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HotelResultsMapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets 10 local field ids for observed objects, matching the cases 0 to 9
        // in onFieldChange, plus the six views it exposes, each cast from its slot.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.pelratra.android.databinding.SearchThisAreaButtonBinding) bindings[7]
            , (com.pelratra.android.appbase.ui.component.R9Toolbar) bindings[2]
            );
        // Clearing each mapped view's tag removes the marker the layout used to find it during
        // mapping.
        this.debugbar.setTag(null);
        this.list.setTag(null);
        this.mapNotReadyOverlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Makes this binding the container of the included button binding.
        setContainedBinding(this.searchThisAreaBlock);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x800, dropping any other pending bits, which is harmless because
     * every mask in executeBindings contains 0x800 and so every expression is recomputed. The
     * included binding is invalidated too before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        searchThisAreaBlock.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own dirty bit is set or the included button binding has pending work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchThisAreaBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 58 is accepted, as the view model, and then true is returned; any other id
     * is ignored and reported with false. A value of another type for id 58 makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.list.hotel.maprenovation.HotelsMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views do not change here: the new view model is stored, bit 0x400 is set and executeBindings
     * applies it later.
     */
    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.list.hotel.maprenovation.HotelsMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners on this binding's own properties that id 58, the view model, changed.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding observes its LiveData under the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchThisAreaBlock.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when an object registered under localFieldId changes. Each case
     * sets one dirty bit, and a true result asks for a rebind. An id outside 0 to 9 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentLocationButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAccessibleCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDebugPageNumber((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSearchThisAreaButtonModel((androidx.lifecycle.LiveData<com.pelratra.android.elvavo.results.list.hotel.map.HotelMapButtonState>) object, fieldId);
            case 6 :
                return onChangeSearchThisAreaBlock((com.pelratra.android.databinding.SearchThisAreaButtonBinding) object, fieldId);
            case 7 :
                return onChangeViewModelMapNotReadyOverlayVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelCarouselVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelDebugNumbersVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 sets bit 0x1, which feeds the debug text; any other
     * field id returns false and triggers nothing. The handlers below follow the same pattern with
     * their own bit.
     */
    private boolean onChangeViewModelResultCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResultCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, read by the toolbar title.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, read by the card visibility.
     */
    private boolean onChangeViewModelCurrentLocationButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentLocationButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, one of the three inputs of the debug text.
     */
    private boolean onChangeViewModelAccessibleCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAccessibleCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, also a debug text input.
     */
    private boolean onChangeViewModelDebugPageNumber(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDebugPageNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, whose value is passed to the included binding.
     */
    private boolean onChangeViewModelSearchThisAreaButtonModel(androidx.lifecycle.LiveData<com.pelratra.android.elvavo.results.list.hotel.map.HotelMapButtonState> ViewModelSearchThisAreaButtonModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 belongs to the included binding object itself; none of the masks in executeBindings
     * contains it.
     */
    private boolean onChangeSearchThisAreaBlock(com.pelratra.android.databinding.SearchThisAreaButtonBinding SearchThisAreaBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, read by the overlay visibility.
     */
    private boolean onChangeViewModelMapNotReadyOverlayVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMapNotReadyOverlayVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100, read by the list visibility.
     */
    private boolean onChangeViewModelCarouselVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCarouselVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200, read by the debug bar visibility.
     */
    private boolean onChangeViewModelDebugNumbersVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDebugNumbersVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each read block below runs only when its mask meets the dirty bits, and each view setter
     * further down is guarded by the same mask as the block that produced its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelCurrentLocationButtonVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultCount = null;
        java.lang.String viewModelDebugPageNumberGetValueToString7 = null;
        // Read once into a local, so this whole pass works from one view model even if
        // setViewModel runs meanwhile.
        com.pelratra.android.elvavo.results.list.hotel.maprenovation.HotelsMapViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.pelratra.android.elvavo.results.list.hotel.map.HotelMapButtonState> viewModelSearchThisAreaButtonModel = null;
        java.lang.Integer viewModelCarouselVisibilityGetValue = null;
        java.util.List<androidx.recyclerview.widget.RecyclerView.OnScrollListener> viewModelScrollListeners = null;
        android.view.View.OnClickListener viewModelMapCloseListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDebugPageNumber = null;
        boolean viewModelCurrentLocationButtonVisibilityGetValueNull = false;
        boolean viewModelMapNotReadyOverlayVisibilityGetValueNull = false;
        int viewModelCurrentLocationButtonVisibilityGetValueNullViewGONEViewVISIBLE = 0;
        java.lang.Integer viewModelMapNotReadyOverlayVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAccessibleCount = null;
        com.pelratra.android.elvavo.results.list.hotel.map.HotelMapButtonState viewModelSearchThisAreaButtonModelGetValue = null;
        android.view.View.OnClickListener viewModelCurrentLocationButtonClickListener = null;
        androidx.recyclerview.widget.RecyclerView.Adapter viewModelListAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelListLayoutManager = null;
        int viewModelCarouselVisibilityGetValueNullViewGONEViewVISIBLE = 0;
        int viewModelMapNotReadyOverlayVisibilityGetValueNullViewGONEViewVISIBLE = 0;
        java.lang.Integer viewModelResultCountGetValue = null;
        boolean viewModelCarouselVisibilityGetValueNull = false;
        androidx.recyclerview.widget.SnapHelper viewModelListSnapHelper = null;
        java.lang.Integer viewModelDebugNumbersVisibilityGetValue = null;
        java.lang.CharSequence viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMapNotReadyOverlayVisibility = null;
        java.lang.Integer viewModelAccessibleCountGetValue = null;
        java.lang.Integer viewModelDebugPageNumberGetValue = null;
        boolean viewModelDebugNumbersVisibilityGetValueNull = false;
        int viewModelDebugNumbersVisibilityGetValueNullViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentLocationButtonVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCarouselVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDebugNumbersVisibility = null;

        // 0xfbf is every bit from 0x1 to 0x800 except 0x40, so it covers every read block below.
        if ((dirtyFlags & 0xfbfL) != 0) {


            // 0xc19 is bits 0x1, 0x8 and 0x10 plus 0x400 and 0x800; a change in any one count
            // rebuilds the whole debug string, so all three LiveData are re-read together.
            if ((dirtyFlags & 0xc19L) != 0) {

                    // With no view model all three LiveData stay null.
                    if (viewModel != null) {
                        // read viewModel.resultCount
                        viewModelResultCount = viewModel.getResultCount();
                        // read viewModel.accessibleCount
                        viewModelAccessibleCount = viewModel.getAccessibleCount();
                        // read viewModel.debugPageNumber
                        viewModelDebugPageNumber = viewModel.getDebugPageNumber();
                    }
                    // Points the observers for local fields 0, 3 and 4 at the current LiveData; a
                    // null argument drops the old registration, so a replaced view model's
                    // LiveData stop setting bits.
                    updateLiveDataRegistration(0, viewModelResultCount);
                    updateLiveDataRegistration(3, viewModelAccessibleCount);
                    updateLiveDataRegistration(4, viewModelDebugPageNumber);


                    if (viewModelResultCount != null) {
                        // read viewModel.resultCount.getValue()
                        viewModelResultCountGetValue = viewModelResultCount.getValue();
                    }
                    if (viewModelAccessibleCount != null) {
                        // read viewModel.accessibleCount.getValue()
                        viewModelAccessibleCountGetValue = viewModelAccessibleCount.getValue();
                    }
                    // An empty LiveData or a missing view model leaves its value null, which the
                    // concatenation prints as the word null. Example: page 2, accessible 15 and
                    // result count 40 give "page 2 / accessible 15/ total 40".
                    if (viewModelDebugPageNumber != null) {
                        // read viewModel.debugPageNumber.getValue()
                        viewModelDebugPageNumberGetValue = viewModelDebugPageNumber.getValue();
                    }

                // read ("page " + debug page number) + (" / accessible " + accessible count) + ("/ total " + result count)
                viewModelDebugPageNumberGetValueToString7 = "page " + String.valueOf(viewModelDebugPageNumberGetValue) + " / accessible " + viewModelAccessibleCountGetValue + "/ total " + viewModelResultCountGetValue;
            }
            // Bit 0x2; an empty title LiveData leaves the title null.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // Bit 0x4; the null test computed here chooses the GONE fallback further down.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentLocationButtonVisibility
                        viewModelCurrentLocationButtonVisibility = viewModel.getCurrentLocationButtonVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelCurrentLocationButtonVisibility);


                    if (viewModelCurrentLocationButtonVisibility != null) {
                        // read viewModel.currentLocationButtonVisibility.getValue()
                        viewModelCurrentLocationButtonVisibilityGetValue = viewModelCurrentLocationButtonVisibility.getValue();
                    }


                    // read viewModel.currentLocationButtonVisibility.getValue() == null
                    viewModelCurrentLocationButtonVisibilityGetValueNull = (viewModelCurrentLocationButtonVisibilityGetValue) == (null);
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelCurrentLocationButtonVisibilityGetValueNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Bit 0x20; the unwrapped state, which may be null, goes to the included binding.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchThisAreaButtonModel
                        viewModelSearchThisAreaButtonModel = viewModel.getSearchThisAreaButtonModel();
                    }
                    updateLiveDataRegistration(5, viewModelSearchThisAreaButtonModel);


                    if (viewModelSearchThisAreaButtonModel != null) {
                        // read viewModel.searchThisAreaButtonModel.getValue()
                        viewModelSearchThisAreaButtonModelGetValue = viewModelSearchThisAreaButtonModel.getValue();
                    }
            }
            // 0xc00 holds only the new view model and full invalidation bits, because the adapter,
            // scroll listeners, layout manager, snap helper and both click listeners are plain
            // getters with no observer; they are re-read only when the view model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listAdapter
                        viewModelListAdapter = viewModel.getListAdapter();
                        // read viewModel.scrollListeners
                        viewModelScrollListeners = viewModel.getScrollListeners();
                        // read viewModel.listLayoutManager
                        viewModelListLayoutManager = viewModel.getListLayoutManager();
                        // read viewModel.currentLocationButtonClickListener
                        viewModelCurrentLocationButtonClickListener = viewModel.getCurrentLocationButtonClickListener();
                        // read viewModel.listSnapHelper
                        viewModelListSnapHelper = viewModel.getListSnapHelper();
                        // read viewModel.mapCloseListener
                        viewModelMapCloseListener = viewModel.getMapCloseListener();
                    }
            }
            // Bit 0x80, the overlay visibility.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mapNotReadyOverlayVisibility
                        viewModelMapNotReadyOverlayVisibility = viewModel.getMapNotReadyOverlayVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelMapNotReadyOverlayVisibility);


                    if (viewModelMapNotReadyOverlayVisibility != null) {
                        // read viewModel.mapNotReadyOverlayVisibility.getValue()
                        viewModelMapNotReadyOverlayVisibilityGetValue = viewModelMapNotReadyOverlayVisibility.getValue();
                    }


                    // read viewModel.mapNotReadyOverlayVisibility.getValue() == null
                    viewModelMapNotReadyOverlayVisibilityGetValueNull = (viewModelMapNotReadyOverlayVisibilityGetValue) == (null);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelMapNotReadyOverlayVisibilityGetValueNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Bit 0x100, the list visibility.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carouselVisibility
                        viewModelCarouselVisibility = viewModel.getCarouselVisibility();
                    }
                    updateLiveDataRegistration(8, viewModelCarouselVisibility);


                    if (viewModelCarouselVisibility != null) {
                        // read viewModel.carouselVisibility.getValue()
                        viewModelCarouselVisibilityGetValue = viewModelCarouselVisibility.getValue();
                    }


                    // read viewModel.carouselVisibility.getValue() == null
                    viewModelCarouselVisibilityGetValueNull = (viewModelCarouselVisibilityGetValue) == (null);
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelCarouselVisibilityGetValueNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Bit 0x200, the debug bar visibility.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debugNumbersVisibility
                        viewModelDebugNumbersVisibility = viewModel.getDebugNumbersVisibility();
                    }
                    updateLiveDataRegistration(9, viewModelDebugNumbersVisibility);


                    if (viewModelDebugNumbersVisibility != null) {
                        // read viewModel.debugNumbersVisibility.getValue()
                        viewModelDebugNumbersVisibilityGetValue = viewModelDebugNumbersVisibility.getValue();
                    }


                    // read viewModel.debugNumbersVisibility.getValue() == null
                    viewModelDebugNumbersVisibilityGetValueNull = (viewModelDebugNumbersVisibilityGetValue) == (null);
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelDebugNumbersVisibilityGetValueNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }

        // a missing visibility value hides the view (8 == View.GONE)
        if ((dirtyFlags & 0xd00L) != 0) {

                // Testing for null first keeps intValue from unboxing null. Example: a LiveData
                // holding 4 sets the list to 4, while an empty LiveData or no view model gives 8.
                viewModelCarouselVisibilityGetValueNullViewGONEViewVISIBLE = ((viewModelCarouselVisibilityGetValueNull) ? (8) : (viewModelCarouselVisibilityGetValue.intValue()));
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                viewModelCurrentLocationButtonVisibilityGetValueNullViewGONEViewVISIBLE = ((viewModelCurrentLocationButtonVisibilityGetValueNull) ? (8) : (viewModelCurrentLocationButtonVisibilityGetValue.intValue()));
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                viewModelMapNotReadyOverlayVisibilityGetValueNullViewGONEViewVISIBLE = ((viewModelMapNotReadyOverlayVisibilityGetValueNull) ? (8) : (viewModelMapNotReadyOverlayVisibilityGetValue.intValue()));
        }
        if ((dirtyFlags & 0xe00L) != 0) {

                viewModelDebugNumbersVisibilityGetValueNullViewGONEViewVISIBLE = ((viewModelDebugNumbersVisibilityGetValueNull) ? (8) : (viewModelDebugNumbersVisibilityGetValue.intValue()));
        }
        if ((dirtyFlags & 0xc19L) != 0) {

            // Runs under the same mask as the string's construction, so the text is set exactly
            // when it was rebuilt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.debugbar, viewModelDebugPageNumberGetValueToString7);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.debugbar.setVisibility(viewModelDebugNumbersVisibilityGetValueNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Guarded by 0xc00 like the reads above, so a LiveData change never re-sets the
            // adapter, layout manager, listeners or snap helper.
            this.list.setAdapter(viewModelListAdapter);
            this.list.setLayoutManager(viewModelListLayoutManager);
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewOnScrollListeners(this.list, viewModelScrollListeners);
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewSnapHelper(this.list, viewModelListSnapHelper);
            this.mboundView6.setOnClickListener(viewModelCurrentLocationButtonClickListener);
            // The close listener goes to the toolbar's navigation button.
            com.pelratra.android.appbase.ui.component.ToolbarBindings.setToolbarNavigationOnClickListener(this.toolbar, viewModelMapCloseListener);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.list.setVisibility(viewModelCarouselVisibilityGetValueNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.mapNotReadyOverlay.setVisibility(viewModelMapNotReadyOverlayVisibilityGetValueNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The card is the view that shows or hides, while the click listener sits on the
            // frame.
            this.mboundView5.setVisibility(viewModelCurrentLocationButtonVisibilityGetValueNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Receives null when the state LiveData is empty or there is no view model.
            this.searchThisAreaBlock.setSearchThisAreaModel(viewModelSearchThisAreaButtonModelGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.toolbar.setTitle(viewModelTitleGetValue);
        }
        // Runs the included binding's pending work now, after its model was set above, so the
        // button reflects that model in this same pass.
        executeBindingsOn(searchThisAreaBlock);
    }
}
