/*
 * Shared base for card-capture camera fragments. It fills the tip texts and flash icon from
 * cardPhotoBean and viewModel, and wires click handlers that mostly post action strings to the
 * view model. initView fixes the order: capture-button visibility from the auto-take flag, then
 * the UI text, then the listeners, then a spoken tip. viewModel and cardPhotoBean must be assigned
 * before initView runs; with a null bean the UI setup and most handlers do nothing. Subclasses
 * supply the binding, the crop view and an orientation value that is passed to the example screen.
 */
package com.wellaria.zenverex.camera.smart.ui.card

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ids.DrawableIds
import com.wellaria.zenverex.camera.smart.base.BaseFragment
import com.wellaria.zenverex.camera.smart.card.ui.BaseActivity
import com.wellaria.zenverex.camera.smart.entity.CardPhotoV2Bean
import com.wellaria.zenverex.camera.smart.manager.CustomCameraManager
import com.wellaria.zenverex.camera.smart.utils.CameraExampleLauncher
import com.wellaria.zenverex.camera.smart.utils.CustomCameraTrackUtil
import com.wellaria.zenverex.camera.smart.utils.clickWithTrigger
import com.wellaria.zenverex.camera.smart.viewmodel.CardPhotoV2ViewModel
import com.wellaria.zenverex.common.utils.ZenverexUtils
import kotlin.LazyThreadSafetyMode

