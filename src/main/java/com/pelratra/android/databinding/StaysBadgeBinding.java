/*
 * Data binding for a badge layout that shows a StayBadge model as an icon and a text. setModel, or
 * setVariable with id 29, stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the lock. If either
 * bit was set, it then reads the icon resource id and the text from the model and pushes them to
 * badgeIcon and badgeText.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.elvavo.results.list.hotel.stays.StayBadge;

public class StaysBadgeBinding extends HotelTrustYouBadgeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The LinearLayout from slot 0. Here it is used only so its tag can be cleared.
     */
    private final LinearLayout mboundView0;

    public StaysBadgeBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is given, so the three slots are read by position: 0 is the LinearLayout, 1
        // the icon and 2 the text, as the casts below take them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StaysBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[2]
            );
        this.badgeIcon.setTag(null);
        this.badgeText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag tags the root with this binding, so the binding can later be found from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, but this call from the constructor replaces
                // that value with 0x2L. Either this bit or setModel's 0x1L passes the 0x3L test in
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setModel((StayBadge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(StayBadge Model) {
        // The model is stored outside the lock, and only the flag update is synchronized.
        // executeBindings later reads mModel once into a local variable.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 29 is the same id that setVariable routes to this method.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelBadgeIconResId = 0;
        java.lang.CharSequence modelBadgeText = null;
        com.pelratra.android.elvavo.results.list.hotel.stays.StayBadge model = mModel;

        // Example: after setModel alone the flags are 0x1, and 0x1 & 0x3 is 1, so the model is
        // read. After a completed rebind the flags are 0, and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay, so the setters below still run with icon id
                // 0 and null text.
                if (model != null) {
                    // read model.getBadgeText()
                    modelBadgeText = model.getBadgeText();
                    // read model.badgeIconResId
                    modelBadgeIconResId = model.getBadgeIconResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.badgeIcon, modelBadgeIconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, modelBadgeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
