/*
 * Persists the set of consented categories in a private SharedPreferences file, storing each
 * category by its enum name in a string set.
 */
package com.pelratra.android.common.data.legal

import android.content.Context
import com.pelratra.android.core.net.set
import settings.MivaTroType

class MivaTroStore(
    context: Context,
) : MivaTroStorage {

    private val preferences = context.getSharedPreferences(MivaTroType.LEGAL_CONSENT_STORAGE.value, Context.MODE_PRIVATE)

    override var consentedCategories: Set<ConsentCategory>
        get() {
            // Any stored name that no longer matches a ConsentCategory entry is dropped, so a
            // renamed entry reads back as not consented.
            return preferences.getStringSet(KEY, emptySet())
                ?.mapNotNull { name -> ConsentCategory.entries.find { it.name == name } }
                ?.toSet() ?: emptySet()
        }
        set(value) {
            val names = value.map { it.name }.toSet()
            preferences[KEY] = names
        }

    private companion object {
        const val KEY = "consented_categories"
    }
}
