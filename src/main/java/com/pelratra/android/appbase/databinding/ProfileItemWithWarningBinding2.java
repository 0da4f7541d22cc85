/*
 * Declares the base binding for the profile_item_with_warning layout. It holds the arrow, title,
 * warning and warning icon views plus a ProfileWarningItem model. Its static bind and inflate
 * overloads turn a view or inflater into a binding for that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take an Object
 * component. The concrete subclass implements setModel and all view updates.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.profile.ProfileWarningItem;

public abstract class ProfileItemWithWarningBinding2 extends ViewDataBinding {

    /**
     * Exposed for callers, but no binding expression in the subclass writes to it.
     */
    public final ImageView arrow;

    public final TextView profileItemTitle;

    public final TextView warning;

    public final ImageView warningIcon;

    /**
     * Set by the subclass's setModel and returned by getModel; it is null until a model is
     * assigned.
     */
    protected ProfileWarningItem mModel;

    protected ProfileItemWithWarningBinding2(Object obj, View view, int localFieldCount, ImageView arrow, TextView profileItemTitle, TextView warning, ImageView warningIcon) {
        super(obj, view, localFieldCount);
        this.arrow = arrow;
        this.profileItemTitle = profileItemTitle;
        this.warning = warning;
        this.warningIcon = warningIcon;
    }

    public abstract void setModel(ProfileWarningItem profileWarningItem);

    public ProfileWarningItem getModel() {
        return this.mModel;
    }

    @Deprecated
    public static ProfileItemWithWarningBinding2 bind(View view, Object obj) {
        // The binding that ViewDataBinding resolves for this layout id is cast to this base type,
        // so the view must come from profile_item_with_warning.
        return (ProfileItemWithWarningBinding2) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.profile_item_with_warning);
    }

    public static ProfileItemWithWarningBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates to the four-argument overload, which attaches the root to the parent only when
        // attachToParent is true.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileItemWithWarningBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileItemWithWarningBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ProfileItemWithWarningBinding2) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.profile_item_with_warning, viewGroup, attachToParent, obj);
    }

    public static ProfileItemWithWarningBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileItemWithWarningBinding2 inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attachToParent false gives a detached root that the caller must
        // place.
        return (ProfileItemWithWarningBinding2) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.profile_item_with_warning, null, false, obj);
    }
}
