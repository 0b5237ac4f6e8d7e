// Shrunk (R8 outlined) StringBuilder helpers as the first commit calls them:
// g(s) = new StringBuilder().append(s); f(sb, s, t) = sb.append(s).append(t).toString().
package k.a.a.a;

public final class a {
    private a() {
    }

    public static StringBuilder g(String text) {
        return new StringBuilder().append(text);
    }

    public static String f(StringBuilder builder, Object value, String text) {
        return builder.append(value).append(text).toString();
    }
}
