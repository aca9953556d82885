package gnet.android

/**
 * Encrypts or decrypts a string with a string key, and may throw TCloudCryptorGeneralException on
 * failure.
 */
internal interface TCloudCryptor {
    @Throws(TCloudCryptorGeneralException::class)
    fun encrypt(input: String, key: String): String?

    @Throws(TCloudCryptorGeneralException::class)
    fun decrypt(input: String, key: String): String?
}
