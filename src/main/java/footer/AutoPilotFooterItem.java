package footer;

import android.content.Context;

import com.pelratra.android.AppResources;

/**
 * Footer asking to connect the inbox, with the email sync buttons.
 */
public class AutoPilotFooterItem extends FooterItem {

    @Override
    public CharSequence getCardTitle(Context context) {
        return context.getString(AppResources.StringResources.TRIPS_ON_BOARDING_GO_ON_AUTOPILOT);
    }

    @Override
    public CharSequence getCardMessage(Context context) {
        return context.getString(AppResources.StringResources.TRIP_TIMELINE_FOOTER_CARD_AUTOPILOT_MESSAGE);
    }
}
