package app.trace;

import com.facebook.systrace.Systrace;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds Systrace events. Named spans can collect arguments that are appended to the section name.
 */
public final class TraceLogger {

    // when true, the collected args of a named span are appended to its section name
    public static Boolean debugArgs = Boolean.FALSE;

    /**
     * Creates a span that begins a Systrace section when end() is called.
     *
     * @param cookie  the trace tag passed to Systrace
     * @param sectionName name of the section
     */
    public static TraceSpan newNamedSpan(long cookie, String sectionName) {
        return new NamedTraceSpan(cookie, sectionName);
    }

    /**
     * Creates a span that passes only the cookie to Systrace when end() is called.
     *
     * @param cookie the trace tag passed to Systrace
     */
    public static TraceSpan newSpan(long cookie) {
        return new EndTraceSpan(cookie);
    }

    /**
     * The add methods return the span so calls can be chained on either implementation.
     */
    public abstract static class TraceSpan {
        public abstract void end();

        public abstract TraceSpan addIntArg(String key, int value);

        public abstract TraceSpan addArg(String key, Object value);
    }

    // == implementations ==========================================================================

    public static class NamedTraceSpan extends TraceSpan {
        public long cookie;
        public String sectionName;

        public NamedTraceSpan(long cookie, String sectionName) {
            this.cookie = cookie;
            this.sectionName = sectionName;
        }

        @Override
        public void end() {
            // With args ["id: 3", "ok: true"] and debugArgs true, "load" becomes "load (id: 3, ok:
            // true)". With no args or debugArgs false it stays "load".
            String msg = sectionName + ((debugArgs && args.size() > 0) ? " (" + String.join(", ", args) + ")" : "");
            Systrace.beginSection(cookie, msg);
        }

        // == Debug section ========================================================================

        // "key: value" entries, only shown when debugArgs is true
        public List<String> args = new ArrayList<>();

        @Override
        public TraceSpan addIntArg(String key, int value) {
            addPair(key, String.valueOf(value));
            return this;
        }

        @Override
        public TraceSpan addArg(String key, Object value) {
            // String.valueOf turns a null value into "null".
            addPair(key, String.valueOf(value));
            return this;
        }

        public final void addPair(String key, String value) {
            // Duplicate keys are kept, in call order. A null key is rendered as "null".
            args.add(key + ": " + value);
        }
    }

    public static class EndTraceSpan extends TraceSpan {
        public long cookie;
        public EndTraceSpan(long cookie) {
            this.cookie = cookie;
        }
        @Override
        public void end() {
            Systrace.OO0O(cookie);
        }

        /**
         * Args are dropped here, but returning this keeps chains written for named spans valid.
         */
        @Override
        public TraceSpan addIntArg(String key, int value) {
            return this;
        }

        @Override
        public TraceSpan addArg(String key, Object value) {
            return this;
        }
    }
}
