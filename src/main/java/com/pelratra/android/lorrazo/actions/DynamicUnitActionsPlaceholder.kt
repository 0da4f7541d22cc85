package com.pelratra.android.lorrazo.actions

/**
 * Placeholder class for the module.
 */
class DynamicUnitActionsPlaceholder
