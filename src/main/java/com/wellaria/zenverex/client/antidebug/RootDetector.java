/*
 * Looks for signs of root access. detect first looks for three binary names from StringTable in
 * every candidate directory, then checks the ro.debuggable and ro.secure system properties, then
 * runs a which lookup for the su name. It returns on the first hit, with info naming the check.
 * Candidate directories come from getPathDirs, which merges a fixed list with the PATH environment
 * variable, and property lines come from getSystemProps, which runs getprop. Each helper returns
 * false or null when its command fails, so a failure counts as no detection.
 */
package com.wellaria.zenverex.client.antidebug;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

import app.log2.Logger2;

import app.strings.StringTable;

/**
 * ROOT权限检测
 */
public class RootDetector {

    /**
     * 运行 which 命令检查 su 是否存在
     */
    public static boolean hasSuBinary() {
        // Any output line from which counts as found. If the command cannot be started, the
        // Throwable is swallowed and false is returned. The finally block destroys the process and
        // closes the trace on every path, including the early return true.
        AppMethodBeat.i(131211448);
        Process process = null;
        try {
            Runtime runtime = Runtime.getRuntime();
            process = runtime.exec(new String[]{"which", StringTable.SU_BINARY});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            if (in.readLine() != null) {
                return true;
            }
        } catch (Throwable t) {
            // su 命令没有执行成功
        } finally {
            if (process != null) {
                process.destroy();
            }
            AppMethodBeat.o(131211448);
        }
        return false;
    }

    /**
     * 判断各个检查目录中是否存在指定的二进制文件
     */
    public static boolean hasBinary(String suFileName) {
        // Checks every directory without stopping at the first match, so each hit is logged. The
        // logged path is a plain concatenation, and it reads correctly for PATH entries because
        // getPathDirs ends them with a slash.
        AppMethodBeat.i(4601546);
        List<String> paths = Arrays.asList(getPathDirs());

        boolean result = false;
        for (String path : paths) {
            String file = path + suFileName;
            if (new File(path, suFileName).exists()) {
                result = true;
                Logger2.debug(StringTable.ROOT_DETECTOR, file + " binary detected!");
            }
        }
        AppMethodBeat.o(4601546);
        return result;
    }

    /**
     * 检查系统属性 ro.secure ro.debuggable 是否设置成了不安全的值
     * 这两个属性的值正常应该是：ro.secure=1 ro.debuggable=0
     *
     * @return true 检测到系统属性不安全；false 没有异常
     */
    public static boolean hasDangerousProps() {
        // getprop prints lines of the form [key]: [value]. A line is flagged when it contains a
        // key's text and also that key's bracketed bad value, so [ro.secure]: [0] matches while
        // [ro.secure]: [1] does not. Both keys are tested on every line, and a null array from
        // getSystemProps gives false.
        AppMethodBeat.i(4823008);
        Map<String, String> dangerousProps = new HashMap<>();
        dangerousProps.put("ro.debuggable", "1");
        dangerousProps.put("ro.secure", "0");
        String[] lines = getSystemProps();
        if (lines == null) {
            AppMethodBeat.o(4823008);
            return false;
        }

        boolean result = false;
        for (String line : lines) {
            for (String key : dangerousProps.keySet()) {
                if (line.contains(key)){
                    String badValue = "[" + dangerousProps.get(key) + "]";
                    if (line.contains(badValue)) {
                        Logger2.debug(StringTable.ROOT_DETECTOR, key + " = " + badValue + " detected!");
                        result = true;
                    }
                }
            }
        }
        AppMethodBeat.o(4823008);
        return result;
    }

    /**
     * Runs getprop and reads its whole output as one token, then splits it into lines. Returns
     * null when the command fails, and also when it prints nothing, because next then throws
     * NoSuchElementException.
     */
    public static String[] getSystemProps() {
        AppMethodBeat.i(4548950);
        String[] lines = null;
        Process process = null;
        Scanner scanner = null;
        try {
            process = java.lang.Runtime.getRuntime().exec("getprop");
            InputStream inputstream = process.getInputStream();
            if (inputstream == null) {
                AppMethodBeat.o(4548950);
                return null;
            }
            scanner = new java.util.Scanner(inputstream);
            // The \A pattern matches only at the start of input, so with it as the delimiter, next
            // returns everything up to the end of the stream.
            String propval = scanner.useDelimiter("\\A").next();
            lines = propval.split("\n");
        } catch (IOException | NoSuchElementException e) {
            e.printStackTrace();
            AppMethodBeat.o(4548950);
            return null;
        } finally {
            if (scanner != null) {
                scanner.close();
            }
            if (process != null) {
                process.destroy();
            }
        }
        AppMethodBeat.o(4548950);
        return lines;
    }

    /**
     * 获取要检查的目录：默认目录加上系统 PATH 环境变量中的目录
     */
    public static String[] getPathDirs() {
        // Starts from the fixed StringTable.SU_PATHS list and appends each PATH entry, after
        // adding a trailing slash, unless that normalized form is already present. PATH
        // /sbin:/system/bin/ adds /sbin/ and /system/bin/, and an empty entry, as in a::b, becomes
        // /. With PATH unset or empty, only the fixed list is returned.
        AppMethodBeat.i(4497052);
        List<String> pathDirs = new ArrayList<>(Arrays.asList(StringTable.SU_PATHS));
        String pathVal = System.getenv("PATH");
        if (pathVal == null || "".equals(pathVal)) {
            String[] defaultDirs = pathDirs.toArray(new String[0]);
            AppMethodBeat.o(4497052);
            return defaultDirs;
        }
        String[] dirs = pathVal.split(":");
        for (String dir : dirs) {
            if (!dir.endsWith("/")){
                dir = dir + "/";
            }
            if (!pathDirs.contains(dir)) {
                pathDirs.add(dir);
            }
        }
        String[] allDirs = pathDirs.toArray(new String[0]);
        AppMethodBeat.o(4497052);
        return allDirs;
    }

    /**
     * When no check fires, the result is left as the constructor built it. Otherwise its flag is
     * true and its info names the first check that fired.
     */
    public static DetectResult detect() {
        AppMethodBeat.i(4845701);
        DetectResult result = new DetectResult(StringTable.ROOT_DETECTOR);
        String suBinary = StringTable.SU_BINARY;
        if (hasBinary(suBinary)) {
            result.setResult(true);
            result.setInfo("check by " + suBinary);
            AppMethodBeat.o(4845701);
            return result;
        }

        String supersuBinary = StringTable.SUPERSU_BINARY;
        if (hasBinary(supersuBinary)) {
            result.setResult(true);
            result.setInfo("check by " + supersuBinary);
            AppMethodBeat.o(4845701);
            return result;
        }

        String magiskBinary = StringTable.MAGISK_BINARY;
        if (hasBinary(magiskBinary)) {
            result.setResult(true);
            result.setInfo("check by " + magiskBinary);
            AppMethodBeat.o(4845701);
            return result;
        }

        boolean prop = hasDangerousProps();
        if (prop) {
            result.setResult(true);
            result.setInfo("check by dangerous props");
            AppMethodBeat.o(4845701);
            return result;
        }

        boolean ex = hasSuBinary();
        if (ex) {
            result.setResult(true);
            result.setInfo("check by su exists");
            AppMethodBeat.o(4845701);
            return result;
        }

        AppMethodBeat.o(4845701);
        return result;
    }
}
