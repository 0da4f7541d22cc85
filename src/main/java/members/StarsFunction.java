package members;

import kotlin.jvm.functions.Function1;

import views.CarouselStars;

/**
 * Adapter class for the lambda {@code stars -> CompanyItem.hasStars(owner, stars)}.
 */
class StarsFunction implements Function1 {
    private final CompanyItem owner;

    public StarsFunction(CompanyItem owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        // Argument must be a CarouselStars, else the cast throws ClassCastException.
        return CompanyItem.hasStars(owner, (CarouselStars) o);
    }
}
