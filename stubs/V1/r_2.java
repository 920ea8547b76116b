// Stands for OkHttp's Protocol; hands on to okhttp3.Protocol.
package V1;

import okhttp3.Protocol;

public enum r_2 {
   HTTP_1_0(Protocol.HTTP_1_0),
   HTTP_1_1(Protocol.HTTP_1_1),
   SPDY_3(Protocol.SPDY_3),
   HTTP_2(Protocol.HTTP_2),
   H2_PRIOR_KNOWLEDGE(Protocol.H2_PRIOR_KNOWLEDGE),
   QUIC(Protocol.QUIC);

   public final Protocol a;

   r_2(Protocol a) {
      this.a = a;
   }

   @Override
   public String toString() {
      return a.toString();
   }
}
