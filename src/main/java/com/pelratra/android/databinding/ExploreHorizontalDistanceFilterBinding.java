/*
 * Drives a horizontal filter panel from the distance filter model of an ExploreFiltersViewModel.
 * The panel has a slider and a text for the flight duration limit, a stops selector with its
 * title, and a clickable view that calls the model's apply action. The view model sits in observer
 * slot 7, and seven LiveData values of its distance filter model sit in slots 0 to 6, each with
 * one dirty bit from 0x1 to 0x40. A change sets its bit and requests a rebind. executeBindings
 * then re-reads only the values whose masks match, re-registers those LiveData observers and
 * updates just the dependent views.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.explore.filters.views.ExploreHorizontalFlightStopsView;
import com.pelratra.android.explore.filters.views.FlightStopsBindings;
import explore.filters.DistanceFilterModel;
import explore.filters.ExploreFiltersViewModel;
import com.pelratra.android.explore.ExploreOptions.StopsFilter;

public class ExploreHorizontalDistanceFilterBinding extends DistanceFilterViewBinding implements ClickCallback.ClickCallbackListener {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only the divider has an id without a bound value. It takes slot 6, the last of the
		// seven.
		sViewsWithIds.put(AppResources.ViewIds.distanceLayoutDivider, 6);
	}
	// dirty flags: 0x1 stopsFilterVisible, 0x2 flightDurationText, 0x4 uiSelectedStopsSelection,
	// 0x8 selectedMaxFlightDuration, 0x10 flightDurationVisibility, 0x20 minFlightDuration,
	// 0x40 maxFlightDuration, 0x80 viewModel, 0x100 full rebind
	private long mDirtyFlags = -1L;
	@NonNull
	private final ConstraintLayout mboundView0;
	@NonNull
	private final TextView mboundView5;
	/**
	 * Attached to mboundView5 on a full rebind only. A click goes through _internalCallbackOnClick
	 * to onApplyButtonClicked.
	 */
	@Nullable
	private final View.OnClickListener mCallback15;

	public ExploreHorizontalDistanceFilterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		// 7 is the view array length: 0 is the root, 1 to 5 are the bound views and 6 is the
		// divider.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private ExploreHorizontalDistanceFilterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
		// 8 reserves eight observer slots: 0 to 6 for the LiveData values listed in onFieldChange
		// and 7 for the view model.
		super(bindingComponent, root, 8
			, (android.view.View) bindings[6]
			, (HorizontalSlider) bindings[4]
			, (ExploreHorizontalFlightStopsView) bindings[2]
			, (TextView) bindings[3]
			, (TextView) bindings[1]
			);
		this.flightDurationFilterSlider.setTag(null);
		this.flightStopsLayout.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView5 = (TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.tvFlightDuration.setTag(null);
		this.tvStopsTitle.setTag(null);
		setRootTag(root);
		// listeners
		mCallback15 = new ClickCallback(this, 1);
		// Sets only the full-rebind bit 0x100, which every read and write mask below includes, so
		// the first pass fills every view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x100L;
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
        // The view model is the only variable accepted; other ids return false.
        if (58 == variableId) {
            setViewModel((ExploreFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable final ExploreFiltersViewModel viewModel) {
		// Slot 7 follows the seven LiveData slots. Switching view models drops the old observer
		// here. The old LiveData observers are replaced during the next executeBindings, because
		// the 0x80 bit is part of every read mask there.
		updateRegistration(7, viewModel);
		this.mViewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(58);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
		// localFieldId is the slot number given at registration, so the cast in each case matches
		// the LiveData type stored in that slot. An unknown slot reports no change.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelDistanceFilterModelStopsFilterVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 1 :
				return onChangeViewModelDistanceFilterModelFlightDurationText((MutableLiveData<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeViewModelDistanceFilterModelUiSelectedStopsSelection((MutableLiveData<StopsFilter>) object, fieldId);
			case 3 :
				return onChangeViewModelDistanceFilterModelSelectedMaxFlightDuration((MutableLiveData<java.lang.Integer>) object, fieldId);
			case 4 :
				return onChangeViewModelDistanceFilterModelFlightDurationVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
			case 5 :
				return onChangeViewModelDistanceFilterModelMinFlightDuration((MutableLiveData<java.lang.Integer>) object, fieldId);
			case 6 :
				return onChangeViewModelDistanceFilterModelMaxFlightDuration((MutableLiveData<java.lang.Integer>) object, fieldId);
			case 7 :
				return onChangeViewModel((ExploreFiltersViewModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelDistanceFilterModelStopsFilterVisible(MutableLiveData<java.lang.Boolean> viewModelDistanceFilterModelStopsFilterVisible, int fieldId) {
		// Each LiveData handler reacts to field id 0 only and sets the single bit owned by its
		// slot: slot 0 sets 0x1, and slot 6 sets 0x40.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDistanceFilterModelFlightDurationText(MutableLiveData<java.lang.String> viewModelDistanceFilterModelFlightDurationText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDistanceFilterModelUiSelectedStopsSelection(MutableLiveData<StopsFilter> viewModelDistanceFilterModelUiSelectedStopsSelection, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDistanceFilterModelSelectedMaxFlightDuration(MutableLiveData<java.lang.Integer> viewModelDistanceFilterModelSelectedMaxFlightDuration, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDistanceFilterModelFlightDurationVisibility(MutableLiveData<java.lang.Integer> viewModelDistanceFilterModelFlightDurationVisibility, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDistanceFilterModelMinFlightDuration(MutableLiveData<java.lang.Integer> viewModelDistanceFilterModelMinFlightDuration, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDistanceFilterModelMaxFlightDuration(MutableLiveData<java.lang.Integer> viewModelDistanceFilterModelMaxFlightDuration, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	/**
	 * A view model change sets 0x80, which re-runs every read in executeBindings, since any of the
	 * model's LiveData objects may now be a different instance.
	 */
	private boolean onChangeViewModel(ExploreFiltersViewModel viewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshot and clear happen in one locked step, so bits set during this pass trigger
			// another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Reads and writes share masks, so a skipped read also skips its write. These null and 0
		// defaults reach the views only when the view model or a LiveData along the chain is null.
		int maxFlightDuration = 0;
		java.lang.Boolean viewModelDistanceFilterModelStopsFilterVisibleGetValue = null;
		StopsFilter viewModelDistanceFilterModelUiSelectedStopsSelectionGetValue = null;
		int selectedMaxFlightDuration = 0;
		java.lang.Integer viewModelDistanceFilterModelMaxFlightDurationGetValue = null;
		MutableLiveData<StopsFilter> viewModelDistanceFilterModelUiSelectedStopsSelection = null;
		java.lang.String viewModelDistanceFilterModelFlightDurationTextGetValue = null;
		int minFlightDuration = 0;
		MutableLiveData<java.lang.String> viewModelDistanceFilterModelFlightDurationText = null;
		MutableLiveData<java.lang.Boolean> viewModelDistanceFilterModelStopsFilterVisible = null;
		DistanceFilterModel viewModelDistanceFilterModel = null;
		int viewModelDistanceFilterModelFlightDurationVisibilityGetValue = 0;
		java.lang.Integer viewModelDistanceFilterModelFlightDurationVisibilityValue = null;
		MutableLiveData<java.lang.Integer> viewModelDistanceFilterModelSelectedMaxFlightDuration = null;
		java.lang.Integer viewModelDistanceFilterModelSelectedMaxFlightDurationGetValue = null;
		MutableLiveData<java.lang.Integer> viewModelDistanceFilterModelMinFlightDuration = null;
		java.lang.Integer viewModelDistanceFilterModelMinFlightDurationGetValue = null;
		ExploreFiltersViewModel viewModel = mViewModel;
		HorizontalSlider.OnChangeListener viewModelDistanceFilterModelOnFlightDurationFilterChangeListener = null;
		MutableLiveData<java.lang.Integer> viewModelDistanceFilterModelFlightDurationVisibility = null;
		MutableLiveData<java.lang.Integer> viewModelDistanceFilterModelMaxFlightDuration = null;

		// 0x1ff is every bit, so the distance filter model is looked up on any change. Each nested
		// block then narrows to one bit plus 0x180 for view model and full rebind.
		if ((dirtyFlags & 0x1ffL) != 0) {

				if (viewModel != null) {
					// read viewModel.distanceFilterModel
					viewModelDistanceFilterModel = viewModel.getDistanceFilterModel();
				}
			if ((dirtyFlags & 0x181L) != 0) {

					if (viewModelDistanceFilterModel != null) {
						// read viewModel.distanceFilterModel.stopsFilterVisible
						viewModelDistanceFilterModelStopsFilterVisible = viewModelDistanceFilterModel.getStopsFilterVisible();
					}
					// Registration runs even when the LiveData is null, which releases an observer
					// left on a LiveData from a previous model. LiveData observers are active only
					// once the binding has a lifecycle owner.
					updateLiveDataRegistration(0, viewModelDistanceFilterModelStopsFilterVisible);

					if (viewModelDistanceFilterModelStopsFilterVisible != null) {
						// read viewModel.distanceFilterModel.stopsFilterVisible.getValue()
						viewModelDistanceFilterModelStopsFilterVisibleGetValue = viewModelDistanceFilterModelStopsFilterVisible.getValue();
					}
			}
			if ((dirtyFlags & 0x182L) != 0) {

					if (viewModelDistanceFilterModel != null) {
						// read viewModel.distanceFilterModel.flightDurationText
						viewModelDistanceFilterModelFlightDurationText = viewModelDistanceFilterModel.getFlightDurationText();
					}
					updateLiveDataRegistration(1, viewModelDistanceFilterModelFlightDurationText);

					if (viewModelDistanceFilterModelFlightDurationText != null) {
						// read viewModel.distanceFilterModel.flightDurationText.getValue()
						viewModelDistanceFilterModelFlightDurationTextGetValue = viewModelDistanceFilterModelFlightDurationText.getValue();
					}
			}
			if ((dirtyFlags & 0x184L) != 0) {

					if (viewModelDistanceFilterModel != null) {
						// read viewModel.distanceFilterModel.uiSelectedStopsSelection
						viewModelDistanceFilterModelUiSelectedStopsSelection = viewModelDistanceFilterModel.getUiSelectedStopsSelection();
					}
					updateLiveDataRegistration(2, viewModelDistanceFilterModelUiSelectedStopsSelection);

					if (viewModelDistanceFilterModelUiSelectedStopsSelection != null) {
						// read viewModel.distanceFilterModel.uiSelectedStopsSelection.getValue()
						viewModelDistanceFilterModelUiSelectedStopsSelectionGetValue = viewModelDistanceFilterModelUiSelectedStopsSelection.getValue();
					}
			}
			// 0x1e8 joins selectedMax (0x8), min (0x20) and max (0x40) with 0x180, so a change to
			// any one re-reads all three, as setSliderValues needs the full set. A new minimum
			// sets 0x20, which runs this block, while the 0x181 check fails and the stops
			// visibility is left alone.
			if ((dirtyFlags & 0x1e8L) != 0) {

					if (viewModelDistanceFilterModel != null) {
						// read viewModel.distanceFilterModel.selectedMaxFlightDuration
						viewModelDistanceFilterModelSelectedMaxFlightDuration = viewModelDistanceFilterModel.getSelectedMaxFlightDuration();
						// read viewModel.distanceFilterModel.minFlightDuration
						viewModelDistanceFilterModelMinFlightDuration = viewModelDistanceFilterModel.getMinFlightDuration();
						// read viewModel.distanceFilterModel.maxFlightDuration
						viewModelDistanceFilterModelMaxFlightDuration = viewModelDistanceFilterModel.getMaxFlightDuration();
					}
					updateLiveDataRegistration(3, viewModelDistanceFilterModelSelectedMaxFlightDuration);
					updateLiveDataRegistration(5, viewModelDistanceFilterModelMinFlightDuration);
					updateLiveDataRegistration(6, viewModelDistanceFilterModelMaxFlightDuration);

					// safeUnbox below turns a null value into 0, so a missing LiveData or an empty
					// value reaches the slider as 0.
					if (viewModelDistanceFilterModelSelectedMaxFlightDuration != null) {
						// read viewModel.distanceFilterModel.selectedMaxFlightDuration.getValue()
						viewModelDistanceFilterModelSelectedMaxFlightDurationGetValue = viewModelDistanceFilterModelSelectedMaxFlightDuration.getValue();
					}
					if (viewModelDistanceFilterModelMinFlightDuration != null) {
						// read viewModel.distanceFilterModel.minFlightDuration.getValue()
						viewModelDistanceFilterModelMinFlightDurationGetValue = viewModelDistanceFilterModelMinFlightDuration.getValue();
					}
					if (viewModelDistanceFilterModelMaxFlightDuration != null) {
						// read viewModel.distanceFilterModel.maxFlightDuration.getValue()
						viewModelDistanceFilterModelMaxFlightDurationGetValue = viewModelDistanceFilterModelMaxFlightDuration.getValue();
					}

					// read safeUnbox(viewModel.distanceFilterModel.selectedMaxFlightDuration.getValue())
					selectedMaxFlightDuration = ViewDataBinding.safeUnbox(viewModelDistanceFilterModelSelectedMaxFlightDurationGetValue);
					// read safeUnbox(viewModel.distanceFilterModel.minFlightDuration.getValue())
					minFlightDuration = ViewDataBinding.safeUnbox(viewModelDistanceFilterModelMinFlightDurationGetValue);
					// read safeUnbox(viewModel.distanceFilterModel.maxFlightDuration.getValue())
					maxFlightDuration = ViewDataBinding.safeUnbox(viewModelDistanceFilterModelMaxFlightDurationGetValue);
			}
			// Visibility is an int View flag. safeUnbox maps a null value to 0, which is
			// View.VISIBLE, so both views are shown when the value is missing.
			if ((dirtyFlags & 0x190L) != 0) {

					if (viewModelDistanceFilterModel != null) {
						// read viewModel.distanceFilterModel.flightDurationVisibility
						viewModelDistanceFilterModelFlightDurationVisibility = viewModelDistanceFilterModel.getFlightDurationVisibility();
					}
					updateLiveDataRegistration(4, viewModelDistanceFilterModelFlightDurationVisibility);

					if (viewModelDistanceFilterModelFlightDurationVisibility != null) {
						// read viewModel.distanceFilterModel.flightDurationVisibility.getValue()
						viewModelDistanceFilterModelFlightDurationVisibilityValue = viewModelDistanceFilterModelFlightDurationVisibility.getValue();
					}

					// read safeUnbox(viewModel.distanceFilterModel.flightDurationVisibility.getValue())
					viewModelDistanceFilterModelFlightDurationVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelDistanceFilterModelFlightDurationVisibilityValue);
			}
			// The change listener is a plain value, not LiveData, so it is refreshed only when the
			// view model changes or on a full rebind.
			if ((dirtyFlags & 0x180L) != 0) {

					if (viewModelDistanceFilterModel != null) {
						// read viewModel.distanceFilterModel.onFlightDurationFilterChangeListener
						viewModelDistanceFilterModelOnFlightDurationFilterChangeListener = viewModelDistanceFilterModel.getOnFlightDurationFilterChangeListener();
					}
			}
		}
		if ((dirtyFlags & 0x190L) != 0) {
			// The slider and its duration text share one visibility value, so they appear or hide
			// together.
			this.flightDurationFilterSlider.setVisibility(viewModelDistanceFilterModelFlightDurationVisibilityGetValue);
			this.tvFlightDuration.setVisibility(viewModelDistanceFilterModelFlightDurationVisibilityGetValue);
		}
		if ((dirtyFlags & 0x180L) != 0) {
			this.flightDurationFilterSlider.setListener(viewModelDistanceFilterModelOnFlightDurationFilterChangeListener);
		}
		if ((dirtyFlags & 0x1e8L) != 0) {
			// Min, max and the selected maximum all come unboxed from the same pass, with a fixed
			// 0 as the fourth argument.
			HorizontalSlider.setSliderValues(this.flightDurationFilterSlider, minFlightDuration, maxFlightDuration, 0, selectedMaxFlightDuration);
		}
		if ((dirtyFlags & 0x184L) != 0) {
			// Unlike the other setters, this one receives the LiveData object itself rather than
			// its current value.
			FlightStopsBindings.setFlightStops(this.flightStopsLayout, viewModelDistanceFilterModelUiSelectedStopsSelection);
		}
		if ((dirtyFlags & 0x181L) != 0) {
			// The stops selector and its title share one Boolean, which stays null when the model
			// or its LiveData is missing.
			ViewBindingAdapters.setViewVisible(this.flightStopsLayout, viewModelDistanceFilterModelStopsFilterVisibleGetValue);
			ViewBindingAdapters.setViewVisible(this.tvStopsTitle, viewModelDistanceFilterModelStopsFilterVisibleGetValue);
		}
		if ((dirtyFlags & 0x100L) != 0) {
			// The click listener reads mViewModel only when clicked, so a later view model change
			// needs no re-attach.
			this.mboundView5.setOnClickListener(mCallback15);
		}
		if ((dirtyFlags & 0x182L) != 0) {
			TextViewBindingAdapter.setText(this.tvFlightDuration, viewModelDistanceFilterModelFlightDurationTextGetValue);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		// viewModel.distanceFilterModel
		DistanceFilterModel distanceFilterModel = null;
		// viewModel.distanceFilterModel != null
		boolean distanceFilterModelJavaLangObjectNull = false;
		// viewModel
		ExploreFiltersViewModel viewModel = mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;

		// Both links of the chain are checked; with no view model or no distance filter model the
		// click does nothing.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {

			distanceFilterModel = viewModel.getDistanceFilterModel();

			distanceFilterModelJavaLangObjectNull = (distanceFilterModel) != (null);
			if (distanceFilterModelJavaLangObjectNull) {
				distanceFilterModel.onApplyButtonClicked();
			}
		}
	}
}
