package footer;

import android.content.Context;

import app.preferences.AppPreferences;
import com.pelratra.android.AppResources;
import di.ServiceLocator;

/**
 * Footer asking to forward more booking emails to the trips address; tapping the card copies the address.
 */
public class DontStopThereFooterItem extends FooterItem {

    @Override
    public CharSequence getCardTitle(Context context) {
        return context.getString(AppResources.StringResources.TRIP_TIMELINE_FOOTER_CARD_DONT_STOP_THERE_TITLE);
    }

    @Override
    public CharSequence getCardMessage(Context context) {
        return context.getString(AppResources.StringResources.TRIP_TIMELINE_FOOTER_CARD_DONT_STOP_THERE_MESSAGE,
                ServiceLocator.get(AppPreferences.class).getTripsEmailAddress());
    }

    @Override
    public boolean shouldHideButtons() {
        return true;
    }
}
