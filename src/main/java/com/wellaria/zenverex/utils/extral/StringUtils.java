package com.wellaria.zenverex.utils.extral;

import com.wellaria.zenverex.common.utils.EStringUtil;

/** The string helpers under the name the older screens import; they are EStringUtil's. */
public class StringUtils extends EStringUtil {
}
