/*
 * Binds an explore-details view model to the cheapest-dates bottom sheet. Change notices for
 * eleven slots (eight LiveData values from the view model and three included layout bindings) each
 * set one bit in mDirtyFlags. On the next pass, only the view-model values whose bits are set are
 * read and pushed into the views. Setting the view model or calling invalidateAll marks
 * everything. The view model, lifecycle owner and invalidation are forwarded to the month-filter,
 * chart and sorting bindings, whose own passes run at the end of executeBindings. The nonstop
 * checkbox is two-way: user toggles are written back into the view model's nonStop LiveData.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.explore.details.ExploreDetailsViewModel;
import com.pelratra.android.explore.details.ExplorePagerRecyclerView;

import java.util.List;

/**
 * Concrete binding for the layout; the superclass holds the view fields and mViewModel, which this
 * class fills from the mapped view array.
 */
public class ExploreMapCheapestDatesBinding extends ExploreMapBottomSheetCheapestDatesBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// At the root (index 0) three layouts are included, and their bindings land at array slots
		// 13, 14 and 15, which the constructor hands to the superclass as monthFilter, priceChart
		// and sortByTitle.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
		sIncludes.setIncludes(0,
			new String[] {"explore_map_bottom_sheet_cheapest_dates_month_filter", "explore_map_bottom_sheet_cheapest_dates_chart", "explore_map_bottom_sheet_cheapest_dates_sorting"},
			new int[] {13, 14, 15},
			new int[] {R.layout.explore_map_bottom_sheet_cheapest_dates_month_filter, R.layout.explore_map_bottom_sheet_cheapest_dates_chart, R.layout.explore_map_bottom_sheet_cheapest_dates_sorting});
		// Views that carry an id but no binding expression take slots 16 to 22, after the bound
		// and included views, so the array needs 23 entries in total, matching the size passed to
		// mapBindings.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cheapestDatesTitle, 16);
		sViewsWithIds.put(R.id.calendar, 17);
		sViewsWithIds.put(R.id.departureStepper, 18);
		sViewsWithIds.put(R.id.toText, 19);
		sViewsWithIds.put(R.id.returnStepper, 20);
		sViewsWithIds.put(R.id.sortingPriceBarrier, 21);
		sViewsWithIds.put(R.id.datesDivider, 22);
	}

	@NonNull
	private final ConstraintLayout mboundView0;
	@NonNull
	private final TextView mboundView12;
	/**
	 * Bits 0x1 to 0x400 mirror the slots 0 to 10 in onFieldChange, 0x800 marks a new view model
	 * and 0x1000 a full invalidation; every read and write happens under synchronized(this). It
	 * starts with every bit set, and the constructor's invalidateAll then replaces it with 0x1000.
	 */
	private long mDirtyFlags = -1;

	/**
	 * Runs when the nonstop checkbox changes: it reads the checked state and stores it in the view
	 * model's nonStop LiveData, doing nothing if either the view model or that LiveData is null.
	 * The stored value comes back through slot 10 and setChecked, which leaves the box alone when
	 * it already has that state, so the round trip does not loop.
	 */
	private androidx.databinding.InverseBindingListener nonstopOnlyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			boolean nonstopOnlyChecked = nonstopOnly.isChecked();

			ExploreDetailsViewModel viewModel = mViewModel;
			if (viewModel != null) {
				androidx.lifecycle.MutableLiveData<Boolean> nonStop = viewModel.getNonStop();
				if (nonStop != null) {
					nonStop.setValue(nonstopOnlyChecked);
				}
			}
		}
	}
	;
	/**
	 * mapBindings walks the inflated tree into a 23-slot array laid out as in sIncludes and
	 * sViewsWithIds, and the private constructor casts each slot to its view type.
	 */
	public ExploreMapCheapestDatesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
	}
	private ExploreMapCheapestDatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 11 is the number of local field slots, matching cases 0 to 10 in onFieldChange; each
		// cast must agree with the view type at that index or construction fails with a
		// ClassCastException.
		super(bindingComponent, root, 11
			, (android.widget.ImageView) bindings[17]
			, (ExplorePagerRecyclerView) bindings[10]
			, (android.widget.TextView) bindings[16]
			, (MaterialTextView) bindings[9]
			, (android.widget.ImageView) bindings[22]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.ImageView) bindings[3]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
			, (com.pelratra.android.core.uicomponents.FitTextView) bindings[2]
			, (ExploreMapBottomSheetCheapestDatesMonthFilterBinding2) bindings[13]
			, (android.widget.CheckBox) bindings[7]
			, (ExploreMapCheapestDatesChartBinding) bindings[14]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.ImageView) bindings[6]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
			, (com.pelratra.android.core.uicomponents.FitTextView) bindings[5]
			, (android.widget.LinearLayout) bindings[11]
			, (SortingTextBindingBase) bindings[15]
			, (androidx.constraintlayout.widget.Barrier) bindings[21]
			, (android.widget.TextView) bindings[19]
			, (android.widget.TextView) bindings[8]
			);
		// Clearing each bound view's tag removes the marker that mapBindings used to locate it in
		// the tree.
		this.cheapestDatesRecyclerView.setTag(null);
		this.cheapestPrice.setTag(null);
		this.departureDecrement.setTag(null);
		this.departureIncrement.setTag(null);
		this.departureSubtitle.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView12 = (android.widget.TextView) bindings[12];
		this.mboundView12.setTag(null);
		// Included bindings are registered as children instead of having a tag cleared, so their
		// rebinds and pending state are driven from this binding.
		setContainedBinding(this.monthFilter);
		this.nonstopOnly.setTag(null);
		setContainedBinding(this.priceChart);
		this.returnDecrement.setTag(null);
		this.returnIncrement.setTag(null);
		this.returnSubtitle.setTag(null);
		this.showMore.setTag(null);
		setContainedBinding(this.sortByTitle);
		this.tripDuration.setTag(null);
		// Links this binding to the root view so it can be looked up from that view later.
		setRootTag(root);
		// Schedules the first full pass, since no values have been bound yet.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces the flags rather than OR-ing them; every section mask in
				// executeBindings contains 0x1000, so this single bit re-reads all values and also
				// installs the nonstop listener, which is guarded by 0x1000 alone.
				mDirtyFlags = 0x1000L;
		}
		// The included bindings are invalidated too, so the next pass redraws them in full as
		// well.
		monthFilter.invalidateAll();
		priceChart.invalidateAll();
		sortByTitle.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Own flags are checked under the lock; the three included bindings are then asked outside
		// it, and any one of them still having work makes the result true.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (monthFilter.hasPendingBindings()) {
			return true;
		}
		if (priceChart.hasPendingBindings()) {
			return true;
		}
		if (sortByTitle.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
			// Only id 58, the same id setViewModel announces through notifyPropertyChanged, is
			// accepted; the value is cast to the view-model type, so an object of another type
			// throws, and any other id returns false without change.
			if (58 == variableId) {
				setViewModel((ExploreDetailsViewModel) variable);
			}
			else {
				variableSet = false;
			}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable ExploreDetailsViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// 0x800 is part of every section mask, so a new or null view model re-reads all
			// values, re-registers every LiveData slot and passes the model on to the included
			// bindings; the listener setup guarded by 0x1000 alone is not repeated.
			mDirtyFlags |= 0x800L;
		}
		notifyPropertyChanged(58);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// The owner is also forwarded to the three included bindings so their LiveData observers
		// follow the same lifecycle as this binding's.
		super.setLifecycleOwner(lifecycleOwner);
		monthFilter.setLifecycleOwner(lifecycleOwner);
		priceChart.setLifecycleOwner(lifecycleOwner);
		sortByTitle.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Routes a change notice by slot to a handler that sets that slot's dirty bit. The slot
		// numbers must match the first argument of the updateLiveDataRegistration calls in
		// executeBindings, and an unknown slot returns false, which requests no rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelTripDurationText((LiveData<String>) object, fieldId);
			case 1 :
				return onChangePriceChart((ExploreMapCheapestDatesChartBinding) object, fieldId);
			case 2 :
				return onChangeViewModelShowMoreVisibility((LiveData<Integer>) object, fieldId);
			case 3 :
				return onChangeSortByTitle((SortingTextBindingBase) object, fieldId);
			case 4 :
				return onChangeMonthFilter((ExploreMapBottomSheetCheapestDatesMonthFilterBinding2) object, fieldId);
			case 5 :
				return onChangeViewModelDepartureDateText((LiveData<String>) object, fieldId);
			case 6 :
				return onChangeViewModelCheapestPriceText((LiveData<String>) object, fieldId);
			case 7 :
				return onChangeViewModelCheapestDatesVisible((MediatorLiveData<Boolean>) object, fieldId);
			case 8 :
				return onChangeViewModelCheapestDates((LiveData<List<AdapterItem>>) object, fieldId);
			case 9 :
				return onChangeViewModelReturnDateText((LiveData<String>) object, fieldId);
			case 10 :
				return onChangeViewModelNonStop((MutableLiveData<Boolean>) object, fieldId);
		}
		return false;
	}
	/**
	 * Each handler sets its bit only for field id 0, the whole-object change that a LiveData
	 * notice reports; any other id returns false and is ignored.
	 */
	private boolean onChangeViewModelTripDurationText(LiveData<String> ViewModelTripDurationText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Notices from an included binding only mark its bit (0x2, 0x8 or 0x10); no section in
	 * executeBindings tests those bits, so such a pass just runs the child's own bindings at the
	 * end.
	 */
	private boolean onChangePriceChart(ExploreMapCheapestDatesChartBinding PriceChart, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelShowMoreVisibility(LiveData<Integer> ViewModelShowMoreVisibility, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSortByTitle(SortingTextBindingBase SortByTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMonthFilter(ExploreMapBottomSheetCheapestDatesMonthFilterBinding2 MonthFilter, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDepartureDateText(LiveData<String> ViewModelDepartureDateText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelCheapestPriceText(LiveData<String> ViewModelCheapestPriceText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelCheapestDatesVisible(MediatorLiveData<Boolean> ViewModelCheapestDatesVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelCheapestDates(LiveData<List<AdapterItem>> ViewModelCheapestDates, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelReturnDateText(LiveData<String> ViewModelReturnDateText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelNonStop(MutableLiveData<Boolean> ViewModelNonStop, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The bits are taken and cleared in one locked step, so a notice arriving during the
			// pass sets fresh bits for another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// Locals start at null, false or 0, and those defaults are what gets bound whenever the
		// view model or a LiveData is null.
		androidx.lifecycle.LiveData<String> viewModelTripDurationText = null;
		com.pelratra.android.explore.details.ExploreDetailsViewModel viewModel = mViewModel;
		java.lang.String viewModelTripDurationTextGetValue = null;
		java.util.List<AdapterItem> viewModelCheapestDatesGetValue = null;
		androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNonStop = null;
		boolean viewModelCheapestDatesVisibleGetValue = false;
		java.lang.Boolean viewModelCheapestDatesVisibleGetValueJavaLangObjectNull = null;
		androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowMoreVisibility = null;
		com.pelratra.android.explore.details.ExplorePriceGraphViewModel viewModelChartViewModel = null;
		java.lang.Integer viewModelShowMoreVisibilityGetValue = null;
		int viewModelShowMoreVisibilityGetValueInt = 0;
		androidx.lifecycle.LiveData<java.lang.String> viewModelCheapestPriceText = null;
		androidx.lifecycle.LiveData<java.lang.String> viewModelDepartureDateText = null;
		java.lang.String viewModelCheapestPriceTextGetValue = null;
		androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelCheapestDatesVisible = null;
		android.view.View.OnClickListener viewModelIncrementReturnClickListener = null;
		androidx.lifecycle.LiveData<java.util.List<AdapterItem>> viewModelCheapestDates = null;
		android.view.View.OnClickListener viewModelDecrementReturnClickListener = null;
		androidx.lifecycle.LiveData<java.lang.String> viewModelReturnDateText = null;
		android.view.View.OnClickListener viewModelDecrementDepartureClickListener = null;
		android.view.View.OnClickListener viewModelFindMoreClickListener = null;
		android.view.View.OnClickListener viewModelShowMoreClickListener = null;
		java.lang.String viewModelDepartureDateTextGetValue = null;
		java.lang.Boolean viewModelNonStopGetValue = null;
		boolean viewModelNonStopGetValueBoolean = false;
		android.view.View.OnClickListener viewModelIncrementDepartureClickListener = null;
		int viewModelListDivider = 0;
		java.lang.String viewModelReturnDateTextGetValue = null;

		// 0x1fe5 is the union of the section masks below: 0x1000 and 0x800 plus the LiveData bits
		// 0x400, 0x200, 0x100, 0x80, 0x40, 0x20, 0x4 and 0x1. The included-binding bits 0x2, 0x8
		// and 0x10 are absent, so a change reported only by an included binding reads nothing
		// here.
		if ((dirtyFlags & 0x1fe5L) != 0) {


			// Each section runs when its own LiveData bit, 0x800 or 0x1000 is set; for example, a
			// new trip-duration value sets 0x1, and 0x1801 & 0x1 is non-zero, so only this value
			// is re-read.
			if ((dirtyFlags & 0x1801L) != 0) {

					if (viewModel != null) {
						// read viewModel.tripDurationText
						viewModelTripDurationText = viewModel.getTripDurationText();
					}
						// Registration runs even when the LiveData is null, so a slot's old
						// observer is replaced or dropped when the view model changes.
						updateLiveDataRegistration(0, viewModelTripDurationText);


						if (viewModelTripDurationText != null) {
							// read viewModel.tripDurationText.getValue()
							viewModelTripDurationTextGetValue = viewModelTripDurationText.getValue();
						}
			}
			// safeUnbox turns a null visibility into 0, so a null LiveData or value gives the
			// show-more view the value 0, which is View.VISIBLE.
			if ((dirtyFlags & 0x1804L) != 0) {

					if (viewModel != null) {
						// read viewModel.showMoreVisibility
						viewModelShowMoreVisibility = viewModel.getShowMoreVisibility();
					}
						updateLiveDataRegistration(2, viewModelShowMoreVisibility);


						if (viewModelShowMoreVisibility != null) {
							// read viewModel.showMoreVisibility.getValue()
							viewModelShowMoreVisibilityGetValue = viewModelShowMoreVisibility.getValue();
						}
				// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showMoreVisibility.getValue())
				viewModelShowMoreVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMoreVisibilityGetValue);
			}
			// Listeners, the chart view model and the list divider are plain getters, not
			// LiveData, so they are read only on a new view model or full invalidation (0x1800);
			// later changes to them inside the model are not seen.
			if ((dirtyFlags & 0x1800L) != 0) {

					if (viewModel != null) {
						// read viewModel.findMoreClickListener
						viewModelFindMoreClickListener = viewModel.getFindMoreClickListener();
						// read viewModel.incrementDepartureClickListener
						viewModelIncrementDepartureClickListener = viewModel.getIncrementDepartureClickListener();
						// read viewModel.chartViewModel
						viewModelChartViewModel = viewModel.getChartViewModel();
						// read viewModel.decrementReturnClickListener
						viewModelDecrementReturnClickListener = viewModel.getDecrementReturnClickListener();
						// read viewModel.listDivider
						viewModelListDivider = viewModel.getListDivider();
						// read viewModel.incrementReturnClickListener
						viewModelIncrementReturnClickListener = viewModel.getIncrementReturnClickListener();
						// read viewModel.showMoreClickListener
						viewModelShowMoreClickListener = viewModel.getShowMoreClickListener();
						// read viewModel.decrementDepartureClickListener
						viewModelDecrementDepartureClickListener = viewModel.getDecrementDepartureClickListener();
					}
			}
			if ((dirtyFlags & 0x1820L) != 0) {

					if (viewModel != null) {
						// read viewModel.departureDateText
						viewModelDepartureDateText = viewModel.getDepartureDateText();
					}
						updateLiveDataRegistration(5, viewModelDepartureDateText);


						if (viewModelDepartureDateText != null) {
							// read viewModel.departureDateText.getValue()
							viewModelDepartureDateTextGetValue = viewModelDepartureDateText.getValue();
						}
			}
			if ((dirtyFlags & 0x1840L) != 0) {

					if (viewModel != null) {
						// read viewModel.cheapestPriceText
						viewModelCheapestPriceText = viewModel.getCheapestPriceText();
					}
						updateLiveDataRegistration(6, viewModelCheapestPriceText);


						if (viewModelCheapestPriceText != null) {
							// read viewModel.cheapestPriceText.getValue()
							viewModelCheapestPriceTextGetValue = viewModelCheapestPriceText.getValue();
						}
			}
			// cheapestDatesVisible is unboxed with false as the null default, and it drives the
			// visibility of the root layout itself.
			if ((dirtyFlags & 0x1880L) != 0) {

					if (viewModel != null) {
						// read viewModel.cheapestDatesVisible
						viewModelCheapestDatesVisible = viewModel.getCheapestDatesVisible();
					}
						updateLiveDataRegistration(7, viewModelCheapestDatesVisible);


						if (viewModelCheapestDatesVisible != null) {
							// read viewModel.cheapestDatesVisible.getValue()
							viewModelCheapestDatesVisibleGetValueJavaLangObjectNull = viewModelCheapestDatesVisible.getValue();
						}
				// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cheapestDatesVisible.getValue())
				viewModelCheapestDatesVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheapestDatesVisibleGetValueJavaLangObjectNull);
			}
			if ((dirtyFlags & 0x1900L) != 0) {

					if (viewModel != null) {
						// read viewModel.cheapestDates
						viewModelCheapestDates = viewModel.getCheapestDates();
					}
						updateLiveDataRegistration(8, viewModelCheapestDates);


						if (viewModelCheapestDates != null) {
							// read viewModel.cheapestDates.getValue()
							viewModelCheapestDatesGetValue = viewModelCheapestDates.getValue();
						}
			}
			if ((dirtyFlags & 0x1a00L) != 0) {

					if (viewModel != null) {
						// read viewModel.returnDateText
						viewModelReturnDateText = viewModel.getReturnDateText();
					}
						updateLiveDataRegistration(9, viewModelReturnDateText);


						if (viewModelReturnDateText != null) {
							// read viewModel.returnDateText.getValue()
							viewModelReturnDateTextGetValue = viewModelReturnDateText.getValue();
						}
			}
			// nonStop is unboxed the same way: a null LiveData or value binds the checkbox as
			// unchecked.
			if ((dirtyFlags & 0x1c00L) != 0) {

					if (viewModel != null) {
						// read viewModel.nonStop
						viewModelNonStop = viewModel.getNonStop();
					}
						updateLiveDataRegistration(10, viewModelNonStop);


						if (viewModelNonStop != null) {
							// read viewModel.nonStop.getValue()
							viewModelNonStopGetValue = viewModelNonStop.getValue();
						}
				// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nonStop.getValue())
				viewModelNonStopGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNonStopGetValue);
			}
		}
		// All writes come after all reads, and each is gated by the same mask as its read, so a
		// view is touched only when the value it shows may have changed.
		if ((dirtyFlags & 0x1900L) != 0) {

			com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.cheapestDatesRecyclerView, viewModelCheapestDatesGetValue, null, null, null);
		}
		// This block also hands the view model to the month-filter and sorting bindings and the
		// chart view model to the chart binding. With a null view model they receive null, and
		// every click listener is cleared.
		if ((dirtyFlags & 0x1800L) != 0) {

			com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewVerticalItemDecorationDrawable(this.cheapestDatesRecyclerView, viewModelListDivider, null);
			this.departureDecrement.setOnClickListener(viewModelDecrementDepartureClickListener);
			this.departureIncrement.setOnClickListener(viewModelIncrementDepartureClickListener);
			this.mboundView12.setOnClickListener(viewModelFindMoreClickListener);
			this.monthFilter.setViewModel(viewModel);
			this.priceChart.setViewModel(viewModelChartViewModel);
			this.returnDecrement.setOnClickListener(viewModelDecrementReturnClickListener);
			this.returnIncrement.setOnClickListener(viewModelIncrementReturnClickListener);
			this.showMore.setOnClickListener(viewModelShowMoreClickListener);
			this.sortByTitle.setViewModel(viewModel);
		}
		if ((dirtyFlags & 0x1840L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cheapestPrice, viewModelCheapestPriceTextGetValue);
		}
		if ((dirtyFlags & 0x1820L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureSubtitle, viewModelDepartureDateTextGetValue);
		}
		if ((dirtyFlags & 0x1880L) != 0) {

			com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView0, viewModelCheapestDatesVisibleGetValue);
		}
		if ((dirtyFlags & 0x1c00L) != 0) {

			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.nonstopOnly, viewModelNonStopGetValueBoolean);
		}
		// The inverse listener is attached only on a full invalidation because the listener object
		// itself never changes; the null first argument installs no separate change listener.
		if ((dirtyFlags & 0x1000L) != 0) {

			androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.nonstopOnly, null, nonstopOnlyandroidCheckedAttrChanged);
		}
		if ((dirtyFlags & 0x1a00L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnSubtitle, viewModelReturnDateTextGetValue);
		}
		if ((dirtyFlags & 0x1804L) != 0) {

			this.showMore.setVisibility(viewModelShowMoreVisibilityGetValueInt);
		}
		if ((dirtyFlags & 0x1801L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripDuration, viewModelTripDurationTextGetValue);
		}
		// Included bindings run their pending passes last, after their view models were set above,
		// so they bind the new values within this same pass.
		androidx.databinding.ViewDataBinding.executeBindingsOn(monthFilter);
		androidx.databinding.ViewDataBinding.executeBindingsOn(priceChart);
		androidx.databinding.ViewDataBinding.executeBindingsOn(sortByTitle);
	}
}
