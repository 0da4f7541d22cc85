/*
 * Base binding for the dialog_pqs_badge_description layout that keeps typed references to four of
 * its views, a close ImageView and three MaterialTextViews, so callers reach them without
 * findViewById. The one- and three-argument inflate and the one-argument bind pass
 * DataBindingUtil's default component on to the deprecated overloads, which hand the layout id to
 * ViewDataBinding and cast what comes back. The class is abstract, so a subclass builds each
 * instance and passes the views in through the protected constructor.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public abstract class AbstractBookingProviderItemBinding extends ViewDataBinding {

    public final ImageView closeBtn;

    public final MaterialTextView description;

    public final MaterialTextView pqsBadge;

    public final MaterialTextView providerName;

    public static AbstractBookingProviderItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractBookingProviderItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractBookingProviderItemBinding bind(View view, Object obj) {
        // Works on a view already inflated from this layout; the layout id tells ViewDataBinding
        // which binding to build for it.
        return (AbstractBookingProviderItemBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.dialog_pqs_badge_description);
    }

    @Deprecated
    public static AbstractBookingProviderItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (AbstractBookingProviderItemBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.dialog_pqs_badge_description, viewGroup, attachToParent, obj);
    }

    public static AbstractBookingProviderItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractBookingProviderItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attachToParent false leaves the new root detached and without parent
        // layout params, so the caller adds it to a hierarchy itself.
        return (AbstractBookingProviderItemBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.dialog_pqs_badge_description, null, false, obj);
    }

    protected AbstractBookingProviderItemBinding(Object obj, View view, int localFieldCount, ImageView closeBtn, MaterialTextView description, MaterialTextView pqsBadge, MaterialTextView providerName) {
        // localFieldCount sizes the table ViewDataBinding keeps for observed fields.
        super(obj, view, localFieldCount);
        this.closeBtn = closeBtn;
        this.description = description;
        this.pqsBadge = pqsBadge;
        this.providerName = providerName;
    }
}
