/*
 * Escapes strings for output: PLAIN returns them unchanged, and HTML turns angle brackets into
 * entities.
 */
package rendering

enum class EscapeMode {

    PLAIN {
        override fun escape(string: String): String {
            return string
        }
    },

    HTML {
        override fun escape(string: String): String {
            return string.replace("<", "&lt;").replace(">", "&gt;")
        }
    };

    abstract fun escape(string: String): String
}
