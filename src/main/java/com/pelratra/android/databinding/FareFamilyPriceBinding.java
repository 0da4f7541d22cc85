package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.elvavo.model.flight.FareFamilyFeature;
import com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel.BrandedFaresRevampItemViewModel;

/**
 * Data binding implementation for a fare family feature row.
 */
public class FareFamilyPriceBinding extends BrandedFaresFeatureRowRevampBinding {

    // No includes for this binding class.
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views, including those with ids, that will be bound by this binding class.
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the guideline needs an id mapping, to slot 6. The other views are found through
        // binding tags in the layout.
        sViewsWithIds.put(AppResources.ViewIds.descriptionStartGuideline, 6);
    }

    // Pending binding bits: 1 = model changed, 2 = full invalidation.
    private long mDirtyFlags = -1L;

    // The root layout of this binding.
    private final ConstraintLayout mboundView0;

    /**
     * Generated constructor called by the Android Data Binding Framework that will pass it
     * {@link DataBindingComponent} and root {@link View}.
     * @param component The generated {@link DataBindingComponent} instance that will be used
     *                  for creating each of the Data Binding layouts.
     * @param root The root {@link View} of this binding object.
     */
    public FareFamilyPriceBinding(DataBindingComponent component, View root) {
		// 7 is the slot count, so bindings holds indices 0 to 6. It must match the highest index
		// in sViewsWithIds and in the casts below.
		this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Generated constructor called by {@link #FareFamilyPriceBinding(DataBindingComponent, View)}
     * after processing the {@link DataBindingComponent} and {@link View} properties.
     * @param component The generated {@link DataBindingComponent} instance that will be used
     *                  for creating each of the Data Binding layouts.
     * @param root The root {@link View} of this binding object.
     * @param bindings The views found in the layout, indexed by binding position.
     */
    private FareFamilyPriceBinding(DataBindingComponent component, View root, Object[] bindings) {
		// Slot order is fixed: 0 root, 1 and 3 icons, 2 and 4 currency symbols, 5 description, 6
		// guideline. Changing it mis-casts views.
		super(component, root, 0, (TextView) bindings[5], (Guideline) bindings[6], (ImageView) bindings[1],
			(MaterialTextView) bindings[2], (ImageView) bindings[3], (MaterialTextView) bindings[4]
		);

	    // Clears the binding tags that mapBindings has already consumed, so they are not left on
	    // the views.
	    this.description.setTag(null);
	    this.mboundView0 = (ConstraintLayout) bindings[0];
	    this.mboundView0.setTag(null);
	    this.primaryIcon.setTag(null);
	    this.primaryIconCurrencySymbol.setTag(null);
	    this.secondaryIcon.setTag(null);
	    this.secondaryIconCurrencySymbol.setTag(null);

	    setRootTag(root);

	    // Invalidate all bound views and layout bindings.
	    invalidateAll();
    }

    /**
     * Generated method used by the Android data binding framework for executing all bindings.
     */
    @Override
    protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Flags are read and reset under the lock. A setModel arriving during binding sets a
			// fresh bit and schedules another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}

		// The model is read once after the flags are cleared, so one pass uses a single consistent
		// model.
		BrandedFaresRevampItemViewModel model = mModel;

		// Bind the views when the model or the whole layout is dirty.
		if ((dirtyFlags & 3) != 0) {
			// With a null model, every visibility flag is false and every text or icon value is
			// null, so the views are blanked.
			final boolean isPrimaryCurrencySymbolVisible = (model != null) && model.isPrimaryCurrencySymbolVisible();
			final Integer primaryIconModel = (model != null) ? model.getPrimaryIcon() : null;
			final FareFamilyFeature featureModel = (model != null) ? model.getFeature() : null;
			final String currencySymbolModel = (model != null) ? model.getCurrencySymbol() : null;
			final boolean secondaryIconVisibleModel = (model != null) && model.isSecondaryIconVisible();
			final Integer secondaryIconTintModel = (model != null) ? model.getSecondaryIconTint() : null;
			final Integer secondaryIconModel = (model != null) ? model.getSecondaryIcon() : null;
			// Defaults to false when there is no model, which hides the secondary currency symbol.
			final boolean currencyVisibleModel = (model != null) ? model.getCurrencyVisible() : false;

			// Variable boolean negations.
			final boolean isPrimaryCurrencySymbolVisibleNot = !isPrimaryCurrencySymbolVisible;

			// Compute the text to be shown for this variable.
			final String featureDisplayText = (featureModel != null) ? featureModel.getDisplayText() : null;

			// Set view data.
			TextViewBindingAdapter.setText(this.description, featureDisplayText);
			ImageBindings.setImageBindingSource(this.primaryIcon, primaryIconModel);
			// primaryIcon and primaryIconCurrencySymbol get opposite visibility, so exactly one of
			// them is shown.
			ViewBindingAdapters.setViewVisible(this.primaryIcon, isPrimaryCurrencySymbolVisibleNot);
			TextViewBindingAdapter.setText(this.primaryIconCurrencySymbol, currencySymbolModel);
			ViewBindingAdapters.setViewVisible(this.primaryIconCurrencySymbol, isPrimaryCurrencySymbolVisible);
			ImageBindings.setImageBindingSource(this.secondaryIcon, secondaryIconModel);
			ImageBindings.setImageTint(this.secondaryIcon, secondaryIconTintModel);
			ViewBindingAdapters.setViewVisible(this.secondaryIcon, secondaryIconVisibleModel);
			// Both currency views share the same symbol text; only their visibility flags differ.
			TextViewBindingAdapter.setText(this.secondaryIconCurrencySymbol, currencySymbolModel);
			ViewBindingAdapters.setViewVisible(this.secondaryIconCurrencySymbol, currencyVisibleModel);
		}
    }

    /**
     * Generated method used by the Android data binding framework to check and validate whether or
     * not this layout has any pending bindings to be executed.
     * @return {@code true} if the data binding layout has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
		synchronized (this) {
			// Pending when any dirty bit is set, including the all-ones initial value before the
			// first bind.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
    }

    /**
     * Generated method used by the Android data binding framework to cause a pending rebind on
     * the next layout event.
     */
    @Override
    public void invalidateAll() {
		synchronized (this) {
			// Replaces the flags instead of OR-ing them. Bit 2 alone still passes the (dirtyFlags
			// & 3) check, so the model is rebound too.
			mDirtyFlags = 2;
		}
		requestRebind();
    }

    /**
     * Generated method used by the Android data binding framework to handle a particular
     * layout field change event.
     * @param localFieldId The field ID of the field that has changed.
     * @param object The object holding the field reference.
     * @param fieldId The generated field ID for the associated abstract field variable.
     * @return {@code true} if the local field change should trigger a {@link #executeBindings()};
     *          else {@code false}
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The layout observes no fields, so field changes never trigger a rebind.
		return false;
    }

    /**
     * Generated method used by the Android data binding framework to support setting layout
     * variables into the view during the data binding process.
     * @param variableId The id of the layout variable.
     * @param value The new value of the variable.
     * @return The result of setting the field variable; {@code true} if there were no errors
     *          setting the variable, {@code false} if an unrecognized variable was attempted to
     *          be set.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
		boolean variableSet = true;
        // 29 is the model variable id. It must match the id passed to notifyPropertyChanged in
        // setModel.
        if (29 == variableId) {
		    this.setModel((BrandedFaresRevampItemViewModel) value);
            variableSet = true;
        } else {
            variableSet = false;
        }
		return variableSet;
    }

    /**
     * Generated method used by the Android data binding framework to reference the provided
     * abstract field variable and set the new incoming value.
     * @param model The field variable model object.
     */
    @Override
    public void setModel(BrandedFaresRevampItemViewModel model) {
		// The field is set before the dirty bit, so the next executeBindings sees the new model.
		this.mModel = model;
	    synchronized (this) {
		    mDirtyFlags |= 1;
	    }
	    // notifyPropertyChanged informs listeners on this binding. requestRebind then schedules
	    // executeBindings.
	    notifyPropertyChanged(29);
        super.requestRebind();
    }
}
