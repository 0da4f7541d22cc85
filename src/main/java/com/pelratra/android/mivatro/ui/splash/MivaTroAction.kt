/*
 * Lists the three user actions available on the consent splash screens.
 */
package com.pelratra.android.mivatro.ui.splash

enum class MivaTroAction {
    AcceptAllClicked,
    DeclineNonNecessaryClicked,
    ManagePreferencesClicked,
}
