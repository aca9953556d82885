/*
 * Reads a display state for each feature from the inherited data map, keyed by string constants
 * such as "telephone" or "voice". Each query returns GONG (0) when the map or its key is missing;
 * otherwise it passes the stored integer through mapState, so results are only ever 0, 1 or 2.
 * Every query except the group-chat one also returns 0 when the given content is null or empty,
 * before it looks at the map.
 */
package com.wellaria.zenverex.im.bean.remotebean.response;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Map;

@Keep
public class RiskManagementConfig extends BaseObjectResponse<Map<String, Integer>> {
    /**
     * Created with the no-arg constructor, and this class never gives it any data.
     */
    public static final RiskManagementConfig DEFAULT_RISK_MANAGEMENT_CONFIG;
    /**
     * The three possible results; mapState turns any other raw value into GONG.
     */
    public static final int GONG = 0;
    public static final int GRAY = 2;
    public static final int VISIBLE = 1;
    public static final String TELEPHONE = "telephone";
    public static final String CREATE_GROUP_CHAT = "group";
    public static final String PICTURE = "picture";
    public static final String VOICE = "voice";
    public static final String VIDEO = "video";
    public static final String ADDRESS = "address";

    static {
        AppMethodBeat.i(469199065);
        DEFAULT_RISK_MANAGEMENT_CONFIG = new RiskManagementConfig();
        AppMethodBeat.o(469199065);
    }

    // Maps a raw config value to VISIBLE, GRAY or GONE (0).
    private int mapState(Integer state) {
        // state is never null here because every caller checks for null first, and unboxing a null
        // would throw. Example: 1 gives 1, 2 gives 2, and 0, 3 or -5 all give 0.
        AppMethodBeat.i(4802613);
        if (state.intValue() == 1) {
            AppMethodBeat.o(4802613);
            return 1;
        } else if (state.intValue() == 2) {
            AppMethodBeat.o(4802613);
            return 2;
        } else {
            AppMethodBeat.o(4802613);
            return 0;
        }
    }

    /**
     * Takes no content argument, so unlike the other queries it reads the "group" key with no
     * prior content check.
     */
    public int crateGroupChatState() {
        AppMethodBeat.i(1601120046);
        if (this.data == null) {
            AppMethodBeat.o(1601120046);
            return 0;
        }
        // The data is read through a raw Map cast. A key present with a JSON null value reads as
        // null here and yields 0.
        Integer state = (Integer) ((Map) this.data).get(CREATE_GROUP_CHAT);
        if (state == null) {
            AppMethodBeat.o(1601120046);
            return 0;
        }
        int mapState = mapState(state);
        AppMethodBeat.o(1601120046);
        return mapState;
    }

    public int locationState(String content) {
        AppMethodBeat.i(4850870);
        // TextUtils.isEmpty is true for null or "", so empty content yields 0 without reading the
        // map, even when "address" is set to 1.
        if (TextUtils.isEmpty(content)) {
            AppMethodBeat.o(4850870);
            return 0;
        } else if (this.data == null) {
            AppMethodBeat.o(4850870);
            return 0;
        } else {
            Integer state = (Integer) ((Map) this.data).get(ADDRESS);
            if (state == null) {
                AppMethodBeat.o(4850870);
                return 0;
            }
            int mapState = mapState(state);
            AppMethodBeat.o(4850870);
            return mapState;
        }
    }

    /**
     * Example: with data {"telephone": 2}, phoneState("x") gives 2 and phoneState("") gives 0.
     * With data {}, phoneState("x") gives 0.
     */
    public int phoneState(String content) {
        AppMethodBeat.i(893078096);
        if (TextUtils.isEmpty(content)) {
            AppMethodBeat.o(893078096);
            return 0;
        } else if (this.data == null) {
            AppMethodBeat.o(893078096);
            return 0;
        } else {
            Integer state = (Integer) ((Map) this.data).get(TELEPHONE);
            if (state == null) {
                AppMethodBeat.o(893078096);
                return 0;
            }
            int mapState = mapState(state);
            AppMethodBeat.o(893078096);
            return mapState;
        }
    }

    /**
     * Same order of checks as phoneState, keyed by "picture".
     */
    public int pictureState(String content) {
        AppMethodBeat.i(4811971);
        if (TextUtils.isEmpty(content)) {
            AppMethodBeat.o(4811971);
            return 0;
        } else if (this.data == null) {
            AppMethodBeat.o(4811971);
            return 0;
        } else {
            Integer state = (Integer) ((Map) this.data).get(PICTURE);
            if (state == null) {
                AppMethodBeat.o(4811971);
                return 0;
            }
            int mapState = mapState(state);
            AppMethodBeat.o(4811971);
            return mapState;
        }
    }

    /**
     * Same order of checks as phoneState, keyed by "video".
     */
    public int videoState(String content) {
        AppMethodBeat.i(4805874);
        if (TextUtils.isEmpty(content)) {
            AppMethodBeat.o(4805874);
            return 0;
        } else if (this.data == null) {
            AppMethodBeat.o(4805874);
            return 0;
        } else {
            Integer state = (Integer) ((Map) this.data).get(VIDEO);
            if (state == null) {
                AppMethodBeat.o(4805874);
                return 0;
            }
            int mapState = mapState(state);
            AppMethodBeat.o(4805874);
            return mapState;
        }
    }

    /**
     * Same order of checks as phoneState, keyed by "voice".
     */
    public int voiceState(String content) {
        AppMethodBeat.i(4808865);
        if (TextUtils.isEmpty(content)) {
            AppMethodBeat.o(4808865);
            return 0;
        } else if (this.data == null) {
            AppMethodBeat.o(4808865);
            return 0;
        } else {
            Integer state = (Integer) ((Map) this.data).get(VOICE);
            if (state == null) {
                AppMethodBeat.o(4808865);
                return 0;
            }
            int mapState = mapState(state);
            AppMethodBeat.o(4808865);
            return mapState;
        }
    }
}
