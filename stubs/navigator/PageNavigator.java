/*
 * Stand-in for the Paladin engine's navigator adapter type (its core is not in the tree): a page's
 * "open this url" goes to the host app's PageNavigator.
 */
package navigator;

import android.content.Context;

import java.util.Map;

public interface PageNavigator {
    void openUrlImpl(Context context, String url, Map<String, Object> params);
}
