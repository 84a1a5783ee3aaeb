/*
 * Decrypts a reply that EncryptionUtils paired with a request. It uses the same AES key and
 * rebuilds the AAD from the path and the request's timestamp.
 */
package com.garnolio.fj.common.utils

import android.util.Base64
import org.json.JSONObject
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 应答解密：{"iv","data"} 用请求时的 AES 密钥与 AAD "path|timestamp" 解密；其他应答原样返回。
 */
object DecryptUtils {

    fun getRealBody(body: String, result: EncryptionUtils.EncryptResult, path: String): String {
        // A blank body returns "". A body that is not a JSON object, or that lacks string iv and
        // data fields, is returned unchanged.
        if (body.isBlank()) return ""
        val json = try {
            JSONObject(body)
        } catch (e: Exception) {
            return body
        }
        val iv = json.opt("iv")
        val data = json.opt("data")
        if (iv !is String || data !is String) return body

        val aes = Cipher.getInstance("AES/GCM/NoPadding")
        aes.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(result.aesKey, "AES"),
            GCMParameterSpec(128, Base64.decode(iv, Base64.NO_WRAP))
        )
        // This must match the AAD used when encrypting, with the same path and timestamp.
        // Otherwise GCM tag verification fails and doFinal throws.
        aes.updateAAD("$path|${result.timestamp}".toByteArray(Charsets.UTF_8))
        return String(aes.doFinal(Base64.decode(data, Base64.NO_WRAP)), Charsets.UTF_8)
    }
}
