/*
 * Returns a javax.crypto Cipher for the transformation, using the default provider lookup when the
 * provider is null and the given provider otherwise.
 */
package com;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class CipherFactory implements CipherSource {
    @Override
    public final Object createCipher(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        if (provider == null) {
            return Cipher.getInstance(transformation);
        }
        return Cipher.getInstance(transformation, provider);
    }
}
