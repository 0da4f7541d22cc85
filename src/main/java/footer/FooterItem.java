package footer;

import android.content.Context;

import com.pelratra.android.trips.details.items.timeline.TimelineItemBase;

/**
 * The card at the foot of a trip's timeline: a title, a message and, unless hidden, the email sync buttons.
 */
public abstract class FooterItem extends TimelineItemBase {

    public abstract CharSequence getCardTitle(Context context);

    public abstract CharSequence getCardMessage(Context context);

    public boolean shouldHideButtons() {
        return false;
    }
}
