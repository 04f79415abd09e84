/*
 * RSA helpers: parsePrivateKey builds a private key from Base64 PKCS#8 bytes, and decrypt uses
 * that key to turn Base64 ciphertext back into a string.
 */
package app.checkout2;

import android.os.Build;
import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class RsaUtils {
    public static String decrypt(String str, PrivateKey privateKey) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException, NoSuchPaddingException {
        byte[] decode = Base64.decode(str, 0);
        Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Mode 2 is Cipher.DECRYPT_MODE; with PKCS1 padding, the decoded input must be one RSA
        // block the size of the key.
        instance.init(2, privateKey);
        return new String(instance.doFinal(decode));
    }

    public static PrivateKey parsePrivateKey(String str) {
        try {
            byte[] decode = Base64.decode(str, 0);
            // Above API 23 the default provider is used; on 23 and below the BC provider is
            // requested by name.
            return (Build.VERSION.SDK_INT > 23 ? KeyFactory.getInstance("RSA") : KeyFactory.getInstance("RSA", "BC")).generatePrivate(new PKCS8EncodedKeySpec(decode));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as bad Base64 or an unsupported key, is printed and returned as
            // null, so callers must check the result before decrypting.
            return null;
        }
    }
}
