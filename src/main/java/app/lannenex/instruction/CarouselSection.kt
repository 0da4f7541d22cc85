package app.lannenex.instruction

/**
 * The content of one dynamic unit, parsed by its layout type (promo card, carousel, list, message...).
 */
interface CarouselSection
