// Plug-in host stand-in, messenger (f_2), method channel (i_2), call (n_2) and handler (o_2).
package Y1

class f_2 {
    val handlers = HashMap<String, o_2>()

    fun send(channel: String, call: n_2, reply: X1.i_2) {
        handlers[channel]?.w(call, reply)
    }
}

class i_2(private val messenger: f_2, private val name: String, codec: Int) {
    fun b(handler: o_2?) {
        if (handler == null) messenger.handlers.remove(name) else messenger.handlers[name] = handler
    }
}

class n_2(val p: Any?)

interface o_2 {
    fun w(call: n_2, result: X1.i_2)
}
