/*
 * Binds one airline row in a list. It takes the row's item model, reads its airline, loads the
 * logo URL into the image view and the name into the text view, and sends clicks on the root
 * layout to the item's onItemClicked. setViewModel and change notices from the observed item only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * and pushes values to the views. The flag field is touched only inside synchronized(this), so a
 * change that arrives during a bind sets fresh bits for the next pass.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.travel.model.Airline;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.profile.airlines.AvoidAirlineItem;

public class AvoidAirlineAdapterItemBinding2 extends AvoidAirlineAdapterItemBinding implements ClickCallback.ClickCallbackListener {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Views that have an id but no bound value still get fixed slots (3 and 4) in the array
		// that mapBindings fills, so the superclass can hand them out as fields.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(AppResources.ViewIds.divider1, 3);
		sViewsWithIds.put(AppResources.ViewIds.plusButton, 4);
	}
	// dirty flags: 0x1 viewModel, 0x2 full rebind
	private long mDirtyFlags = -1L;
	@NonNull
	private final ConstraintLayout mboundView0;
	/**
	 * Created once in the constructor and attached to the root only on a full rebind. The 1 passed
	 * to ClickCallback comes back as sourceId, which the click handler does not inspect.
	 */
	@Nullable
	private final android.view.View.OnClickListener mCallback116;

	public AvoidAirlineAdapterItemBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		// The 5 is the size of the view array: indices 0 to 2 are the tagged root, logo and name,
		// and 3 and 4 are the id-only views mapped above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private AvoidAirlineAdapterItemBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
		// The 1 reserves a single observer slot, which setViewModel fills at index 0 so that
		// property changes reach onFieldChange with localFieldId 0.
		super(bindingComponent, root, 1
			, (ImageView) bindings[1]
			, (TextView) bindings[2]
			, (android.view.View) bindings[3]
			, (ImageView) bindings[4]
			);
		// Clearing the tags that mapBindings relied on leaves the tag free for other use
		// afterwards.
		this.airlineLogo.setTag(null);
		this.airlineName.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// listeners
		mCallback116 = new ClickCallback(this, 1);
		// Forces the first executeBindings pass to set text, image and listener even before any
		// view model arrives.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
	public boolean setVariable(int variableId, @Nullable final Object variable)  {
		boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((AvoidAirlineItem) variable);
        }
        else {
            variableSet = false;
        }
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable final AvoidAirlineItem viewModel) {
		// Moves the observer from the previous item to this one. Passing null only drops the old
		// registration, and the next bind then passes null to both setters.
		updateRegistration(0, viewModel);
		this.mViewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(58);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModel((AvoidAirlineItem) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModel(AvoidAirlineItem viewModel, int fieldId) {
		// Only field id 0 counts as a change here. Notices for any other field of the item return
		// false and cause no rebind.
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
		// Snapshot and reset happen in one locked step, so bits set by another thread after this
		// point are kept for the next pass rather than lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelAirlineAirlineLogo = null;
		java.lang.String viewModelAirlineAirlineName = null;
		AvoidAirlineItem viewModel = mViewModel;
		Airline viewModelAirline = null;

		// 0x3 covers both viewModel and full rebind. After setViewModel the flags are 0x1, which
		// passes here but skips the listener step below.
		if ((dirtyFlags & 0x3L) != 0) {

				// A null item or a null airline leaves both strings null, and that null is what
				// the image and text setters receive.
				if (viewModel != null) {
					// read viewModel.airline
					viewModelAirline = viewModel.getAirline();
				}

				if (viewModelAirline != null) {
					// read viewModel.airline.airlineLogo
					viewModelAirlineAirlineLogo = viewModelAirline.getAirlineLogo();
					// read viewModel.airline.airlineName
					viewModelAirlineAirlineName = viewModelAirline.getAirlineName();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			ImageBindings.setImageFromUrl(this.airlineLogo, viewModelAirlineAirlineLogo);
			TextViewBindingAdapter.setText(this.airlineName, viewModelAirlineAirlineName);
		}
		if ((dirtyFlags & 0x2L) != 0) {
			this.mboundView0.setOnClickListener(mCallback116);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		AvoidAirlineItem viewModel = mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;

		// The field was copied to a local first, so a concurrent setViewModel(null) cannot clear
		// it between this check and the call.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {
			viewModel.onItemClicked();
		}
	}
}
