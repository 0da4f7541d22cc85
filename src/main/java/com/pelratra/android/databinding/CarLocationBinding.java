/*
 * Binds a CarLocationModel to a row made of a LinearLayout root, an icon ImageView held by the
 * superclass and a content TextView. Setting the model sets bit 0x1 in mDirtyFlags and
 * invalidateAll sets 0x2; either one asks for a rebind. executeBindings then takes and clears the
 * flags under the lock, reads content and icon from the model and pushes them to the two views.
 * The model is not observed, so a change inside it only shows after setLocationModel or
 * invalidateAll is called again.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.elvavo.results.list.car.v2.CarLocationModel;

public class CarLocationBinding extends CarResultsLocationItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout locationRoot;

    private final TextView contentText;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2, so the
     * first pass binds everything.
     */
    private long mDirtyFlags = -1;

    @SuppressWarnings("deprecation")
    public CarLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into an array: index 0 is the root, 1 the
        // icon and 2 the content text, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CarLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.icon.setTag(null);
        this.locationRoot = (LinearLayout) bindings[0];
        this.locationRoot.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bit 0x2 alone already passes every 0x3 check, so dropping a
            // pending 0x1 loses nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (26 == variableId) {
            setLocationModel((com.pelratra.android.elvavo.results.list.car.v2.CarLocationModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocationModel(@Nullable CarLocationModel LocationModel) {
        this.mLocationModel = LocationModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; a setter that runs during this pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.list.car.v2.CarLocationModel locationModel = mLocationModel;
        java.lang.CharSequence locationModelContent = null;
        java.lang.Integer locationModelIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model both values stay null and null is still passed to both setters
            // below.
            if (locationModel != null) {
                // read locationModel.content
                locationModelContent = locationModel.getContent();
                // read locationModel.icon
                locationModelIcon = locationModel.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.setImageBindingSource(this.icon, locationModelIcon);
            TextViewBindingAdapter.setText(this.contentText, locationModelContent);
        }
    }
}
