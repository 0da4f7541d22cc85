/*
 * Binds a CarLocationModel to a row made of three mapped views: a root LinearLayout, an ImageView
 * icon and a TextView. Setting the model or calling invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes those bits, reads content and icon from the
 * model, and pushes them into the TextView and the icon through binding adapters. Bit 0x1 means
 * the model changed and bit 0x2 means a full refresh.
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

import com.pelratra.android.elvavo.results.list.car.v2.CarLocationModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarLocationItemBinding extends CarLocationItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;

    private final TextView mboundView2;

    /**
     * Starts with every bit set, so the first pass treats everything as dirty even if no setter
     * has run.
     */
    private long mDirtyFlags = -1;

    public CarLocationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views into an array indexed 0 to 2, with no included
        // layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CarLocationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 becomes the icon field, and the local field count is 0 because this binding
        // observes nothing.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.icon.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The value 2 alone still falls inside the 0x3 mask in
            // executeBindings, so a full refresh rebinds both views.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 26 is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable.
        if (26 == variableId) {
            setLocationModel((CarLocationModel) variable);
        } else {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setter that runs during
            // binding sets fresh bits and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence locationModelContent = null;
        com.pelratra.android.elvavo.results.list.car.v2.CarLocationModel locationModel = mLocationModel;
        java.lang.Integer locationModelIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves content and icon null, so the text and image are cleared instead
            // of keeping values from an earlier model.
            if (locationModel != null) {
                // read LocationModel.content
                locationModelContent = locationModel.getContent();
                // read LocationModel.icon
                locationModelIcon = locationModel.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.icon, locationModelIcon);
            TextViewBindingAdapter.setText(this.mboundView2, locationModelContent);
        }
    }

}
