/*
 * Shows the portrait card-capture screen: it inflates CardV2PortraitBinding and hands its views to
 * the base class through overridden properties. loadCropView loads the selected frame image with
 * Glide. It then reshapes the crop view through a ConstraintSet to match the bitmap's aspect
 * ratio. After the next layout pass, it publishes the crop view's size and position to the view
 * model's oblaVexCameraViewSize. viewModel and cardPhotoBean come from newInstance; without a
 * bean, nothing is loaded or reported.
 */
package com.wellaria.zenverex.camera.smart.ui.card

import androidx.viewbinding.ViewBinding
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.camera.binding.CardV2PortraitBinding
import app.ids.DrawableIds
import app.ids.ViewIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.wellaria.zenverex.camera.smart.entity.CardCameraResizeInfo
import com.wellaria.zenverex.camera.smart.entity.CardPhotoV2Bean
import com.wellaria.zenverex.camera.smart.utils.CameraLogger
import com.wellaria.zenverex.camera.smart.utils.MainThreadToaster
import com.wellaria.zenverex.camera.smart.utils.filterValidActivity
import com.wellaria.zenverex.camera.smart.viewmodel.CardPhotoV2ViewModel
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.im.utils.DisplayUtils
import transition.ResourceTransition

class CardPortraitFragment : CardAbsFragment<CardMainV2Activity, ViewBinding>() {

    companion object{
        /**
         * Sets the view model and bean as fields straight after construction, so both are in place
         * before loadCropView reads cardPhotoBean and writes to viewModel.
         */
        fun newInstance(
            viewModel: CardPhotoV2ViewModel,
            cardPhotoBean: CardPhotoV2Bean
        ): CardPortraitFragment {
            val fragment = CardPortraitFragment()
            fragment.viewModel = viewModel
            fragment.cardPhotoBean = cardPhotoBean
            return fragment
        }
    }

    /**
     * Each view getter casts binding to CardV2PortraitBinding, so these only work once binding
     * holds the object returned by getCardViewBinding; any other binding type throws
     * ClassCastException.
     */
    override val captureView: Button
        get() {
            return (binding as CardV2PortraitBinding).captureBtn
        }

    override val flashView: ImageView
        get() {
            return (binding as CardV2PortraitBinding).flashLightIv
        }

    override val topTipsView: TextView
        get() {
            return (binding as CardV2PortraitBinding).textTipsTv
        }

    override val bottomTipsView: TextView
        get() {
            return (binding as CardV2PortraitBinding).tipsBottomTv
        }

    override val cropView: ImageView
        get() {
            return (binding as CardV2PortraitBinding).cropIv
        }

    override val sampleView: LinearLayout
        get() {
            return (binding as CardV2PortraitBinding).sampleLb
        }

    override val closeView: ImageView
        get() {
            return (binding as CardV2PortraitBinding).closeIv
        }

    override val ttsView: ImageView
        get() {
            return (binding as CardV2PortraitBinding).voiceTipsIv
        }

    override fun orientation(): Int {
        return 0
    }

    /**
     * Passes false for attach, so the root view is not added to viewGroup here.
     */
    override fun getCardViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): CardV2PortraitBinding {
        return CardV2PortraitBinding.inflate(inflater, viewGroup, false)
    }

    override fun initData() {
    }

    override fun loadCropView() {
        // With no bean, the crop view keeps its current drawable and no size is posted to the view
        // model.
        if (cardPhotoBean == null) return
        // Picks the frame at index chooseFormatType; a null list or an out-of-range index yields
        // an empty string, e.g. index 2 of a two-element list.
        val pictureUrl = if (cardPhotoBean!!.pictureFrame != null) cardPhotoBean!!.pictureFrame!!.getOrNull(cardPhotoBean!!.chooseFormatType) ?:"" else ""
        requireActivity().filterValidActivity {
            Glide.with(this).asBitmap().load(pictureUrl).placeholder(DrawableIds.card_base_horizontal).error(DrawableIds.card_base_horizontal).into(object :
                SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: ResourceTransition<in Bitmap>?
                ) {
                    try {
                        // A 1600x1000 bitmap gives the ratio "h,1600:1000", so height follows
                        // width: a crop view 320px wide becomes 200px tall.
                        val cardBaseWidth = resource.width
                        val cardBaseHeight = resource.height
                        val set = ConstraintSet()
                        // The cast is nullable; if the root is not a ConstraintLayout, the clone
                        // call fails and control goes to the catch block.
                        val layout = (binding as CardV2PortraitBinding).root as? ConstraintLayout
                        set.clone(layout)
                        set.setDimensionRatio(ViewIds.crop_iv, "h,$cardBaseWidth:$cardBaseHeight")
                        set.applyTo(layout)
                        (binding as CardV2PortraitBinding).cropIv.setImageBitmap(resource)
                        // Report the crop frame bounds once the new ratio has been laid out
                        (binding as CardV2PortraitBinding).root.post(Runnable {
                            // Skips reporting if the fragment stopped being resumed or visible
                            // between posting and running, since its views may no longer be
                            // current.
                            if (this@CardPortraitFragment.isRemoving || !this@CardPortraitFragment.isResumed
                                || this@CardPortraitFragment.isHidden || this@CardPortraitFragment.isDetached
                            ) {
                                return@Runnable
                            }
                            // Sends the crop view's width, height, x and y in pixels, plus 8dp
                            // converted to pixels, e.g. 24 at density 3.
                            viewModel?.oblaVexCameraViewSize?.value = CardCameraResizeInfo(
                                (binding as CardV2PortraitBinding).cropIv.width,
                                (binding as CardV2PortraitBinding).cropIv.height,
                                (binding as CardV2PortraitBinding).cropIv.x,
                                (binding as CardV2PortraitBinding).cropIv.y,
                                DisplayUtils.dp2px(ZenverexUtils.getContext(), 8f).toFloat()
                            )
                        })
                    } catch (e: Exception) {
                        // Any failure while resizing finishes the host activity, shows a toast and
                        // logs the exception.
                        requireActivity().finish()
                        MainThreadToaster.showToast("加载异常，请稍后再试")
                        CameraLogger.logInfo("loadCropView error:$e")
                    }
                }
            })
        }
    }

}
