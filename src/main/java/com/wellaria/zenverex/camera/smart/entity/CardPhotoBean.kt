/*
 * Holds the settings for one card-photo capture, mostly as nullable lists and nested lists, and
 * implements Serializable so an instance can be written out through Java serialization.
 */
package com.wellaria.zenverex.camera.smart.entity

import com.google.gson.JsonObject
import java.io.Serializable

/**
 * Parameters without defaults, such as type, uploadCropImage and autoTakePhoto, must be passed
 * even when null, while biz, bizData, pageFrom, version, hideExampleUrl (1 unless set),
 * driverJoinId, regToken and recognitionTime (0 unless set) may be left out.
 */
data class CardPhotoBean(
    val type: List<String>?,
    val pictureExampleUrl: List<String>?,
    val pictureFrame: List<List<String>>?,
    val pictureFrameDescribe: List<List<String>>?,
    val autoPictureFrameDescribe: List<List<String>>?,
    val cameraPageVoiceUrl:List<List<String>>?,
    val pictureFrameBottomDescribe: List<List<String>>?,
    val chooseFormatType: List<Int>?,
    val needOCR : List<Int>?,
    val toast: List<List<String>>?,
    val screenDirection: List<List<Int>>?,
    val biz : String? = null,
    val bizData: JsonObject? = null,
    val pageFrom: String? = null, //当前所在页面
    val uploadCropImage:List<List<Int>>?,
    val version:String? = "",
    val hideExampleUrl:Int?=1,    //是否隐藏完整示例图
    val driverJoinId: String? = null,           //司机入驻ID
    val regToken: String? = null,               //司机token
    val autoTakePhoto: List<Int>?,        //是否自动拍摄    0-否 1-是
    val recognitionTime: Int = 0                //拍摄时识别计算耗时
) : Serializable
