// Stands for a phone and the phone network: a phone's own preferences in this process, and data SMS delivered as real 3GPP PDUs.
package device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Telephony;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public final class Phone extends ContextWrapper {
   private static final Map<String, Context> network = new HashMap<>();
   private final String number;

   /** Another phone on the app's context: its own preferences and app core, reachable at number. */
   public Phone(Context base, String number) {
      super(base);
      this.number = number;
      attach(number, this);
   }

   /** Makes the phone whose context this is reachable at number. */
   public static void attach(String number, Context phone) {
      network.put(number, phone);
   }

   @Override
   public Context getApplicationContext() {
      return this;
   }

   @Override
   public SharedPreferences getSharedPreferences(String name, int mode) {
      return super.getSharedPreferences(number + "." + name, mode);
   }

   /** Hands a data SMS from one number to the receivers of the phone at the other, as the phone's SMS service does. */
   public static void deliver(String from, String to, short port, byte[] data) throws ReflectiveOperationException {
      Context phone = network.get(to);
      // A number with no phone on the network gets nothing.
      if (phone == null) {
         return;
      }
      Intent intent = new Intent(Telephony.Sms.Intents.DATA_SMS_RECEIVED_ACTION, Uri.parse("sms://localhost:" + port));
      intent.putExtra("pdus", new Object[] {pdu(from, port, data)});
      intent.putExtra("format", "3gpp");
      for (ResolveInfo info : phone.getPackageManager().queryBroadcastReceivers(intent, 0)) {
         BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance();
         receiver.onReceive(phone, intent);
      }
   }

   /** An SMS-DELIVER PDU (3GPP TS 23.040): no SMSC, the sender, 8-bit data after a 16-bit port header. */
   static byte[] pdu(String from, short port, byte[] data) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      String digits = from.replaceAll("[^0-9]", "");
      out.write(0);
      // TP-MTI deliver, no more messages, user data header present
      out.write(0x44);
      out.write(digits.length());
      out.write(from.startsWith("+") ? 0x91 : 0x81);
      // Digits as semi-octets, low nibble first, an odd count padded with F
      for (int i = 0; i < digits.length(); i += 2) {
         int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 15;
         out.write(high << 4 | (digits.charAt(i) - '0'));
      }
      // Protocol id 0, coding 8-bit data, then the service centre time stamp in swapped BCD (UTC)
      out.write(0);
      out.write(4);
      Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
      int[] time = {now.get(Calendar.YEAR) % 100, now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
         now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND), 0};
      for (int value : time) {
         out.write((value % 10) << 4 | value / 10);
      }
      // User data: header length 6, element 5 (16-bit ports) with destination and origin port
      out.write(7 + data.length);
      out.write(6);
      out.write(5);
      out.write(4);
      for (int i = 0; i < 2; i++) {
         out.write(port >> 8 & 0xff);
         out.write(port & 0xff);
      }
      out.write(data, 0, data.length);
      return out.toByteArray();
   }
}
