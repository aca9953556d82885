// Stand-in for the ByteFace liveness SDK's configuration (a vendor face SDK that no registry serves):
// the fields of one check as the verification page reads them from its params.
package com.wellaria.zenverex.byteface;

public class ByteFaceConfigData {

    public static class ByteConfiguration {
        public String st;
        public String ak;
        public String sk;
        public String bizToken;
        public String clientConfig;
        /** 1: compare the live face with the one kept for the account. */
        public int comparisonType;
    }
}
