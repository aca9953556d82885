package welnolor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a crash record back into its fields. A record is a run of "key:\nvalue\n\n" fields
 * (CrashLogUtil.buildLogHeader, UploadDataUtil) and the thread line
 * "pid: 1, tid: 2, name: main  >>> process <<<", which gives pid, tid, tname and pname.
 */
public class TombstoneParser {
    private static final Pattern THREAD_LINE =
            Pattern.compile("^pid:\\s*(\\d+),\\s*tid:\\s*(\\d+),\\s*name:\\s*(.*?)\\s+>>>\\s*(.*?)\\s*<<<$");
    private static final Pattern START_TIME = Pattern.compile("^tombstone_(\\d+)_");

    private TombstoneParser() {
    }

    /**
     * The fields of the record at logPath; emergency, the record's text when it could not be
     * written to the file, is read after it.
     */
    public static Map<String, String> parse(String logPath, String emergency) throws Exception {
        StringBuilder text = new StringBuilder();
        File file = logPath == null ? null : new File(logPath);
        if (file != null && file.isFile()) {
            text.append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("\0", ""));
        }
        if (emergency != null) {
            text.append("\n\n").append(emergency);
        }
        return parseText(text.toString());
    }

    static Map<String, String> parseText(String text) {
        Map<String, String> map = new HashMap<>();
        String key = null;
        StringBuilder value = new StringBuilder();
        for (String line : text.split("\n", -1)) {
            if (key == null) {
                Matcher matcher = THREAD_LINE.matcher(line.trim());
                if (matcher.matches()) {
                    map.put("pid", matcher.group(1));
                    map.put("tid", matcher.group(2));
                    map.put("tname", matcher.group(3));
                    map.put("pname", matcher.group(4));
                } else if (line.endsWith(":") && line.length() > 1) {
                    key = line.substring(0, line.length() - 1).trim();
                    value.setLength(0);
                }
            } else if (line.isEmpty()) {
                map.put(key, value.toString());
                key = null;
            } else {
                if (value.length() > 0) {
                    value.append('\n');
                }
                value.append(line);
            }
        }
        if (key != null) {
            map.put(key, value.toString());
        }
        return map;
    }

    /** The process start time in a record's file name, "tombstone_<start>_...", or 0. */
    public static long getStartTimeByFileName(String fileName) {
        Matcher matcher = START_TIME.matcher(fileName);
        return matcher.find() ? Long.parseLong(matcher.group(1)) : 0L;
    }
}
