/*
 * Hands Retrofit a new CurrencyResponseConverter for every response type, ignoring the type and
 * annotations.
 */
package currency2

import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class CurrencyResponseConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CurrencyResponseConverter {
        return CurrencyResponseConverter()
    }

}
