package com.example

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.data.AppConfig
import com.example.data.AppDatabase
import com.example.stubs.WebPanelStub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Starts MainActivity under Robolectric against a fresh WebPanelStub, and finds, taps and fills what it shows. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    lateinit var panel: WebPanelStub
    var scenario: ActivityScenario<MainActivity>? = null
    val database get() = AppDatabase.getDatabase(ApplicationProvider.getApplicationContext())

    @Before
    fun freshPanel() {
        panel = WebPanelStub()
        server.dispatcher = panel
    }

    @After
    fun closeApp() {
        scenario?.close()
    }

    /** Saves [config] (none when null) and starts the app as its launcher does. */
    fun launch(config: AppConfig? = AppConfig(subdominio = panel.subdominio, token = panel.token, termsAccepted = true)) {
        runBlocking(Dispatchers.IO) {
            database.clearAllTables()
            config?.let { database.appConfigDao().insertConfig(it) }
        }
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    fun waitFor(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    fun tap(text: String) {
        waitFor(text)
        compose.onAllNodesWithText(text, substring = true)[0].performScrollTo().performClick()
    }

    fun type(tag: String, text: String) {
        compose.onNodeWithTag(tag).performScrollTo().performTextClearance()
        compose.onNodeWithTag(tag).performTextInput(text)
    }

    fun openDrawerItem(label: String) {
        compose.onNodeWithTag("menu").performClick()
        compose.onNodeWithTag("drawer_$label").performClick()
    }

    fun back() = scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    companion object {
        val server by lazy { WebPanelStub.start() }
    }
}
