/*
 * Enumerates the selection steps START, END and NONE, with no behaviour attached.
 */
package calendar.dates

enum class SelectionStep {
    START,
    END,
    NONE
}
