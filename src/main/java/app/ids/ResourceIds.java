/*
 * Holds a public array of three integer resource identifiers.
 */
package app.ids;

public final class ResourceIds {

    public static final int[] resourceIds = new int[] {
            2130903411,
            2130903412,
            2130903413,
    };

}
