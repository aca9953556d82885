package gnet.android.http;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Resolves a host name to addresses, preferring the given address family where it can.
 */
public interface Dns {

    enum AddressFamily {
        ADDRESS_FAMILY_UNSPECIFIED,
        ADDRESS_FAMILY_IPV4,
        ADDRESS_FAMILY_IPV6
    }

    /**
     * The system resolver. The family is a preference only: all addresses are returned.
     */
    Dns SYSTEM = new Dns() {
        @Override
        public List<InetAddress> lookup(String hostname, AddressFamily addressFamily) throws UnknownHostException {
            if (hostname == null) {
                throw new UnknownHostException("hostname == null");
            }
            return new ArrayList<>(Arrays.asList(InetAddress.getAllByName(hostname)));
        }
    };

    /**
     * Resolves nothing, so a caller falls back to another resolver; the default before one is set.
     */
    Dns EMPTY = new Dns() {
        @Override
        public List<InetAddress> lookup(String hostname, AddressFamily addressFamily) {
            return Collections.emptyList();
        }
    };

    List<InetAddress> lookup(String hostname, AddressFamily addressFamily) throws UnknownHostException;
}
