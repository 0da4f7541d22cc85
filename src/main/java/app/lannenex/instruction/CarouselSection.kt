package app.lannenex.instruction

/**
 * The content of a dynamic unit: one class per layout style (carousels, lists, arrays, panels,
 * messages), picked by the unit's style when it is parsed.
 */
interface CarouselSection
