/*
 * Pairs a quick-face presenter with the handle callback meant to receive its result; both are
 * public final fields fixed by the constructor, with no behaviour of their own here.
 */
package com.wellaria.zenverex.lannovo.adapter;

import com.wellaria.zenverex.oblavex.face.IQuickFaceResultCallback;

public final class LannoVoQuickFaceResultCallback implements IQuickFaceResultCallback {

  public final LannoVoQuickFacePresenter quickFacePresenter;
  public final ILannoVoPresenter.HLLLannoVoHandleCallback resultCallback;

  public LannoVoQuickFaceResultCallback(
      LannoVoQuickFacePresenter quickFacePresenter, ILannoVoPresenter.HLLLannoVoHandleCallback resultCallback) {
    this.quickFacePresenter = quickFacePresenter;
    this.resultCallback = resultCallback;
  }
}
