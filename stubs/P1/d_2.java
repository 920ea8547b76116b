// Stands for kotlinx.serialization's SerialDescriptor (a element name, b serial name); hands on to kotlinx.serialization.descriptors.SerialDescriptor.
package P1;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class d_2 {
   public final SerialDescriptor descriptor;

   public d_2(SerialDescriptor descriptor) {
      this.descriptor = descriptor;
   }

   public String a(int index) {
      return descriptor.getElementName(index);
   }

   public String b() {
      return descriptor.getSerialName();
   }
}
