/*
 * Data binding for a one-TextView row that shows the name of the item's BeltaVio and forwards
 * clicks to the item. mDirtyFlags uses bit 0x1 for "view model replaced or fully changed" and bit
 * 0x2 for "full invalidation". executeBindings reads and clears both bits under a lock. It then
 * sets the text when either bit is set, and attaches the click listener only when 0x2 is set.
 * setViewModel registers the item in observer slot 0, so a whole-object change on it comes back
 * through onFieldChange and marks 0x1 again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.appbase.user.model.BeltaVio;
import com.pelratra.android.profile.bookingsites.AvoidedBookingProviderAdapterItem;

/**
 * Clicks reach _internalCallbackOnClick through a ClickCallback created with source id 1, which is
 * the only source here.
 */
public class AvoidedBookingProviderAdapterItemBinding extends AvoidedBookingProviderAdapterItemBinding2 implements bindingcallbacks.ClickCallback.ClickCallbackListener {
	
	/**
	 * Both tables are null because the layout has no includes and no id'd children; mapBindings
	 * then fills only index 0 with the root.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static  {
		sIncludes = null;
		sViewsWithIds = null;
	}

	/**
	 * Starts with all bits set; the constructor's invalidateAll call replaces this with 2.
	 */
	private long mDirtyFlags = -1L;
	private final TextView mboundView0;
	private final View.OnClickListener mCallback279;
	
	public AvoidedBookingProviderAdapterItemBinding(DataBindingComponent bindingComponent, View root) {
		// The count of 1 is the single bound view, the root TextView, at bindings[0].
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	private  AvoidedBookingProviderAdapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			);
		mboundView0 = (TextView) bindings[0];
		// Clears the layout tag on the root so the view no longer carries its binding marker.
		mboundView0.setTag(null);
		setRootTag(root);
		// listeners
		mCallback279 = new bindingcallbacks.ClickCallback(this, 1);
		// Sets bit 0x2, so the first pass both attaches the listener and sets the text. With no
		// model yet, the text is null.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs. Any pending 0x1 is dropped, which loses nothing because the
			// 0x3 mask below also matches 0x2.
			mDirtyFlags = 2L;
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

	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 58 is the only variable id this binding accepts. For any other id it returns false, so
		// the caller knows the variable was not applied.
		if (58 == variableId) {
			setViewModel((AvoidedBookingProviderAdapterItem) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(AvoidedBookingProviderAdapterItem ViewModel) {
		// Slot 0 is moved to the new item, so later notifications from it arrive at onFieldChange
		// with localFieldId 0.
		updateRegistration(0, ViewModel);
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Reports the change using the same id that setVariable accepts.
		notifyPropertyChanged(58);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModel((AvoidedBookingProviderAdapterItem) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModel(AvoidedBookingProviderAdapterItem ViewModel, int fieldId) {
		// Only fieldId 0, the all-properties id, marks the row dirty. Changes to a single property
		// return false and do not rebind.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the flags under the lock means changes that arrive during binding
		// set new bits for the next pass instead of being wiped.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		AvoidedBookingProviderAdapterItem viewModel = mViewModel;
		String viewModelBeltaVioName = null;

		// Example: if flags are 0x1 and the item has a null BeltaVio, the name stays null and the
		// text is cleared.
		if ((dirtyFlags & 0x3L) != 0) {
				BeltaVio viewModelBeltaVio = null;
				if (viewModel != null) {
					// read viewModel.beltaVio
					viewModelBeltaVio = viewModel.getBeltaVio();
				}
				if (viewModelBeltaVio != null) {
					viewModelBeltaVioName = viewModelBeltaVio.getName();
				}
		}
		// batch finished
		if ((dirtyFlags & 0x2L) != 0) {
			// The listener never changes, so it is attached only on a full invalidation (0x2), not
			// on every model update.
			this.mboundView0.setOnClickListener(this.mCallback279);
		}
		if ((dirtyFlags & 0x3L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView0, viewModelBeltaVioName);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// viewModel
		AvoidedBookingProviderAdapterItem viewModel = mViewModel;



		// Clicks before an item is set, or after it is set to null, are ignored.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {


			viewModel.onItemClicked();
		}
	}
}
