// Plug-in host stand-in, plug-in interface: g attaches, c detaches.
package U1

import C0.q_2

interface a_2 {
    fun g(flutterPluginBinding: q_2)
    fun c(binding: q_2)
}
