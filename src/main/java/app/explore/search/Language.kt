/*
 * Enumerates two languages; PackageSearchFormData uses this type for its flexDatesOption field.
 */
package app.explore.search

enum class Language {
    FRENCH,
    GERMAN,
}
