/*
 * Supplies a trip timeline footer card whose title and message come from string resources, and
 * overrides shouldHideButtons to true so FooterItem's default of showing the buttons does not
 * apply.
 */
package footer;

import android.content.Context;

import com.pelratra.android.AppResources;

/**
 * Footer once the inbox is connected; no buttons.
 */
public class AllSystemsGoFooterItem extends FooterItem {

    @Override
    public CharSequence getCardTitle(Context context) {
        return context.getString(AppResources.StringResources.TRIPS_ON_BOARDING_ALL_SYSTEMS_GO);
    }

    @Override
    public CharSequence getCardMessage(Context context) {
        return context.getString(AppResources.StringResources.TRIPS_ON_BOARDING_ALL_SYSTEMS_GO_MESSAGE);
    }

    @Override
    public boolean shouldHideButtons() {
        return true;
    }
}
