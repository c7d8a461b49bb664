/*
 * Keeps one shared provider instance and derives a token by hashing four strings read from it.
 */
package app.util;

import android.content.Context;

public class TokenProvider {
    public g.a.a.a.a_2 provider;
    public static TokenProvider instance;

    public TokenProvider(Context context) {
        this.provider = new g.a.a.a.a_2(context);
    }

    public static TokenProvider getInstance(Context c) {
        // The context from the first call builds the instance, and contexts passed in later calls
        // are ignored.
        instance = instance == null ? new TokenProvider(c) : instance;
        return instance;
    }

    /**
     * Milliseconds since the epoch, as a decimal string.
     */
    public static String timestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public String getToken() {
        String id = provider.b();
        String s_id = provider.c();
        String rt = provider.d();
        String pwd = provider.a();
        // The four values are concatenated in the order b, c, d, a before hashing, so reordering
        // them changes the token.
        return AppUtils.sha256(id + s_id + rt + pwd);
    }
}
