/*
 * Keeps the hotel top-amenities layout in step with a HotelDetailsTopAmenitiesViewModel.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and pushes the model's visibility,
 * scroll listener, snap helper and amenity items to the root and the carousel. The inherited
 * fields, filled from the bindings array, hold the carousel and title views.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.hotel.preferred.HotelDetailsTopAmenitiesViewModel;
import com.pelratra.android.elvavo.results.details.hotel.preferred.TopAmenityListItemViewModel;

public class ElvaVoHotelsDetailsTopAmenitiesBinding extends HotelDetailsTopAmenitiesLayoutBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Only the title is found by its plain id. It is placed at index 2 of the bindings array,
		// and the super call casts that slot to a MaterialTextView.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.topAmenitiesTitle, 2);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	/**
	 * Starting at -1 sets every bit, so hasPendingBindings reports true before the first pass.
	 */
	private long mDirtyFlags = -1L;
	public ElvaVoHotelsDetailsTopAmenitiesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 3 sizes the bindings array: index 0 is the root LinearLayout, 1 the carousel
		// and 2 the title.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ElvaVoHotelsDetailsTopAmenitiesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			, (com.google.android.material.textview.MaterialTextView) bindings[2]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// The root and the carousel have their tags cleared once they have been mapped.
		this.mboundView0.setTag(null);
		this.topAmenitiesCarousel.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x2 marks a full rebind. Assigning it rather than OR-ing it still leaves
			// executeBindings with work to do, because that method tests both bits together
			// through the mask 0x3.
			mDirtyFlags = 0x2L;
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
		// 58 is the only variable id accepted here. Any other id returns false and leaves the
		// binding unchanged.
		if (58 == variableId) {
			setViewModel((HotelDetailsTopAmenitiesViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable HotelDetailsTopAmenitiesViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x1 records that the view model changed. The bit is set under the same lock that
			// executeBindings uses to read and clear the flags.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(58);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		// No observable fields are tracked (the super call passes a local field count of 0), so
		// field changes never trigger a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and reset while the lock is held. A setViewModel call that lands
		// during the pass sets a fresh bit and leads to another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// viewModel
		@Nullable HotelDetailsTopAmenitiesViewModel viewModel = mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// viewModel.visible
		boolean viewModelVisible = false;
		// viewModel.listSnapHelper
		androidx.recyclerview.widget.SnapHelper viewModelListSnapHelper = null;
		// viewModel.onScrollListener
		androidx.recyclerview.widget.RecyclerView.OnScrollListener viewModelOnScrollListener = null;
		// viewModel.topAmenitiesItems
		java.util.List<TopAmenityListItemViewModel> viewModelTopAmenitiesItems = null;

		viewModelJavaLangObjectNull = (viewModel) != (null);
		// With a null view model the getters are skipped, so the defaults false and null are what
		// get bound below.
		if ((dirtyFlags & 0x3L) != 0 && viewModelJavaLangObjectNull) {
			viewModelOnScrollListener = viewModel.getOnScrollListener();
			viewModelTopAmenitiesItems = viewModel.getTopAmenitiesItems();
			viewModelListSnapHelper = viewModel.getListSnapHelper();
			viewModelVisible = viewModel.getVisible();
		}
		// Any dirty bit rebinds all four targets together. For example, after setViewModel(null)
		// the root receives visible=false and the carousel receives null for its listener, snap
		// helper and items.
		if ((dirtyFlags & 0x3L) != 0) {
				com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView0, viewModelVisible);
				com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setOnScrollListener(this.topAmenitiesCarousel, viewModelOnScrollListener);
				com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewSnapHelper(this.topAmenitiesCarousel, viewModelListSnapHelper);
				com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.topAmenitiesCarousel, viewModelTopAmenitiesItems, null, null, null);
		}
	}
	/**
     * flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
	flag mapping end*/
}
