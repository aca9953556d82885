/*
 * Wraps a File as fetcher data by handing it unchanged to BaseFetcher.
 */
package file.loader;

import fetch.BaseFetcher;

import java.io.File;

/**
 * File 类型的资源包装
 */
public class FileDataFetcher extends BaseFetcher<File> {

    public FileDataFetcher(File data){
        super(data);
    }
}
