/*
 * Binds a fare-family feature item to a row with a description, a primary and a secondary icon,
 * and two currency text views. The values come from plain getters with no LiveData slots, so the
 * row reads them once per pass, and a pass is triggered only by setViewModel (0x1) or
 * invalidateAll (0x2). Changes inside the item show up only after one of those calls. Both
 * currency views show the same currency text, each with its own visibility flag.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * The superclass holds the description, icon and guideline fields and mViewModel, which this class
 * fills from the mapped view array.
 */
public class FlightDetailsDescriptionBinding extends FareOptionSectionFeatureRowBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// The two guidelines have ids but no bindings and take slots 6 and 7, after the root at 0
		// and the five bound views at 1 to 5, hence the array size 8 passed to mapBindings.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.guideline, 6);
		sViewsWithIds.put(R.id.secondaryIconGuideline, 7);
	}

	@NonNull
	private final ConstraintLayout mboundView0;
	@NonNull
	private final FitTextView mboundView2;
	@NonNull
	private final FitTextView mboundView4;
	private long mDirtyFlags = -1;
	public FlightDetailsDescriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private FlightDetailsDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local field slots: the row observes nothing, which is why onFieldChange returns
		// false for every notice.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[5]
			, (androidx.constraintlayout.widget.Guideline) bindings[6]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.ImageView) bindings[3]
			, (androidx.constraintlayout.widget.Guideline) bindings[7]
			);
		this.description.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView2 = (com.pelratra.android.core.uicomponents.FitTextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView4 = (com.pelratra.android.core.uicomponents.FitTextView) bindings[4];
		this.mboundView4.setTag(null);
		this.primaryIcon.setTag(null);
		this.secondaryIcon.setTag(null);
		setRootTag(root);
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
			// Accepts only id 58 and casts the value to the item type; any other id returns false
			// without change.
			if (58 == variableId) {
				setViewModel((com.pelratra.android.elvavo.results.details.flight.FareFamilyFeatureItem) variable);
			}
			else {
				variableSet = false;
			}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable com.pelratra.android.elvavo.results.details.flight.FareFamilyFeatureItem ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// 0x1 together with the 0x2 set by invalidateAll forms the 0x3 mask in
			// executeBindings, so any new item, including null, rebinds every view.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(58);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The bits are taken and cleared in one locked step, so a setViewModel arriving during the
		// pass schedules a fresh pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		com.pelratra.android.elvavo.results.details.flight.FareFamilyFeatureItem viewModel = mViewModel;
		java.lang.String viewModelDescription = null;
		java.lang.Integer viewModelSecondaryIconTint = null;
		java.lang.Integer viewModelSecondaryIcon = null;
		java.lang.Integer viewModelPrimaryIcon = null;
		boolean viewModelCurrencyVisible = false;
		boolean viewModelIsSecondaryIconVisible = false;
		boolean viewModelIsPrimaryCurrencyVisible = false;
		java.lang.CharSequence viewModelCurrencyText = null;

		if ((dirtyFlags & 0x3L) != 0) {



					// With a null item the locals keep their defaults: every text is set to null,
					// the icon resources and tint stay null, and every visibility adapter receives
					// false.
					if (viewModel != null) {
						// read viewModel.description
						viewModelDescription = viewModel.getDescription();
						// read viewModel.primaryIcon
						viewModelPrimaryIcon = viewModel.getPrimaryIcon();
						// read viewModel.secondaryIconTint
						viewModelSecondaryIconTint = viewModel.getSecondaryIconTint();
						// read viewModel.isSecondaryIconVisible
						viewModelIsSecondaryIconVisible = viewModel.isSecondaryIconVisible();
						// read viewModel.secondaryIcon
						viewModelSecondaryIcon = viewModel.getSecondaryIcon();
						// read viewModel.currencyVisible
						viewModelCurrencyVisible = viewModel.isCurrencyVisible();
						// read viewModel.currencyText
						viewModelCurrencyText = viewModel.getCurrencyText();
						// read viewModel.primaryCurrencyVisible
						viewModelIsPrimaryCurrencyVisible = viewModel.isPrimaryCurrencyVisible();
					}
		}
		// The currency text goes to both currency views; mboundView2 is shown by
		// isPrimaryCurrencyVisible and mboundView4 by isCurrencyVisible. The primary icon's
		// visibility follows the same primary flag as mboundView2, through the invisibility
		// variant of the adapter.
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCurrencyText);
			com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView2, viewModelIsPrimaryCurrencyVisible);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCurrencyText);
			com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView4, viewModelCurrencyVisible);
			com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.primaryIcon, viewModelPrimaryIcon);
			com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisibilityWithInvisibility(this.primaryIcon, viewModelIsPrimaryCurrencyVisible);
			com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.secondaryIcon, viewModelSecondaryIcon);
			com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageTint(this.secondaryIcon, viewModelSecondaryIconTint);
			com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.secondaryIcon, viewModelIsSecondaryIconVisible);
		}
	}
	/* flag mapping
		flag 0 (0x1L): viewModel
		flag 1 (0x2L): null
	flag mapping end*/
}
