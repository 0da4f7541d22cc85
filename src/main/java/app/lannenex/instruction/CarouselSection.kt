package app.lannenex.instruction

/**
 * The content of one dynamic unit; each layout style is read into its own implementation.
 */
interface CarouselSection
