package translation

/**
 * One translator of the list that [translators.TranslatorList] holds.
 */
interface Translator
