/*
 * Tracking contract that supplies the client part of an event context and accepts built events.
 */
package tracking

import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContextClient

public interface LannenexTracker{
    public fun createContextClient(): LannenexEventContextClient
    public fun trackEvent(event: LannenexEvent)
}
