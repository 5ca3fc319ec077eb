package com.example

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class MainActivityMainAppContentClosure2x2x13x1x1x7x1x1(
    private val drawerState: DrawerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
