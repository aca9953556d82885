/*
 * Stand-in for the Paladin engine's page host factory (its core is not in the tree): makes the host of
 * one page.
 */
package pldhost;

import android.content.Context;

import com.lantatra.sdk.core.PLDActivityLauncherManager;
import com.lantatra.sdk.core.context.PLDJSBundle;

import java.util.Map;

import org.json.JSONObject;

public final class PageHostFactory {
    private static final PageHostFactory INSTANCE = new PageHostFactory();

    private PageHostFactory() {
    }

    public static PageHostFactory getInstance() {
        return INSTANCE;
    }

    public PldHost create(Context context, PLDJSBundle bundle, String jsContent, Map<String, Object> options,
            JSONObject data, PLDActivityLauncherManager launcherManager) {
        return new PldHost(context, bundle, jsContent, options, data, launcherManager);
    }
}
