// Plug-in host stand-in, reply: c answers a result, a answers not-implemented.
package X1

interface i_2 {
    fun c(result: Any?)
    fun a()
}
