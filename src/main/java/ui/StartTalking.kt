package ui

import C.g0_2
import app.network.Peer
import core.Telemancer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Starts talking to the peer on press: sets talking and runs the talk until talking goes false (the release).
class StartTalking(private val zenvelia: Telemancer, private val peer: Peer, private val talking: g0_2) : v1.a_2 {
    override fun invoke(): Any {
        talking.setValue(true)
        zenvelia.scope.launch {
            val talk = launch { zenvelia.talk(peer) }
            while (talking.getValue() == true) {
                delay(50)
            }
            talk.cancel()
        }
        return Unit
    }
}
