package engine;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * The loads that every image engine offers; the chat's ImageEngine adds its own on top of them.
 */
public interface BaseImageEngine {

    void loadImage(@NonNull Fragment fragment, @NonNull String url, @NonNull ImageView imageView);

    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);
}
