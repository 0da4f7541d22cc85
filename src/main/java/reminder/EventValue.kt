/*
 * Reminder tracking event values, each with the string written into payload JSON.
 */
package reminder

public enum class EventValue {
    VIEW("view"),
    SIGNIN("signin");

    public val json: String

    private constructor(json: String) {
        this.json = json
    }
}
