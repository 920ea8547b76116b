// updateChangedFlags is internal to the runtime; the restart lambdas the Compose compiler writes call it too.
@file:Suppress("INVISIBLE_REFERENCE")

package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.zenvelia.ZenveliaUtil
import app.network.Peer
import contacts.Contact
import core.Telemancer

// The screens' restart lambdas: each runs its screen again with the same arguments.
class ContactScreenRestart(private val zenvelia: Telemancer, private val contact: Contact, private val onBack: () -> Any?, private val changed: Int) :
    (Composer, Int) -> Unit {
    /**
     * Like every restart lambda here, it keeps the arguments of the last call and ORs 1 into the
     * saved changed flags before passing them through updateChangedFlags.
     */
    override fun invoke(composer: Composer, force: Int) =
        ZenveliaUtil.ContactScreen(zenvelia, contact, onBack, composer, updateChangedFlags(changed or 1))
}

/**
 * Holds the peer and talking values from the call that created it, so a rerun passes those stored
 * values rather than reading them again.
 */
class ContactRowRestart(
    private val zenvelia: Telemancer,
    private val contact: Contact,
    private val peer: Peer?,
    private val talking: Boolean,
    private val onClick: () -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ZenveliaUtil.ContactRow(zenvelia, contact, peer, talking, onClick, composer, updateChangedFlags(changed or 1))
}

/**
 * Carries only the core and the open callback; whatever ContactsScreen shows is read inside that
 * call.
 */
class ContactsScreenRestart(private val zenvelia: Telemancer, private val onOpen: (Any?) -> Any?, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ZenveliaUtil.ContactsScreen(zenvelia, onOpen, composer, updateChangedFlags(changed or 1))
}

/**
 * Stores label, talking and both callbacks in TalkButton's parameter order.
 */
class TalkButtonRestart(
    private val label: String,
    private val talking: Boolean,
    private val onPress: () -> Any?,
    private val onTalkingChange: (Any?) -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ZenveliaUtil.TalkButton(label, talking, onPress, onTalkingChange, composer, updateChangedFlags(changed or 1))
}

/**
 * Keeps denied as the plain Boolean it was when the screen was last called.
 */
class PermissionsRestart(private val denied: Boolean, private val onAllow: () -> Any?, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ZenveliaUtil.PermissionsScreen(denied, onAllow, composer, updateChangedFlags(changed or 1))
}
