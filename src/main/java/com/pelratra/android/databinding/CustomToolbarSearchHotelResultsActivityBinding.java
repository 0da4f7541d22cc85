/*
 * Fills a hotel search results header from a SearchHeaderViewModel, writing the title, date
 * subtitle, room count and persons texts each to its own TextView. Each of the four properties has
 * its own dirty bit. A change to one property re-reads and rewrites only its view, while a new
 * view model or a full rebind refreshes all four. Setters and change callbacks only set bits under
 * synchronized(this) and request a rebind; executeBindings takes and clears the bits and writes to
 * the views. No click handling is wired here, and the icon and block views are held only as
 * fields.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.hotel.SearchHeaderViewModel;

public class CustomToolbarSearchHotelResultsActivityBinding extends AbstractHotelListItemBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Indices 5 to 8 hold views that carry an id but no bound value. Indices 1 to 4 are the
		// four text views and 0 is the root.
		sViewsWithIds.put(AppResources.ViewIds.subtitleBlock, 5);
		sViewsWithIds.put(AppResources.ViewIds.bedIconView, 6);
		sViewsWithIds.put(AppResources.ViewIds.personsIconView, 7);
		sViewsWithIds.put(AppResources.ViewIds.editSearchIcon, 8);
	}
	// dirty flags: 0x1 viewModel, 0x2 titleText, 0x4 dateSubtitleText,
	// 0x8 roomCountTitleText, 0x10 personsTitleText, 0x20 full rebind
	private long mDirtyFlags = -1L;
	@NonNull
	private final LinearLayout mboundView0;

	public CustomToolbarSearchHotelResultsActivityBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		// 9 is the length of the view array, with one slot per index from 0 to 8.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private CustomToolbarSearchHotelResultsActivityBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
		// The 1 reserves one observer slot, which setViewModel fills with the view model at index
		// 0.
		super(bindingComponent, root, 1
			, (ImageView) bindings[6]
			, (TextView) bindings[3]
			, (FitTextView) bindings[2]
			, (ImageView) bindings[8]
			, (ImageView) bindings[7]
			, (TextView) bindings[4]
			, (LinearLayout) bindings[5]
			, (TextView) bindings[1]
			);
		this.bedTitleView.setTag(null);
		this.datesSubtitleView.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.personsTitleView.setTag(null);
		this.titleTextView.setTag(null);
		setRootTag(root);
		// Starts at the full-rebind bit 0x20, so the first pass sets all four texts.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x20L;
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
        // Any other variable id is refused with false, and the view model is left unchanged.
        if (58 == variableId) {
            setViewModel((SearchHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable final SearchHeaderViewModel viewModel) {
		// The view model is observed as a whole. Updates to single properties arrive through
		// onFieldChange with that property's field id.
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
				return onChangeViewModel((SearchHeaderViewModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModel(SearchHeaderViewModel viewModel, int fieldId) {
		// Field id 0 marks the whole view model dirty, and each other recognised id sets only its
		// own property's bit. Unknown ids return false, so no rebind is requested.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 55) {
			// titleText
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 11) {
			// dateSubtitleText
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == 43) {
			// roomCountTitleText
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		else if (fieldId == 38) {
			// personsTitleText
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelTitleText = null;
		SearchHeaderViewModel viewModel = mViewModel;
		java.lang.String viewModelPersonsTitleText = null;
		java.lang.String viewModelRoomCountTitleText = null;
		java.lang.String viewModelDateSubtitleText = null;

		// 0x3f is the union of all six bits, and each inner read mask is one property bit plus
		// 0x21 for viewModel and full rebind. A persons change sets 0x10, so only the 0x31 read
		// runs and only personsTitleView is rewritten.
		if ((dirtyFlags & 0x3fL) != 0) {

				// With a null view model the strings stay null, and the matching views are given
				// null text.
				if ((dirtyFlags & 0x23L) != 0 && viewModel != null) {
					// read viewModel.titleText
					viewModelTitleText = viewModel.getTitleText();
				}
				if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
					// read viewModel.dateSubtitleText
					viewModelDateSubtitleText = viewModel.getDateSubtitleText();
				}
				if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
					// read viewModel.personsTitleText
					viewModelPersonsTitleText = viewModel.getPersonsTitleText();
				}
				if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
					// read viewModel.roomCountTitleText
					viewModelRoomCountTitleText = viewModel.getRoomCountTitleText();
				}
		}
		if ((dirtyFlags & 0x29L) != 0) {
			// bedTitleView shows the room count text; the shared 0x29 mask ties this write to the
			// read above.
			TextViewBindingAdapter.setText(this.bedTitleView, viewModelRoomCountTitleText);
		}
		if ((dirtyFlags & 0x25L) != 0) {
			TextViewBindingAdapter.setText(this.datesSubtitleView, viewModelDateSubtitleText);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			TextViewBindingAdapter.setText(this.personsTitleView, viewModelPersonsTitleText);
		}
		if ((dirtyFlags & 0x23L) != 0) {
			TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleText);
		}
	}
}
