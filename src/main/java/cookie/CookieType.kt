package cookie

/**
 * Kind of a cookie that the server's cookie debugging lists: a meta cookie or a debug cookie.
 */
enum class CookieType {
    META,
    DEBUG,
}
