/*
 * Reads two values and caches each in a public static field: the Android ID, fetched through
 * HllPrivacyManager.getString, and a channel string stored at the very end of the installed APK
 * file. getChannel calls readApkChannel and uses "zenverex" when that yields null or empty.
 * getAndroidId turns any failure into an empty string.
 */
package com.wellaria.zenverex.map.common.util;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * 设备的信息
 */

public final class DeviceUtils2 {
    public static String channel = "";
    public static String androidId = "";

    // 从 APK 文件末尾读取渠道：最后两个字节为小端序的长度，其前为 UTF-8 编码的渠道内容
    public static String readApkChannel() {
        // Without an application there is no APK path to read, so an empty string is returned,
        // which getChannel treats as a miss.
        if (AppContextHolder.getApplication() == null) {
            return "";
        }
        // getPackageCodePath gives the path of the installed APK file.
        File applicationInfo = new File(AppContextHolder.getApplication().getPackageCodePath());
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(applicationInfo, "r");
            long length = randomAccessFile.length();
            byte[] buffer = new byte[2];
            // Expected layout at the end of the file is [channel bytes][2-byte little-endian
            // length]. For example, trailing bytes 0x05 0x00 give a length of 5, so the channel is
            // the 5 bytes just before those two.
            randomAccessFile.seek(length - 2);
            randomAccessFile.readFully(buffer);
            ByteBuffer byteBuffer = ByteBuffer.allocate(2);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            byteBuffer.put(buffer[0]);
            byteBuffer.put(buffer[1]);
            // The length is read as a signed short; if its high bit is set it becomes negative,
            // the array allocation below throws, and the catch returns null.
            short bytes = byteBuffer.getShort(0);
            buffer = new byte[bytes];
            randomAccessFile.seek(length - 2 - bytes);
            randomAccessFile.readFully(buffer);
            String channel = new String(buffer, StandardCharsets.UTF_8);
            return channel;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 返回当前手机的 AndroidID，获取失败时返回空串
    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        // The lookup runs only while the cache is empty; because a failure stores an empty string,
        // a failed lookup is retried on the next call.
        if (EmptyUtils.isEmpty(androidId)) {
            try {
                androidId=  HllPrivacyManager.getString(AppContextHolder.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // A null result or an exception both leave an empty string here, so callers never
                // receive null.
                if (EmptyUtils.isEmpty(androidId)) {
                    androidId = "";
                }
            }
        }
        return androidId;
    }

    //返回当前APP的渠道信息，未获取到时返回 “zenverex”
    public static String getChannel() {
        // The "zenverex" fallback is cached as well, so after a miss readApkChannel is not called
        // again.
        if (EmptyUtils.isEmpty(channel)) {
            String ch = readApkChannel();
            if (EmptyUtils.isNotEmpty(ch)) {
                channel = ch;
            } else {
                channel = "zenverex";
            }
        }
        return channel;
    }
}
