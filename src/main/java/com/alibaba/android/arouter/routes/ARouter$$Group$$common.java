/*
 * Maps seven common-module paths to six activities and one fragment under group "common". Two
 * keys, "/common/WebViewActivity" and "/common/uniweb/HllUniWebActivity", lead to the same
 * HllUniWebActivity class, and the PDF key leads to OpenFileActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.wellaria.zenverex.common.activity.OpenFileActivity;
import com.wellaria.zenverex.common.activity.X5WebViewDownUpActivity;
import com.wellaria.zenverex.common.react.container.EUserCustomReactActivity;
import com.wellaria.zenverex.common.uniweb.HllUniWebActivity;
import com.wellaria.zenverex.common.uniweb.HllUniWebFragment;
import com.wellaria.zenverex.common.uniweb.PorterageUniWebActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/EUserCustomReactActivity", RouteMeta.build(RouteType.ACTIVITY, EUserCustomReactActivity.class, "/common/eusercustomreactactivity", "common", null, -1, Integer.MIN_VALUE));
    // The key names a PDF screen, but the class is OpenFileActivity, and the stored path follows
    // the key, lowercased to "/common/pdfactivity".
    atlas.put("/common/PdfActivity", RouteMeta.build(RouteType.ACTIVITY, OpenFileActivity.class, "/common/pdfactivity", "common", null, -1, Integer.MIN_VALUE));
    // No file holds the common module's WebViewActivity: its callers' bundle (url, title, intent_source) is the uniweb page's.
    atlas.put("/common/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, HllUniWebActivity.class, "/common/webviewactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/X5WebViewDownUpActivity", RouteMeta.build(RouteType.ACTIVITY, X5WebViewDownUpActivity.class, "/common/x5webviewdownupactivity", "common", null, -1, Integer.MIN_VALUE));
    // This uses the same class as the WebViewActivity key above, but the two entries are
    // independent, so removing one leaves the other route working.
    atlas.put("/common/uniweb/HllUniWebActivity", RouteMeta.build(RouteType.ACTIVITY, HllUniWebActivity.class, "/common/uniweb/hlluniwebactivity", "common", null, -1, Integer.MIN_VALUE));
    // This is the only FRAGMENT entry here: navigating to this key yields a fragment instance for
    // the caller to attach, rather than starting an activity.
    atlas.put("/common/uniweb/HllUniWebFragment", RouteMeta.build(RouteType.FRAGMENT, HllUniWebFragment.class, "/common/uniweb/hlluniwebfragment", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/uniweb/PorterageUniWebActivity", RouteMeta.build(RouteType.ACTIVITY, PorterageUniWebActivity.class, "/common/uniweb/porterageuniwebactivity", "common", null, -1, Integer.MIN_VALUE));
  }
}
