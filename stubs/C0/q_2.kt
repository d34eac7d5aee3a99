// Plug-in host stand-in, binding: p is the application Context, q the messenger.
package C0

class q_2(val p: Any, val q: Any)
