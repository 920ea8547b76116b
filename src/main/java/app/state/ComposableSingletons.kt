/*
 * Creates every fixed label lambda once, when the object initializes, and @JvmField lets other
 * files read each one as a plain static field. Each lambda captures only its text, so one instance
 * is reused across screens and recompositions.
 */
package app.state

import androidx.compose.runtime.Composer

// The screens' fixed composable lambdas: button labels and the invite dialog's title.
object ComposableSingletons {
    @JvmField val backLabel = label("Back")
    @JvmField val resendLabel = label("Resend")
    @JvmField val sendInviteLabel = label("Send invite")
    @JvmField val inviteLabel = label("Invite")
    @JvmField val inviteTitle = label("Invite contacts")
    @JvmField val allowLabel = label("Allow")
    @JvmField val settingsLabel = label("Open settings")
    @JvmField val cancelLabel = label("Not now")
    @JvmField val sendInvitesLabel = label("Send invites")

    // A composable lambda showing the text.
    private fun label(text: String) = K.a_2(text.hashCode(), false, { composer: Composer, _: Int ->
        z.O_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0)
    })
}
