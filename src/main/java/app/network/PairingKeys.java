package app.network;

import app.zenvelia.ZenveliaUtil;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.collections.ArraysKt;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.math.ec.rfc7748.X25519Field;

public final class PairingKeys {
   /**
    * Derives the shared pairing topic, keys and confirmation code from our key pair and the peer's
    * public key. Returns null when both public keys are equal or the key agreement fails.
    */
   public static PairInfo derivePairInfo(PublicKeyDeriver me, byte[] theirPublicKey) {
      // Starts as the peer's key and is replaced by ours when ours sorts higher.
      byte[] highKey = theirPublicKey;
      ZenveliaUtil.throwIfNull(me, "me");
      ZenveliaUtil.throwIfNull(theirPublicKey, "theirPublicKey");
      byte[] mine = me.publicKey;
      // Equal public keys mean pairing with ourselves, which yields null.
      if (!Arrays.equals(theirPublicKey, mine)) {
         SecureRandom random = PairingCrypto.random;
         byte[] privateKey = me.privateKey;
         byte[] shared;
         x25519: {
            // Only 32-byte peer keys are accepted. Any other length gives null, and the private
            // key must supply at least 32 bytes.
            if (theirPublicKey.length == 32) {
               shared = new byte[32];
               int[] scalar = new int[8];
               for (int i = 0; i < 8; i++) {
                  int offset = i * 4;
                  int low = privateKey[offset] & 0xff;
                  // Little-endian: the byte at offset is the lowest eight bits of the word.
                  scalar[i] = (privateKey[offset + 1] & 0xff) << 8 | low | (privateKey[offset + 2] & 0xff) << 16 | privateKey[offset + 3] << 24;
               }
               // Clamp the private scalar
               scalar[0] &= ~7;
               // Clears bit 255 and sets bit 254, so the ladder always starts from the top bit,
               // 254.
               scalar[7] = (scalar[7] & 0x7fffffff) | 0x40000000;
               int[] u = new int[10];
               r2.a_2.g(0, 0, theirPublicKey, u);
               r2.a_2.g(16, 5, theirPublicKey, u);
               // Drops the topmost bit of the peer's coordinate before use.
               u[9] &= 0xffffff;
               int[] x2 = new int[10];
               X25519Field.copy(u, 0, x2, 0);
               int[] z2 = new int[10];
               z2[0] = 1;
               int[] x3 = new int[10];
               x3[0] = 1;
               int[] z3 = new int[10];
               int[] t1 = new int[10];
               int[] t2 = new int[10];
               int bit = 254;
               int swap = 1;
               // Montgomery ladder over the scalar bits
               while (true) {
                  X25519Field.apm(x3, z3, t1, x3);
                  X25519Field.apm(x2, z2, z3, x2);
                  X25519Field.mul(t1, x2, t1);
                  X25519Field.mul(x3, z3, x3);
                  X25519Field.sqr(z3, z3);
                  X25519Field.sqr(x2, x2);
                  X25519Field.sub(z3, x2, t2);
                  X25519Field.mul(t2, 121666, z2);
                  X25519Field.add(z2, x2, z2);
                  X25519Field.mul(z2, t2, z2);
                  X25519Field.mul(x2, z3, x2);
                  X25519Field.apm(t1, x3, x3, z3);
                  X25519Field.sqr(x3, x3);
                  X25519Field.sqr(z3, z3);
                  X25519Field.mul(z3, u, z3);
                  bit--;
                  int keyBit = scalar[bit >>> 5] >>> (bit & 0x1f) & 1;
                  // Swaps only when the key bit differs from the previous one, and passes the
                  // decision as data instead of branching.
                  int doSwap = swap ^ keyBit;
                  X25519Field.cswap(doSwap, x2, x3);
                  X25519Field.cswap(doSwap, z2, z3);
                  if (bit < 3) {
                     // The three low scalar bits were cleared, so they are handled as three plain
                     // doublings.
                     for (int round = 0; round < 3; round++) {
                        int[] sum = new int[10];
                        int[] diff = new int[10];
                        X25519Field.apm(x2, z2, sum, diff);
                        X25519Field.sqr(sum, sum);
                        X25519Field.sqr(diff, diff);
                        X25519Field.mul(sum, diff, x2);
                        X25519Field.sub(sum, diff, sum);
                        X25519Field.mul(sum, 121666, z2);
                        X25519Field.add(z2, diff, z2);
                        X25519Field.mul(z2, sum, z2);
                     }
                     X25519Field.inv(z2, z2);
                     X25519Field.mul(x2, z2, x2);
                     X25519Field.normalize(x2);
                     r2.a_2.j(0, 0, shared, x2);
                     r2.a_2.j(5, 16, shared, x2);
                     // An all-zero shared secret is rejected
                     int anyBits = 0;
                     for (int k = 0; k < 32; k++) {
                        anyBits |= shared[k];
                     }
                     // An all-zero result gives null instead of pairing info.
                     if (anyBits == 0) {
                        break;
                     }
                     break x25519;
                  }
                  swap = keyBit;
               }
            }
            shared = null;
         }
         if (shared != null) {
            // Unsigned lexicographic comparison, shorter key first on ties, so both peers agree on
            // which key is low.
            int min = Math.min(mine.length, theirPublicKey.length);
            int index = 0;
            int cmp;
            while (true) {
               if (index >= min) {
                  cmp = mine.length - theirPublicKey.length;
                  break;
               }
               cmp = (mine[index] & 0xff) - (theirPublicKey[index] & 0xff);
               if (cmp != 0) {
                  break;
               }
               index++;
            }
            boolean imLow = cmp < 0;
            byte[] lowKey;
            if (imLow) {
               lowKey = mine;
            } else {
               lowKey = highKey;
            }
            if (!imLow) {
               highKey = mine;
            }
            SecureRandom saltRandom = PairingCrypto.random;
            byte[] salt = PairInfo.RANDOM_TASKER_SALT;
            // Keys go in sorted order, so both peers feed identical info into the derivation.
            byte[] info = ArraysKt.plus(lowKey, highKey);
            ZenveliaUtil.throwIfNull(salt, "salt");
            SHA256Digest digest = new SHA256Digest();
            M.k_2 hkdf = new M.k_2();
            o2.a_2 hmac = new o2.a_2();
            hmac.a = digest;
            hmac.b = 32;
            hmac.c = 64;
            hmac.f = new byte[64];
            hmac.g = new byte[96];
            hkdf.c = hmac;
            hkdf.a = 32;
            byte[] ikm = org.bouncycastle.util.Arrays.clone(shared);
            // An empty salt counts as none, and the extract step then keys the HMAC with 32 zero
            // bytes.
            byte[] saltCopy = salt.length == 0 ? null : org.bouncycastle.util.Arrays.clone(salt);
            byte[] infoCopy = org.bouncycastle.util.Arrays.clone(info);
            byte[] extractSalt = org.bouncycastle.util.Arrays.clone(saltCopy);
            byte[] extractInput = org.bouncycastle.util.Arrays.clone(ikm);
            if (extractSalt == null) {
               byte[] zeroSalt = new byte[32];
               hmac.b(new KeyParameter(zeroSalt, 0, 32));
            } else {
               int length = extractSalt.length;
               hmac.b(new KeyParameter(extractSalt, 0, length));
            }
            hmac.c(0, extractInput.length, extractInput);
            byte[] prk = new byte[32];
            hmac.a(prk);
            // The HMAC is rekeyed with the extracted key for the expand step.
            hmac.b(new KeyParameter(prk, 0, 32));
            hkdf.d = org.bouncycastle.util.Arrays.clone(infoCopy);
            hkdf.b = 0;
            hkdf.e = new byte[32];
            // 80 bytes = 16 for the topic plus two 32-byte keys, which needs three 32-byte expand
            // blocks.
            byte[] okm = new byte[80];
            hkdf.b();
            // The position is 0 at this point, so the first block is copied from its start.
            int blockOffset = hkdf.b % 32;
            int copied = Math.min(32 - blockOffset, 80);
            System.arraycopy((byte[])hkdf.e, blockOffset, okm, 0, copied);
            hkdf.b += copied;
            int remaining = 80 - copied;
            while (remaining > 0) {
               hkdf.b();
               int chunk = Math.min(32, remaining);
               System.arraycopy((byte[])hkdf.e, 0, okm, copied, chunk);
               hkdf.b += chunk;
               remaining -= chunk;
               copied += chunk;
            }
            // The topic is the first 16 bytes in lowercase base32 without padding
            byte[] topicBytes = ArraysKt.copyOfRange(okm, 0, 16);
            StringBuilder builder = new StringBuilder();
            int topicLength = topicBytes.length;
            int bits = 0;
            int buffer = 0;
            // 16 bytes are 128 bits, which give 25 full characters plus 3 leftover bits padded
            // into a 26th, so the topic is 28 characters with "tm".
            for (int k = 0; k < topicLength; k++) {
               buffer = buffer << 8 | topicBytes[k] & 0xff;
               bits += 8;
               for (; bits >= 5; bits -= 5) {
                  builder.append("abcdefghijklmnopqrstuvwxyz234567".charAt((buffer >> (bits - 5)) & 0x1f));
               }
            }
            if (bits > 0) {
               builder.append("abcdefghijklmnopqrstuvwxyz234567".charAt((buffer << (5 - bits)) & 0x1f));
            }
            String encoded = builder.toString();
            ZenveliaUtil.throwIfNull(encoded, "toString(...)");
            String topic = "tm".concat(encoded);
            // Bytes 16..47 and 48..79 are the two direction keys.
            byte[] firstKey = ArraysKt.copyOfRange(okm, 16, 48);
            byte[] secondKey = ArraysKt.copyOfRange(okm, 48, 80);
            SecureRandom codeRandom = PairingCrypto.random;
            // Hashing the keys in sorted order gives both peers the same code.
            byte[][] keys = {lowKey, highKey};
            SHA256Digest codeDigest = new SHA256Digest();
            for (int k = 0; k < 2; k++) {
               byte[] key = keys[k];
               codeDigest.update(key, 0, key.length);
            }
            byte[] keysHash = new byte[32];
            codeDigest.doFinal(keysHash, 0);
            // The confirmation code comes from the first 5 hash bytes
            ArrayList<Byte> leading = new ArrayList<>(5);
            int taken = 0;
            for (int k = 0; k < 32; k++) {
               leading.add(Byte.valueOf(keysHash[k]));
               if (++taken == 5) {
                  break;
               }
            }
            Iterator<Byte> iterator = leading.iterator();
            // 5 bytes are at most 2^40 - 1, about 1.1e12, so taking it modulo 10^10 keeps 10
            // digits.
            long number = 0L;
            while (iterator.hasNext()) {
               number = number << 8 | ((Number)iterator.next()).byteValue() & 0xffL;
            }
            String digits = String.valueOf(number % 10000000000L);
            ZenveliaUtil.throwIfNull(digits, "<this>");
            CharSequence padded;
            // Left-pads to 10 digits. For example, 42 becomes "0000000042".
            if (10 <= digits.length()) {
               int digitsLength = digits.length();
               padded = digits.subSequence(0, digitsLength);
            } else {
               StringBuilder paddedBuilder = new StringBuilder(10);
               int missingZeros = 10 - digits.length();
               if (1 <= missingZeros) {
                  int count = 1;
                  while (true) {
                     paddedBuilder.append('0');
                     if (count == missingZeros) {
                        break;
                     }
                     count++;
                  }
               }
               paddedBuilder.append((CharSequence)digits);
               padded = paddedBuilder;
            }
            String codeDigits = padded.toString();
            ZenveliaUtil.throwIfNull(codeDigits, "<this>");
            int codeLength = codeDigits.length();
            int fullChunks = codeLength / 5;
            int partialChunk = codeLength % 5 == 0 ? 0 : 1;
            ArrayList<String> chunks = new ArrayList<>(fullChunks + partialChunk);
            int end;
            // Splits into groups of 5. For example, "0000000042" becomes "00000" and "00042",
            // which are then joined with single spaces.
            for (int start = 0; start >= 0 && start < codeLength; start = end) {
               end = start + 5;
               CharSequence group = codeDigits.subSequence(start, end >= 0 && end <= codeLength ? end : codeLength);
               ZenveliaUtil.throwIfNull(group, "it");
               chunks.add(group.toString());
            }
            String code = i1.k_2.p0(chunks, " ", null, null, null, 62);
            // The low-key side sends with the first key and the high side with the second, so each
            // side's send key is the other's receive key.
            byte[] sendKey = imLow ? firstKey : secondKey;
            byte[] receiveKey = imLow ? secondKey : firstKey;
            return new PairInfo(topic, sendKey, receiveKey, code);
         }
      }
      return null;
   }
}
