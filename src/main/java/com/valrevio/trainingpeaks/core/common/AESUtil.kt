/*
 * AES helpers for the secure DataStore values: a key derived from a password and salt, and
 * Base64 text in and out of the cipher.
 */
package com.valrevio.trainingpeaks.core.common

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object AESUtil {

    fun getKeyFromPassword(password: String, saltString: String): SecretKey {
        val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
        val spec = PBEKeySpec(password.toCharArray(), saltString.toByteArray(), 65536, 256)
        return SecretKeySpec(factory.generateSecret(spec).encoded, "AES")
    }

    fun encrypt(algorithm: String, input: String, key: SecretKey, iv: IvParameterSpec): String {
        val cipher = Cipher.getInstance(algorithm)
        cipher.init(Cipher.ENCRYPT_MODE, key, parameterSpec(algorithm, iv))
        return Base64.getEncoder().encodeToString(cipher.doFinal(input.toByteArray()))
    }

    fun decrypt(algorithm: String, cipherText: String, key: SecretKey, iv: IvParameterSpec): String {
        val cipher = Cipher.getInstance(algorithm)
        cipher.init(Cipher.DECRYPT_MODE, key, parameterSpec(algorithm, iv))
        return String(cipher.doFinal(Base64.getDecoder().decode(cipherText)))
    }

    // GCM takes its IV as a GCMParameterSpec with a 128-bit tag.
    private fun parameterSpec(algorithm: String, iv: IvParameterSpec) =
        if (algorithm.contains("/GCM/")) GCMParameterSpec(128, iv.iv) else iv
}
