/*
 * Reads the saved AppConfig from the Room database as a Flow and picks what to show: nothing until
 * the first value arrives, the setup screen while the subdominio, token or accepted terms are
 * missing, and the main shell once all three are present. The shell keeps its own back stack of
 * AppScreen entries. The top entry picks the body, drawer items and screens push entries, and the
 * system back gesture pops them. The config goes down through LocalAppConfig for panel calls,
 * while the selected bottom tab lives in MainViewModel.
 */
package com.example

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.data.AppConfig
import com.example.data.AppConfigDao
import com.example.data.AppDatabase
import com.example.ui.LocalAppConfig
import com.example.ui.screens.ClientesTab
import com.example.ui.screens.CortesAutomaticosScreen
import com.example.ui.screens.DashboardTab
import com.example.ui.screens.DetailScreen
import com.example.ui.screens.FacturaDetailScreen
import com.example.ui.screens.FacturasTab
import com.example.ui.screens.HistorialPagosScreen
import com.example.ui.screens.LogsScreen
import com.example.ui.screens.MikrotikDashboardScreen
import com.example.ui.screens.MikrotikDhcpLeasesScreen
import com.example.ui.screens.MikrotiksTab
import com.example.ui.screens.PagoScreen
import com.example.ui.screens.PremisasScreen
import com.example.ui.screens.RegistrarClienteScreen
import com.example.ui.screens.SuspendidosScreen
import com.example.ui.screens.TareasScreen
import com.example.ui.viewmodel.HomeTab
import com.example.ui.viewmodel.MainViewModel
import kotlinx.coroutines.launch

/** Stands for "not read yet" until the saved AppConfig arrives from the database. */
private val NOT_LOADED = AppConfig(id = 0)

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dao = AppDatabase.getDatabase(this).appConfigDao()
        setContent {
            MaterialTheme {
                // remember keeps one Flow across recompositions, so getConfigFlow is not queried
                // again on every redraw. Values from the flow may be null, which falls to the
                // setup branch.
                val config = remember { dao.getConfigFlow() }.collectAsState(NOT_LOADED).value
                when {
                    // Identity is tested, not equality, so a stored row equal in value to
                    // AppConfig(id = 0) still counts as loaded.
                    config === NOT_LOADED -> Unit
                    // All three must hold: a non-blank subdominio and token with termsAccepted
                    // false still shows setup. The setup branch passes an empty callback, so the
                    // switch to MainAppContent happens only when the flow emits a config that
                    // meets these conditions.
                    config != null && config.subdominio.isNotBlank() && config.token.isNotBlank() && config.termsAccepted ->
                        MainAppContent(config, dao)
                    else -> Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) { PremisasScreen(config, dao) {} }
                }
            }
        }
    }
}

/**
 * List order is the bottom bar order. The same icon serves as selected and unselected, and testTag
 * is what UI tests find.
 */
private val navigationItems = listOf(
    NavigationItemData(HomeTab.DASHBOARD, Icons.Filled.Home, Icons.Filled.Home, testTag = "tab_dashboard", label = "Inicio"),
    NavigationItemData(HomeTab.CLIENTES, Icons.Filled.Person, Icons.Filled.Person, testTag = "tab_clientes", label = "Clientes"),
    NavigationItemData(HomeTab.FACTURAS, Icons.Filled.List, Icons.Filled.List, testTag = "tab_facturas", label = "Facturas"),
    NavigationItemData(HomeTab.MIKROTIK, Icons.Filled.Build, Icons.Filled.Build, testTag = "tab_mikrotik", label = "Routers")
)

