// Stand-in for the ByteFace liveness SDK's detection listener (a vendor face SDK that no registry
// serves). The verification page hands an empty one, so it has no members.
package com.wellaria.zenverex.byteface;

public interface ByteFaceDetectListener {
}
