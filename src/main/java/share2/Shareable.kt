package share2

/**
 * Something that can be shared as a link: the server path ShareHelper turns into the shared URL.
 */
interface Shareable {
    val sharingPath: String?
}
