/*
 * Inline image span for React Native text that fetches its image through a Drawee holder and draws
 * it centred on the text line. The constructor only stores the inputs, converting width and height
 * from dp to pixels. The first draw builds a request carrying the headers, sets a color value
 * parsed from uriString on the hierarchy, attaches a controller and caches the holder's drawable
 * for later draws. Attach and detach callbacks, temporary ones included, are forwarded to the
 * holder.
 */
package app.text2;

import app.image.listener.ImageController;

import app.text.color.ColorSpec;

import app.drawee.hierarchy.HierarchyFactory;
import app.drawee.hierarchy.DraweeHierarchy;

import drawee.DraweeHolder;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.views.text.TextInlineImageSpan;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import image.fetch.HeaderImageRequest;

import app.color.ColorRes2;

public class ReactInlineImageSpan extends TextInlineImageSpan {
  public final DraweeHolder<DraweeHierarchy> imageHolder;
  public final AbstractDraweeControllerBuilder controllerBuilder;

  @Nullable public final Object callerContext;
  @Nullable public Drawable drawable;
  @Nullable public TextView textView;
  public Uri uri;
  public ReadableMap source;
  public int tintColor;
  public int width;
  public int height;
  public String uriString;


  /**
   * Parses uriString with ColorRes2; the result is set on the image hierarchy at the first draw.
   */
  public final ColorSpec.Value toImageSource(String uriText) {
    com.wp.apm.evilMethod.core.AppMethodBeat.i(4585192);
    ColorSpec.Value value = ColorRes2.parse(uriText);
    com.wp.apm.evilMethod.core.AppMethodBeat.o(4585192);
    return value;
  }


  /**
   * height and width arrive in dp and are stored in pixels; a null uri is replaced by Uri.EMPTY,
   * so uri is never null.
   */
  public ReactInlineImageSpan(
    Resources res, int height, int width, int tintColor, @Nullable Uri uri, ReadableMap headers,
    AbstractDraweeControllerBuilder controllerBuilder,
    @Nullable Object callerContext, String uriString) {
    com.wp.apm.evilMethod.core.AppMethodBeat.i(4821029);
    imageHolder = new DraweeHolder<>(HierarchyFactory.newInstance(res).build());
    this.controllerBuilder = controllerBuilder;
    this.callerContext = callerContext;
    this.tintColor = tintColor;
    this.uri = uri == null ? Uri.EMPTY : uri;
    this.source = headers;
    this.width = (int) PixelUtil.toPixelFromDIP(width);
    this.height = (int) PixelUtil.toPixelFromDIP(height);
    this.uriString = uriString;
    com.wp.apm.evilMethod.core.AppMethodBeat.o(4821029);
  }

  @Override
  public void onAttachedToWindow() {
    com.wp.apm.evilMethod.core.AppMethodBeat.i(4505818);
    imageHolder.onHolderAttach();
    com.wp.apm.evilMethod.core.AppMethodBeat.o(4505818);
  }

  @Override
  public void onDetachedFromWindow() {
    com.wp.apm.evilMethod.core.AppMethodBeat.i(1131646437);
    imageHolder.onHolderDetach();
    com.wp.apm.evilMethod.core.AppMethodBeat.o(1131646437);
  }


  /**
   * A temporary detach releases the holder just like a full detach, and finishing it reattaches.
   */
  @Override
  public void onStartTemporaryDetach() {
    com.wp.apm.evilMethod.core.AppMethodBeat.i(1680148);
    imageHolder.onHolderDetach();
    com.wp.apm.evilMethod.core.AppMethodBeat.o(1680148);
  }

  @Override
  public void onFinishTemporaryDetach() {
    com.wp.apm.evilMethod.core.AppMethodBeat.i(4831070);
    imageHolder.onHolderAttach();
    com.wp.apm.evilMethod.core.AppMethodBeat.o(4831070);
  }

  @Override
  public void draw(
    Canvas canvas, CharSequence text,
    int start, int end,
    float x, int top,
    int y, int bottom,
    Paint paint) {
    com.wp.apm.evilMethod.core.AppMethodBeat.i(1571652953);
    // Built only once: after the drawable exists, later changes to uri, source, size or tint no
    // longer affect what is drawn.
    if (drawable == null) {
      HeaderImageRequest imageRequest =
        HeaderImageRequest.create(ImageRequestBuilder.newBuilderWithSource(uri), source);

      ColorSpec.Value imageSource = toImageSource(uriString);

      imageHolder.getHierarchy().setValue(imageSource);
      ImageController imageController = controllerBuilder
        .reset()
        .setOldController(imageHolder.getController())
        .setCallerContext(callerContext)
        .setImageRequest(imageRequest)
        .build();
      imageHolder.setController(imageController);
      // Resetting again clears this request's state from the builder, which was passed in from
      // outside.
      controllerBuilder.reset();
      drawable = imageHolder.getDrawable();
      drawable.setBounds(0, 0, width, height);
      // A transparent tint means no color filter; any other color recolors the image through
      // SRC_IN.
      if (tintColor != Color.TRANSPARENT) {
        drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
      }
      // textView comes from setTextView and receives the drawable's invalidations; if setTextView
      // has not been called yet, the callback is null.
      drawable.setCallback(textView);
    }

    canvas.save();
    // Centres the drawable on the text. With baseline y=50, descent 5, ascent -15 (text from 35 to
    // 55) and a drawable 30 tall, the offset is 50+5-10-15 = 30. The image then spans 30 to 60,
    // centred at 45 like the text.
    int fontAscent = (int) paint.descent();
    int fontHeight = (int) (paint.descent() - paint.ascent());
    canvas.translate(x, y + fontAscent - fontHeight / 2 - (drawable.getBounds().bottom - drawable.getBounds().top) / 2);
    drawable.draw(canvas);
    canvas.restore();
    com.wp.apm.evilMethod.core.AppMethodBeat.o(1571652953);
  }

  @Override
  public int getSize(
    Paint paint, CharSequence text,
    int start, int end,
    Paint.FontMetricsInt fontMetrics) {
    // Reports the full image height above the baseline and nothing below it, so the line grows to
    // fit the image; the returned advance is the pixel width.
    if (fontMetrics != null) {
      fontMetrics.ascent = -height;
      fontMetrics.descent = 0;

      fontMetrics.top = fontMetrics.ascent;
      fontMetrics.bottom = 0;
    }

    return this.width;
  }

  @Override
  public void setTextView(TextView v) {
    textView = v;
  }

  @Nullable
  @Override
  public Drawable getDrawable() {
    return drawable;
  }

  @Override
  public int getHeight() {
    return height;
  }
}
