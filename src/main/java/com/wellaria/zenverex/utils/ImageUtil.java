/*
 * Captures, picks, resizes, rotates and JPEG-compresses images, then writes them to storage. The
 * camera and gallery helpers only launch activities for a result, and the calling activity
 * receives the outcome. One compression path goes from compressFileImage to compressImage(path),
 * which decodes a downsampled bitmap via getImage. It then calls compressImage(bitmap), which
 * applies the EXIF rotation, steps JPEG quality down until the byte count fits a KB limit and
 * writes through writeFile. A separate path, compressImage with a FileDescriptor, decodes through
 * decodeSampledBitmapFromFile and lowers quality while checking the output file's size.
 */
package com.wellaria.zenverex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.wellaria.zenverex.common.helpers.EFileWRHelper;
import com.wellaria.zenverex.common.utils.ZenverexUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    private static final String IMAGE_UNSPECIFIED = "image/*";

    /**
     * 从相机获取图片
     *
     * @param requestCode 请求的requestCode
     * @param imagePath
     */
    public static void startCamera(Context mContext, int requestCode, String imagePath) {

        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {// 判断是否有SD卡
            // The target lives under EFileWRHelper's SD-card path for the context from
            // ZenverexUtils, not for mContext. Any image already at that path is deleted before
            // the camera writes there.
            File imgFile = new File(EFileWRHelper.getSdCardPath(ZenverexUtils.getContext()), imagePath);
            if (imgFile.exists()) {// 删除图片
                imgFile.delete();
            }
            Uri imageUri = Uri.fromFile(imgFile);
            // EXTRA_OUTPUT makes the camera save the photo to imageUri. mContext must be an
            // Activity because the result is requested through it.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 用来打开相机的Intent
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri); // 设置相片Uri地址
            ((Activity) mContext).startActivityForResult(intent, requestCode);
        } else {
            Toast.makeText(mContext,
                                      "内存卡不存在", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 从相册选择图片
     *
     * @param requestcode 请求的requestCode
     */
    public static void startPhoto(Context mContext, int requestcode) {
        // Any exception while building or starting the pick, including a context that is not an
        // Activity, shows a toast instead of propagating.
        try {
            Intent intent2 = new Intent(Intent.ACTION_PICK, null);// 用来选择相册的Intent
            intent2.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);
            ((Activity) mContext).startActivityForResult(intent2, requestcode);// 打开相册
        } catch (Exception e) {
            Toast.makeText(mContext,
                                      "没有找到图片浏览程序", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * 保存图片
     *
     * @param bm
     * @param picName
     */
    public static void saveHeadBitmap( Bitmap bm, String picName) {
        Log.e("ContentValues", "保存图片");
        File f = new File(EFileWRHelper.getSdCardPath(ZenverexUtils.getContext()), picName);
        if (f.exists()) {
            f.delete();
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            if (bm != null && baos != null) {
                // Quality starts at 100 and drops by 10 per pass while the size exceeds 100 KB by
                // integer division, so anything under 101 × 1024 bytes passes. At quality 0 the
                // loop stops whatever the size.
                int options = 100;
                bm.compress(Bitmap.CompressFormat.JPEG, options, baos);
                int baosLength = baos.toByteArray().length;

                while (baosLength / 1024 > 100) {
                    // 重置baos即清空baos
                    baos.reset();
                    // 每次都减少10
                    options -= 10;
                    // 这里压缩options%，把压缩结果放入baos中
                    bm.compress(Bitmap.CompressFormat.JPEG, options, baos);

                    baosLength = baos.toByteArray().length;

                    // 质量已降到0，不再继续压缩
                    if (options == 0) {
                        break;
                    }
                }
            }
            // This also runs when bm is null; the stream is then empty and writeFile leaves an
            // empty file at the path.
            writeFile(baos.toByteArray(), f.getPath());
            baos.flush();
            baos.close();
            Log.i("ContentValues", "已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用来保存图片的父目录
     *
     * @return
     */
    public static String getImagePath(Context mContext) {

        File sdcardDir = null;
        try {
            sdcardDir = Environment.getExternalStorageDirectory();
        } catch (Exception e) {
        }

        StringBuilder sb = new StringBuilder("");
        String sdcardStr = "";
        // Example: with storage mounted at /storage/emulated/0 and the hidden folder available,
        // the result is /storage/emulated/0/.000/image/. If creating the folder fails, it is the
        // storage root. Without mounted storage, it is the data directory plus /data/ and the
        // package name. Every branch ends with a slash.
        if (sdcardDir != null && isExistsSDcard()) {
            if (ImageUtil.mkdir("/.000/image") == true) {
                sdcardStr = sdcardDir.getPath() + "/.000/image";
            } else {
                sdcardStr = sdcardDir.getPath();
            }
        } else {
            sdcardStr = Environment.getDataDirectory() + "/data/" + mContext.getPackageName();
        }
        sb.append(sdcardStr).append("/");
        return sb.toString();
    }

    /**
     * 在SD卡根目录下建立目录
     *
     * @param dirName
     * @return
     */
    public static boolean mkdir(String dirName) {
        boolean ismkdir = false;
        File sdcardDir = null;
        try {
            sdcardDir = Environment.getExternalStorageDirectory();
        } catch (Exception e) {
        }
        if (sdcardDir == null || dirName == null || dirName.equals(""))
            return ismkdir;
        File nextFile = sdcardDir;
        File newFile = new File(nextFile, dirName);
        if (newFile.exists()) {
            ismkdir = true;
            return ismkdir;
        }
        int i = 0;
        nextFile = new File(sdcardDir, "");
        // Splitting "/.000/image" gives "", ".000" and "image". The leading empty entry is
        // skipped, and each missing segment is created in turn from the storage root.
        String[] dir = dirName.split("/");
        int len = dir.length;
        for (i = 0; i < len; i++) {
            if ("".equals(dir[i]))
                continue;

            nextFile = new File(nextFile, dir[i]);
            if (!nextFile.exists()) {
                // Only the mkdir result for the last segment is returned; a failure on an earlier
                // segment does not stop the loop.
                boolean ismk = nextFile.mkdir();
                if (i + 1 == len)
                    return ismk;
            }
        }
        return ismkdir;
    }

    /**
     * 判断sd卡是否存在
     *
     * @return
     */
    public static boolean isExistsSDcard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * fileMaxLength 不为0时，将图片压缩到100K以内；为0时按固定质量压缩
     *
     * @param type
     * @param oldImagePath
     * @param newImagePath
     */
    public static void compressFileImage(int type, String oldImagePath, String newImagePath,int fileMaxLength) {

        // Both branches downscale toward a 540 by 960 box. A nonzero fileMaxLength only selects
        // the 100 KB quality loop, and its own value is not used. Zero means one JPEG pass at
        // quality 80 with no size limit.
        if(fileMaxLength != 0){
            compressImage(type, oldImagePath, newImagePath, new Float[]{540.0f, 960.0f},100);
        }else{
            compressImage(type, oldImagePath, newImagePath, new Float[]{540.0f, 960.0f},0);
        }

    }

    /**
     * 压缩图片
     * type 0：保存为不同的图。 其他：保存为同一张图
     *
     * @param type
     * @param oldImagePath
     * @param newImagePath
     */
    public static void compressFileImage(int type, String oldImagePath, String newImagePath) {

        File file = new File(oldImagePath);
        if (file.exists()) {
            // Only files over 1024 KB by integer division, meaning at least 1025 × 1024 bytes, are
            // compressed, with a 512 KB target. Smaller or missing files leave newImagePath
            // untouched.
            long size = file.length();
            // 文件大小大于1024K,进行压缩，最大值为512K
            if (size / 1024 > 1024) {
                compressImage(type, oldImagePath, newImagePath, new Float[]{540.0f, 960.0f},512);
            }
        }
    }

    private static synchronized void compressImage(int type, String srcPath, String targetPath, Float[] whiRatio,int fileMaxLength) {
        Bitmap bm;

        // Sampled decoding is used unless the array is null or both caps are zero. A null bitmap
        // from either decode ends the call without writing anything.
        if (whiRatio != null && (whiRatio[0] != 0 || whiRatio[1] != 0)) {
            bm = getImage(srcPath, whiRatio);
        } else {
            bm = BitmapFactory.decodeFile(srcPath);
        }
        if (bm != null) {
            compressImage(bm, type, srcPath, targetPath,fileMaxLength);
        }
    }

    /**
     * @param image
     * @param type  0：保存为不同的图 其他：保存为同一张图
     * @param oldImagePath
     * @param newImagePath
     */
    private static synchronized void compressImage(Bitmap image, int type, String oldImagePath, String newImagePath,int fileMaxLength) {

        try {
            // EXIF orientation is read from the source file. A missing tag yields -1, which
            // matches no case and leaves the image unrotated. An IOException here skips rotation,
            // but compression still runs.
            ExifInterface exif = new ExifInterface(oldImagePath);

            // 读取图片中相机方向信息
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            int digree = 0;
            Matrix matrix = new Matrix();

            matrix.postScale((float) 1, (float) 1);
            boolean isRotate = false;
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    digree = 90;
                    // setRotate replaces the identity scale set above, so the matrix holds only
                    // this rotation.
                    matrix.setRotate(digree);
                    isRotate = true;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    digree = -180;
                    matrix.setRotate(digree);
                    isRotate = true;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    digree = -90;
                    matrix.setRotate(digree);
                    isRotate = true;
                    break;

                default:
                    break;
            }
            if (isRotate) {
                image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (image != null && baos != null) {
            int options = 100;
            // With fileMaxLength 0 the image is written once at quality 80. Otherwise encoding
            // starts at 100 and drops by 10 per pass while the size in KB exceeds the limit. For
            // example, a 900 KB first result under a 512 limit is re-encoded at 90, 80 and so on
            // until it fits or quality reaches 0.
            if(fileMaxLength == 0){
                options =80;
            }
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            if(fileMaxLength != 0){
                int baosLength = baos.toByteArray().length;

                while (baosLength / 1024 > fileMaxLength) {
                // 重置baos即清空baos
                baos.reset();
                // 每次都减少10
                options -= 10;
                // 这里压缩options%，把压缩结果放入baos中
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);

                baosLength = baos.toByteArray().length;

                // 质量已降到0，不再继续压缩
                if (options == 0) {
                    break;
                }
                }
            }

        }

        // A nonzero type overwrites the source file; type 0 writes to newImagePath and leaves the
        // source as it was.
        writeFile(baos.toByteArray(), type != 0 ? oldImagePath : newImagePath);

        try {
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (image != null) {
            image.recycle();

        }
        System.gc();
    }

    private static Bitmap getImage(String srcPath, Float[] whiRatio) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设为true，即只读边不读内容
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;

        // Element 0 is the height cap and element 1 the width cap, so the callers' {540, 960}
        // means height 540 and width 960. Example: a 4000×3000 image is wide and over 960, giving
        // be = (int)(4000 / 960) = 4. A 3000×4000 image is tall and over 540, giving (int)(4000 /
        // 540) = 7.
        float hh = whiRatio[0];// 高度上限
        float ww = whiRatio[1];// 宽度上限
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;// be=1表示不缩放
        if (w >= h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);

        } else if (w <= h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;// 设置缩放比例
        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return bitmap;// 压缩好比例大小后再进行质量压缩
    }

    /**
     * Creates the file when it is missing, then opens it for writing, which replaces any existing
     * content. With null bytes nothing is written. Errors are printed, not thrown, so callers
     * cannot tell whether the write succeeded.
     */
    public static void writeFile(byte[] imageByte, String path) {

        File file = new File(path);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (null != imageByte) {
            try (FileOutputStream os = new FileOutputStream(file)) {
                os.write(imageByte);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static File compressImage(FileDescriptor file, File tempImageFile,String path, Bitmap.CompressFormat compressFormat, int quality, String destinationPath,int size) throws Exception {
        FileOutputStream fileOutputStream = null;
        File file2 =  new File(destinationPath).getParentFile();
        if (!file2.exists()) {
            file2.mkdirs();
        }
        try {
            fileOutputStream = new FileOutputStream(destinationPath);
            // The pixels come from the descriptor when one is given, else from tempImageFile. The
            // EXIF orientation is read from path instead, so path must name the same image for the
            // rotation to match.
            Bitmap bitmap = decodeSampledBitmapFromFile(file, tempImageFile, 1000, 1000);
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Log.e("图片处理", "图片是否旋转：orientation=" + orientation);
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            bitmap.compress(compressFormat, quality, fileOutputStream);
            // The size check runs after the first write. A size of 0 or less therefore throws with
            // the file already written, and the finally block still closes the stream.
            if(size <= 0){
                throw new Exception("size param not is < 0");
            }
            // 文件超过size(K)时逐步降低质量重新写入，质量最低为60
            while(fileOutputStream.getChannel().size()/1024 > size){


                // Each pass truncates the file and rewinds the channel so the next compress
                // overwrites from the start. Example: quality 80 with size 200 tries 75, 70, 65
                // and 60 while the file stays over 200 KB. The next step would fall below 60, so
                // it writes once more at 60 and stops without rechecking the size.
                fileOutputStream.getChannel().truncate(0);
                fileOutputStream.getChannel().position(0);
                quality = quality -5;
                if(quality<60){
                    quality =60;
                    bitmap.compress(compressFormat, quality, fileOutputStream);
                    break;
                }
                bitmap.compress(compressFormat, quality, fileOutputStream);

            }

            bitmap.recycle();
            bitmap.recycle();
        } finally {
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        }
        // The temporary file is only marked for deletion when the virtual machine exits, not
        // removed now.
        if (tempImageFile != null && tempImageFile.exists()) {
            tempImageFile.deleteOnExit();
        }
        System.gc();

        return new File(destinationPath);
    }

    public static Bitmap decodeSampledBitmapFromFile(FileDescriptor file,
            File tempImageFile, int reqWidth, int reqHeight) throws IOException {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The descriptor takes precedence; tempImageFile is used, and must be non-null, only when
        // file is null. The first pass reads bounds only, and the second decodes at the computed
        // sample size.
        if (file != null) {
            BitmapFactory.decodeFileDescriptor(file, null, options);
        } else {
            BitmapFactory.decodeFile(tempImageFile.getAbsolutePath(), options);
        }

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth,
            reqHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        Bitmap scaledBitmap;
        if (file != null) {
            scaledBitmap = BitmapFactory.decodeFileDescriptor(file, null, options);
        } else {
            scaledBitmap = BitmapFactory.decodeFile(tempImageFile.getAbsolutePath(), options);
        }

        return scaledBitmap;
    }

    private static int calculateInSampleSize(BitmapFactory.Options options,
            int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        // Only the source width matters here; reqWidth, reqHeight and the height do not change the
        // result. The loop finds the smallest shift that brings the width to 1000 or less and
        // returns that power of two. Example: width 4000 gives 4000, 2000, 1000, so the shift is 2
        // and the result is 4. A width of 1000 or less returns 1.
        int inSampleSize;
        // 取使宽度不超过1000的最小2的幂
        for (inSampleSize = 0; width>>inSampleSize > 1000; inSampleSize++);
        return (int) Math.pow(2, inSampleSize);
    }
}
