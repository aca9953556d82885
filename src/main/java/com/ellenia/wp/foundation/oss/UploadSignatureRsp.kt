package com.ellenia.wp.foundation.oss

/**
 * The signing service's answer: where to PUT the bytes and the object key they are stored under.
 */
class UploadSignatureRsp {
    var code: Int = 0
    var msg: String? = null
    var data: Data? = null

    class Data {
        var requestUrl: String? = null
        var objectKey: String? = null
    }
}
