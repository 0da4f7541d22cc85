/*
 * Binds a travel-arranger account card to a TravelArrangerItem model, copying its image, title,
 * role, id text and email, with their visibility, into views and wiring clicks on the unlink view
 * to the model's remove action. Nothing is observed: values are read from the model only when
 * setModel sets bit 1 or invalidateAll sets bit 2 in mDirtyFlags. executeBindings takes and clears
 * that mask under the lock. The click listener is attached only on a full invalidation and looks
 * up the current model when clicked.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.profile.account.TravelArrangerItem;

import bindingcallbacks.ClickCallback;

/**
 * Implements the click callback interface so the ClickCallback built in the constructor can
 * forward unlink clicks here.
 */
public class ProfileAccountItemBinding extends TravelArrangerItemBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the initialBackground id to slot 7, the card handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    private final View.OnClickListener mCallback171;
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation; read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags;

    public ProfileAccountItemBinding(DataBindingComponent component, View view) {
        // Asks for 8 slots: 0 to 5 for this class's views and 6 and 7 for the two views handed to
        // the superclass.
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private ProfileAccountItemBinding(DataBindingComponent component, View view, Object[] objects) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(component, view, 0, (CardView) objects[7], (FrameLayout) objects[6]);
        // Replaced by 2 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) objects[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) objects[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) objects[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) objects[5];
        this.mboundView5.setTag(null);
        this.unlink.setTag(null);
        setRootTag(view);
        this.mCallback171 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the model at click time; with no model the click does nothing.
        TravelArrangerItem localmModel = this.mModel;
        if (localmModel != null) {
            localmModel.onRemoveClick();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 makes executeBindings refresh every value (mask 3) and attach the click
            // listener (mask 2).
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localIndex, Object observable, int fieldId) {
        return false;
    }

    @Override public boolean setVariable(int localVariableId, @Nullable Object localObject) {
        // Only variable id 29 is handled, routed to setModel; other ids return false.
        if (29 == localVariableId) {
            setModel((TravelArrangerItem) localObject);
        } else {
            return false;
        }
        return true;
    }

    @Override public void setModel(@Nullable TravelArrangerItem localTravelArrangerItem) {
        this.mModel = localTravelArrangerItem;
        synchronized (this) {
            // Bit 1 re-reads every model value but does not reattach the listener, which needs bit
            // 2.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override protected void executeBindings() {
        long localFlags;
        String localUrl;
        int localPlaceholder;
        CharSequence localText;
        CharSequence localRole;
        CharSequence localEmail;
        CharSequence localIdText;
        boolean localVisible;
        boolean localIdVisible;
        boolean localVisible1;
        boolean localVisible2;
        synchronized (this) {
            localFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TravelArrangerItem localModel = this.mModel;
        // Either bit re-reads all values; with a null model texts become null, the placeholder 0
        // and every visibility false.
        if ((localFlags & 3) != 0) {
            if (localModel != null) {
                localEmail = localModel.getEmail();
                localVisible1 = localModel.isEmailVisible();
                localText = localModel.getTitle();
                localPlaceholder = localModel.getImagePlaceholder();
                localRole = localModel.getRole();
                localVisible2 = localModel.isRoleVisible();
                localVisible = localModel.isRemoveActionVisible();
                localIdVisible = localModel.isIdVisible();
                localUrl = localModel.getImageUrl();
                // idText needs a Context, taken from the root view.
                localIdText = localModel.idText(getRoot().getContext());
            } else {
                localUrl=null;
                localRole=null;
                localPlaceholder=0;
                localEmail=null;
                localIdText=null;
                localText=null;
                localVisible2=false;
                localVisible1=false;
                localVisible=false;
                localIdVisible=false;
            }
        } else {
            localUrl=null;
            localRole=null;
            localPlaceholder=0;
            localEmail=null;
            localIdText=null;
            localText=null;
            localVisible2=false;
            localVisible1=false;
            localVisible=false;
            localIdVisible=false;
        }
        // The same mask as the read step, so the defaults assigned when no bit is set never reach
        // the views.
        if ((localFlags & 3) != 0) {
            // The placeholder resource is passed in two argument positions of setImageUrl.
            ImageBindings.setImageUrl(this.mboundView1, localUrl, null, localPlaceholder, null, localPlaceholder, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, localText);
            TextViewBindingAdapter.setText(this.mboundView3, localRole);
            ViewBindingAdapters.setViewVisible(this.mboundView3, localVisible2);
            TextViewBindingAdapter.setText(this.mboundView4, localIdText);
            ViewBindingAdapters.setViewVisible(this.mboundView4, localIdVisible);
            TextViewBindingAdapter.setText(this.mboundView5, localEmail);
            ViewBindingAdapters.setViewVisible(this.mboundView5, localVisible1);
            ViewBindingAdapters.setViewVisible(this.unlink, localVisible);
        }
        // Attached only on full invalidation; since the callback reads mModel when clicked, later
        // setModel calls need not reattach it.
        if ((localFlags & 2) != 0) {
            this.unlink.setOnClickListener(this.mCallback171);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings exist, so only the local mask decides.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.initialBackground, 7);
    }
}
