package app.util;

/** A base URL and an endpoint joined. */
public final class UrlBuilder {

    /**
     * The builder is appended to, not cleared, so reuse gives the old text in front.
     */
    public static String build(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
