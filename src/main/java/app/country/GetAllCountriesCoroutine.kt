/*
 * Reads the bundled countries_list.json asset through the holder's context and hands the buffered
 * stream to the holder's countryJsonAdapter. Any exception in that work becomes a Result.Error,
 * and a ten-second timeout wraps the whole read.
 */
package app.country

import app.common.result.Result
import app.common.result.ResultError
import co.garlano.data.local.model.CountryListDao
import java.util.concurrent.TimeUnit
import k.d.a.u
import kotlinx.coroutines.withTimeout
import okio.buffer
import okio.source

class GetAllCountriesCoroutine(private val dataSource: CountryListHolder) {
    suspend operator fun invoke(): Result<CountryListDao> = withTimeout(TimeUnit.SECONDS.toMillis(10)) {
        try {
            val stream = dataSource.context.assets.open("countries_list.json")
            val source = stream.source().buffer()
            // The use block closes the buffered source, and with it the asset stream, even on
            // failure; the !! turns a null result into an exception, which the catch turns into
            // Result.Error.
            val countries = source.use { dataSource.countryJsonAdapter.a(u(it)) }!!
            Result.Success(countries)
        } catch (e: Exception) {
            r.a.a.a("an unexpected error occurred in parsing countries list from assets")
            Result.Error(error = ResultError.ThrowableError(throwable = e))
        }
    }
}

/** The country list of the asset, as the repository asks the holder for it. */
suspend fun CountryListHolder.getAllCountries(): Result<CountryListDao> = GetAllCountriesCoroutine(this)()
