/*
 * Loads an image from a file or stream, shrinks it so neither side exceeds 1920 px, and encodes it
 * as JPEG Base64 of at most MAX_SIZE_BYTES characters, lowering quality step by step. For a file,
 * compressImageFileToBase64 calls compressImageFromFile, which decodes the bounds, picks a
 * power-of-two sample size, decodes and then scales with simpleResizeBitmap.
 * compressBitmapToBase64 then re-encodes that bitmap through bitmapToBase64WithQuality, and the
 * bitmap is recycled afterwards. Bitmaps returned by compressImageFromFile and
 * compressImageFromUri belong to the caller, while compressBitmap recycles its input when it hands
 * back a new bitmap.
 */
package com.wellaria.zenverex.camera.smart.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * OCR图片压缩工具类
 * 专门用于将图片压缩到1M以内
 */
class OcrImageCompressor {

    companion object {
        private const val TAG = "OcrImageCompressor"

        // 最大文件大小 1MB (1024 * 1024 bytes)
        private const val MAX_SIZE_BYTES = 1024 * 1024

        // 最大图片宽度 (超过此宽度会进行缩放)
        private const val MAX_WIDTH = 1920

        // 最大图片高度 (超过此高度会进行缩放)
        private const val MAX_HEIGHT = 1920

        // 默认压缩质量 (0-100)
        private const val DEFAULT_QUALITY = 80

        // 高压缩质量 (用于大图片)
        private const val HIGH_COMPRESSION_QUALITY = 60

        /**
         * Qualities tried in this order once the quality-100 encoding is too long. The last entry
         * is the fallback result, which the final log message in compressBitmapToBase64 names as
         * 50, so keep the two in step.
         */
        private val BASE64_QUALITY_STEPS = intArrayOf(80, 70, 60, 50)

    }

    /**
     * Returns a power of two that keeps both halved dimensions at or above the requested size. For
     * 8000x6000 and 1920x1920, the halves are 4000x3000: 3000/1 ≥ 1920 gives 2, and 1500 < 1920
     * stops the loop, so the decode is about 4000x3000. For 4000x3000, the half height of 1500 is
     * already below 1920, so the result stays 1.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Both sides must stay large enough, so the shorter side limits the factor and the
            // decoded image is never smaller than the target.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * 将Bitmap转换为长度在指定大小以内的Base64字符串
     */
    private fun compressBitmapToBase64(bitmap: Bitmap): String {
        var quality = 100
        var base64String: String

        // 先尝试原始质量
        base64String = bitmapToBase64WithQuality(bitmap, quality)
        if (base64String.length <= MAX_SIZE_BYTES) {
            Log.d(TAG, "Base64 转换完成，长度: ${base64String.length}")
            return base64String
        }

        // 逐步降低质量进行压缩
        Log.d(TAG, "Base64 长度 ${base64String.length} 超过 $MAX_SIZE_BYTES，开始质量压缩")
        // Each step encodes the original bitmap again, so JPEG losses do not build up from one
        // step to the next.
        for (step in BASE64_QUALITY_STEPS) {
            base64String = bitmapToBase64WithQuality(bitmap, step)
            Log.d(TAG, "质量压缩 quality=$step, base64 长度: ${base64String.length}")
            if (base64String.length <= MAX_SIZE_BYTES) {
                return base64String
            }
        }

        // 如果最低质量下仍超过最大长度，返回最低质量的结果
        Log.e(TAG, "质量压缩至最低仍超过 $MAX_SIZE_BYTES，返回 quality=50 结果，长度: ${base64String.length}")
        // The result can still be longer than the limit, and callers receive it without any signal
        // of that.
        return base64String
    }



