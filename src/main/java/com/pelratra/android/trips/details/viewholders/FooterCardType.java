package com.pelratra.android.trips.details.viewholders;

import footer.AllSystemsGoFooterItem;
import footer.AutoPilotFooterItem;
import footer.DontStopThereFooterItem;
import footer.FooterItem;

/**
 * The types of cards which appear in the Trips footer. The type provided is used to determine the card content
 * visually.
 *
 * @see TripDetailFooterView
 */
public enum FooterCardType {
    AUTO_PILOT() {
        @Override
        public FooterItem getAdapterItem() {
            return new AutoPilotFooterItem();
        }
    },
    ALL_SYSTEMS_GO() {
        @Override
        public FooterItem getAdapterItem() {
            return new AllSystemsGoFooterItem();
        }
    },
    DONT_STOP_THERE() {
        @Override
        public FooterItem getAdapterItem() {
            return new DontStopThereFooterItem();
        }
    };

    /**
     * Each call returns a new footer item instance.
     */
    public abstract FooterItem getAdapterItem();
}
