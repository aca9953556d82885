/*
 * Supplies the base card fragment with the views of a CardV2LandBinding layout, and loads a frame
 * image whose shape picks which of two crop views is shown. getCardViewBinding inflates that
 * binding, and every view getter and loadCropView cast binding back to CardV2LandBinding. Each
 * lifecycle callback runs the superclass first and then reports its own name to
 * ArgusHookContractOwner. loadCropView reads cardPhotoBean and viewModel, which newInstance sets.
 * Once the image is ready it rewires the constraints, shows the bitmap and, after layout, posts
 * the crop view's size and position to the view model.
 */
package com.wellaria.zenverex.camera.smart.ui.card

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewbinding.ViewBinding
import app.camera.binding.CardV2LandBinding
import app.ids.DrawableIds
import app.ids.ViewIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.wellaria.zenverex.camera.smart.entity.CardCameraResizeInfo
import com.wellaria.zenverex.camera.smart.entity.CardPhotoV2Bean
import com.wellaria.zenverex.camera.smart.utils.CameraLogger
import com.wellaria.zenverex.camera.smart.utils.MainThreadToaster
import com.wellaria.zenverex.camera.smart.utils.beginRotationYAnimation
import com.wellaria.zenverex.camera.smart.utils.filterValidActivity
import com.wellaria.zenverex.camera.smart.viewmodel.CardPhotoV2ViewModel
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.im.utils.DisplayUtils
import com.wp.apm.evilMethod.core.AppMethodBeat
import transition.ResourceTransition

class CardLandV2Fragment : CardAbsFragment<CardMainV2Activity, ViewBinding>() {

    /**
     * Returns the constant 1 for the base class; nothing here reads it.
     */
    override fun orientation(): Int {
        return 1
    }

    /**
     * Each getter casts binding to CardV2LandBinding, which holds because getCardViewBinding only
     * ever inflates that type, and wraps the lookup in AppMethodBeat.i/o calls with the same id.
     */
    override val flashView: ImageView
        get() {
            AppMethodBeat.i(2041481484)
            val imageView = (binding as CardV2LandBinding).flashLightIv
            AppMethodBeat.o(2041481484)
            return imageView
        }
    override val sampleView: LinearLayout
        get() {
            AppMethodBeat.i(4763642)
            val linearLayout = (binding as CardV2LandBinding).sampleLb
            AppMethodBeat.o(4763642)
            return linearLayout
        }
    /**
     * This is cropIv, the landscape crop view; the portrait branch of loadCropView hides it
     * through this getter.
     */
    override val cropView: ImageView
        get() {
            AppMethodBeat.i(4820410)
            val imageView = (binding as CardV2LandBinding).cropIv
            AppMethodBeat.o(4820410)
            return imageView
        }
    override val closeView: ImageView
        get() {
            AppMethodBeat.i(2058909573)
            val imageView = (binding as CardV2LandBinding).closeIv
            AppMethodBeat.o(2058909573)
            return imageView
        }
    override val ttsView: ImageView
        get() {
            AppMethodBeat.i(4444283)
            val imageView = (binding as CardV2LandBinding).voiceTipsIv
            AppMethodBeat.o(4444283)
            return imageView
        }
    override val captureView: Button
        get() {
            AppMethodBeat.i(4848785)
            val button = (binding as CardV2LandBinding).captureBtn
            AppMethodBeat.o(4848785)
            return button
        }
    override val topTipsView: TextView
        get() {
            AppMethodBeat.i(133360724)
            val textView = (binding as CardV2LandBinding).textTipsTv
            AppMethodBeat.o(133360724)
            return textView
        }
    override val bottomTipsView: TextView
        get() {
            AppMethodBeat.i(1860548523)
            val textView = (binding as CardV2LandBinding).tipsBottomTv
            AppMethodBeat.o(1860548523)
            return textView
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Like every lifecycle override below, this calls super first, so the hook is reported
        // only after the base class has finished the callback.
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated")
    }

    override fun onStart() {
        super.onStart()
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStart")
    }

    override fun onResume() {
        super.onResume()
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume")
    }

    override fun onPause() {
        super.onPause()
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause")
    }

