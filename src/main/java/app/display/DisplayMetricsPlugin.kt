/*
 * Answers calls on the "display_metrics" channel with figures for the default display. g sets
 * context and channel and registers this object as the handler, so it must run before w; c removes
 * the handler. "getSize" divides real pixel counts by each axis's pixels-per-inch to give inches,
 * while "getResolution" returns pixel counts; each picks its Android API by SDK version, and any
 * other method name goes to result.a().
 */
package app.display

import C0.q_2
import U1.a_2
import Y1.f_2
import Y1.i_2
import Y1.n_2
import Y1.o_2
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

// Reports the display's physical size and resolution over the "display_metrics" channel.
@Suppress("DEPRECATION")
class DisplayMetricsPlugin: a_2, o_2 {
    private lateinit var channel: i_2
    private lateinit var context: Context

    override fun g(flutterPluginBinding: q_2) {
        // Fills the lateinit fields; a w call before this throws
        // UninitializedPropertyAccessException.
        context = flutterPluginBinding.p as Context
        channel = i_2(flutterPluginBinding.q as f_2, "display_metrics",
            1)
        channel.b(this)
    }

    override fun c(
        binding: q_2) {
        channel.b(null)
    }

    override fun w(call: n_2,
        result: X1.i_2) {
        when (call.p as String) {
            "getSize" -> {
                val (x, y) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
                    val default = dm.getDisplay(Display.DEFAULT_DISPLAY)
                    val metrics = DisplayMetrics()
                    default.getRealMetrics(metrics)
                    // Pixels divided by dots per inch give inches, e.g. 1080 px / 400 xdpi = 2.7
                    // inches wide.
                    metrics.widthPixels / metrics.xdpi to metrics.heightPixels / metrics.ydpi
                } else {
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val metrics = DisplayMetrics()
                    wm.defaultDisplay.getRealMetrics(metrics)
                    metrics.widthPixels / metrics.xdpi to metrics.heightPixels / metrics.ydpi
                }
                // Float quotients are widened to Double before sending.
                result.c(mapOf(
                    "width" to x.toDouble(),
                    "height" to y.toDouble()
                ))
            }

            "getResolution" -> {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val (x, y) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On R and later these are the current window's bounds, which can be smaller
                    // than the display's real metrics used below R.
                    val bounds = wm.currentWindowMetrics.bounds
                    bounds.width() to bounds.height()
                } else {
                    val metrics = DisplayMetrics()
                    wm.defaultDisplay.getRealMetrics(metrics)
                    metrics.widthPixels to metrics.heightPixels
                }
                // Resolution is sent as Int pixel counts, unlike the Double sizes.
                result.c(mapOf(
                    "width" to x,
                    "height" to y
                ))
            }

            else -> result.a()
        }
    }
}
