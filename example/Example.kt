/*
 * Attaches a plugin, prints its answers on the display_metrics channel and detaches it, then runs
 * one PreferencesUpdate in mode 0 and one in mode 1 on the same input. The call helper sends one
 * method through the messenger and reads the reply as soon as send returns.
 */
package app

import C0.q_2
import Y1.f_2
import Y1.n_2
import app.display.DisplayMetricsPlugin
import app.prefs.PreferencesState
import app.prefs.PreferencesUpdate
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Does the plug-in host's part, then runs the preferences update.
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() = runBlocking {
        val messenger = f_2()
        val binding = q_2(RuntimeEnvironment.getApplication(), messenger)
        // g attaches the plugin, and this must happen before the calls below can reach it.
        val plugin = DisplayMetricsPlugin().apply { g(binding) }
        // getBrightness is not one of the plugin's methods, so it prints "not implemented".
        for (method in listOf("getSize", "getResolution", "getBrightness")) {
            println("$method: ${call(messenger, method)}")
        }
        plugin.c(binding)

        val input = PreferencesState(mutableMapOf("theme" to "dark"), false)
        // In mode 0 the lambda's result is marked read-only and returned, so here input itself
        // comes back as read-only.
        val frozen = PreferencesUpdate({ it }, 0)(input)
        println("mode 0: ${frozen.prefs}, read-only: ${frozen.readOnly.value}")
        // Mode 1 runs the lambda on a copy, so fontSize=14 shows up in copy.prefs and input.prefs
        // still prints {theme=dark}.
        val copy = PreferencesUpdate({ it.prefs["fontSize"] = 14 }, 1)(input)
        println("mode 1: ${copy.prefs}, read-only: ${copy.readOnly.value}, input: ${input.prefs}")
    }
}

// Sends a call on display_metrics as the host does: the answer, or null when no handler takes it.
fun call(messenger: f_2, method: String): Any? {
    // Starting at null gives the no-handler result, because send then never calls the reply.
    var answer: Any? = null
    messenger.send("display_metrics", n_2(method), object : X1.i_2 {
        override fun c(result: Any?) { answer = result }

        override fun a() { answer = "not implemented" }
    })
    // Only a reply given during send is seen here.
    return answer
}
