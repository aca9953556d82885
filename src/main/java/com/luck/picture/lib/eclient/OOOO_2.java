package com.luck.picture.lib.eclient;

import android.content.Context;

import com.luck.picture.lib.PictureMediaScannerConnection;

/**
 * Asks the media scanner to scan one file and tells the listener when it is done: the served
 * picture selector's PictureMediaScannerConnection.
 */
public class OOOO_2 extends PictureMediaScannerConnection {

    public OOOO_2(Context context, String path, ScanListener listener) {
        super(context, path, listener);
    }
}
