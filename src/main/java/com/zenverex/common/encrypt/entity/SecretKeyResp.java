/*
 * Holds a response with an integer ret and a nested data record of secret id, secret key, decrypt
 * key and ttl.
 */
package com.zenverex.common.encrypt.entity;

public class SecretKeyResp {
    public SKResp data;
    public int ret;
    public class SKResp{

        public String secret_id;
        public String secret_key;
        public String decrypt_key;
        public long ttl;
        @Override
        public String toString() {
            return "SKResp{" +
                    "secret_id='" + secret_id + '\'' +
                    ", secret_key='" + secret_key + '\'' +
                    ", decrypt_key='" + decrypt_key + '\'' +
                    ", ttl=" + ttl +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "SecretKeyResp{" +
                "ret=" + ret +
                ", data=" + (data!=null?data.toString():"") +
                '}';
    }
}
