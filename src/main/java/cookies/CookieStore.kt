package cookies

import io.reactivex.rxjava3.core.Observable
import okhttp3.Cookie

/**
 * Stores a set of Cookies.
 */
interface CookieStore {
    /**
     * Retrieve a cookie by its name.
     *
     * @param cookieName the cookie's name
     *
     * @return the cookie with the given name, null if none
     */
    fun getCookie(cookieName: String): Cookie?

    /**
     * Retrieves a stream that reports whether the cookie with the given name is available.
     *
     * @param cookieName the name of the cookie to be retrieved
     *
     * @return a stream of the cookie's availability
     */
    fun getCookieAvailableObservable(cookieName: String): Observable<Boolean>

    /**
     * Retrieve all the cookies stored.
     *
     * @return the list of stored cookies
     */
    fun getCookies(): List<Cookie>

    /**
     * Stores a list of cookies.
     *
     * @param newCookies the cookies to store
     */
    fun putCookies(newCookies: List<Cookie>)
}
