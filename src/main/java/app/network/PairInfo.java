package app.network;

import app.zenvelia.ZenveliaUtil;
import kotlin.text.Charsets;

public final class PairInfo {
   public static final PairingKeys Companion = new PairingKeys();
   /**
    * Fixed salt used by both peers. Changing this string changes every topic and key (the safety
    * code hashes only the public keys), so existing pairings would no longer match.
    */
   public static final byte[] RANDOM_TASKER_SALT;
   public final String topic;
   public final byte[] sendKey;
   public final byte[] receiveKey;
   public final String code;

   static {
      byte[] bytes = "zenvelia pair v1".getBytes(Charsets.UTF_8);
      ZenveliaUtil.throwIfNull(bytes, "getBytes(...)");
      RANDOM_TASKER_SALT = bytes;
   }

   public PairInfo(String topic, byte[] sendKey, byte[] receiveKey, String code) {
      this.topic = topic;
      this.sendKey = sendKey;
      this.receiveKey = receiveKey;
      this.code = code;
   }
}
