/*
 * Wraps a list of Translator instances and adds no further behaviour.
 */
package translators

import translation.Translator

public class TranslatorList(
    public val translators: List<Translator>
) {
    
}
