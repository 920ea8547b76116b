// Stands for Kotlin's ReflectSdkVersion: Build.VERSION.SDK_INT on an Android VM, else null.
package r1;

public final class a_2 {
   // Read only on Dalvik/ART: touching Build off Android fails its initializer for the whole JVM.
   public static final Integer a = "Dalvik".equals(System.getProperty("java.vm.name"))
         ? Integer.valueOf(android.os.Build.VERSION.SDK_INT) : null;

   private a_2() {
   }
}
