package text.field

/**
 * Holds the [TextFieldSelection] it belongs to.
 */
public class TextStateHolder(
    private val state: TextFieldSelection,
)
