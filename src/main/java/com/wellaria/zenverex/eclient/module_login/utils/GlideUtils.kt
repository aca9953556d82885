/*
 * Loads an image URL into an ImageView with Glide. It shows the placeholder while loading and the
 * error drawable on failure. Once the image is loaded, it resizes the view's height to match. The
 * listener runs when the drawable is ready and posts the resize to the view, so the width is read
 * after layout. Both callbacks return false, so Glide still sets the drawable into the view
 * itself.
 */
package com.wellaria.zenverex.eclient.module_login.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideUtils {
    companion object {
        fun loadAndResizeImage(
            context: Context?,
            imageUrl: String?,
            imageView: ImageView,
            placeholderRes: Int,
            errorRes: Int
        ) {
            // With no context nothing is loaded, and the view keeps whatever it showed before.
            if (context == null) return
            Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions().placeholder(placeholderRes).error(errorRes))
                .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource == null) return false
                    val imageHeight = resource.intrinsicHeight
                    val imageWidth = resource.intrinsicWidth
                    // Drawables such as solid colours report -1 for their intrinsic size; the
                    // resize is then skipped and the layout height stays as it was.
                    if (imageWidth > 0 && imageHeight > 0) {
                        // 等待ImageView布局完成后获取宽度
                        imageView.post {
                            val viewWidth = imageView.width
                            if (viewWidth > 0) {
                                val aspectRatio = imageHeight.toFloat() / imageWidth
                                // Height follows the image's aspect ratio at the view's width: a
                                // 400x300 image in a 1080px-wide view gives 300/400 = 0.75 and a
                                // height of 810px.
                                val newHeight = (viewWidth * aspectRatio).toInt()
                                val params = imageView.layoutParams
                                params.height = newHeight
                                imageView.layoutParams = params
                            } else {
                                // 如果 View 宽度暂时为 0 (可能尚未布局)，设置为原始图片高度
                                val params = imageView.layoutParams
                                params.height = imageHeight // 临时设为原始高度
                                imageView.layoutParams = params
                                imageView.scaleType = ImageView.ScaleType.FIT_XY
                            }
                        }
                    }
                    return false
                }
            }).into(imageView)
        }
    }
}
