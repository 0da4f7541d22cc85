/*
 * An empty internal class that declares no members.
 */
package com.pelratra.android.serverselection

internal class ServerSelectionConstants
