/*
 * Runs an ordered chain of steps for one offline package. start resets the index and hands the
 * first runNextStep to OfflineManager's executor. Each shown step calls runNextStep itself when it
 * finishes, so the steps run one inside another on that thread. The flow ends with complete once
 * the index passes the last step, or with fail when a step throws FlowException. Both endings
 * notify the optional listener and pass resourceStore to the loader's done.
 */
package com.ellenia.offline.webview.resource;

import com.ellenia.offline.webview.info.OfflinePackageInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import app.flow.FlowReportParams;

import app.valrotix.OfflineLog;

import app.offline.OfflineManager;

/**
 * Resource Flow
 * Need to call the {@link #start()} to begin
 */
public class ResourceFlow {

  public static final String TAG;

  /**
   * Stays null until the first addStep.
   */
  public List<Step> steps;

  /**
   * Points at the next step to run, not at the one currently running.
   */
  public int stepIndex;

  public OfflinePackageInfo packageInfo;

  public FlowReportParams resourceStore;

  /**
   * Checked only before each step starts. When set, the chain stops silently: neither complete nor
   * fail runs, so the listener and loader hear nothing.
   */
  public boolean forceStop;

  public Listener listener;

  static {
    AppMethodBeat.i(4503784);
    TAG = ResourceFlow.class.getSimpleName();
    AppMethodBeat.o(4503784);
  }

  public ResourceFlow(OfflinePackageInfo packageInfo) {
    AppMethodBeat.i(401773027);
    this.packageInfo = packageInfo;
    // The report params are keyed by the business name given at construction; a later
    // setPackageInfo does not change them.
    this.resourceStore = new FlowReportParams(packageInfo.getBisName());
    AppMethodBeat.o(401773027);

  }

  /**
   * Start process all steps<br>
   */
  public void start() {
    AppMethodBeat.i(4562649);
    // A flow with no steps returns at once, with no listener callback and no done report.
    if (steps == null || steps.size() == 0) {
      AppMethodBeat.o(4562649);
      return;
    }
    // Resetting here lets a flow be started again from its first step.
    this.stepIndex = 0;
    OfflineManager.getInstance().getExecutorService().execute(new Runnable() {
      @Override
      public void run() {
        AppMethodBeat.i(4562714);
        runNextStep();
        AppMethodBeat.o(4562714);

      }
    });

    AppMethodBeat.o(4562649);
  }

  /**
   * add Steps
   */
  public void addStep(Step step) {
    AppMethodBeat.i(924421316);
    if (steps == null) {
      steps = new ArrayList<Step>();
    }
    steps.add(step);
    AppMethodBeat.o(924421316);
  }

  /**
   * Logs the error, notifies the listener and reports the flow as done
   */
  public void fail(Throwable e) {
    AppMethodBeat.i(668040566);
    OfflineLog.logException(TAG, e);
    if (listener != null) {
      listener.onError(getPackageInfo(), e);
    }
    OfflineManager.getInstance().getLoader().done(resourceStore);

    AppMethodBeat.o(668040566);
  }

  /**
   * Notifies the listener of success and reports the flow as done
   */
  public void complete() {
    AppMethodBeat.i(722168619);
    if (listener != null) {
      listener.onSuccess(getPackageInfo());
    }
    OfflineManager.getInstance().getLoader().done(resourceStore);
    AppMethodBeat.o(722168619);
  }

  /**
   * run next step
   */
  public void runNextStep() {
    AppMethodBeat.i(4831452);
    // This end check comes before the forceStop check, so a flow whose last step has finished
    // still completes even if forceStop was set.
    if (stepIndex >= steps.size()) {
      OfflineLog.logInfo(TAG, "done ... ...");
      complete();
      AppMethodBeat.o(4831452);
      return;
    }
    if (forceStop) {
      OfflineLog.logInfo(TAG, "isForceStop  = " + forceStop);
      AppMethodBeat.o(4831452);
      return;
    }
    // The post-increment happens before execute, so a step that calls runNextStep from inside
    // execute gets the following step. For example, with two steps the index goes 0→1 in the first
    // call and 1→2 in the second, and the third call completes the flow.
    Step step = steps.get(stepIndex++);

    try {
      OfflineLog.logInfo(TAG, "Flow start process :" + step.getClass().getSimpleName());
      step.execute();
    } catch (FlowException e) {
      e.printStackTrace();
      OfflineLog.logException(TAG, e);
      fail(e);
    }
    AppMethodBeat.o(4831452);
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public void setPackageInfo(OfflinePackageInfo packageInfo) {
    this.packageInfo = packageInfo;
  }

  public OfflinePackageInfo getPackageInfo() {
    return packageInfo;
  }

  public FlowReportParams getResourceStore() {
    return resourceStore;
  }

  /**
   * Thrown by a step that fails
   */
  public static class FlowException extends Exception {

  }

  /**
   * Resource Flow Step, used to set the steps in {@link ResourceFlow}
   */
  public interface Step {

    /**
     * execute step
     */
    void execute() throws FlowException;
  }

  /**
   * Listener for callback
   */
  public interface Listener {

    /**
     * on Success
     */
    void onSuccess(OfflinePackageInfo packageInfo);

    /**
     * on Error
     */
    void onError(OfflinePackageInfo packageInfo, Throwable e);
  }
}
