package com.belvomex.hotlights.navigation.interactions

interface NavigationDrawerListener {
    fun onDrawerCloseClicked()
}