/**
 * Builds the shell: a modal drawer of secondary screens, a top bar whose menu button launches
 * OpenDrawerOnMenu, a bottom bar only on AppScreen.Main, and a body chosen from the top of the
 * back stack. Screens are handed navigate, which only pushes. Popping comes from the back handler
 * or the back callback given to PremisasScreen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainAppContent(config: AppConfig, dao: AppConfigDao, viewModel: MainViewModel = viewModel()) {
    // The list is held with remember rather than rememberSaveable, so the stack starts again at
    // Main when the activity is recreated.
    val backStack = remember { mutableStateListOf<AppScreen>(AppScreen.Main) }
    val screen = backStack.last()
    // No duplicate check: picking the same drawer item twice pushes two equal entries, and leaving
    // them takes two back presses.
    val navigate: (AppScreen) -> Unit = { backStack.add(it) }
    val back: () -> Unit = { backStack.removeAt(backStack.lastIndex) }
    // The handler is only enabled above one entry. From [Main, Detail], back pops to [Main] and
    // the handler turns itself off, so the next back gets the default handling.
    BackHandler(enabled = backStack.size > 1, onBack = back)
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    // Each triple is a label, a target and a suspend block launched after navigating. The label
    // also forms the test tag, for example drawer_Logs.
    val drawerItems = listOf(
        Triple("Premisas", AppScreen.Premisas, CloseDrawerOnPremisas(drawerState)),
        Triple("Historial de pagos", AppScreen.HistorialPagos, CloseDrawerOnHistorialPagos(drawerState)),
        Triple("Suspendidos", AppScreen.Suspendidos, CloseDrawerOnSuspendidos(drawerState)),
        Triple("Cortes automáticos", AppScreen.CortesAutomaticos, CloseDrawerOnCortesAutomaticos(drawerState)),
        Triple("Tareas", AppScreen.Tareas, CloseDrawerOnTareas(drawerState)),
        Triple("Logs", AppScreen.Logs, CloseDrawerOnLogs(drawerState))
    )
    // Screens read the subdominio and token from here for every panel call. Because config is a
    // produceState key in PanelLoad, a new value restarts loads in progress.
    CompositionLocalProvider(LocalAppConfig provides config) {
        ModalNavigationDrawer(drawerState = drawerState, drawerContent = {
            ModalDrawerSheet {
                // An item is marked while its target is on top. A click pushes the target first,
                // then launches the block in the composition's scope.
                drawerItems.forEach { (label, target, close) ->
                    NavigationDrawerItem(
                        label = { Text(label) },
                        selected = screen == target,
                        onClick = {
                            navigate(target)
                            scope.launch(block = close)
                        },
                        modifier = Modifier.testTag("drawer_$label")
                    )
                }
            }
        }) {
            Scaffold(
                topBar = {
                    TopAppBar(title = { Text("Miwis Pro") }, navigationIcon = {
                        IconButton(
                            onClick = { scope.launch(block = OpenDrawerOnMenu(drawerState)) },
                            modifier = Modifier.testTag("menu")
                        ) { Icon(Icons.Filled.Menu, contentDescription = "Menú") }
                    })
                },
                bottomBar = {
                    if (screen == AppScreen.Main) NavigationBar {
                        // The tab is kept in the view model, not in the stack, so returning to
                        // Main shows the tab that was active before leaving.
                        navigationItems.forEach { item ->
                            val selected = viewModel.selectedTab == item.tab
                            NavigationBarItem(
                                selected = selected,
                                onClick = { viewModel.selectedTab = item.tab },
                                icon = { Icon((if (selected) item.selectedIcon else item.unselectedIcon)!!, contentDescription = null) },
                                label = { Text(item.label) },
                                modifier = Modifier.testTag(item.testTag)
                            )
                        }
                    }
                }
            ) { padding ->
                key(screen) {
                    // The key around this gives each screen value its own remembered state, so a
                    // newly shown screen starts at the top instead of reusing the last scroll
                    // position.
                    Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                        when (screen) {
                            AppScreen.Main -> when (viewModel.selectedTab) {
                                HomeTab.DASHBOARD -> DashboardTab()
                                HomeTab.CLIENTES -> ClientesTab(navigate)
                                HomeTab.FACTURAS -> FacturasTab(navigate)
                                HomeTab.MIKROTIK -> MikrotiksTab(navigate)
                            }
                            AppScreen.RegistrarCliente -> RegistrarClienteScreen()
                            is AppScreen.Detail -> DetailScreen(screen.client, navigate)
                            is AppScreen.Pago -> PagoScreen(screen.client)
                            // Premisas is the only screen given back, so it can pop itself. It
                            // reuses the setup screen with the live config and DAO.
                            AppScreen.Premisas -> PremisasScreen(config, dao, back)
                            AppScreen.HistorialPagos -> HistorialPagosScreen()
                            AppScreen.Suspendidos -> SuspendidosScreen(navigate)
                            is AppScreen.FacturaDetail -> FacturaDetailScreen(screen.factura, screen.isNew)
                            AppScreen.CortesAutomaticos -> CortesAutomaticosScreen()
                            AppScreen.Tareas -> TareasScreen()
                            AppScreen.Logs -> LogsScreen()
                            is AppScreen.MikrotikDashboard -> MikrotikDashboardScreen(screen.routerId, navigate)
                            is AppScreen.MikrotikDhcpLeases -> MikrotikDhcpLeasesScreen(screen.routerId)
                        }
                    }
                }
            }
        }
    }
}
