/*
 * Describes one navigation entry: the tab it selects, optional vector icons or drawable resource,
 * test tag and label.
 */
package com.example

import androidx.compose.ui.graphics.vector.ImageVector
import com.example.ui.viewmodel.HomeTab

internal data class NavigationItemData(
    val tab: HomeTab,
    val selectedIcon: ImageVector? = null,
    val unselectedIcon: ImageVector? = null,
    val iconDrawableRes: Int? = null,
    val testTag: String,
    val label: String
)
