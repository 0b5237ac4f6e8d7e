package app.data.mapper;

import app.country.helper.CountryUtils;
import app.data.model.CountryEntity;

import co.garlano.data.remote.models.authentication.Country;

/**
 * Maps the server's IP country.
 */
public final class MapperModule {
    /** The country of the caller's IP; missing fields become empty strings. */
    public CountryEntity map(Country.Response response) {
        return new CountryEntity(response.name != null ? response.name : "",
                response.phoneCode != null ? response.phoneCode : "",
                CountryUtils.flagUrl(response.countryCode));
    }
}
