// Stand-in for the SenseTime ID SDK's Orientation (a vendor SDK that no registry serves): how a
// frame is turned, only the value the code names.
package com.sensetime.senseid;

public enum Orientation {
    CLOCKWISE_0
}
