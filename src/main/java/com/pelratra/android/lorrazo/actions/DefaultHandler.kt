package com.pelratra.android.lorrazo.actions

/**
 * The handler of a dynamic feed for the unit actions that none of its action handlers takes.
 */
interface DefaultHandler : UnitActionHandler
