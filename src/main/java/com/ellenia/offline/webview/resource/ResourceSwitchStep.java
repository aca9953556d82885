/*
 * Promotes the extracted "new" folder to "cur" and then advances the flow. With force refresh, any
 * existing "cur" is renamed "old", "new" becomes "cur", and the business's cache is cleared.
 * Without force refresh, "new" becomes "cur" only when no "cur" exists yet.
 */
package com.ellenia.offline.webview.resource;

import com.ellenia.offline.webview.info.OfflinePackageInfo;
import com.ellenia.offline.webview.utils.FileUtils2;
import com.ellenia.offline.webview.utils.PathUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;

import app.offline.OfflineManager;

/**
 * Step that moves the extracted "new" resources into "cur" <br>
 */
public class ResourceSwitchStep implements ResourceFlow.Step {

  public ResourceFlow flow;

  public ResourceSwitchStep(ResourceFlow flow) {
    this.flow = flow;
  }

  @Override
  public void execute() throws ResourceFlow.FlowException {
    AppMethodBeat.i(268143477);
    String pNewCurPath =
        PathUtils.getBisRootPath(flow.getPackageInfo().getBisName()) + File.separator + "new";
    OfflinePackageInfo packageInfo = flow.getPackageInfo();
    String pCurPath = PathUtils.getBisRootPath(packageInfo.getBisName());
    if (packageInfo.isForceRefresh()) {
      File oldCurDir = new File(pCurPath + File.separator + "cur");
      if (oldCurDir.exists()) {
        FileUtils2.rename(oldCurDir, "old");
      }
      FileUtils2.rename(new File(pNewCurPath), "cur");
      // The cache is cleared only on a forced switch, since only then are the served files
      // replaced.
      OfflineManager.getInstance().getCacheStore().clearCache(flow.getPackageInfo().getBisName());
    } else {
      // When "cur" already exists and no refresh is forced, "new" stays on disk and "cur" keeps
      // serving.
      if (!new File(pCurPath + File.separator + "cur").exists()) {
        FileUtils2.rename(new File(pNewCurPath), "cur");
      }
    }
    // The flow advances whichever branch ran.
    flow.runNextStep();
    AppMethodBeat.o(268143477);
  }
}
