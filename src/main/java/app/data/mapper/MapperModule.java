package app.data.mapper;

/**
 * Declares no members, so it holds no mapping logic.
 */
public final class MapperModule {}