    override fun onStop() {
        super.onStop()
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStop")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ArgusHookContractOwner.hookAndroidXFragment(this, "onSaveInstanceState")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged")
    }

    /**
     * The binding returned here is stored by the base class as binding, which the casts throughout
     * this class depend on.
     */
    override fun getCardViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        AppMethodBeat.i(4633290)
        val inflateCardBinding = inflateCardBinding(inflater, container)
        AppMethodBeat.o(4633290)
        return inflateCardBinding
    }

    fun inflateCardBinding(inflater: LayoutInflater, container: ViewGroup?): CardV2LandBinding {
        AppMethodBeat.i(4473333)
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        val inflate = CardV2LandBinding.inflate(inflater, container, false)
        AppMethodBeat.o(4473333)
        return inflate
    }

    /**
     * Intentionally left empty for this layout.
     */
    override fun initData() {
    }

    /**
     * 抠图展示View
     */
    override fun loadCropView() {
        AppMethodBeat.i(4482065)
        // Picks the frame URL at index chooseFormatType, or 0 when that is null. A null bean, a
        // null list or an index out of range all give "". For example, two frames with
        // chooseFormatType 3 make getOrNull return null, so url is "".
        val url = if (cardPhotoBean != null) (cardPhotoBean?.pictureFrame?.getOrNull((cardPhotoBean
            ?.chooseFormatType?:0)))?:"" else ""
        requireActivity().filterValidActivity {
            AppMethodBeat.i(4824355)
            // The horizontal card drawable is shown as the placeholder while loading and again if
            // the load fails.
            Glide.with(this).asBitmap().load(url).placeholder(DrawableIds.card_base_horizontal).error(
                DrawableIds.card_base_horizontal).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: ResourceTransition<in Bitmap>?
                ) {
                    AppMethodBeat.i(4619377)
                    try {
                        // The names are swapped on purpose here: fullIdCardHeight holds the
                        // bitmap's width and fullIdCardWidth its height.
                        val fullIdCardHeight = resource.width
                        val fullIdCardWidth = resource.height
                        // Cloning the current root constraints means applyTo changes only the
                        // connection and ratio set below.
                        val constraintSet = ConstraintSet()
                        val rootView = ((binding as CardV2LandBinding).rootView as? ConstraintLayout)
                        constraintSet.clone(rootView)
                        var cropImageView: ImageView
                        // A 600x900 bitmap gives fullIdCardHeight 600 and fullIdCardWidth 900.
                        // Since 900 > 600, the portrait view is used with ratio "w,600:900", which
                        // keeps the bitmap's own shape. Equal sides fall to the landscape branch.
                        if (fullIdCardWidth > fullIdCardHeight) {
                            // 1 高大于宽
                            constraintSet.connect(ViewIds.capture_btn, 6, ViewIds.crop_portrait_iv, 7)
                            // The portrait branch hides both the landscape crop view and the
                            // bottom tips; the landscape branch hides only the portrait view.
                            cropView.visibility = View.GONE
                            (binding as CardV2LandBinding).tipsBottomTv.visibility = View.GONE
                            constraintSet.setDimensionRatio(
                                ViewIds.crop_portrait_iv,
                                "w,$fullIdCardHeight:$fullIdCardWidth"
                            )
                            cropImageView = (binding as CardV2LandBinding).cropPortraitIv
                        } else {
                            // 2宽大于高
                            constraintSet.connect(ViewIds.capture_btn, 6, ViewIds.crop_iv, 7)
                            (binding as CardV2LandBinding).cropPortraitIv.visibility = View.GONE
                            constraintSet.setDimensionRatio(
                                ViewIds.crop_iv,
                                "w,$fullIdCardHeight:$fullIdCardWidth"
                            )
                            cropImageView = (binding as CardV2LandBinding).cropIv
                        }
                        // The constraints must be applied before the bitmap is set and the post
                        // below runs, so the layout pass measures the view with its new ratio.
                        constraintSet.applyTo(rootView)
                        cropImageView.setImageBitmap(resource)
                        (binding as CardV2LandBinding).rootView.post {
                            AppMethodBeat.i(4838415)
                            val cropImageView = cropImageView
                            // The size is published only while the fragment is resumed, visible
                            // and still attached, so a fragment that is leaving or hidden does not
                            // overwrite the view model value.
                            if (!isRemoving && isResumed && !isHidden && !isDetached) {
                                // The last field is 8dp converted to pixels for the current screen
                                // density.
                                viewModel?.oblaVexCameraViewSize?.value = CardCameraResizeInfo(
                                    cropImageView.width,
                                    cropImageView.height, cropImageView.x, cropImageView.y,
                                    DisplayUtils.dp2px(ZenverexUtils.getContext(), 8.0F).toFloat()
                                )
                            }
                            AppMethodBeat.o(4838415)
                        }
                        // When the view model's index is 1, the crop view turns about its Y axis
                        // from 90 degrees to 0 as it appears.
                        if (viewModel?.index == 1) {
                            beginRotationYAnimation(cropImageView, floatArrayOf(90.0f, 0.0f))
                        }
                    } catch (e: Exception) {
                        // Any exception while laying out or showing the image ends the whole
                        // activity, then shows a load-error toast and logs the cause.
                        requireActivity().finish()
                        MainThreadToaster.showToast("加载异常，请稍后再试")
                        CameraLogger.logInfo("loadCropView error:$e")
                    }
                    AppMethodBeat.o(4619377)
                }
            })
            AppMethodBeat.o(4824355)
        }
        AppMethodBeat.o(4482065)
    }

    companion object {


        /**
         * Sets viewModel and cardPhotoBean straight on the new instance before it is attached, so
         * loadCropView can read both.
         */
        fun newInstance(
            viewModel: CardPhotoV2ViewModel,
            cardPhotoBean: CardPhotoV2Bean
        ): CardLandV2Fragment {
            AppMethodBeat.i(785600372)
            val selectFragment = CardLandV2Fragment()
            selectFragment.viewModel = viewModel
            selectFragment.cardPhotoBean = cardPhotoBean
            AppMethodBeat.o(785600372)
            return selectFragment
        }
    }
}
