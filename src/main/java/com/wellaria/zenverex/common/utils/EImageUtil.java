/*
 * Reads, downscales, rotates and re-encodes local images as JPEG, downloads images over HTTP, and
 * saves bitmaps to the app's pictures folder and the system gallery. The path-based
 * compressFileImage overloads choose a size target and call the synchronized compressImage. That
 * method decodes a subsampled bitmap through getImage, applies the EXIF rotation, lowers JPEG
 * quality in steps of 10 until the output fits, and writes the bytes with writeFile. savePic runs
 * returnBitmap and saveImageToGallery on a new thread and reports the outcome with toasts on the
 * UI thread. The public compressImage overload decodes from a descriptor or file and shrinks
 * quality in steps of 5 directly inside the target file.
 */
package com.wellaria.zenverex.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class EImageUtil {

    private static final String TAG = EImageUtil.class.getSimpleName();

    // 压缩后的图片最大宽960 高540
    public static void compressFileImage(int tag, String inFileName, String outFileName, int scaled) {
        // A nonzero scaled passes a 100 KB ceiling, so quality is stepped down until the output
        // fits. Zero passes 0, which makes compressImage write once at quality 80 with no size
        // loop.
        if (scaled != 0) {
            compressImage(tag, inFileName, outFileName, new Float[]{540f, 960f}, 100);
        } else {
            compressImage(tag, inFileName, outFileName, new Float[]{540f, 960f}, 0);
        }
    }

    // 压缩本地图片的最大宽高
    public static void compressFileImage(int tag, String inFileName, String outFileName) {
        File file = new File(inFileName);
        if (!file.exists()) {
            return;
        }
        // Only files larger than 1024 KB are rewritten, with a 512 KB target. Smaller or missing
        // files are left alone and no output file is produced.
        long size = file.length() / 1024;
        if (size > 1024) {
            compressImage(tag, inFileName, outFileName, new Float[]{540f, 960f}, 512);
        }
    }

    /**
     * 按最大宽高读取图片后压缩保存
     *
     * @param tag
     * @param inFileName
     * @param outFileName
     * @param maxSize
     * @param maxSizeKb
     */
    private static synchronized void compressImage(int tag, String inFileName, String outFileName,
        Float[] maxSize, int maxSizeKb) {
        Bitmap image = null;
        // The array is read as {max height, max width}. A null array, or both entries zero,
        // decodes the image at full size.
        if (maxSize != null && (maxSize[0] != 0 || maxSize[1] != 0)) {
            image = getImage(inFileName, maxSize);
        } else {
            image = BitmapFactory.decodeFile(inFileName);
        }
        // A failed decode yields null, and in that case nothing is written at all.
        if (image != null) {
            compressImage(image, tag, inFileName, outFileName, maxSizeKb);
        }
    }


    /**
     * 计算Samplesize
     *
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    private static int calculateInSampleSize(
        BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // this is original image height and width.
        final int height = options.outHeight;
        final int width = options.outWidth;
        // Shifts the width right until it is at most 1000 pixels and returns the matching power of
        // two. For example, 4000 >> 2 = 1000 stops at n = 2, giving 4. Only the source width
        // drives the result.
        int n = 0;
        while (true) {
            if ((width >> n) > 1000) {
                n++;
            } else {
                break;
            }
        }
        return (int) Math.pow(2, n);
    }

    /**
     * 按最大宽高计算采样率读取图片
     *
     * @param imgPath
     * @param maxSize
     * @return
     */
    private static Bitmap getImage(String imgPath, Float[] maxSize) {
        // 只读取图片的宽高
        BitmapFactory.Options baseOpt = new BitmapFactory.Options();
        baseOpt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, baseOpt);
        int baseW = baseOpt.outWidth;
        int baseH = baseOpt.outHeight;
        float hh = maxSize[0];// 最大高度
        float ww = maxSize[1];// 最大宽度
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;// be=1表示不缩放
        // Integer division truncates. A 3000x2000 image against width 960 gives be = 3, and 3000 /
        // 3 = 1000, so the decoded bitmap can still exceed the limit.
        if (baseW >= baseH && baseW > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (int) (baseOpt.outWidth / ww);
        } else if (baseW <= baseH && baseH > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (baseOpt.outHeight / hh);
        }
        if (be <= 0) {
            be = 1;
        }
        baseOpt.inSampleSize = be;
        // 重新读入图片，读取缩放后的bitmap，注意这次要把inJustDecodeBounds
        // 设为 false
        baseOpt.inJustDecodeBounds = false;
        // This second pass decodes pixels with the chosen sample size and returns null if the file
        // cannot be decoded.
        final Bitmap bitmap = BitmapFactory.decodeFile(imgPath, baseOpt);
        return bitmap;
    }

    /**
     * 压缩图片保存到本地
     *
     * @param image
     * @param tag
     * @param srcFile
     * @param desFile
     * @param maxSizeKb
     */
    private static synchronized void compressImage(Bitmap image, int tag,
        String srcFile, String desFile,
        int maxSizeKb) {
        try {
            // A missing orientation tag yields -1, which falls to the default branch and leaves
            // the bitmap as it is.
            int orientation = new ExifInterface(srcFile).getAttributeInt(
                ExifInterface.TAG_ORIENTATION, -1);
            boolean needRotate = true;
            Matrix matrix = new Matrix();
            matrix.postScale(1, 1);
            // Only the 90, 180 and 270 degree orientations are corrected; the mirrored EXIF
            // orientations take the default branch.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    needRotate = true;
                    matrix.setRotate(90);// 设置向右旋转90度
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    needRotate = true;
                    matrix.setRotate(-180); // 设置旋转180度
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    needRotate = true;
                    // Rotating -90 degrees gives the same result as a 270 degree clockwise turn.
                    matrix.setRotate(-90);// 设置向左旋转90度
                    break;
                default:
                    needRotate = false;
                    break;
            }
            if (needRotate) {
                image = Bitmap.createBitmap(image, 0, 0, image.getWidth(),
                    image.getHeight(), matrix, true);
            }
        } catch (IOException e) {
            // When the EXIF block cannot be read, the error is logged and the image is still
            // compressed, without rotation.
            HllLog
                .eOnline(
                    " 当前手机机型 " + Build.MODEL + "  手机版本 " + Build.VERSION.RELEASE + " 在压缩图片发生 IOException:" + e
                        .getMessage() + ",照片压缩失败");
            e.printStackTrace();
        }


        // Use a byte array to buffer, so that it can be reset
        // later when the size is big.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (null != image) {
            int quality = 100;
            // A maxSizeKb of 0 means no size limit: the image is encoded in one pass at quality
            // 80.
            if (0 == maxSizeKb) {
                quality = 80;
            }
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            if (0 != maxSizeKb) {
                // Compare and loop if required to get a suitable size of a photo.
                int size = baos.toByteArray().length;
                // Each pass re-encodes the bitmap at a quality 10 lower. From 100 the loop ends at
                // quality 0 after at most ten passes, even if the output is still too large. With
                // a 512 KB limit, outputs of 900 KB at 100, 600 KB at 90 and 480 KB at 80 stop the
                // loop at 80.
                while (size / 1024 > maxSizeKb) {
                    baos.reset();
                    // Reduce the quality by 10.
                    quality = quality - 10;
                    image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    size = baos.toByteArray().length;
                    // Quality falls by exactly 10 from 100, so it reaches 0 exactly and this check
                    // ends the loop there.
                    if (quality == 0) {
                        break;
                    }
                }
            }
        }
        byte[] bitmapData = baos.toByteArray();
        // A tag of 0 writes to the output path; any other tag overwrites the source file in place.
        writeFile(bitmapData, tag == 0 ? desFile : srcFile);
        try {
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (null != image) {
            // The bitmap that was encoded, either the caller's bitmap or the rotated copy, is
            // recycled here.
            image.recycle();
        }
        System.gc();
    }

    /**
     * Creates the file if it is absent, then replaces its whole contents with bytes. Null bytes
     * leave a new empty file or the existing file unchanged, and IO errors are only printed.
     */
    public static void writeFile(byte[] bytes, String path) {

        final File file = new File(path);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bytes != null) {
            try (final FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(bytes);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static final String IMAGE_UNSPECIFIED = "image/*";

    /**
     * This caps redirect hops. returnBitmap starts at count 0, so at most three requests are made
     * (the original plus two redirects) before null is returned.
     */
    private static final int MAX_COUNT = 3;

    public static final Bitmap returnBitmap(String url, int count) {

        if (count >= MAX_COUNT) {
            return null;
        }

        URL imageUrl = null;
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        try {
            imageUrl = new URL(url);

            conn = (HttpURLConnection) imageUrl.openConnection();
            conn.setConnectTimeout(2500);
            conn.setReadTimeout(2500);
            conn.setDoInput(true);

            conn.connect();
            // Any 3xx response follows the Location header recursively with an incremented count.
            // A failure on the new URL is caught, and null is returned.
            if (conn.getResponseCode() / 100 == 3) {
                url = conn.getHeaderField("Location");
                return returnBitmap(url, ++count);
            } else if (conn.getResponseCode() / 100 == 2) {
                InputStream is = conn.getInputStream();
                try {
                    // decodeStream yields null if the response body is not a decodable image.
                    bitmap = BitmapFactory.decodeStream(is);
                } finally {
                    is.close();
                }
            }
        } catch (MalformedURLException e) {

            HllLog
                .eOnline(
                    " 当前手机机型 " + Build.MODEL + "  手机版本 " + Build.VERSION.RELEASE + " 在通过url生成一个bitmap中发生 MalformedURLException:" + e
                        .getMessage() + ",Bitmap生成失败");
            e.printStackTrace();
        } catch (Exception e) {
            HllLog
                .eOnline(
                    " 当前手机机型 " + Build.MODEL + "  手机版本 " + Build.VERSION.RELEASE + " 在通过url生成一个bitmap中发生 Exception:" + e
                        .getMessage() + ",Bitmap生成失败");
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + context.getString(R.string.app_name));
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        final boolean isSaved;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The file is written as JPEG at quality 60. Only this compress result decides the
            // return value; the gallery insert and the scan broadcast run whatever it returns.
            isSaved = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            // 其次把文件插入到系统图库
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
            // 最后通知图库更新
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            HllLog.iOnline("保存图片到系统相册状态: " + isSaved);
        } catch (IOException e) {
            HllLog
                    .eOnline(
                            " 当前手机机型 " + Build.MODEL + "  手机版本 " + Build.VERSION.RELEASE + " 在保存图片到系统相册中发生 IOException:" + e
                                    .getMessage() + ",照片保存失败");
            e.printStackTrace();
            // An IOException at any step, including the gallery insert, returns false.
            return false;
        }
        if (isSaved) {
            return true;
        } else {
            return false;
        }
    }

    public static void savePic(final Context mContext, final String mPicUrl) {
        // Network access is not allowed on the main thread, so the download and save run on a
        // fresh thread. Only the toasts are posted back through EViewUtil.runOnUiThread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = EImageUtil.returnBitmap(mPicUrl, 0);
                // A null bitmap covers every download failure (bad URL, non-2xx status, too many
                // redirects, undecodable body), and each one shows the same failure string.
                if (bitmap == null) {
                    EViewUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HllToast.showShortToast(mContext.getString(R.string.common_save_image_permission_fail));
                        }
                    });
                    return;
                }
                final boolean saveStatue = saveImageToGallery(mContext, bitmap);
                EViewUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (saveStatue) {
                            HllToast.showLongToast(mContext.getString(R.string.common_save_image_succ));
                        } else {
                            HllToast.showLongToast(mContext.getString(R.string.common_save_image_fail));
                        }
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * 对图片按比例进行压缩
     *
     * @param fileDescriptor
     * @param imageFile
     * @param inFileName
     * @param compressFormat
     * @param quality
     * @param targetPath
     * @param size
     * @throws Exception
     */
    public static File compressImage(FileDescriptor fileDescriptor, File imageFile, String inFileName, Bitmap.CompressFormat compressFormat, int quality, String targetPath, int size) throws Exception {
        File dire = new File(targetPath).getParentFile();
        if (!dire.exists()) {
            dire.mkdirs();
        }
        FileOutputStream os = null;
        try {

            os = new FileOutputStream(targetPath);
            // The pixels come from the descriptor when one is given, otherwise from imageFile.
            // EXIF is still read from inFileName, so both must refer to the same image.
            Bitmap baseBitmap = EImageUtil.decodeSampledBitmapFromFile(fileDescriptor, imageFile, 1000, 1000);
            int orientation = new ExifInterface(inFileName).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Log.e("图片处理", "图片是否旋转：orientation=" + orientation);
            Matrix matrix = new Matrix();

            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }

            Bitmap resultBitmap = Bitmap.createBitmap(baseBitmap, 0, 0, baseBitmap.getWidth(), baseBitmap.getHeight(), matrix, true);
            resultBitmap.compress(compressFormat, quality, os);
            // The first full-quality write happens before size is checked, so a non-positive size
            // throws after targetPath already holds output.
            if (size <= 0) {
                throw new Exception("size param not is < 0");
            }

            while (true) {
                // The loop measures the file through its channel, truncates it, and re-encodes 5
                // quality points lower, never going under 60. Starting from 80, the attempts are
                // 75, 70, 65, 60 and then a forced final 60 before it gives up.
                if (os.getChannel().size() / 1024 > size) {

                    os.getChannel().truncate(0); // discard the previous output and rewind to beginning of file
                    quality -= 5;
                    if (quality < 60) {
                        quality = 60;
                        resultBitmap.compress(compressFormat, quality, os);
                        break;
                    }
                    resultBitmap.compress(compressFormat, quality, os);
                } else {
                    break;
                }
            }

            resultBitmap.recycle();
            resultBitmap.recycle();

        } finally {
            if (os != null) {
                os.flush();
                os.close();
            }
        }
        if (imageFile != null && imageFile.exists()) {
            imageFile.deleteOnExit();
        }
        System.gc();

        return new File(targetPath);
    }

    /**
     * Decodes in two passes: bounds first, then pixels with calculateInSampleSize's power of two.
     * A descriptor takes priority over imageFile, and if both are null the imageFile path lookup
     * throws.
     */
    public static Bitmap decodeSampledBitmapFromFile(FileDescriptor fileDescriptor, File imageFile, int reqWidth, int reqHeight) throws IOException {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        if (fileDescriptor != null) {
            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
        } else {
            BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        }
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;

        return fileDescriptor != null ? BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options) : BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

    }


}
