/*
 * Carries one integer action code for a command push message and renders it for logs; toString
 * gives, for action 3, the text CmdMessage{action=3}.
 */
package com.ellenia.wp.lib.gpush.common.bean.message;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class GPushCmdMessage extends GPushBaseMessage
{
    public int action;

    @Override
    public String toString() {
        AppMethodBeat.i(4840056);
        StringBuilder sb = new StringBuilder();
        sb.append("CmdMessage{");
        sb.append("action=").append(action).append('}');
        String string = sb.toString();
        AppMethodBeat.o(4840056);
        return string;
    }
}
