/*
 * Runs for each incoming SMS broadcast and turns every message part into a takeKey call on the
 * shared core. A part without a sender address or user data is skipped, and the loop moves on to
 * the next part.
 */
package core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony

// Takes a key that arrived by data SMS on port 8901 and hands it, with its sender, to the app core.
class KeyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        for (message in Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            Telemancer.get(context).takeKey(message.originatingAddress ?: continue, message.userData ?: continue)
        }
    }
}
