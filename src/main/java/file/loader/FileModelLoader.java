/*
 * Decodes a File into a resource by wrapping the same file in a FileDataFetcher, with no reading
 * or conversion. Every source file is accepted.
 */
package file.loader;

import app.options.Options;
import app.options.ResourceDecoder;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

/**
 * File 类型解码器，直接返回原文件
 */
public class FileModelLoader implements ResourceDecoder<File, File> {

    /**
     * Width, height and options are ignored, so the result is identical for any requested size.
     */
    @Override
    public Resource<File> decode(@NonNull File data, int width, int height, @NonNull Options options) {
        return new FileDataFetcher(data);
    }

    /**
     * Returns true for every file, so this decoder never declines a source.
     */
    @Override
    public boolean handles(@NonNull File source, @NonNull Options options) {
        return true;
    }
}