abstract class CardAbsFragment<A : BaseActivity, T : ViewBinding> : BaseFragment<A, T>(),
    CardViewInterface {

    var viewModel: CardPhotoV2ViewModel? = null
    var cardPhotoBean: CardPhotoV2Bean? = null

    /**
     * Holds the current top tip and decides whether the voice button is shown; it is rewritten
     * when manual take-photo mode is entered.
     */
    var topDesc = ""

    // Plays the voice icon sequence twice, then stops
    private val animationDrawable: AnimationDrawable by lazy(LazyThreadSafetyMode.NONE) {
        // Six frames of 200 ms each give a 1.2 s run; a drawable that fails to load is skipped,
        // which shortens the run.
        AnimationDrawable().apply {
            ZenverexUtils.getContext().getDrawable(DrawableIds.ic_voice1)?.let {
                addFrame(it, 200)
            }
            ZenverexUtils.getContext().getDrawable(DrawableIds.ic_voice2)?.let {
                addFrame(it, 200)
            }
            ZenverexUtils.getContext().getDrawable(DrawableIds.ic_voice3)?.let {
                addFrame(it, 200)
            }
            ZenverexUtils.getContext().getDrawable(DrawableIds.ic_voice1)?.let {
                addFrame(it, 200)
            }
            ZenverexUtils.getContext().getDrawable(DrawableIds.ic_voice2)?.let {
                addFrame(it, 200)
            }
            ZenverexUtils.getContext().getDrawable(DrawableIds.ic_voice3)?.let {
                addFrame(it, 200)
            }
            isOneShot = true
        }
    }

    private fun initUi() {
        if (cardPhotoBean == null) return

        loadCropView()
        // The local non-null copy lets the rest of the method read fields without safe calls after
        // the early return.
        val cardPhotoBean = cardPhotoBean!!

        // autoTakePhoto == 1 selects the auto frame descriptions and any other value selects the
        // plain ones. A null list or an out-of-range index gives an empty string; for example,
        // chooseFormatType 2 with a two-item list yields "", which hides the voice button.
        topDesc = when (cardPhotoBean.autoTakePhoto) {
            1 -> {
                cardPhotoBean.autoPictureFrameDescribe?.getOrNull(cardPhotoBean.chooseFormatType) ?: ""
            }

            else -> {
                cardPhotoBean.pictureFrameDesc?.getOrNull(cardPhotoBean.chooseFormatType) ?: ""
            }
        }

        topTipsView.text = topDesc
        ttsView.visibility = if (topDesc.isEmpty()) View.GONE else View.VISIBLE
        val bottomDesc = cardPhotoBean.pictureFrameBottomDesc?.getOrNull(cardPhotoBean.chooseFormatType) ?: ""
        bottomTipsView.text = bottomDesc
        // Flash counts as on only when the LiveData value is exactly 1; null or any other value
        // shows the off icon.
        val light = viewModel?.flashLightLiveData?.value == 1
        flashView.setImageResource(if (light) DrawableIds.ic_flash_on else DrawableIds.ic_flash_off)
    }

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): T {
        return getCardViewBinding(inflater, viewGroup)
    }

    abstract fun getCardViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): T

    abstract fun loadCropView()

    abstract fun orientation(): Int

    open fun initListener() {
        ttsView.clickWithTrigger {
            if (cardPhotoBean == null) return@clickWithTrigger
            viewModel?.playTipsVoice()
            // Stopping first lets a repeat tap restart the one-shot animation from its first frame
            // instead of leaving it on the last frame.
            if (animationDrawable.isRunning) {
                animationDrawable.stop()
            }
            it.setImageDrawable(animationDrawable)
            animationDrawable.start()
        }
        sampleView.clickWithTrigger {
            cardPhotoBean?.let { cardPhotoBean ->
                viewModel?.reportTakePhotoDemoClick()
                CameraExampleLauncher.startExample(
                    requireActivity(),
                    cardPhotoBean.pictureExampleUrl,
                    cardPhotoBean.pageFrom,
                    cardPhotoBean.chooseFormatType,
                    orientation()
                )
                // The countdown is stopped only in auto-take mode, when the example screen opens.
                if (this@CardAbsFragment.cardPhotoBean?.autoTakePhoto == 1) {
                    viewModel?.stopCountDown()
                }
                CustomCameraTrackUtil.actionCamPageClick(
                    "拍摄页",
                    cardPhotoBean.pageFrom,
                    cardPhotoBean.type,
                    "拍摄要求"
                )
            }
        }
        flashView.clickWithTrigger {
            val current = viewModel?.flashLightLiveData?.value ?: 0
            // Toggles between 0 and 1: a null value counts as 0 and becomes 1, while any non-zero
            // value, such as 2, becomes 0.
            val nv = if (current == 0) 1 else 0
            viewModel?.flashLightLiveData?.value = nv
            flashView.setImageResource(if (nv == 1) DrawableIds.ic_flash_on else DrawableIds.ic_flash_off)
            CustomCameraTrackUtil.actionCamPageClick(
                "拍摄页",
                viewModel?.curCardPhotoBean?.pageFrom,
                viewModel?.curCardPhotoBean?.type,
                "手电筒"
            )
        }
        closeView.clickWithTrigger {
            // The handler only posts the action string; it neither exits nor captures by itself.
            viewModel?.actionLiveData?.value = "exit_intercept"
        }
        captureView.clickWithTrigger {
            viewModel?.actionLiveData?.value = "take_photo"
            CustomCameraManager.cameraConfig?.eventCallback?.onEvent("stop_voice", "")
        }

        // The fragment is the lifecycle owner, so the observer stops with the fragment. On
        // "manual_take_photo_mode" the capture button appears and the top tip switches to the
        // non-auto descriptions, matching the else branch of initUi.
        viewModel?.actionLiveData?.observe(this){
            if(it == "manual_take_photo_mode"){
                captureView.visibility = View.VISIBLE

                topDesc = cardPhotoBean!!.pictureFrameDesc?.getOrNull(cardPhotoBean!!.chooseFormatType) ?: ""
                topTipsView.text = topDesc
                ttsView.visibility = if (topDesc.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    override fun initView() {
        initAiBiz()
        initUi()
        initListener()
        viewModel?.playTipsVoice()
    }

    override fun onDestroy() {
        super.onDestroy()
        animationDrawable.stop()
    }

    private fun initAiBiz() {
        // A null bean counts as not auto-take, so the capture button stays visible.
        val isAutoTakePhoto = cardPhotoBean?.autoTakePhoto == 1
        captureView.visibility = if (isAutoTakePhoto) View.GONE else View.VISIBLE
    }
}
