/*
 * Data for one passkey row; a null lastUsed is shown as never used.
 */
package com.pelratra.android.profile.account.passkeys

import java.time.ZonedDateTime

data class PasskeysAdapterItemModel(val credentialId: String, val description: String, val lastUsed: ZonedDateTime?)
