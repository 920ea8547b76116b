package app.network;

import app.zenvelia.ZenveliaUtil;
import java.nio.charset.Charset;

public final class PairSession {
   public final PairInfo pairInfo;
   public final byte[] topicBytes;
   public final Z1.m_2 hasher;

   public PairSession(PairInfo pairInfo) {
      this.pairInfo = pairInfo;
      Charset charset = E1.a_2.a;
      // The topic bytes are encoded once here and kept for the whole session.
      byte[] bytes = pairInfo.topic.getBytes(charset);
      ZenveliaUtil.throwIfNull(bytes, "getBytes(...)");
      this.topicBytes = bytes;
      this.hasher = new Z1.m_2(1);
   }
}
