package app.country.helper;

import app.data.model.CountryEntity;

import co.garlano.data.local.model.CountryListDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Maps the countries read from the asset list.
 */
public final class CountryUtils {
    /** The countries of countries_list.json, in file order; missing fields become empty strings. */
    public List<CountryEntity> map(CountryListDao countries) {
        List<CountryEntity> result = new ArrayList<>();
        for (CountryListDao.CountryDao country : countries.list) {
            result.add(new CountryEntity(country.name != null ? country.name : "",
                    country.phoneCode != null ? country.phoneCode : "", flagUrl(country.countryCode)));
        }
        return result;
    }

    /** Flag picture of an ISO country code, on the host of the app's other pictures. */
    public static String flagUrl(String countryCode) {
        return System.getProperty("tapd.files.url", "https://files.example/") + "flags/" + (countryCode != null ? countryCode.toLowerCase(Locale.ROOT) : "") + ".png";
    }
}
