/*
 * Renders one airline into a card: the constructor inflates the card layout into the view itself
 * and caches its child views, and setAirline is the single entry point that fills them. A null
 * airline hides the card. Otherwise the logo, name and contact rows are refreshed and the card is
 * shown. The logo loads asynchronously through Picasso from a URL built by AppPreferences. The
 * phone and website rows become tappable, opening the dialer or the URL opener, when they have
 * text; otherwise they show a gray "not listed" label.
 */
package com.pelratra.android.directory.airlinedetails;

import di.ServiceLocator;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.pelratra.android.AppResources.ColorIds;
import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.core.util.UrlHelper;
import com.pelratra.android.core.util.UrlOpener;
import com.pelratra.android.directory.model.DirectoryAirline;
import com.squareup.picasso.Picasso;
import app.preferences.AppPreferences;

import app.platform.DialerHelper;

/**
 * View that presents airline info inside a card. Shows airline logo, name and contact options.
 * Expects data via {@link #setAirline(DirectoryAirline)}.
 */
public class DirectoryAirlineCardView extends CardView {

    private final ImageView logo;
    private final TextView name;
    private final View phoneWrapper;
    private final TextView phone;
    private final View siteWrapper;
    private final TextView site;

    public DirectoryAirlineCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Passing this as the root attaches the layout's children directly to the card. The
        // findViewById calls below search this view's own hierarchy, so they only work after this
        // inflate.
        inflate(context, LayoutIds.directory_airlinedetails_airlinecard, this);
        logo = (ImageView) findViewById(ViewIds.logo);
        name = (TextView) findViewById(ViewIds.name);
        phoneWrapper = findViewById(ViewIds.phoneWrapper);
        phone = (TextView) findViewById(ViewIds.phone);
        siteWrapper = findViewById(ViewIds.siteWrapper);
        site = (TextView) findViewById(ViewIds.site);
    }

    /**
     * Phone and website rows are handled the same way but independently. A value with text gets
     * the brand color, its own text and a click handler. A missing value gets the gray color and
     * the shared not-listed string, so one row can be active while the other is not.
     */
    private void updateContactInfo(final DirectoryAirline airline) {

        final int enabledTextColor = ContextCompat.getColor(getContext(), ColorIds.text_brand);
        final int disabledTextColor = ContextCompat.getColor(getContext(), ColorIds.text_gray);

        if (StringUtils.hasText(airline.getPhone())) {
            // The lambda captures the airline object, so a tap dials the number of the airline
            // bound at the time this listener was set.
            phoneWrapper.setOnClickListener((view) -> DialerHelper.startDialer(view.getContext(), airline.getPhone()));
            phone.setText(airline.getPhone());
            phone.setTextColor(enabledTextColor);
        } else {
            phoneWrapper.setClickable(false);
            phone.setText(StringResources.DIRECTORY_CONTACT_NOT_LISTED);
            phone.setTextColor(disabledTextColor);
        }

        if (StringUtils.hasText(airline.getWebsite())) {
            siteWrapper.setOnClickListener((view) ->
                    ((UrlOpener) ServiceLocator.get(UrlOpener.class)).openUrl(view.getContext(), airline.getWebsite()));
            // The label shows only the domain that UrlHelper extracts from the website string,
            // while a tap opens the full website string.
            UrlHelper urlHelper = ServiceLocator.get(UrlHelper.class);
            site.setText(urlHelper.getDomain(airline.getWebsite()));
            site.setTextColor(enabledTextColor);
        } else {
            siteWrapper.setClickable(false);
            site.setText(StringResources.DIRECTORY_CONTACT_NOT_LISTED);
            site.setTextColor(disabledTextColor);
        }
    }

    private void updateLogo(final DirectoryAirline airline) {
        // The airline stores only a logo path; AppPreferences turns it into the full server image
        // URL that Picasso loads.
        String url = ServiceLocator.get(AppPreferences.class).getServerImageUrl(airline.getLogoPath());

        int placeholderColor = ContextCompat.getColor(getContext(), ColorIds.placeholder);
        // A flat drawable in the placeholder color fills the logo view until Picasso delivers the
        // image into it.
        Drawable placeholder = new ColorDrawable(placeholderColor);
        Picasso.get()
                .load(url)
                .placeholder(placeholder)
                .into(logo);
    }

    private void updateName(final DirectoryAirline airline) {
        name.setText(airline.getLocalizedName());
    }

    /**
     * Updates the view with a given airline.
     *
     * @param airline to show.
     */
    public void setAirline(final DirectoryAirline airline) {
        // All three parts are updated before the card is made visible, so it never shows stale
        // content from an earlier airline in the visible state.
        if (airline != null) {
            updateLogo(airline);
            updateName(airline);
            updateContactInfo(airline);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

}
