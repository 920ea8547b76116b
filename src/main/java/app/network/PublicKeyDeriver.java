/*
 * Wraps an X25519 key pair from BouncyCastle. The constructor fills the 32-byte public key from
 * the given private key at once, and generate first draws a new private key from the shared random
 * source.
 */
package app.network;

import org.bouncycastle.math.ec.rfc7748.X25519;

/** Our X25519 key pair: the public key is derived from the 32-byte private key. */
public final class PublicKeyDeriver {
   public final byte[] privateKey;
   public final byte[] publicKey = new byte[32];

   public PublicKeyDeriver(byte[] privateKey) {
      this.privateKey = privateKey;
      X25519.generatePublicKey(privateKey, 0, publicKey, 0);
   }

   /** A fresh key pair from PairingCrypto.random. */
   public static PublicKeyDeriver generate() {
      byte[] privateKey = new byte[32];
      X25519.generatePrivateKey(PairingCrypto.random, privateKey);
      return new PublicKeyDeriver(privateKey);
   }
}
