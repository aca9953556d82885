/*
 * Holds certificate pins by hostname, built through the nested Builder, which checks each hostname
 * and base64 pin string, decodes the pins and rejects duplicates. A Pin carries a host, a
 * subdomain flag, an expiry date and decoded hashes. Pins compare equal by hostname alone, so the
 * LinkedHashSet keeps at most one Pin per host, in insertion order. Pins added without a date
 * expire at MAX_DATE. DEFAULT comes from an empty Builder and holds no pins.
 */
package gnet.android;

import androidx.annotation.VisibleForTesting;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import gnet.android.http.HttpUrl;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import okio.ByteString;

public final class CertificatePinner {
    public static final CertificatePinner DEFAULT;
    // Expiration used for pins added without an explicit date
    private static final Date MAX_DATE;
    final Set<CertificatePinner.Pin> pins;

    static {
        AppMethodBeat.i(4846365);
        // DEFAULT is built before MAX_DATE is assigned on the next line. A dateless add here would
        // pass a null date and fail requireNonNull.
        DEFAULT = (new CertificatePinner.Builder()).build();
        MAX_DATE = new Date(253402300799999L);
        AppMethodBeat.o(4846365);
    }

    public CertificatePinner(Set<CertificatePinner.Pin> pins) {
        // The set is stored as given; Builder.build hands over a fresh copy.
        this.pins = pins;
    }

    public static Date getMaxDate() {
        return MAX_DATE;
    }

    public static final class Pin {
        final String hostname;
        final boolean includeSubdomains;
        final Date expirationDate;
        final Set<ByteString> pinsSha256;

        public Pin(String hostname, boolean includeSubdomains, Date expirationDate, Set<ByteString> pinsSha256) {
            this.hostname = hostname;
            this.includeSubdomains = includeSubdomains;
            this.expirationDate = expirationDate;
            this.pinsSha256 = pinsSha256;
        }

        @Override
        public boolean equals(Object o) {
            AppMethodBeat.i(4556103);
            if (this == o) {
                AppMethodBeat.o(4556103);
                return true;
            } else if (o != null && Pin.class == o.getClass()) {
                CertificatePinner.Pin pin = (CertificatePinner.Pin)o;
                // Equality ignores the flag, date and hashes, so two Pins for one host with
                // different hashes are equal.
                boolean sameHost = this.hostname.equals(pin.hostname);
                AppMethodBeat.o(4556103);
                return sameHost;
            } else {
                AppMethodBeat.o(4556103);
                return false;
            }
        }

        @VisibleForTesting
        public boolean expired(Date date) {
            AppMethodBeat.i(4472459);
            // A Pin counts as expired only strictly after its expiration date; a date equal to it
            // is not expired.
            boolean after = date.after(this.expirationDate);
            AppMethodBeat.o(4472459);
            return after;
        }

        @Override
        public int hashCode() {
            AppMethodBeat.i(4789869);
            // Hashes only the hostname, keeping hashCode consistent with equals.
            int hashCode = Objects.hash(new Object[]{this.hostname});
            AppMethodBeat.o(4789869);
            return hashCode;
        }

        public Set<byte[]> pinsSha256Bytes() {
            AppMethodBeat.i(4571490);
            // Arrays compare by identity, so this set does not merge equal contents; uniqueness
            // comes from the source ByteString set.
            Set<byte[]> bytePins = new LinkedHashSet(this.pinsSha256.size());
            Iterator pinIterator = this.pinsSha256.iterator();

            while(pinIterator.hasNext()) {
                ByteString pin = (ByteString)pinIterator.next();
                bytePins.add(pin.toByteArray());
            }

            AppMethodBeat.o(4571490);
            return bytePins;
        }

        @Override
        public String toString() {
            AppMethodBeat.i(1888310738);
            String hostname = this.hostname;
            boolean includeSubdomains = this.includeSubdomains;
            Date expirationDate = this.expirationDate;
            Set pinsSha256 = this.pinsSha256;
            String result = "Pin{hostname='" + hostname + "', includeSubdomains=" + includeSubdomains + ", expirationDate=" + expirationDate + ", pinsSha256=" + pinsSha256 + "}";
            AppMethodBeat.o(1888310738);
            return result;
        }

