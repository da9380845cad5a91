/*
 * A Bundle consumer that stores the query under "query_info". For a null or empty query it leaves
 * the bundle untouched.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

public final class QueryInfoBundler implements BundleConsumer {
    public final String query;

    @Override
    public final void accept(Object obj) {
        String str = query;
        // A non-Bundle argument throws ClassCastException here, even when the query is empty.
        BaseBundle baseBundle = (Bundle) obj;
        if (TextUtils.isEmpty(str)) {
            return;
        }
        baseBundle.putString("query_info", query);
    }

    public QueryInfoBundler(String str) {
        query = str;
    }

}
