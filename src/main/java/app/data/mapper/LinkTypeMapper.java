/*
 * Declares no fields or methods, so its instances carry no state.
 */
package app.data.mapper;

public final class LinkTypeMapper {
}