    private fun resizeBitmap(originalBitmap: Bitmap): Bitmap {
        val width = originalBitmap.width
        val height = originalBitmap.height

        Log.d(TAG, "原始图片尺寸: ${width}x${height}")

        // 如果图片尺寸在限制范围内，直接返回原图
        if (width <= MAX_WIDTH && height <= MAX_HEIGHT) {
            Log.d(TAG, "图片尺寸已符合要求，无需缩放")
            return originalBitmap
        }

        // 计算缩放比例，保持宽高比
        val scaleWidth = MAX_WIDTH.toFloat() / width
        val scaleHeight = MAX_HEIGHT.toFloat() / height
        val scale = minOf(scaleWidth, scaleHeight)

        val newWidth = (width * scale).toInt()
        val newHeight = (height * scale).toInt()

        Log.d(TAG, "缩放比例: $scale, 新尺寸: ${newWidth}x${newHeight}")

        // 使用Matrix进行缩放
        val matrix = Matrix()
        matrix.setScale(scale, scale)

        var resizedBitmap: Bitmap? = null
        return try {
            resizedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, width, height, matrix, true)
            Log.d(TAG, "缩放成功，新Bitmap尺寸: ${resizedBitmap.width}x${resizedBitmap.height}")

            // 再次验证缩放后的尺寸
            if (resizedBitmap.width != newWidth || resizedBitmap.height != newHeight) {
                Log.w(TAG, "缩放尺寸不匹配，期望: ${newWidth}x${newHeight}, 实际: ${resizedBitmap.width}x${resizedBitmap.height}")
                // 如果尺寸不对，尝试使用另一种方式
                resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true)
                Log.d(TAG, "修正后Bitmap尺寸: ${resizedBitmap.width}x${resizedBitmap.height}")
            }

