/*
 * Starts Glide image loads into an ImageView from a Context, a Fragment or a ready RequestManager,
 * and cancels them. The Context and Fragment entry points reject a null host and a finishing
 * activity, then hand a RequestManager to loadImageFromRequest. That method adds blur transforms
 * and placeholders when the target is an HllDesignImageView. Each load method returns false when
 * it declines to start a load, and true once the request is passed to into.
 */
package app.design.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignImageView;

import app.design.util.ActivityUtils2;

import app.blur2.BlurAllTransformation;
import app.blur2.EdgeBlurTransformation;

public class GlideImageLoader {
   public static boolean loadImageFromContext(Context context, ImageView imageView, String uri) {
      AppMethodBeat.i(4827769);
      if (context == null) {
         AppMethodBeat.o(4827769);
         return false;
      } else if (ActivityUtils2.isActivityFinishing(context)) {
         AppMethodBeat.o(4827769);
         return false;
      } else {
         RequestManager requestManager;
         try {
            requestManager = Glide.with(context);
         } catch (IllegalArgumentException e) {
            AppMethodBeat.o(4827769);
            return false;
         }

         boolean loaded = loadImageFromRequest(requestManager, imageView, uri);
         AppMethodBeat.o(4827769);
         return loaded;
      }
   }

   public static boolean loadImageFromFragment(Fragment fragment, ImageView imageView, String uri) {
      AppMethodBeat.i(670018938);
      if (fragment == null) {
         AppMethodBeat.o(670018938);
         return false;
      } else if (fragment.getActivity() == null) {
         AppMethodBeat.o(670018938);
         return false;
      } else if (ActivityUtils2.isActivityDestroyedOrFinishing(fragment.getActivity())) {
         AppMethodBeat.o(670018938);
         return false;
      } else {
         RequestManager requestManager = Glide.with(fragment);
         boolean loaded = loadImageFromRequest(requestManager, imageView, uri);
         AppMethodBeat.o(670018938);
         return loaded;
      }
   }

   public static boolean loadImageFromRequest(RequestManager requestManager, ImageView imageView, String uri) {
      AppMethodBeat.i(4496755);
      if (requestManager == null) {
         AppMethodBeat.o(4496755);
         return false;
      } else {
         RequestBuilder requestBuilder = null;
         // Only HllDesignImageView targets get fill-mode transforms and placeholders. A plain
         // ImageView gets requestManager.load(uri) with no options.
         boolean designImageView = imageView instanceof HllDesignImageView;
         if (designImageView) {
            imageView.getContext();
            int fillMode = ((HllDesignImageView)imageView).getFillMode();
            // Fill mode 1 decodes a bitmap, fits it inside the view and applies
            // EdgeBlurTransformation. Fill mode 2 crops it to fill the view and applies
            // BlurAllTransformation. Any other mode leaves requestBuilder null.
            if (fillMode == 1) {
               requestBuilder = (RequestBuilder)requestManager.asBitmap().fitCenter().transform(new EdgeBlurTransformation()).load(uri);
            } else if (fillMode == 2) {
               requestBuilder = (RequestBuilder)requestManager.asBitmap().centerCrop().transform(new BlurAllTransformation()).load(uri);
            }
         }

         // Covers plain views and unknown fill modes, so requestBuilder is never null by the time
         // into is reached.
         if (requestBuilder == null) {
            requestBuilder = requestManager.load(uri);
         }

         if (designImageView) {
            Drawable placeholder = ((HllDesignImageView)imageView).getPlaceholder();
            // A recycled or empty bitmap cannot be drawn, so it is not used as placeholder
            if (placeholder instanceof BitmapDrawable) {
               Bitmap bitmap = ((BitmapDrawable)placeholder).getBitmap();
               if (bitmap == null || bitmap.isRecycled()) {
                  placeholder = null;
               }
            }

            if (placeholder != null) {
               // The same drawable also serves as the error image, so a failed load keeps showing
               // the placeholder.
               requestBuilder = (RequestBuilder)requestBuilder.placeholder(placeholder).error(placeholder);
            }
         }

         requestBuilder.into(imageView);
         AppMethodBeat.o(4496755);
         return true;
      }
   }

   public static void clearImage(ImageView imageView) {
      AppMethodBeat.i(4455073);

      try {
         // Any Exception from looking up the request manager or from clearing is swallowed and not
         // passed to the caller.
         Glide.with(imageView).clear(imageView);
      } catch (Exception e) {
      }

      AppMethodBeat.o(4455073);
   }
}
