/*
 * One shared, stateless carousel section that carries no data.
 */
package alert.message

import app.lannenex.instruction.CarouselSection

object EmptyContent : CarouselSection