            resizedBitmap
        } catch (e: Exception) {
            Log.e(TAG, "Error resizing bitmap", e)
            originalBitmap
        }
    }

    /**
     * 简单的图片缩放方法
     */
    private fun simpleResizeBitmap(originalBitmap: Bitmap): Bitmap {
        val width = originalBitmap.width
        val height = originalBitmap.height

        Log.d(TAG, "简单缩放 - 原始图片尺寸: ${width}x${height}")

        // 如果图片尺寸在限制范围内，直接返回原图
        if (width <= MAX_WIDTH && height <= MAX_HEIGHT) {
            Log.d(TAG, "图片尺寸已符合要求，无需缩放")
            // The same instance is returned here, so recycling the result also recycles the input.
            return originalBitmap
        }

        // 计算缩放比例，保持宽高比
        val scaleWidth = MAX_WIDTH.toFloat() / width
        val scaleHeight = MAX_HEIGHT.toFloat() / height
        val scale = minOf(scaleWidth, scaleHeight)

        val newWidth = (width * scale).toInt()
        val newHeight = (height * scale).toInt()

        Log.d(TAG, "简单缩放 - 新尺寸: ${newWidth}x${newHeight}")

        // 直接使用 createScaledBitmap
        return try {
            val resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true)
            Log.d(TAG, "简单缩放成功，新Bitmap尺寸: ${resizedBitmap.width}x${resizedBitmap.height}")
            resizedBitmap
        } catch (e: Exception) {
            Log.e(TAG, "Error in simple resizing bitmap", e)
            // If scaling fails, the unscaled bitmap comes back, which may still be larger than
            // 1920 px.
            originalBitmap
        }
    }

    /**
     * 将Bitmap转换为Base64字符串
     */
    fun bitmapToBase64(bitmap: Bitmap): String {
        // Always encodes at quality 100, with no length limit.
        return bitmapToBase64WithQuality(bitmap, 100)
    }

    /**
     * 将压缩后的图片文件转换为Base64
     */
    fun compressImageFileToBase64(imageFile: File): String? {
        val compressedBitmap = compressImageFromFile(imageFile)
        return if (compressedBitmap != null) {
            try {
                compressBitmapToBase64(compressedBitmap)
            } finally {
                // The Base64 string already holds the encoded data, so the bitmap is freed in
                // finally whether encoding succeeds or throws.
                recycleBitmap(compressedBitmap)
            }
        } else {
            null
        }
    }

    /**
     * 将Bitmap转换为指定质量的Base64字符串
     */
    private fun bitmapToBase64WithQuality(bitmap: Bitmap, quality: Int): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        // NO_WRAP leaves out line breaks, so the string length counts only encoded data, which the
        // length checks rely on.
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }

    /**
     * 从文件路径加载并压缩图片
     *
     * @param imageFile 图片文件
     * @return 压缩后的Bitmap，失败返回null
     */
    fun compressImageFromFile(imageFile: File): Bitmap? {
        return try {
            Log.d(TAG, "开始压缩文件: ${imageFile.absolutePath}")

            // 首先只解码图片尺寸信息
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(imageFile.absolutePath, options)

            Log.d(TAG, "原始图片尺寸: ${options.outWidth}x${options.outHeight}")

            // 计算合适的采样率
            options.inSampleSize = calculateInSampleSize(
                options,
                MAX_WIDTH,
                MAX_HEIGHT
            )
            // Must be cleared before the real decode; otherwise decodeFile returns no pixels
            // again.
            options.inJustDecodeBounds = false

            Log.d(TAG, "使用压缩比例: ${options.inSampleSize}")

            // 加载压缩后的图片
            val compressedBitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options)
            compressedBitmap?.let {
                Log.d(TAG, "解码后Bitmap尺寸: ${it.width}x${it.height}")
                // 进一步调整尺寸
                simpleResizeBitmap(it)
            } ?: run {
                Log.e(TAG, "图片解码失败")
                null
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error compressing image from file", e)
            null
        }
    }

    /**
     * 从URI加载并压缩图片
     *
     * @param imageUri 图片URI
     * @param inputStream 图片输入流
     * @return 压缩后的Bitmap，失败返回null
     */
    fun compressImageFromUri(imageUri: Uri, inputStream: InputStream?): Bitmap? {
        return try {
            Log.d(TAG, "开始压缩URI图片: $imageUri")

            // 直接从输入流解码并压缩
            val bitmap = BitmapFactory.decodeStream(inputStream)
            bitmap?.let {
                Log.d(TAG, "URI图片解码成功，尺寸: ${it.width}x${it.height}")
                // 直接调整尺寸，不重新解码
                simpleResizeBitmap(it)
            } ?: run {
                Log.e(TAG, "URI图片解码失败")
                null
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error compressing image from URI", e)
            null
        }
    }

    /**
     * 压缩Bitmap（保持原始尺寸，只降低质量）
     *
     * @param originalBitmap 原始Bitmap
     * @return 压缩后的Bitmap
     */
    fun compressBitmap(originalBitmap: Bitmap): Bitmap {
        // Round-trips the bitmap through JPEG to lower its visual quality, first at 80 and then at
        // 60 if the bytes exceed MAX_SIZE_BYTES. The dimensions stay the same.
        return try {
            // 压缩到字节数组
            val outputStream = ByteArrayOutputStream()
            originalBitmap.compress(Bitmap.CompressFormat.JPEG, DEFAULT_QUALITY, outputStream)

            var compressedBytes = outputStream.toByteArray()

            // 如果还是太大，降低质量
            if (compressedBytes.size > MAX_SIZE_BYTES) {
                outputStream.reset()
                originalBitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    HIGH_COMPRESSION_QUALITY, outputStream
                )
                compressedBytes = outputStream.toByteArray()
            }

            // 从压缩后的字节数组重新创建Bitmap
            val finalBitmap =
                BitmapFactory.decodeByteArray(compressedBytes, 0, compressedBytes.size)

            finalBitmap?.also {
                // Once a new bitmap has been decoded, the input is recycled, so callers must use
                // only the returned bitmap. If decoding fails, the input is returned untouched.
                if (it != originalBitmap) {
                    originalBitmap.recycle()
                }
            } ?: originalBitmap
        } catch (e: Exception) {
            Log.e(TAG, "Error compressing bitmap", e)
            originalBitmap
        }
    }

    /**
     * 保存Bitmap到指定路径
     *
     * @param bitmap 要保存的Bitmap
     * @param fileName 文件名
     * @return 保存成功返回文件路径，失败返回null
     */
    fun saveBitmapToFile(bitmap: Bitmap, fileName: String): String? {
        return try {
            // Writes into the shared public Pictures directory, and FileOutputStream replaces any
            // existing file with the same name.
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                fileName
            )
            val outputStream = FileOutputStream(file)
            // use closes the stream even if compress throws. A path is returned only when compress
            // reports success.
            val success = outputStream.use {
                val written = bitmap.compress(Bitmap.CompressFormat.JPEG, DEFAULT_QUALITY, outputStream)
                outputStream.flush()
                written
            }

            if (success) {
                Log.d(TAG, "图片保存成功: ${file.absolutePath}")
                file.absolutePath
            } else {
                Log.e(TAG, "图片保存失败")
                null
            }
        } catch (e: Exception) {
            Log.e(TAG, "保存图片异常", e)
            null
        }
    }


    /**
     * 回收Bitmap内存
     *
     * @param bitmap 要回收的Bitmap
     */
    fun recycleBitmap(bitmap: Bitmap?) {
        // Null is ignored. A recycled bitmap must not be drawn or encoded afterwards.
        bitmap?.recycle()
    }

    /**
     * 批量回收Bitmap
     *
     * @param bitmaps 要回收的Bitmap列表
     */
    fun recycleBitmaps(vararg bitmaps: Bitmap?) {
        // Each argument is passed to recycleBitmap, so nulls in the list are skipped.
        bitmaps.forEach { recycleBitmap(it) }
    }
}
