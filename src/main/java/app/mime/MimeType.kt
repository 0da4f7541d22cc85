/*
 * Pairs three file kinds with their standard MIME type strings.
 */
package app.mime

enum class MimeType(val mime: String) {
    JPEG("image/jpeg"),
    PNG("image/png"),
    PDF("application/pdf")
}
