/*
 * Marker type for the password-reset dependency container; it declares no members.
 */
package resetcode.di;

public interface ResetCodeComponent {
}
