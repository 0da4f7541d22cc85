/*
 * Binds a HotelStayItem to a smart tag view: an icon and a label inside a clickable LinearLayout.
 * setModel or invalidateAll set dirty bits under this object's lock and request a rebind.
 * executeBindings then reads the label, the icon and the visibility from the model and routes root
 * clicks through one reusable SmartTagClickListener, which forwards them to the current model. No
 * observable fields are tracked, so the tag refreshes only when setModel or invalidateAll runs.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItem;

public class SearchStaysResultsListitemStaySmartTagBinding extends StaySmartTagBinding {

    // region Variables

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Created on the first bind with a non-null model and reused afterwards; each bind points it
     * at the current model.
     */
    private SearchStaysResultsListitemStaySmartTagBinding.SmartTagClickListener smartTagClickListener;
    private long mDirtyFlags = -1L;

    // endregion

    // region ViewBinding

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // endregion

    // region Constructors

    public SearchStaysResultsListitemStaySmartTagBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private SearchStaysResultsListitemStaySmartTagBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 is the root layout, and slots 1 and 2 are the icon and the label passed to the
        // parent binding.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartTagIcon.setTag(null);
        this.smartTagLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // endregion

    // region Binding methods

    @Override
    public void setModel(HotelStayItem stayItem) {
        this.mModel = stayItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 29 is the id that setVariable matches, so the two must stay in step.
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // region Field Assignment

        HotelStayItem model = this.mModel;
        // If the model is null, these defaults stay: the root loses its click listener, its
        // visibility flag is false, and the icon and label receive null.
        CharSequence nullableModelSmartTagLabel = null;
        boolean modelSmartTagVisible = false;
        Integer nullableModelSmartTagIcon = null;
        SearchStaysResultsListitemStaySmartTagBinding.SmartTagClickListener nullableSmartTagsClickListener = null;

        // endregion

        if ((dirtyFlags & 3L) != 0L) { // Value Binding

            // Runs when mask 3 matches, which is bit 1 from setModel or bit 2 from invalidateAll;
            // either one refreshes all four view properties.
            if (model != null) {

                nullableModelSmartTagLabel = model.getSmartTagLabel();
                modelSmartTagVisible = model.isSmartTagVisible();
                nullableModelSmartTagIcon = model.getSmartTagIcon();

                if (this.smartTagClickListener == null) {
                    this.smartTagClickListener = new SearchStaysResultsListitemStaySmartTagBinding.SmartTagClickListener();
                }

                // For a non-null model setValue returns the listener itself, so the same instance
                // is reinstalled with a new target on each bind.
                nullableSmartTagsClickListener = this.smartTagClickListener.setValue(model);

            }

        }

        // region View Binding Manipulation

        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView0.setOnClickListener(nullableSmartTagsClickListener);
            ViewBindingAdapters.setViewVisible(this.mboundView0, modelSmartTagVisible);
            ImageBindings.setImageBindingSource(this.smartTagIcon, nullableModelSmartTagIcon);
            TextViewBindingAdapter.setText(this.smartTagLabel, nullableModelSmartTagLabel);
        }

        // endregion
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // endregion

    // region ViewDataBinding boilerplate

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 overwrites a pending bit 1; bit 2 alone still passes mask 3 and rebinds
            // everything.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            this.setModel((HotelStayItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    // endregion

    public static class SmartTagClickListener implements View.OnClickListener {
        /**
         * The model that clicks are forwarded to. onClick relies on setValue having set it, and
         * the listener is attached to a view only when it is non-null.
         */
        private HotelStayItem value;

        @Override
        public void onClick(View view) {
            this.value.onStaySmartTagsClicked(view);
        }

        public SearchStaysResultsListitemStaySmartTagBinding.SmartTagClickListener setValue(HotelStayItem value) {
            this.value = value;
            // Returning null for a null value means a listener with no target is never attached to
            // a view.
            return this.value == null ? null : this;
        }
    }
}
