/*
 * Reports free bytes on external and internal storage through StatFs, as the free block count
 * times the block size. The external figure is only computed when isSDCardEnable reports the media
 * as mounted.
 */
package com.ellenia.wp.foundation.device;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * @description: 存储 工具类
 */
class StorageUtil {

    /**
     * 获取 SD卡 可用空间
     */
    public static long getAvailableExternalStorageSize() {
        // Returning -1 keeps "not mounted" apart from a real zero-byte result.
        if (!isSDCardEnable()) {
            return -1;
        }
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // 获取单个数据块的大小(Byte)
        long blockSize = stat.getBlockSizeLong();
        // 空闲的数据块的数量
        long availableBlocks = stat.getAvailableBlocksLong();
        // 返回SD卡空闲大小
        return availableBlocks * blockSize; // 单位Byte
    }

    /**
     * 获取 内置存储 可用空间
     */
    public static long getAvailableInternalStorageSize() {
        File path = Environment.getDataDirectory();
        // For example, 250000 available blocks of 4096 bytes each give 1024000000 bytes.
        StatFs stat = new StatFs(path.getPath());
        // 获取单个数据块的大小(Byte)
        long blockSize = stat.getBlockSizeLong();
        // 空闲的数据块的数量
        long availableBlocks = stat.getAvailableBlocksLong();
        // 返回机身可用内存大小
        return availableBlocks * blockSize;
    }

    /**
     * sd卡是否可用
     */
    public static boolean isSDCardEnable() {
        // Only MEDIA_MOUNTED counts, so storage mounted read-only is reported as unavailable.
        if (android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }
        return false;
    }

}
