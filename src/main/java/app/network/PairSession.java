package app.network;

import app.zenvelia.ZenveliaUtil;
import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class PairSession {
   public final PairInfo pairInfo;
   public final byte[] topicBytes;
   public final Z1.m_2 hasher;

   public PairSession(PairInfo pairInfo) {
      this.pairInfo = pairInfo;
      Charset charset = Charsets.UTF_8;
      // The topic bytes are encoded once here and kept for the whole session.
      byte[] bytes = pairInfo.topic.getBytes(charset);
      ZenveliaUtil.throwIfNull(bytes, "getBytes(...)");
      this.topicBytes = bytes;
      this.hasher = new Z1.m_2(1);
   }
}
