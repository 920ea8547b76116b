/*
 * Holds the SecureRandom that both key pairs and audio nonces draw from.
 */
package app.network;

import java.security.SecureRandom;

public final class PairingCrypto {
   /** The one random source for new key pairs. */
   public static final SecureRandom random = new SecureRandom();
}
