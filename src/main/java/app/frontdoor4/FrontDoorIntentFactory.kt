package app.frontdoor4

import android.content.Context
import android.content.Intent

/**
 * Interface for creating intents to FrontDoor.
 */
interface FrontDoorIntentFactory {

    /**
     * Returns an Intent aimed at FrontDoor, built from the given Context.
     */
    fun newIntentToFrontDoor(context: Context): Intent
}
