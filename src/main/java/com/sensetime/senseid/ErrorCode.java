package com.sensetime.senseid;

import androidx.annotation.Keep;

/**
 * Codes are grouped by range: -1 to -3 framework, -0x10001 to -0x10004 network, and -0x20001
 * upward detection. The single OCR codes and COLOR_END are positive.
 */
@Keep
public final class ErrorCode {
    /**
     * Private, so the class is used only for its constants.
     */
    private ErrorCode() {
    }

    // framework
    /**
     * Black list handle.
     */
    public static final int HANDLE = -1;

    /**
     * Invalid argument.
     */
    public static final int INVALID_ARGUMENT = -2;

    /**
     * Unsafe environment
     */
    public static final int UNSAFE_ENVIRONMENT = -3;

    // network
    /**
     * Connection failed.
     */
    public static final int CONNECTION_FAIL = -0x10001;

    /**
     * Authorization failed.
     */
    public static final int CONNECTION_AUTH_INVALID = -0x10002;

    /**
     * Out of service time.
     */
    public static final int CONNECTION_OUT = -0x10003;

    /**
     * Weak network.
     */
    public static final int NETWORK_WEAK = -0x10004;



    // face detection
    /**
     * Camera exception.
     */
    public static final int DETECT_EXCEPTION = -0x20001;

    /**
     * Processing timeout.
     */
    public static final int DETECT_TIMEOUT = -0x20002;

    /**
     * Unsupported location image
     */
    public static final int DETECT_UNSUPPORTED = -0x20003;

    /**
     * No face
     */
    public static final int NO_FACE = -0x20004;

    /**
     * Multiple faces
     */
    public static final int MULTIPLE_FACES = -0x20005;

    /**
     * The face is not in the target area.
     */
    public static final int FACE_NOT_IN_ROI = -0x20006;

    /**
     * Too few pixels of face.
     */
    public static final int FACE_TOO_SMALL = -0x20007;

    /**
     * Low face image quality.
     */
    public static final int FACE_LOW_QUALITY = -0x20008;

    /**
     * Exist face occlusion.
     */
    public static final int FACE_OCCLUSION = -0x20009;

    /**
     * The face is not in the forward.
     */
    public static final int FACE_NOT_FORWARD = -0x2000A;

    // id detection


    /**
     * No id card.
     */
    public static final int NO_ID_CARD = -0x2000B;

    /**
     * Multiple id card.
     */
    public static final int MULTIPLE_ID_CARDS = -0x2000C;

    /**
     * The id card is not in the target area.
     */
    public static final int ID_CARD_NOT_IN_ROI = -0x2000D;

    /**
     * Too small in id card.
     */
    public static final int ID_CARD_TOO_SMALL = -0x2000E;

    /**
     * The id card is not aligned.
     */
    public static final int ID_CARD_NOT_ALIGNED = -0x2000F;

    /**
     * Face on the back of the ID card.
     */
    public static final int ID_CARD_NOT_REQUIRED_SIDE = -0x20010;

    /**
     * Id card is not original.
     */
    public static final int ID_CARD_NOT_ORIGINAL = -0x20011;

    /**
     * Exist id card occlusion.
     */
    public static final int ID_CARD_OCCLUSION = -0x20012;

    /**
     * Id card is too bright.
     */
    public static final int ID_CARD_BRIGHT = -0x20013;

    /**
     * Id card is too dark.
     */
    public static final int ID_CARD_DARK = -0x20014;

    /**
     * Id card is too blurry.
     */
    public static final int ID_CARD_BLUR = -0x20015;

    /**
     * Id card is cropped.
     */
    public static final int ID_CARD_CROPPED = -0x20016;

    /**
     * The ID card field is invalid.
     */
    public static final int ID_CARD_FIELD_INVALID = -0x20017;

    /**
     * Need to flip the ID card.
     */
    public static final int ID_CARD_TURN_SIDE = -0x20018;

    // color detection
    public static final int COLOR_END = 1;

    // bank card detection
    public static final int NO_BANK_CARD_DETECTED = -0x20019;

    /**
     * Bank card codes continue the detection range after ID_CARD_TURN_SIDE (-0x20018), from
     * -0x20019 to -0x2001D.
     */
    public static final int MULTIPLE_BANK_CARDS = -0x2001A;

    public static final int BANK_CARD_NOT_IN_ROI = -0x2001B;

    public static final int BANK_CARD_TOO_SMALL = -0x2001C;

    /**
     * The two turn-side codes below take -0x20025 and -0x20026, well past the bank card codes.
     */
    public static final int BANK_CARD_FIELD_INVALID = -0x2001D;
    //前面
    public static final int ID_CARD_TURN_SIDE_FRONT = -0x20025;
    //反面
    public static final int ID_CARD_TURN_SIDE_BACK = -0x20026;

    /**
     * -0x2001F sits after the bank card codes, not in the face block. No constant in this class
     * uses -0x2001E.
     */
    public static final int FACE_TOO_BIG = -0x2001F;

    /**
     * Single OCR codes are positive and grouped by thousands: 1xxx credential and rate limits,
     * 1200 arguments, 2xxx images, 4xxx card detection. None equals COLOR_END (1).
     */
    public static final int SI_SINGLE_OCR_EXPIRED_CRENDENTIAL = 1101; //过期授权

    public static final int SI_SINGLE_OCR_INVALID_CRENDENTIAL =1100; //无效授权

    public static final int SI_SINGLE_OCR_RATE_LIMIT_EXCEEDED =1002; //超出流量限制

    public static final int SI_SINGLE_OCR_NO_PERMISSION = 1103; //调用系数超过套餐限制

    public static final int SI_SINGLE_OCR_INVALID_ARGUMENT = 1200; //API调用参数无效

    public static final int SI_SINGLE_OCR_INVALID_IMAGE_SIZE = 2003; //图片有不正确的大小

    public static final int SI_SINGLE_OCR_INVALID_CONTENT_LENGHT = 2004; //HTTP请求包中的内容长度无效

    public static final int SI_SINGLE_OCR_INVALID_IMAGE_TYPE = 2005; //图像类型无效

    public static final int SI_SINGLE_OCR_CORRUPTED_IMAGE_ERROR = 2006; //损坏的图像

    public static final int SI_SINGLE_OCR_INVALID_IMAAGE =2007; //无效的图像

    public static final int SI_SINGLE_OCR_IDCARD_DETECTION_FAILED = 4001; //身份证检测失败

    public static final int SI_SINGLE_OCR_BANKCARD_DETECTION_FAILED = 4002; //银行卡检测失败
}
