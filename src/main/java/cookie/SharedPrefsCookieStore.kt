/*
 * Keeps cookies as a set of JSON strings in SharedPreferences, with a lazily loaded in-memory list
 * that all reads use. Writes go through setRawCookies, which updates the list and the preferences
 * and then compares old and new values for each observed name. Observers register one emitter per
 * cookie name and receive true or false when that cookie's value appears, changes or disappears.
 * storeMutex serialises writes and registration.
 */
package cookie

import android.content.SharedPreferences
import app.cookies.StoredCookie
import com.pelratra.android.core.cookie.business.impl.matches
import com.pelratra.android.core.net.set
import cookies.CookieStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import network.cookies.json
import network.cookies.toCookie
import network.cookies.toStoredCookie
import okhttp3.Cookie
import org.json.JSONObject

/**
 * Implementation of [CookieStore] that uses [SharedPreferences] as the persistence layer.
 */
class SharedPrefsCookieStore(private val preferences: SharedPreferences): CookieStore {

    companion object {
        const val PREFS = "com.pelratra.android.core.cookie.data.impl.SharedPrefsCookieStore"
        const val COOKIE_SET = "cookies"
    }
    private val storeMutex = Object()

    /**
     * Holds one emitter per cookie name; a newer subscription for the same name replaces the older
     * one.
     */
    private val observedCookies = mutableMapOf<String, ObservableEmitter<Boolean>>()


    /**
     * Stays null until rawCookies is first read; that read parses the stored set once, and later
     * reads serve this list.
     */
    private var _rawCookies: List<StoredCookie>? = null
    private val rawCookies: List<StoredCookie>
        get() {
            if (_rawCookies == null) {
                val jsonSet = preferences.getStringSet(COOKIE_SET, emptySet())!!
                val cookies = jsonSet.toList().map { jsonString ->
                    JSONObject(jsonString).toStoredCookie()
                }
                _rawCookies = cookies
                // Perform the callback on initialisation
                notifyCookieObservers(null, cookies)
            }
            return _rawCookies!!
        }

    private fun setRawCookies(newRawCookies: List<StoredCookie>) {
        val oldCookies = _rawCookies ?: emptyList()
        _rawCookies = newRawCookies
        // Each cookie becomes one JSON string, and identical strings collapse into a single set
        // entry.
        val jsonSet = newRawCookies.map { cookie -> cookie.json.toString() }.toSet()
        preferences.set(COOKIE_SET, jsonSet)
        notifyCookieObservers(oldCookies, newRawCookies)
    }

    // Looks up a cookie by name, ignoring case
    private fun List<StoredCookie>.getCookie(cookieName: String): StoredCookie? {
        return find { it.name.equals(cookieName, true) }
    }

    private fun notifyCookieObservers(previousCookies: List<StoredCookie>?, newCookies: List<StoredCookie>) {
        // Iterates over a copy because a subscriber can cancel during onNext, which removes its
        // entry from the map while the loop is running.
        observedCookies.toList().forEach { (cookieName, emitter) ->
            notifyValueChanged(
                    newCookies.getCookie(cookieName),
                    previousCookies?.getCookie(cookieName),
                    emitter)
        }
    }

    private fun notifyValueChanged(currentCookie: StoredCookie?, previousCookie: StoredCookie?, emitter: ObservableEmitter<Boolean>) {
        // Emits only when the value changes: a cookie present with a non-null value gives true,
        // and a missing one gives false. Changing "a" to "b" emits true again, and removing the
        // cookie emits false.
        if (currentCookie?.value != previousCookie?.value) {
            emitter.onNext(currentCookie?.value != null)
        }
    }

    /**
     * This removes any expired and non-persistent cookies.
     */
    fun initialisationCleanup() {
        synchronized(storeMutex) {
            // Filter out expired and non-persistent cookies
            val currentTimeMs = System.currentTimeMillis()
            val filteredCookies = rawCookies
                    .filter { cookie -> cookie.isPersistent && cookie.expiresAt > currentTimeMs }
            // Writes and notifies only when at least one cookie was dropped.
            if (filteredCookies.size < rawCookies.size) {
                setRawCookies(filteredCookies)
            }
        }
    }

    override fun putCookies(newCookies: List<Cookie>) {
        synchronized(storeMutex) {
            // Remove persisted cookies affected by the updates
            val updatedCookies = rawCookies.filter { raw ->
                !newCookies.any { new -> raw.matches(new) }
            }.toMutableList()
            // Filter only things that haven't expired and have non-blank values
            val currentTimeMs = System.currentTimeMillis()
            // Matching stored cookies are removed before this filter runs. So an incoming expired
            // or blank cookie that matches a stored one deletes it without replacement, and an
            // observer of that name sees false.
            val cookiesToPersist = newCookies
                    .filter { new -> new.expiresAt > currentTimeMs && !new.value.isBlank() }
            updatedCookies.addAll(cookiesToPersist.map { new -> new.toStoredCookie() })
            setRawCookies(updatedCookies)
        }
    }

    override fun getCookies(): List<Cookie> {
        return rawCookies.map { it.toCookie() }
    }

    override fun getCookieAvailableObservable(cookieName: String): Observable<Boolean> {
        // The initial check passes null as the previous cookie. A subscriber therefore gets true
        // at once when the cookie is present, and no initial value when it is absent.
        return Observable.create<Boolean> { emitter ->
            synchronized(storeMutex) {
                // Pass through the initial value before setting up to listen for changes.
                notifyValueChanged(rawCookies.getCookie(cookieName), null, emitter)
                observedCookies[cookieName] = emitter
            }
            emitter.setCancellable {
                synchronized(storeMutex) {
                    // The identity check stops the cancellation of a replaced, older subscription
                    // from removing the newer emitter.
                    if (observedCookies[cookieName] === emitter) observedCookies.remove(cookieName)
                }
            }
        }
    }

    override fun getCookie(cookieName: String): Cookie? {
        return rawCookies.getCookie(cookieName)?.toCookie()
    }
}
