/*
 * Holds string keys that name capture-screen actions. Each value is distinct, so the keys can be
 * told apart by value alone.
 */
package com.wellaria.zenverex.camera.smart.utils

object CardMainV2Action {
    // 点击拍照
    const val TAKE_PHOTO = "take_photo"

    // 开始动画
    const val START_ANIMATION_PREVIEW_PHOTO = "start_animation_photo"

    // 开始渐变动画
    const val START_ANIMATION_ALPHA_MASK = "animation_alpha_mask"

    const val RESET_CAPTURING = "reset_capturing"

    const val MANUAL_TAKE_PHOTO_MODE = "manual_take_photo_mode"

    const val CONTINUE_TAKE_PHOTO = "continuous_take_photo"

    const val FINISH_PAGE = "finish_page"

    /**
     * The key's value is "count_down_finish", which differs from the constant's name.
     */
    const val AI_RECOGNIZED_COUNT_DOWN_FINISH = "count_down_finish"

    const val EXIT_INTERCEPT = "exit_intercept"
}
