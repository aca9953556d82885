// Stand-in for the SenseTime ID SDK's IDCardSide (a vendor SDK that no registry serves): the side of
// an ID card, only the values the code names.
package com.sensetime.senseid;

public enum IDCardSide {
    IDCARD_SIDE_FRONT,
    IDCARD_SIDE_BACK
}
