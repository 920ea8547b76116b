/*
 * Handles the press as a callback: it sets talking, launches a child talk in zenvelia's scope, and
 * polls the flag every 50 ms, cancelling the child once the flag reads false.
 */
package ui

import C.g0_2
import app.network.Peer
import core.Telemancer
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Starts talking to the peer on press: sets talking and runs the talk until talking goes false (the release,
// or a publish that fails).
class StartTalking(private val zenvelia: Telemancer, private val peer: Peer, private val talking: g0_2) : () -> Any? {
    override fun invoke(): Any {
        talking.setValue(true)
        zenvelia.scope.launch {
            // A publish that fails ends this talk only, as a release would.
            val talk = launch {
                try {
                    zenvelia.talk(peer)
                } catch (e: IOException) {
                    talking.setValue(false)
                }
            }
            // The flag is polled rather than observed, so a change to talking takes effect within
            // one 50 ms delay, and only this loop stops the child.
            while (talking.getValue() == true) {
                delay(50)
            }
            talk.cancel()
        }
        return Unit
    }
}
