/*
 * Checks the plugin's channel answers on a fixed 360×640 dp xhdpi screen: size in inches,
 * resolution in pixels until detach, and not-implemented for other methods.
 */
package app.display

import C0.q_2
import Y1.f_2
import app.call
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DisplayMetricsPluginTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own messenger and an
     * attached plugin.
     */
    private val messenger = f_2()
    private val binding = q_2(RuntimeEnvironment.getApplication(), messenger)
    private val plugin = DisplayMetricsPlugin().apply { g(binding) }

    /**
     * xhdpi is 2 pixels per dp, giving 720×1280 pixels, and at 320 dpi that is 2.25×4.0 inches.
     */
    @Test
    fun sizeIsInInches() = assertEquals(mapOf("width" to 2.25, "height" to 4.0), call(messenger, "getSize"))

    @Test
    fun resolutionIsInPixelsUntilDetached() {
        assertEquals(mapOf("width" to 720, "height" to 1280), call(messenger, "getResolution"))
        plugin.c(binding)
        assertNull(call(messenger, "getResolution"))
    }

    @Test
    fun otherMethodIsNotImplemented() = assertEquals("not implemented", call(messenger, "getBrightness"))
}