        public boolean expired() {
            AppMethodBeat.i(4775092);
            // Checks against the current time.
            boolean expired = this.expired(new Date());
            AppMethodBeat.o(4775092);
            return expired;
        }
    }

    public static final class Builder {
        private final Set<CertificatePinner.Pin> pins;

        public Builder() {
            AppMethodBeat.i(4549217);
            this.pins = new LinkedHashSet();
            AppMethodBeat.o(4549217);
        }

        public CertificatePinner.Builder add(String hostname, boolean includeSubdomains, String... pinsSha256) {
            AppMethodBeat.i(456554716);
            // Delegates with MAX_DATE as the expiration.
            CertificatePinner.Builder builder = this.add(hostname, includeSubdomains, CertificatePinner.getMaxDate(), pinsSha256);
            AppMethodBeat.o(456554716);
            return builder;
        }

        public CertificatePinner build() {
            AppMethodBeat.i(4861889);
            // Copies the builder's set, so later add calls do not change an already built pinner.
            CertificatePinner certificatePinner = new CertificatePinner(new LinkedHashSet(this.pins));
            AppMethodBeat.o(4861889);
            return certificatePinner;
        }

        public CertificatePinner.Builder add(String hostname, boolean includeSubdomains, Date expirationDate, String... pinsSha256) {
            AppMethodBeat.i(4514055);
            Objects.requireNonNull(hostname, "hostname == null");
            Objects.requireNonNull(expirationDate, "expirationDate == null");
            Objects.requireNonNull(pinsSha256, "pinsSha256 == null");
            hostname = HttpUrl.get("http://" + hostname).host();
            if (hostname.isEmpty()) {
                IllegalArgumentException e = new IllegalArgumentException("Empty hostname");
                AppMethodBeat.o(4514055);
                throw e;
            } else if (hostname.contains("*")) {
                IllegalArgumentException e = new IllegalArgumentException("Wildcard * not supported, use includeSubdomains instead");
                AppMethodBeat.o(4514055);
                throw e;
            } else {
                Set<ByteString> pinned = new LinkedHashSet();
                String[] pinArray = pinsSha256;
                int count = pinsSha256.length;

                for(int index = 0; index < count; ++index) {
                    String pin = pinArray[index];
                    // Pins must be bare base64 without an algorithm prefix; for example,
                    // "sha256/AAAA" is rejected.
                    if (pin.startsWith("sha256/") || pin.startsWith("sha1/")) {
                        IllegalArgumentException e = new IllegalArgumentException("Pins should not prefixed with neither 'sha256/' nor 'sha1/'");
                        AppMethodBeat.o(4514055);
                        throw e;
                    }

                    // okio's decodeBase64 returns null for invalid base64. An input that decodes
                    // to zero bytes, such as "", is rejected too.
                    ByteString byteString = ByteString.decodeBase64(pin);
                    if (byteString != null && byteString.size() != 0) {
                        // Duplicates within one call are found by comparing decoded bytes, not the
                        // strings.
                        if (!pinned.add(byteString)) {
                            IllegalArgumentException e = new IllegalArgumentException("Duplicate pin [" + pin + "] of host:" + hostname);
                            AppMethodBeat.o(4514055);
                            throw e;
                        }
                    } else {
                        IllegalArgumentException e = new IllegalArgumentException("Illegal pin [" + pin + "], should encoded with base64");
                        AppMethodBeat.o(4514055);
                        throw e;
                    }
                }

                // With no pin strings, nothing is added and no error is raised; the builder is
                // returned unchanged.
                if (!pinned.isEmpty()) {
                    CertificatePinner.Pin pin2 = new CertificatePinner.Pin(hostname, includeSubdomains, expirationDate, pinned);
                    // A second add for the same host throws even with different hashes or a
                    // different date, because Pin equality is by hostname only.
                    if (!pins.add(pin2)) {
                        IllegalArgumentException e = new IllegalArgumentException("Duplicate pin of host:" + hostname);
                        AppMethodBeat.o(4514055);
                        throw e;
                    }
                }

                AppMethodBeat.o(4514055);
                return this;
            }
        }
    }
}
