package gnet.android

/**
 * A TCloudCryptorGeneralException subtype whose three constructors pass message and cause to the
 * parent.
 */
class TCloudCryptorAesException : TCloudCryptorGeneralException {
    constructor(message: String?) : super(message)

    constructor(cause: Throwable?) : super(cause)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
