package app.network;

import app.zenvelia.ZenveliaUtil;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class Message {
   public static final MessageSerializerProvider Companion = new MessageSerializerProvider();
   public final String id;
   public final long time;
   public final String event;
   public final String topic;
   public final String message;

   /**
    * Deserialization constructor: bits 0 to 2 of seen flag id, time and event as present, bit 3
    * topic and bit 4 message.
    */
   public Message(int seen, String id, long time, String event, String topic, String message) {
      // The low three bits mark the required fields id, time and event
      if ((seen & 7) != 7) {
         SerialDescriptor descriptor = MessageSerializer.INSTANCE.getDescriptor();

         ZenveliaUtil.throwIfNull(descriptor, "descriptor");
         ArrayList missing = new ArrayList<>();
         // XOR leaves one bit per missing required field. For example, seen = 5 (id and event)
         // gives 2, so only field index 1 is reported.
         int missingMask = (seen & 7) ^ 7;
         // Only the low three bits can be set here, so at most indices 0 to 2 are looked up.
         for (int i = 0; i < 32; ++i) {
            if ((missingMask & 1) != 0) {
               missing.add(descriptor.getElementName(i));
            }
            missingMask >>>= 1;
         }
         String serialName = descriptor.getSerialName();

         ZenveliaUtil.throwIfNull(serialName, "serialName");
         String text;
         if (missing.size() == 1) {
            text = "Field '" + missing.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing";
         } else {
            text = "Fields " + missing + " are required for type with serial name '" + serialName + "', but they were missing";
         }

         throw new O1.b_2(missing, text, null);
      } else {
         this.id = id;
         this.time = time;
         this.event = event;
         // An absent topic or message becomes an empty string rather than null, which hashCode
         // relies on.
         if ((seen & 8) == 0) {
            this.topic = "";
         } else {
            this.topic = topic;
         }

         if ((seen & 16) == 0) {
            this.message = "";
         } else {
            this.message = message;
         }

      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Message)) {
         return false;
      } else {
         String otherId = ((Message)other).id;
         if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
         } else if (this.time != ((Message)other).time) {
            return false;
         } else if (!Intrinsics.areEqual(this.event, ((Message)other).event)) {
            return false;
         } else if (!Intrinsics.areEqual(this.topic, ((Message)other).topic)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, ((Message)other).message)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int idHash = this.id.hashCode();
      // Fields are mixed with multiplier 31 in the same order that equals compares them, so equal
      // messages hash alike.
      int result = (C.n_2.d(this.time, idHash * 31, 31) + this.event.hashCode()) * 31;
      int topicHash = this.topic.hashCode();
      int withTopic = (result + topicHash) * 31;
      result = this.message.hashCode();
      return withTopic + result;
   }

   @Override
   public final String toString() {
      String id = this.id;
      long time = this.time;
      String event = this.event;
      String topic = this.topic;
      String message = this.message;
      return "Message(id=" + id + ", time=" + time + ", event=" + event + ", topic=" + topic + ", message=" + message + ")";
   }
}
