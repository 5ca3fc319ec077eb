package com.example

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performSemanticsAction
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
    /** Effects run on the main thread, as on a device, not on the threads that answer their calls. */
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(Dispatchers.Main)
    lateinit var panel: WebPanelStub
    var scenario: ActivityScenario<MainActivity>? = null
    val database get() = AppDatabase.getDatabase(ApplicationProvider.getApplicationContext())

    @Before
    fun freshPanel() {
        panel = WebPanelStub()
        // Each test gets a fresh stub behind the shared server, so panel state never carries over
        // between tests.
        server.dispatcher = panel
    }

    @After
    fun closeApp() {
        scenario?.close()
    }

    /** Saves [config] (none when null) and starts the app as its launcher does. */
    fun launch(config: AppConfig? = AppConfig(subdominio = panel.subdominio, token = panel.token, termsAccepted = true)) {
        // Room refuses queries on the main thread by default, hence IO.
        runBlocking(Dispatchers.IO) {
            database.clearAllTables()
            // A null config leaves the table empty.
            config?.let { database.appConfigDao().insertConfig(it) }
        }
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    /**
     * This waits up to 10 s for any node whose text contains the given text.
     */
    fun waitFor(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun waitForTag(tag: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty()
    }

    /** Clicks the first node showing [text] through its click action, as accessibility does: content loading around it can't move it. */
    fun tap(text: String, substring: Boolean = true) {
        waitFor(text)
        // Several nodes can match a substring, and the first one is used.
        compose.onAllNodesWithText(text, substring)[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    fun tapTag(tag: String) {
        waitForTag(tag)
        compose.onNodeWithTag(tag).performSemanticsAction(SemanticsActions.OnClick)
    }

    fun type(tag: String, text: String) {
        waitForTag(tag)
        // Clearing first makes the typed text replace any prefilled value.
        compose.onNodeWithTag(tag).performTextClearance()
        compose.onNodeWithTag(tag).performTextInput(text)
    }

    /** Fills Premisas as a user does: subdominio, token, the terms, then Guardar. */
    fun fillPremisas(subdominio: String, token: String) {
        type("subdominio", subdominio)
        type("token", token)
        // Tapping toggles the box, so it ends ticked only when it started unticked.
        tapTag("terms")
        tap("Guardar")
    }

    fun openDrawerItem(label: String) {
        tapTag("menu")
        tapTag("drawer_$label")
    }

    fun openClient(name: String) {
        launch()
        tapTag("tab_clientes")
        // The " ·" matches the client line's "name · estado" form rather than other text holding
        // the name.
        tap("$name ·")
    }

    fun back() = scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    companion object {
        /**
         * The server starts once per process and is shared by all tests. Per-test state lives in
         * the dispatcher.
         */
        val server by lazy { WebPanelStub.start() }
    }
}
