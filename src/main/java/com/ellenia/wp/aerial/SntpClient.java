/*
 * Gets the network time over UDP and keeps it with the device uptime of the reply. requestTimes
 * drives the flow: requestTime sends one packet per host and passes the reply buffer to
 * readAnswer, which validates it and works out the clock offset; choose then picks one answer from
 * those collected. writeTimeStamp and readTimeStamp convert between Unix milliseconds and NTP's
 * 64-bit time stamps. The result fields are volatile, so the getters read them without the lock
 * that requestTimes holds.
 */
package com.ellenia.wp.aerial;

import android.os.SystemClock;

import com.ellenia.wp.aerial.exception.InvalidNtpServerResponseException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Simple NTP (RFC 4330) client. requestTimes asks each host once and accepts the answers whose
 * root delay, root dispersion and round trip stay within the limits; the time is taken once at
 * least minSuccessCount answers agree within the standard deviation. The time is then kept with
 * the device uptime (elapsedRealtime) at which it was taken.
 */
public class SntpClient {
    private static final int NTP_PORT = 123;
    private static final int NTP_PACKET_SIZE = 48;
    private static final int NTP_MODE_CLIENT = 3;
    private static final int NTP_VERSION = 3;
    private static final int INDEX_VERSION = 0;
    private static final int INDEX_ROOT_DELAY = 4;
    private static final int INDEX_ROOT_DISPERSION = 8;
    private static final int INDEX_ORIGINATE_TIME = 24;
    private static final int INDEX_RECEIVE_TIME = 32;
    private static final int INDEX_TRANSMIT_TIME = 40;
    /** Seconds from 1900-01-01 (NTP) to 1970-01-01 (Unix). */
    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;

    /**
     * Written only after a successful requestTimes, so a failed call keeps the previous time. Both
     * fields stay 0 until the first success.
     */
    private volatile long cachedSntpTime;
    private volatile long cachedDeviceUptime;

    /** One accepted answer: the clock offset against this device and the uptime it was taken at. */
    static final class Answer {
        /**
         * offsetMs is how far the server clock is ahead of this device's and is used to rank
         * answers. ntpTime is the server time estimated at responseTicks.
         */
        final long offsetMs;
        final long responseTicks;
        final long ntpTime;

        Answer(long offsetMs, long responseTicks, long ntpTime) {
            this.offsetMs = offsetMs;
            this.responseTicks = responseTicks;
            this.ntpTime = ntpTime;
        }
    }

    public synchronized boolean requestTimes(List<String> hosts, float rootDelayMax, float rootDispersionMax,
                                             int serverResponseDelayMax, int timeoutMs, long standardDeviationMs,
                                             int minSuccessCount) {
        if (hosts == null || hosts.isEmpty()) {
            return false;
        }
        List<Answer> answers = new ArrayList<>();
        // Hosts are asked one after another, so the worst case is about one timeout per host. A
        // host whose request throws an IOException is logged and left out of the vote.
        for (String host : hosts) {
            try {
                answers.add(requestTime(host, rootDelayMax, rootDispersionMax, serverResponseDelayMax, timeoutMs));
            } catch (IOException e) {
                AerialLog.log("sntp request to " + host + " failed: " + e);
            }
        }
        Answer chosen = choose(answers, standardDeviationMs, minSuccessCount);
        if (chosen == null) {
            return false;
        }
        cachedSntpTime = chosen.ntpTime;
        cachedDeviceUptime = chosen.responseTicks;
        return true;
    }

    /**
     * The answer with the median offset, if at least minSuccessCount answers were given and their
     * offsets' standard deviation is within the limit.
     */
    static Answer choose(List<Answer> answers, long standardDeviationMs, int minSuccessCount) {
        // A minSuccessCount of 0 or less still requires one answer.
        if (answers.isEmpty() || answers.size() < Math.max(1, minSuccessCount)) {
            return null;
        }
        double mean = 0;
        for (Answer answer : answers) {
            mean += answer.offsetMs;
        }
        mean /= answers.size();
        double variance = 0;
        for (Answer answer : answers) {
            variance += (answer.offsetMs - mean) * (answer.offsetMs - mean);
        }
        // This is the population standard deviation of the offsets. E.g. offsets 10, 20 and 40 ms
        // have a mean of 23.3 and a deviation of about 12.5, so a limit of 15 accepts them.
        if (Math.sqrt(variance / answers.size()) > standardDeviationMs) {
            return null;
        }
        List<Answer> sorted = new ArrayList<>(answers);
        Collections.sort(sorted, (a, b) -> Long.compare(a.offsetMs, b.offsetMs));
        // For an even count, the upper of the two middle answers is taken. With 10, 20 and 40, the
        // 20 ms answer is chosen.
        return sorted.get(sorted.size() / 2);
    }

