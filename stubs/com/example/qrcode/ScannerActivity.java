package com.example.qrcode;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the QR code scanner library's screen. The real one scans with the camera and
 * returns the text as the extra "result_content" with RESULT_OK; this host has no camera, so the
 * scan is cancelled at once (RESULT_CANCELED, no extra).
 */
public class ScannerActivity extends Activity {

    public static final String RESULT_CONTENT = "result_content";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
