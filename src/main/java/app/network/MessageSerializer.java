/*
 * Converts a Message to and from a five-element structure through kotlinx.serialization's
 * composite encoder and decoder. One shared descriptor fixes the element indices that both
 * directions use. Reading accepts elements in any order, keeps the strings in an array and time in
 * a long, and builds a bitmask of the indices seen; the mask goes to Message's constructor with
 * the values. Writing emits all five elements in index order.
 */
package app.network;

import java.util.List;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** Reads and writes a Message as a JSON object: id, time and event required, topic and message optional. */
public final class MessageSerializer implements KSerializer<Message> {
   public static final MessageSerializer INSTANCE = new MessageSerializer();
   /**
    * Element order sets the indices: 0 id, 1 time, 2 event, 3 topic, 4 message. The true in the
    * last two calls marks topic and message as optional.
    */
   private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor("app.network.Message", new SerialDescriptor[0], builder -> {
      SerialDescriptor text = StringSerializer.INSTANCE.getDescriptor();
      builder.element("id", text, List.of(), false);
      builder.element("time", LongSerializer.INSTANCE.getDescriptor(), List.of(), false);
      builder.element("event", text, List.of(), false);
      builder.element("topic", text, List.of(), true);
      builder.element("message", text, List.of(), true);
      return Unit.INSTANCE;
   });

   @Override
   public SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public Message deserialize(Decoder decoder) {
      CompositeDecoder input = decoder.beginStructure(DESCRIPTOR);
      String[] texts = new String[5];
      long time = 0L;
      // Bit i of seen marks element i as present.
      int seen = 0;
      // The update clause sets bit index after each element. For example, id, time and event give
      // seen = 7, and all five give 31. A bad index throws before its bit is set.
      for (int index; (index = input.decodeElementIndex(DESCRIPTOR)) != CompositeDecoder.DECODE_DONE; seen |= 1 << index) {
         if (index == 1) {
            time = input.decodeLongElement(DESCRIPTOR, 1);
         } else if (index >= 0 && index < 5) {
            texts[index] = input.decodeStringElement(DESCRIPTOR, index);
         } else {
            throw new kotlinx.serialization.SerializationException("Unexpected index " + index);
         }
      }
      input.endStructure(DESCRIPTOR);
      return new Message(seen, texts[0], time, texts[2], texts[3], texts[4]);
   }

   @Override
   public void serialize(Encoder encoder, Message value) {
      CompositeEncoder output = encoder.beginStructure(DESCRIPTOR);
      output.encodeStringElement(DESCRIPTOR, 0, value.id);
      output.encodeLongElement(DESCRIPTOR, 1, value.time);
      output.encodeStringElement(DESCRIPTOR, 2, value.event);
      output.encodeStringElement(DESCRIPTOR, 3, value.topic);
      output.encodeStringElement(DESCRIPTOR, 4, value.message);
      output.endStructure(DESCRIPTOR);
   }
}