    Answer requestTime(String host, float rootDelayMax, float rootDispersionMax, int serverResponseDelayMax,
                       int timeoutMs) throws IOException {
        try (DatagramSocket socket = new DatagramSocket()) {
            // After timeoutMs, receive throws SocketTimeoutException, an IOException that
            // requestTimes catches; 0 waits without limit.
            socket.setSoTimeout(timeoutMs);
            byte[] buffer = new byte[NTP_PACKET_SIZE];
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, InetAddress.getByName(host), NTP_PORT);
            // Mode 3 goes in the low three bits and version 3 in the next three: 3 | 24 = 27.
            buffer[INDEX_VERSION] = NTP_MODE_CLIENT | (NTP_VERSION << 3);
            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            writeTimeStamp(buffer, INDEX_TRANSMIT_TIME, requestTime);
            socket.send(request);
            // The reply is read into the same buffer, so the request's transmit stamp comes back
            // as the originate time.
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            return readAnswer(buffer, requestTime, requestTicks, responseTicks, rootDelayMax, rootDispersionMax,
                    serverResponseDelayMax);
        }
    }

    /** Checks and reads one server answer (see RFC 4330 for the fields). */
    static Answer readAnswer(byte[] buffer, long requestTime, long requestTicks, long responseTicks,
                             float rootDelayMax, float rootDispersionMax, int serverResponseDelayMax)
            throws InvalidNtpServerResponseException {
        // The device's wall time at the reply is the send time plus the elapsed uptime, so a clock
        // change during the request does not skew it.
        long responseTime = requestTime + (responseTicks - requestTicks);
        long originateTime = readTimeStamp(buffer, INDEX_ORIGINATE_TIME);
        long receiveTime = readTimeStamp(buffer, INDEX_RECEIVE_TIME);
        long transmitTime = readTimeStamp(buffer, INDEX_TRANSMIT_TIME);
        // Root delay and dispersion are 16.16 fixed-point seconds, so dividing by 65.536 gives
        // milliseconds. E.g. 0x00010000 (65536) gives 1000 ms.
        double rootDelay = read32(buffer, INDEX_ROOT_DELAY) / 65.536;
        double rootDispersion = read32(buffer, INDEX_ROOT_DISPERSION) / 65.536;
        if (rootDelay > rootDelayMax) {
            throw new InvalidNtpServerResponseException("%s was %f, more than %f", "root_delay", (float) rootDelay, rootDelayMax);
        }
        if (rootDispersion > rootDispersionMax) {
            throw new InvalidNtpServerResponseException("%s was %f, more than %f", "root_dispersion",
                    (float) rootDispersion, rootDispersionMax);
        }
        // This is the network time only: the whole round trip minus the time the server held the
        // request. E.g. 100 ms elapsed, with receive and transmit 2 ms apart, gives 98.
        long roundTrip = (responseTicks - requestTicks) - (transmitTime - receiveTime);
        if (roundTrip > serverResponseDelayMax) {
            throw new InvalidNtpServerResponseException("%s was %f, more than %f", "server_response_delay",
                    roundTrip, serverResponseDelayMax);
        }
        // The offset is the mean of the two one-way differences. E.g. originate 1000, receive
        // 1100, transmit 1102 and response 1010 give (100 + 92) / 2 = 96, so the NTP time at the
        // reply is 1106.
        long offset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;
        return new Answer(offset, responseTicks, responseTime + offset);
    }

    public long getCachedSntpTime() {
        return cachedSntpTime;
    }

    public long getCachedDeviceUptime() {
        return cachedDeviceUptime;
    }

    private static long read32(byte[] buffer, int offset) {
        // The first byte is widened to long before the shift, so an unsigned 32-bit value above
        // 2^31 stays positive; the other bytes fit in an int.
        return ((long) (buffer[offset] & 0xff) << 24) | ((buffer[offset + 1] & 0xff) << 16)
                | ((buffer[offset + 2] & 0xff) << 8) | (buffer[offset + 3] & 0xff);
    }

    /** An NTP time stamp at offset as Unix milliseconds. */
    static long readTimeStamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        // The fraction counts units of 1/2^32 second, e.g. 0x80000000 gives 500 ms. The integer
        // division drops any remainder below a millisecond.
        return ((seconds - OFFSET_1900_TO_1970) * 1000) + ((fraction * 1000L) / 0x100000000L);
    }

    static void writeTimeStamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L;
        long milliseconds = time - seconds * 1000L;
        seconds += OFFSET_1900_TO_1970;
        buffer[offset++] = (byte) (seconds >> 24);
        buffer[offset++] = (byte) (seconds >> 16);
        buffer[offset++] = (byte) (seconds >> 8);
        buffer[offset++] = (byte) (seconds);
        // E.g. 500 ms becomes 0x80000000. Only the top three bytes of the fraction are written;
        // the lowest byte gets a random value instead.
        long fraction = milliseconds * 0x100000000L / 1000L;
        buffer[offset++] = (byte) (fraction >> 24);
        buffer[offset++] = (byte) (fraction >> 16);
        buffer[offset++] = (byte) (fraction >> 8);
        buffer[offset] = (byte) (Math.random() * 255.0);
    }
}
