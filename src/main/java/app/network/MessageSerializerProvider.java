/*
 * Hands every caller the one shared MessageSerializer instance instead of building a new one.
 */
package app.network;

import kotlinx.serialization.KSerializer;

/** Message's companion: hands out its serializer. */
public final class MessageSerializerProvider {
   public KSerializer<Message> serializer() {
      return MessageSerializer.INSTANCE;
   }
}
