/*
 * Holds a rooms-and-guests selection as a HotelsPTCData and offers step and getter methods over
 * it. Both constructors pass the data through ensureConsistentState before storing it. Each step
 * calls the matching HotelsPTCData method and stores the returned object in ptcData, so the
 * getters read the latest result. If that call throws, the error is logged and ptcData keeps its
 * previous value.
 */
package com.pelratra.android.elvavo.params;

import kotlin.Unit;

import androidx.annotation.NonNull;

import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.core.util.LogExtraSink;
import com.pelratra.android.search.hotels.model.HotelsPTCData;

import java.util.List;

public class RoomsGuestsDelegate {

    private static final String LOG_TAG = "RoomsGuestsDelegate";

    private HotelsPTCData ptcData;

    public RoomsGuestsDelegate(int adults, int children, int rooms, List<String> childAges) {
        this.ptcData = new HotelsPTCData(adults, children, rooms, childAges).ensureConsistentState();
    }

    public RoomsGuestsDelegate(@NonNull HotelsPTCData ptcData) {
        this.ptcData = ptcData.ensureConsistentState();
    }

    /**
     * All six counting steps follow this pattern. An IllegalStateException from the data is logged
     * and swallowed, which leaves the counts unchanged, and the caller is not told.
     */
    public void decrementAdults() {
        try {
            ptcData = ptcData.decrementAdults();
        } catch (IllegalStateException ise) {
            AppLog.error(null, null, ise);
        }
    }

    public void decrementChildren() {
        try {
            ptcData = ptcData.decrementChildren();
        } catch (IllegalStateException ise) {
            AppLog.error(null, null, ise);
        }
    }

    public void decrementRooms() {
        try {
            ptcData = ptcData.decrementRooms();
        } catch (IllegalStateException ise) {
            AppLog.error(null, null, ise);
        }
    }

    public int getAdultsCount() {
        return ptcData.getAdultCount();
    }

    public List<String> getChildAges() {
        return ptcData.getChildAges();
    }

    public int getChildrenCount() {
        return ptcData.getChildCount();
    }

    public HotelsPTCData getPtcData() {
        return ptcData;
    }

    public int getRoomsCount() {
        return ptcData.getRoomCount();
    }

    public void incrementAdults() {
        try {
            ptcData = ptcData.incrementAdults();
        } catch (IllegalStateException ise) {
            AppLog.error(null, null, ise);
        }
    }

    public void incrementChildren() {
        try {
            ptcData = ptcData.incrementChildren();
        } catch (IllegalStateException ise) {
            AppLog.error(null, null, ise);
        }
    }

    public void incrementRooms() {
        try {
            ptcData = ptcData.incrementRooms();
        } catch (IllegalStateException ise) {
            AppLog.error(null, null, ise);
        }
    }

    /**
     * Unlike the counting steps, this catches any Exception. The log records the position, the
     * requested age and the child count. The count is read from the unchanged ptcData, because the
     * assignment never happened.
     */
    public void setChildAge(int position, String age) {
        try {
            ptcData = ptcData.setChildAge(position, age);
        } catch (Exception e) {
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Failure setting age to child", null, (LogExtraSink errorLogExtrasSink) -> {
                errorLogExtrasSink.addExtra("childNumber", position);
                errorLogExtrasSink.addExtra("childAge", age);
                errorLogExtrasSink.addExtra("childCount", ptcData.getChildCount());
                // Returning Unit.INSTANCE satisfies the Kotlin function type that errorWithExtras
                // takes for its extras lambda.
                return Unit.INSTANCE;
            });
        }
    }
}
