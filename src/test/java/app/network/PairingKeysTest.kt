/*
 * Checks PairingKeys.derivePairInfo against a derivation done separately with BouncyCastle: both
 * sides must agree on the topic and the code and hold mirrored keys, and invalid peer keys must
 * give null.
 */
package app.network

import java.math.BigInteger
import java.security.MessageDigest
import java.util.Arrays
import org.bouncycastle.crypto.agreement.X25519Agreement
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters
import org.bouncycastle.crypto.params.X25519PublicKeyParameters
import org.bouncycastle.util.encoders.Base32
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PairingKeysTest {
    private val a = PublicKeyDeriver.generate()
    private val b = PublicKeyDeriver.generate()

    @Test
    fun bothSidesDeriveWhatBouncyCastleDerives() {
        val ab = PairingKeys.derivePairInfo(a, b.publicKey)!!
        val ba = PairingKeys.derivePairInfo(b, a.publicKey)!!
        assertEquals(ab.topic, ba.topic)
        assertEquals(ab.code, ba.code)
        assertArrayEquals(ab.sendKey, ba.receiveKey)
        assertArrayEquals(ab.receiveKey, ba.sendKey)

        val shared = ByteArray(32)
        X25519Agreement().apply { init(X25519PrivateKeyParameters(a.privateKey)) }
            .calculateAgreement(X25519PublicKeyParameters(b.publicKey), shared, 0)
        // Ordering the two keys by unsigned bytes lets both sides build the same info, with the
        // lower key first.
        val aLow = Arrays.compareUnsigned(a.publicKey, b.publicKey) < 0
        val info = if (aLow) a.publicKey + b.publicKey else b.publicKey + a.publicKey
        val okm = ByteArray(80)
        // HKDF-SHA256 over the X25519 secret, salted with RANDOM_TASKER_SALT, yields 80 bytes: 16
        // for the topic plus two 32-byte keys.
        HKDFBytesGenerator(SHA256Digest()).apply { init(HKDFParameters(shared, PairInfo.RANDOM_TASKER_SALT, info)) }
            .generateBytes(okm, 0, 80)
        // 16 topic bytes, then the low side's send key, then the high side's.
        assertEquals("tm" + Base32.toBase32String(okm.copyOf(16)).lowercase().trimEnd('='), ab.topic)
        // 16 bytes are 128 bits, which make 26 Base32 characters once the padding is trimmed; with
        // "tm" in front that gives 28.
        assertEquals(28, ab.topic.length)
        assertArrayEquals(okm.copyOfRange(if (aLow) 16 else 48, if (aLow) 48 else 80), ab.sendKey)
        assertArrayEquals(okm.copyOfRange(if (aLow) 48 else 16, if (aLow) 80 else 48), ab.receiveKey)
        // The first 5 digest bytes are read as an unsigned 40-bit number of up to about 1.1e12,
        // reduced modulo 10^10, then printed as 10 zero-padded digits in two groups of five.
        val number = BigInteger(1, MessageDigest.getInstance("SHA-256").digest(info).copyOf(5)).toLong() % 10_000_000_000L
        assertEquals("%010d".format(number).chunked(5).joinToString(" "), ab.code)
    }

    @Test
    fun refusesOwnKeyWrongLengthAndZeroAgreement() {
        // clone makes an equal but distinct array, so the own-key check has to compare contents.
        assertNull(PairingKeys.derivePairInfo(a, a.publicKey.clone()))
        assertNull(PairingKeys.derivePairInfo(a, b.publicKey.copyOf(31)))
        assertNull(PairingKeys.derivePairInfo(a, ByteArray(32)))
    }
}
