/*
 * Lets the user pick an image from the gallery, and turns image files or bitmaps into JPEG bytes
 * written to disk. The file path runs compressImageFile → compressScaledImageFile →
 * decodeSampledBitmap or BitmapFactory.decodeFile → compressBitmap → writeFile. compressBitmap
 * undoes EXIF rotation and can lower JPEG quality in steps of 10 until the output fits a kilobyte
 * limit. saveHeadBitmap and saveBitmapToSdCard use the same loop with a fixed 100 KB limit. The
 * two compress methods are static synchronized, so they share the class lock and only one of them
 * runs at a time.
 */
package app.image;

import app.resource3.StringResources;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.wellaria.zenverex.common.helpers.EFileWRHelper;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils2 {

    /**
     * 打开选择图片
     */
    public static void pickPhoto(Context activity, int requestCodePhotoPick) {
        // The picked image comes back in the activity's onActivityResult under
        // requestCodePhotoPick.
        AppMethodBeat.i(4631103);
        try {
            Intent picktureIntent = new Intent(Intent.ACTION_PICK, null);
            picktureIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            ((Activity) activity).startActivityForResult(picktureIntent, requestCodePhotoPick);
        } catch (Exception e) {
            // A context that is not an Activity fails the cast inside the try, so it shows this
            // toast just as a missing gallery app does.
            HllToast.showShortToast(activity.getString(StringResources.mine_str_no_picture_viewer_found));
            HllLog.e("startPhoto:" + e);
        }
        AppMethodBeat.o(4631103);
    }

    /**
     * Errors are only logged, so the returned Uri does not prove that the write worked. That Uri
     * is the bare absolute path, with no scheme.
     */
    public static Uri writeFile(byte[] b, String p) {
        AppMethodBeat.i(4587200);
        File file = new File(p);
        if (!file.exists())
            try {
                file.createNewFile();
            } catch (IOException e) {
                HllLog.e("writeFile:" + e);
            }
        if (b != null) {
            try {
                // FileOutputStream truncates any old content, so the file ends up holding exactly
                // b. A null b leaves an existing file unchanged, or an empty new one.
                FileOutputStream fout = new FileOutputStream(file);
                try {
                    fout.write(b);
                } finally {
                    fout.close();
                }
            } catch (IOException e) {
                HllLog.e("writeFile:" + e);
            }
        }
        Uri tmp = Uri.parse(file.getAbsolutePath());
        AppMethodBeat.o(4587200);
        return tmp;
    }

    /**
     * 压缩f的图片并保存
     *
     * @param fileType     0:写入临时地址，其他:写入本地地址
     * @param fileFullPath 本地地址
     * @param tempFullPath 临时地址
     * @param maxSize      最大size
     */
    public static synchronized void compressBitmap(Bitmap bitmap, int fileType,
                                                   String fileFullPath, String tempFullPath,
                                                   int maxSize) {
        AppMethodBeat.i(551870250);
        try {
            // 判断照片是否竖着，如果竖着的，旋转回来
            ExifInterface exif = new ExifInterface(fileFullPath);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, -1);

            Matrix m = new Matrix();
            // setRotate below replaces the whole matrix, so this unit scale has no effect on the
            // result.
            m.postScale(1, 1);
            boolean isNeedRotate = true;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    m.setRotate(90f);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    m.setRotate(-180f);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    m.setRotate(-90f);
                    break;
                default:
                    isNeedRotate = false;
                    break;
            }

            if (isNeedRotate) {
                // Only a rotated copy replaces the local reference. That copy is then the one
                // compressed and recycled at the end, not the caller's original.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            }
        } catch (IOException e) {
            HllLog.e("compressImage:" + e);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (bitmap != null) {
            // With maxSize 0 there is a single pass at quality 80. Any other value starts at 100
            // and steps down.
            int quality = 100;
            if (maxSize == 0) {
                // 质量压缩方法
                quality = 80;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            if (maxSize != 0) {
                int options = 100;
                // Integer division means output under 101 KB passes a limit of 100. For example,
                // 350 KB at quality 100 is re-encoded at 90, 80 and so on until it fits, or until
                // quality 0 ends the loop whatever the size.
                while (baos.toByteArray().length / 1024 > maxSize) {
                    baos.reset();// 重置baos即清空baos
                    options -= 10;// 每次都减少10
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                    // 这里压缩options%，把压缩后的数据存放到baos中
                    if (options == 0)
                        break;
                }
            }
        }
        String targetFullPath = "";
        // fileType 0 writes to tempFullPath. Every other value overwrites the source file at
        // fileFullPath.
        switch (fileType) {
            case 0:
                targetFullPath = tempFullPath;
                break;
            default:
                targetFullPath = fileFullPath;
        }
        // A null bitmap reaches this point with an empty buffer, so an empty file is written.
        writeFile(baos.toByteArray(), targetFullPath);
        try {
            baos.flush();
            baos.close();
        } catch (IOException e) {
            HllLog.e("compressImage:" + e);
        }
        if (null != bitmap) {
            // The bitmap is recycled here, so callers must not use it after this call.
            bitmap.recycle();

        }
        System.gc();
        AppMethodBeat.o(551870250);
    }

    /**
     * 压缩f的图片并保存
     *
     * @param fileType     0:写入临时地址，其他:写入本地地址
     * @param fileFullPath 本地地址
     * @param tempFullPath 临时地址
     * @param maxSize      最大size
     */
    public static void compressImageFile(int fileType,
                                         String fileFullPath, String tempFullPath,
                                         int maxSize) {
        AppMethodBeat.i(4849311);
        // Both branches pass the same maxSize and a null size array, so the image is always
        // decoded at full resolution.
        if (maxSize != 0) {
            compressScaledImageFile(fileType, fileFullPath, tempFullPath, null, maxSize);
        } else {
            compressScaledImageFile(fileType, fileFullPath, tempFullPath, null, 0);
        }
        AppMethodBeat.o(4849311);
    }


    /**
     * 压缩f的图片并保存
     *
     * @param fileType     0:写入临时地址，其他:写入本地地址
     * @param fileFullPath 本地地址
     * @param tempFullPath 临时地址
     * @param maxSizeWH    指定图片大小
     * @param maxSize      最大size
     */
    public static synchronized void compressScaledImageFile(int fileType,
                                                            String fileFullPath, String tempFullPath,
                                                            Float[] maxSizeWH, int maxSize) {
        AppMethodBeat.i(88586101);
        Bitmap bitmap = null;
        // Downsampling is used only when at least one dimension limit is non-zero.
        if (maxSizeWH != null && (maxSizeWH[0] != 0 || maxSizeWH[1] != 0)) {
            bitmap = decodeSampledBitmap(fileFullPath, maxSizeWH);
        } else {
            bitmap = BitmapFactory.decodeFile(fileFullPath);
        }
        // If decoding fails, nothing is written and no target file is touched.
        if (null != bitmap)
            compressBitmap(bitmap, fileType, fileFullPath, tempFullPath, maxSize);

        AppMethodBeat.o(88586101);
    }

    public static void saveHeadBitmap(Bitmap bitmap, File file) {
        AppMethodBeat.i(4774146);
        Log.e("ContentValues", "保存图片");
        // The old file is deleted before encoding. If the write fails, no file is left behind.
        if (file.exists()) {
            file.delete();
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            if (bitmap != null) {
                int quality = 100;
                // 质量压缩方法
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                int options = 100;
                // This uses the same quality-step loop as compressBitmap, but with a fixed limit
                // of 100 KB.
                while (baos.toByteArray().length / 1024 > 100) {
                    baos.reset();// 重置baos即清空baos
                    options -= 10;// 每次都减少10
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                    // 这里压缩options%，把压缩后的数据存放到baos中
                    if (options == 0)
                        break;
                }
            }
            // A null bitmap leaves the buffer empty, so an empty file is written.
            writeFile(baos.toByteArray(), file.getPath());
            baos.flush();
            baos.close();
            Log.i("ContentValues", "已经保存");
        } catch (FileNotFoundException e) {
            HllLog.e("saveHeadBitmap:" + e);
        } catch (IOException e) {
            HllLog.e("saveHeadBitmap:" + e);
        }
        AppMethodBeat.o(4774146);
    }


    /**
     * 根据设置的图像宽高比例 进行缩放
     */
    public static Bitmap decodeSampledBitmap(String targetPath, Float[] maxSizeWH) {
        AppMethodBeat.i(1521557);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight without allocating pixels. The second
        // decode uses the chosen sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(targetPath, options);
        int width = options.outWidth;
        int height = options.outHeight;
        float maxWidth = maxSizeWH[0];
        float maxHeight = maxSizeWH[1];
        int scale = 1;
        // When width ≥ height, the width is checked against maxSizeWH[1]. Otherwise the height is
        // checked against maxSizeWH[0]. For example, 4000×3000 with {1000f, 1280f} gives
        // (int)(4000/1280) = 3.
        if (width >= height && maxHeight > 0 && width > maxHeight) {
            // 如果图像宽度 大于 高度，按照 宽 缩放
            scale = (int) (options.outWidth / maxHeight);
        } else if (width <= height && maxWidth > 0 && height > maxWidth) {
            // 如果图像高度 大于 宽度，按照 高 缩放
            scale = (int) (options.outHeight / maxWidth);
        }

        scale = (scale > 0) ? scale : 1;

        // The decoder may reduce a sample size that is not a power of two, so 3 can act as 2.
        options.inSampleSize = scale;
        options.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeFile(targetPath, options);
        AppMethodBeat.o(1521557);
        return bm;
    }

    /**
     * 保存图片到Sdcard
     */
    public static void saveBitmapToSdCard(Context context, Bitmap bitmap, String fileName) {
        AppMethodBeat.i(4813011);
        Log.e("ContentValues", "保存图片");
        // The file name is resolved under the directory returned by EFileWRHelper.getSdCardPath,
        // and any existing file there is replaced.
        File file = new File(EFileWRHelper.getSdCardPath(context), fileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            if (bitmap != null) {
                int quality = 100;
                // 质量压缩方法
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                int options = 100;
                while (baos.toByteArray().length / 1024 > 100) {
                    baos.reset();// 重置baos即清空baos
                    options -= 10;// 每次都减少10
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                    // 这里压缩options%，把压缩后的数据存放到baos中
                    if (options == 0)
                        break;
                }
            }
            writeFile(baos.toByteArray(), file.getPath());
            baos.flush();
            baos.close();
            Log.i("ContentValues", "已经保存");
        } catch (FileNotFoundException e) {
            HllLog.e("saveHeadBitmap:" + e);
        } catch (IOException e) {
            HllLog.e("saveHeadBitmap:" + e);
        }
        AppMethodBeat.o(4813011);
    }
}
