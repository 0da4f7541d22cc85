/*
 * Defines the single entry point every dynamic-unit executor implements.
 */
package com.pelratra.android.lorrazo.actions.executor

interface ActionExecutor {

    fun execute(context: DynamicUnitExecutorContext)
}
