package com.example

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (mvn test -Dtest=StartApp): starts the web panel's stand-in on loopback, launches
 * MainActivity under Robolectric, sets the app up through Premisas as a user would, prints what each screen
 * shows and writes a screenshot of the dashboard to target/miwis-pro.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    private fun printScreen(title: String) {
        // Text holds a list per node, hence the flatMap over every node that has text.
        val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
            .flatMap { it.config[SemanticsProperties.Text] }
        println("===== $title =====\n" + texts.joinToString("\n"))
    }

    @Test
    fun start() {
        // No saved config, so the app opens on Premisas.
        launch(config = null)
        waitFor("Premisas")
        printScreen("Premisas")
        fillPremisas(panel.subdominio, panel.token)
        // "Clientes:" appears only on the dashboard, after the config was accepted.
        waitFor("Clientes:")
        printScreen("Dashboard")
        // A path relative to the working directory.
        val png = File("target/miwis-pro.png").absoluteFile
        scenario!!.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // Drawing real pixels needs the NATIVE graphics mode set on the class.
            view.draw(Canvas(bitmap))
            // PNG is lossless, so the quality of 100 is ignored.
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Screenshot: $png")
    }
}
