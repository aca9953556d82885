/*
 * Posts a caught exception, or a custom exception type, to HadesCrash and keeps a text message
 * describing it. The caller can then record that message in Argus logs under tag "UniLog" at error
 * level. A customError overload has to run before offline() or online(), because those skip while
 * errorMsg is empty. Each overload returns this for chaining. Logging goes through one lazily
 * created ArgusLogBehavior, so each channel is written at most once.
 */
package com.ellenia.wp.lib.unilog;

import android.text.TextUtils;

import com.ellenia.wp.foundation.unilog.IArgusLogBehavior2;
import com.ellenia.wp.foundation.unilog.UniLogLevel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import welnolor.HadesCrash;
import welnolor.caughtexp.interfaces.IExpSignature;

/**
 * 用于捕获自定义异常
 *
 */
class ErrorLogBehavior implements IArgusLogBehavior2 {
  private String          errorMsg;
  /**
   * 延迟初始化
   */
  ArgusLogBehavior        argusLogBehavior;

  public ErrorLogBehavior() {
  }

  public ErrorLogBehavior customError(Throwable throwable) {
    AppMethodBeat.i(874959592);
    // A null throwable posts nothing and leaves any earlier errorMsg in place.
    if (throwable != null) {
      HadesCrash.postCaughtException(throwable);
      // getMessage() can return null, in which case the later offline()/online() calls log
      // nothing.
      errorMsg = throwable.getMessage();
    }
    AppMethodBeat.o(874959592);
    return this;
  }

  public ErrorLogBehavior customError(Throwable throwable, boolean ignore) {
    AppMethodBeat.i(911912466);
    if (throwable != null) {
      HadesCrash.postCaughtException(throwable, ignore);
      errorMsg = throwable.getMessage();
    }
    AppMethodBeat.o(911912466);
    return this;
  }

  public ErrorLogBehavior customError(Throwable throwable, Thread thread, boolean ignore) {
    AppMethodBeat.i(1736734575);
    if (throwable != null) {
      HadesCrash.postCaughtException(throwable, thread, ignore);
      errorMsg = throwable.getMessage();
    }
    AppMethodBeat.o(1736734575);
    return this;
  }

  public ErrorLogBehavior customError(Throwable throwable, IExpSignature expSignature, String sigIgnoreStr) {
    AppMethodBeat.i(4771423);
    if (throwable != null) {
      HadesCrash.postCaughtException(throwable, expSignature, sigIgnoreStr);
      // The concatenation means errorMsg is never empty here, even when the throwable has no
      // message (it becomes "null,sigIgnoreStr=...").
      errorMsg = throwable.getMessage() + ",sigIgnoreStr=" + sigIgnoreStr;
    }
    AppMethodBeat.o(4771423);
    return this;
  }

  public ErrorLogBehavior customError(String expType, String expMsg, IExpSignature expSignature, String sigIgnoreStr) {
    AppMethodBeat.i(4623820);
    // Nothing is posted and errorMsg is left unchanged for a null or empty expType; expMsg may be
    // empty.
    if (!TextUtils.isEmpty(expType)) {
      HadesCrash.postCaughtException(expType, expMsg, expSignature, sigIgnoreStr);
      errorMsg = expType + ",subType=" + expMsg+",sigIgnoreStr=" + sigIgnoreStr;
    }
    AppMethodBeat.o(4623820);
    return this;
  }

  @Override
  public void offline() {
    AppMethodBeat.i(4613814);
    offline("UniLog", errorMsg, UniLogLevel.ERROR);
    AppMethodBeat.o(4613814);
  }

  @Override
  public void online() {
    AppMethodBeat.i(4813951);
    online("UniLog", errorMsg, UniLogLevel.ERROR);
    AppMethodBeat.o(4813951);
  }

  @Override public void offline(String tag, String message, UniLogLevel level) {
    AppMethodBeat.i(1184801995);
    // The guard tests errorMsg, not the message argument, so nothing is logged until a customError
    // call has set a non-empty errorMsg.
    if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(errorMsg)) {
      if (level == null) {
        level = UniLogLevel.ERROR;
      }
      // Created once by the first accepted call; later calls reuse this entry and ignore their own
      // tag, message and level.
      if (argusLogBehavior == null) {
        argusLogBehavior = new ArgusLogBehavior(tag, message, level);
      }
      argusLogBehavior.offline();
    }
    AppMethodBeat.o(1184801995);
  }

  @Override public void online(String tag, String message, UniLogLevel level) {
    AppMethodBeat.i(522903877);
    if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(errorMsg)) {
      if (level == null) {
        level = UniLogLevel.ERROR;
      }
      if (argusLogBehavior == null) {
        argusLogBehavior = new ArgusLogBehavior(tag, message, level);
      }
      argusLogBehavior.online();
    }
    AppMethodBeat.o(522903877);
  }
}
