// Stand-in for the app's server: the request/response encryption of its protocol (server side).
package stubserver

import java.security.KeyFactory
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/** One decrypted request: its JSON text and what the reply is encrypted with. */
class Sealed(val plain: String, val aesKey: ByteArray, val aad: ByteArray)

class StubCrypto(privateKeyB64: String) {
    private val privateKey: PrivateKey = KeyFactory.getInstance("RSA")
        .generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKeyB64.trim())))
    private val random = SecureRandom()

    /** {"key","iv","data","timestamp"} sent to [path] -> the plain JSON; throws when it does not open. */
    fun open(body: Map<*, *>, path: String): Sealed {
        val b64 = Base64.getDecoder()
        val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, privateKey) }
        val aesKey = rsa.doFinal(b64.decode(body["key"] as String))
        val aad = "$path|${body["timestamp"]}".toByteArray(Charsets.UTF_8)
        val plain = gcm(Cipher.DECRYPT_MODE, aesKey, b64.decode(body["iv"] as String), aad, b64.decode(body["data"] as String))
        return Sealed(String(plain, Charsets.UTF_8), aesKey, aad)
    }

    /** The reply body {"iv","data"} for [json], sealed with the request's key and AAD. */
    fun seal(s: Sealed, json: String): Map<String, String> {
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val data = gcm(Cipher.ENCRYPT_MODE, s.aesKey, iv, s.aad, json.toByteArray(Charsets.UTF_8))
        val b64 = Base64.getEncoder()
        return mapOf("iv" to b64.encodeToString(iv), "data" to b64.encodeToString(data))
    }

    private fun gcm(mode: Int, key: ByteArray, iv: ByteArray, aad: ByteArray, input: ByteArray): ByteArray =
        Cipher.getInstance("AES/GCM/NoPadding").run {
            init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
            updateAAD(aad)
            doFinal(input)
        }
}
