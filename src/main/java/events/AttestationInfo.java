/*
 * Holds a time, a key and an attestation string, and builds one from a JSON object string.
 */
package events;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.json.JSONObject;

public class AttestationInfo {
    public String attestation;
    public String key;
    public long time;

    public AttestationInfo(long time, String key, String attestation) {
        this.time = time;
        this.key = key;
        this.attestation = attestation;
    }

    public static AttestationInfo fromJson(String json) {
        AppMethodBeat.i(4794834);
        // Returns null for null input and for any parse failure: malformed JSON, a missing field,
        // or a time that is not a decimal long.
        if (json == null) {
            AppMethodBeat.o(4794834);
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            // time is read as a string and then parsed, e.g.
            // {"time":"1700","key":"k","attestation":"a"} gives time 1700, key "k", attestation
            // "a".
            AttestationInfo attestationInfo = new AttestationInfo(Long.parseLong(jsonObject.getString("time")), jsonObject.getString("key"), jsonObject.getString("attestation"));
            AppMethodBeat.o(4794834);
            return attestationInfo;
        } catch (Exception e) {
            AppMethodBeat.o(4794834);
            return null;
        }
    }
}
