/*
 * Builds an encrypted request body. The plain map is turned into JSON with Gson and sealed with a
 * fresh AES-GCM key and IV. The path and a millisecond timestamp are bound in as AAD. The key is
 * wrapped with the embedded RSA public key. The returned EncryptResult keeps the raw key and
 * timestamp, which DecryptUtils needs to open the reply to the same path.
 */
package com.garnolio.fj.common.utils

import android.util.Base64
import com.google.gson.GsonBuilder
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 请求加密：AES/GCM 加密请求 JSON (AAD = "path|timestamp")，RSA 公钥加密 AES 密钥。
 */
object EncryptionUtils {

    /**
     * Base64 X.509 (SubjectPublicKeyInfo) encoding of the RSA public key used to wrap each AES
     * key.
     */
    private const val PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAkLYHGDyadhqDjTurEGa0Z9qHaZI0hjeID/m6W+xwz8hxTlc5//RJbkCJR2RPayFOnVzMZEIS3xgM3DKjxg8/Yxjhp23uhZNsOdy5qIv7gKYyPH1E6r7qnIN1cDJo/3bj7kMyAD2HIvbE8GDe8v5YWhetBXYr9bZ4osjMpJcqFDQafDqfJYdoj29y2bjv11K0F3iIvqWPHDpYxAmLM8TRdJuGb9bj+js/V9dsPaQkednGjPbrYQvnbrDa+Sj5b6o4ioVWinRtaLvpmp9prNBQW0RDTtc51FTLo87F8/pDICnqMzOpIMxVMZXheUpSMNQ9lWYNQhtuerIFwVrSQyVX+QIDAQAB"

    /** requestBody 为发送的 JSON；aesKey 与 timestamp 供 DecryptUtils 解密应答 */
    class EncryptResult(val requestBody: Map<String, Any>, val aesKey: ByteArray, val timestamp: String)

    private val gson = GsonBuilder().serializeNulls().create()

    fun encrypt(path: String, plainBody: Map<String, Any?>): EncryptResult {
        val random = SecureRandom()
        /**
         * 16 random bytes give an AES-128 key, new for every call.
         */
        val aesKey = ByteArray(16).also { random.nextBytes(it) }
        /**
         * A 12-byte random IV is the standard GCM nonce length. It is sent in the body as iv.
         */
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val timestamp = System.currentTimeMillis().toString()

        val aes = Cipher.getInstance("AES/GCM/NoPadding")
        /**
         * 128 is the GCM tag length in bits.
         */
        aes.init(Cipher.ENCRYPT_MODE, SecretKeySpec(aesKey, "AES"), GCMParameterSpec(128, iv))
        aes.updateAAD("$path|$timestamp".toByteArray(Charsets.UTF_8))
        /**
         * serializeNulls writes null map values as JSON null instead of dropping the keys.
         */
        val data = aes.doFinal(gson.toJson(plainBody).toByteArray(Charsets.UTF_8))

        val publicKey = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)))
        val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        rsa.init(Cipher.ENCRYPT_MODE, publicKey)
        /**
         * Only the AES key is RSA-encrypted. The payload itself stays under AES.
         */
        val key = rsa.doFinal(aesKey)

        /**
         * Every byte field is Base64 without line breaks. The timestamp is sent in clear so the
         * server can rebuild the AAD.
         */
        val body = mapOf<String, Any>(
            "key" to b64(key),
            "iv" to b64(iv),
            "data" to b64(data),
            "timestamp" to timestamp,
        )
        return EncryptResult(body, aesKey, timestamp)
    }

    private fun b64(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
