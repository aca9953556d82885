/*
 * Estimates CPU usage from per-core frequency files in sysfs. listCpuIndices uses cpuDirFilter to
 * find the cpuN directories, readCpuFreqs reads each core's current frequency, and getMaxCpuFreq
 * reads each core's maximum. getCpuUsage averages the current-to-maximum ratios into a percentage
 * between 0 and 100.
 */
package system.cpu;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CpuInfo {
    public static final FileFilter cpuDirFilter;

    static {
        AppMethodBeat.i(1997244988);
        cpuDirFilter = file -> isCpuDir(file);
        AppMethodBeat.o(1997244988);
    }

    /**
     * Returns one value per input index, in the same order: the first line of scaling_cur_freq
     * parsed as an int (sysfs reports kHz), or 0 when the file cannot be opened or read.
     */
    public static List<Integer> readCpuFreqs(List<Integer> cpuIndices) {
        AppMethodBeat.i(4455992);
        List<Integer> freqs = new ArrayList<>();
        for (int i = 0; i < cpuIndices.size(); i++) {
            try (FileReader fr = new FileReader("/sys/devices/system/cpu/cpu" + cpuIndices.get(i) + "/cpufreq/scaling_cur_freq");
                 BufferedReader bufferedReader = new BufferedReader(fr)) {
                String freqStr = bufferedReader.readLine().trim();
                freqs.add(Integer.parseInt(freqStr));
            } catch (IOException ioe) {
                freqs.add(0);
            }
        }
        AppMethodBeat.o(4455992);
        return freqs;
    }

    /**
     * The order follows listFiles and is not sorted; if the listing fails or a name fails to
     * parse, the exception is printed and the indices collected so far are returned.
     */
    public static List<Integer> listCpuIndices() {
        AppMethodBeat.i(4795320);
        List<Integer> cpuIndices = new ArrayList<>();

        // Core numbers are taken from the cpuN entries under /sys/devices/system/cpu/.
        try {
            File[] folder = new File("/sys/devices/system/cpu/").listFiles(cpuDirFilter);
            for (File entry : folder) {
                // substring(3) strips the "cpu" prefix, so "cpu7" gives 7.
                String onlyCpuNum = entry.getName().substring(3);
                cpuIndices.add(Integer.parseInt(onlyCpuNum));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppMethodBeat.o(4795320);
        return cpuIndices;
    }

    /**
     * True for names such as cpu0 or cpu12, where "cpu" is followed only by ASCII digits; cpufreq
     * and cpuidle give false.
     */
    public static boolean isCpuDir(File pathname) {
        AppMethodBeat.i(4834928);
        String path = pathname.getName();
        if (path.startsWith("cpu")) {
            for (int i = 3; i < path.length(); i++) {
                if (path.charAt(i) < '0' || path.charAt(i) > '9') {
                    AppMethodBeat.o(4834928);
                    return false;
                }
            }
            AppMethodBeat.o(4834928);
            return true;
        }
        AppMethodBeat.o(4834928);
        return false;
    }

    public static float getCpuUsage() {
        AppMethodBeat.i(4798660);
        List<Integer> ncpu = listCpuIndices();
        List<Integer> rateArr = readCpuFreqs(ncpu);
        // Each core gets weight 1/n; with no cores this is Infinity, but the loop never runs, so
        // the method returns 0.
        float usage_arr = (float) 1 / rateArr.size();
        float usage = 0;
        for (int i = 0; i < ncpu.size(); i++) {
            int r = rateArr.get(i);
            // For example, two cores reading 1000000 of 2000000 and 2000000 of 2000000 add 25 + 50
            // = 75.
            int maxr = getMaxCpuFreq(ncpu.get(i));
            /*
             scaling_cur_freq may not be readable for some cores; its value is then 0.
             Cores whose max frequency is unknown are skipped.
            */
            if (maxr != 0)
                usage += 100 * usage_arr * r / maxr;
        }
        if (usage > 100) usage = 100;
        if (usage < 0) usage = 0;
        AppMethodBeat.o(4798660);
        return usage;
    }

    /**
     * Returns the parsed cpuinfo_max_freq, or 0 when the file is missing, has no leading digits,
     * overflows an int, holds a non-positive value, or reading throws.
     */
    public static int getMaxCpuFreq(int cpuIndex) {
        AppMethodBeat.i(4775854);
        int freq = 0;
        String path = "/sys/devices/system/cpu/cpu" + cpuIndex + "/cpufreq/cpuinfo_max_freq";
        File f = new File(path);
        if (f.exists()) {
            byte[] bArr = new byte[128];
            try (FileInputStream fis = new FileInputStream(f)) {
                fis.read(bArr);
                // Counts only the leading ASCII digits, so "1804800\n" parses as 1804800.
                int i = 0;
                for (byte b : bArr) {
                    if (b < '0' || b > '9' || i >= 128) {
                        break;
                    }
                    i++;
                }
                int parsed = Integer.parseInt(new String(bArr, 0, i));
                if (parsed > 0) {
                    freq = parsed;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppMethodBeat.o(4775854);
        return freq;
    }
}
