// Stand-in for the SenseTime ID SDK's LabelId (a vendor SDK that no registry serves): which card an
// OCR request reads, only the values the code names.
package com.sensetime.senseid;

public enum LabelId {
    SINGLE_ID_CARD,
    SINGLE_BANK_CARD
}
