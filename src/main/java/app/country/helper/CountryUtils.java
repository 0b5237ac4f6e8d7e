package app.country.helper;

/**
 * Declares no members; only the implicit public no-argument constructor exists.
 */
public final class CountryUtils {
}
