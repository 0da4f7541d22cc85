/*
 * Contract for running the action held in a HandleDynamicUnitActionData bundle.
 */
package app.pricealert

interface ActionExecutor {

    fun executeAction(data: HandleDynamicUnitActionData)

}
