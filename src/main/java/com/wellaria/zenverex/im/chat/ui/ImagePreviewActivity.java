package com.wellaria.zenverex.im.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.wellaria.zenverex.eclient.R;

import java.io.File;

/**
 * The old chat screen's picture preview: the picture at the "path" extra, sent with the send
 * button (RESULT_OK with its "path" and "isOri", the original box), or not, with back.
 */
public class ImagePreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        final String path = getIntent().getStringExtra("path");
        final CheckBox original = findViewById(R.id.cb_preview_original);
        Glide.with(this).load(new File(path)).into((ImageView) findViewById(R.id.iv_preview_image));
        findViewById(R.id.btn_preview_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent result = new Intent();
                result.putExtra("path", path);
                result.putExtra("isOri", original.isChecked());
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }
}
