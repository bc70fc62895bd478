// Stand-in for a library internal that the R8-merged StatusResolver carries (its library is not served here): only the members it calls.
package app.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface EngineFactory {
    Object getInstance(String type, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
