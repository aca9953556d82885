package gnet.android

/**
 * Open base exception for the cryptor that the Aes and Des variants extend; its constructors
 * forward to Exception.
 */
open class TCloudCryptorGeneralException : Exception {
    constructor(message: String?) : super(message)

    constructor(cause: Throwable?) : super(cause)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
