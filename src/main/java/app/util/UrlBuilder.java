package app.util;

/** R8 outline: a base URL and an endpoint joined. */
public final class UrlBuilder {

    public static String build(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
