/*
 * Unzips the package's "<version>.zip" from its business root folder into a "temp" folder, then
 * swaps that folder in as "new" by deleting any old "new" and renaming. The flow's report params
 * get startUnzip before the work and endUnzip with the outcome after it. On success the flow moves
 * on to its next step; on any exception the stack trace is recorded and the flow fails.
 */
package com.ellenia.offline.webview.resource;

import com.ellenia.offline.webview.utils.FileUtils2;
import com.ellenia.offline.webview.utils.PathUtils;
import com.ellenia.offline.webview.utils.StackTraceUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;

/**
 * Decompress the resource package of the current version
 */
public class ResourceExtractStep implements ResourceFlow.Step {

  public static final String TAG;

  public ResourceFlow flow;

  static {
    AppMethodBeat.i(4821909);
    TAG = ResourceExtractStep.class.getSimpleName();
    AppMethodBeat.o(4821909);
  }

  public ResourceExtractStep(ResourceFlow flow) {
    this.flow = flow;
  }

  @Override
  public void execute() throws ResourceFlow.FlowException {
    AppMethodBeat.i(4461238);
    try {
      String pTmpPath =
          PathUtils.getBisRootPath(flow.getPackageInfo().getBisName()) + File.separator + "temp";
      String pNewCurPath =
          PathUtils.getBisRootPath(flow.getPackageInfo().getBisName()) + File.separator + "new";
      flow.getResourceStore().startUnzip();
      File fNewTmp = new File(pTmpPath);
      File fNewCur = new File(pNewCurPath);
      // Clearing "temp" first means files left by an interrupted earlier run cannot mix with the
      // fresh extraction.
      FileUtils2.delete(fNewTmp);
      FileUtils2.unzip(
          PathUtils.getBisRootPath(flow.getPackageInfo().getBisName())
              + File.separator
              + flow.getPackageInfo().getVersion() + ".zip",
          pTmpPath);
      // The previous "new" is removed only after the unzip has succeeded, so a failed unzip leaves
      // it untouched.
      FileUtils2.delete(fNewCur);
      FileUtils2.rename(fNewTmp, "new");
      flow.getResourceStore().endUnzip(true, "");
      // This call is inside the try, so an unchecked exception thrown by a later step is also
      // caught here and reported through endUnzip(false, ...) and fail.
      flow.runNextStep();
    } catch (Exception e) {
      flow.getResourceStore().endUnzip(false, StackTraceUtils.getStackTrace(e));
      flow.fail(e);
    }
    AppMethodBeat.o(4461238);
  }
}
