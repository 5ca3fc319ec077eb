package com.example.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

/** The tabs of the Main screen's bottom bar. */
enum class HomeTab { DASHBOARD, CLIENTES, FACTURAS, MIKROTIK }

/** Keeps the tab chosen in the Main screen's bottom bar. */
class MainViewModel : ViewModel() {
    /**
     * The tab starts on Dashboard. Keeping it in the ViewModel lets the choice outlive
     * configuration changes.
     */
    var selectedTab by mutableStateOf(HomeTab.DASHBOARD)
}
