/*
 * Keeps the no-or-low-results area in step with a NoOrLowResultsDisplay model. setModel and
 * invalidateAll mark mDirtyFlags and request a rebind. executeBindings then pulls the layout
 * manager, item decorations, items, clear-all visibility and clear-all click listener from the
 * model. It applies the first three to the filterBlocks RecyclerView and the last two to the text
 * view at index 2. No view is looked up by plain id, so every referenced view comes from the
 * tag-based bindings array.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.elvavo.results.list.common.NoOrLowResultsDisplay;

public class ElvaVoResultsNoOrLowResultsAreaV2Binding extends NoOrLowResultsAreaBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// No views are mapped by plain id, so all three bindings slots come from tagged views.
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final com.google.android.material.textview.MaterialTextView mboundView2;

	/**
	 * All bits start set, so the binding counts as pending until the first executeBindings.
	 */
	private long mDirtyFlags = -1L;
	public ElvaVoResultsNoOrLowResultsAreaV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 3 gives index 0 as the root LinearLayout, 1 as filterBlocks and 2 as the
		// clear-all text view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ElvaVoResultsNoOrLowResultsAreaV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			);
		this.filterBlocks.setTag(null);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
		this.mboundView2.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x2 forces a full rebind. It is covered by the 0x3 mask in executeBindings
			// together with the model bit.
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
		// Only variable id 29 is accepted. Any other id returns false.
		if (29 == variableId) {
			setModel((NoOrLowResultsDisplay) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setModel(@Nullable NoOrLowResultsDisplay Model) {
		this.mModel = Model;
		synchronized(this) {
			// Bit 0x1 marks a model change. It is set under the lock shared with executeBindings.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(29);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		// The local field count is 0, so no observable field can report a change.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are swapped to zero under the lock, so changes made during this pass schedule
		// another pass instead of being cleared unseen.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// model
		@Nullable NoOrLowResultsDisplay model = mModel;
		// model != null
		boolean modelJavaLangObjectNull = false;
		// model.getOnClearAllButtonClick()
		android.view.View.OnClickListener modelGetOnClearAllButtonClick = null;
		// model.getRecyclerViewLayoutManager(getRoot().getContext())
		androidx.recyclerview.widget.RecyclerView.LayoutManager modelGetRecyclerViewLayoutManagerGetRootGetContext = null;
		// model.getItems()
		java.util.List<AdapterItem> modelGetItems = null;
		// model.getRecyclerViewItemDecorations()
		java.util.List<androidx.recyclerview.widget.RecyclerView.ItemDecoration> modelGetRecyclerViewItemDecorations = null;
		// model.getClearAllButtonVisibility()
		int modelGetClearAllButtonVisibility = 0;

		modelJavaLangObjectNull = (model) != (null);
		// The layout manager is requested with the root view's context and is fetched again on
		// every dirty pass while a model is set.
		if ((dirtyFlags & 0x3L) != 0 && modelJavaLangObjectNull) {
			modelGetRecyclerViewLayoutManagerGetRootGetContext = model.getRecyclerViewLayoutManager(getRoot().getContext());
			modelGetItems = model.getItems();
			modelGetOnClearAllButtonClick = model.getOnClearAllButtonClick();
			modelGetRecyclerViewItemDecorations = model.getRecyclerViewItemDecorations();
			modelGetClearAllButtonVisibility = model.getClearAllButtonVisibility();
		}
		// With a null model, every target receives the defaults. filterBlocks gets a null layout
		// manager, decorations and items. The text view gets visibility 0, which equals
		// View.VISIBLE, and a null click listener.
		if ((dirtyFlags & 0x3L) != 0) {
				this.filterBlocks.setLayoutManager(modelGetRecyclerViewLayoutManagerGetRootGetContext);
				com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.filterBlocks, modelGetRecyclerViewItemDecorations);
				com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.filterBlocks, modelGetItems, null, null, null);
				this.mboundView2.setVisibility(modelGetClearAllButtonVisibility);
				this.mboundView2.setOnClickListener(modelGetOnClearAllButtonClick);
		}
	}
	/**
     * flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
	flag mapping end*/
}
