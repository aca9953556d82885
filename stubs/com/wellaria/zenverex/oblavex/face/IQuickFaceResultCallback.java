// Part of the stand-in for the company's quick-face library (see QuickFace): the type of a host's
// result holder.
package com.wellaria.zenverex.oblavex.face;

public interface IQuickFaceResultCallback {
}
