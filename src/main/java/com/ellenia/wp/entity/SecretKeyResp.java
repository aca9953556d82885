/*
 * Plain response model: an integer ret plus an optional SKResp holding a secret id, secret key,
 * decrypt key and ttl, with toString methods that print every field.
 */
package com.ellenia.wp.entity;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class SecretKeyResp {
    public int ret;
    public SKResp data;

    /**
     * Non-static inner class, so each SKResp instance belongs to an enclosing SecretKeyResp
     * instance.
     */
    public class SKResp{
        public String secret_id;
        public String secret_key;
        public String decrypt_key;
        public long ttl;

        public SKResp() {
            AppMethodBeat.i(1571522549);
            AppMethodBeat.o(1571522549);
        }

        @Override
        public String toString() {
            AppMethodBeat.i(4569965);
            String str = "SKResp{" +
                    "secret_id='" + secret_id + '\'' +
                    ", secret_key='" + secret_key + '\'' +
                    ", decrypt_key='" + decrypt_key + '\'' +
                    ", ttl=" + ttl +
                    '}';
            AppMethodBeat.o(4569965);
            return str;
        }
    }

    @Override
    public String toString() {
        AppMethodBeat.i(741214235);
        // A null data prints as empty text, so ret 0 with no data gives SecretKeyResp{ret=0,
        // data=} rather than data=null.
        final String str = "SecretKeyResp{" +
                "ret=" + ret +
                ", data=" + (data != null ? data.toString() : "") +
                '}';
        AppMethodBeat.o(741214235);
        return str;
    }
}
