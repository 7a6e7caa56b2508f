/*
 * Holds two icon values and a title, and hands them back unchanged through the tab library's
 * CustomTabEntity getters.
 */
package com.galvalin.jiayoujia.utils

import com.flyco.tablayout.listener.CustomTabEntity

class NavigatorTab(var unselectIcon: Int, var selectIcon: Int, var title: String) : CustomTabEntity {
    override fun getTabUnselectedIcon(): Int= unselectIcon

    override fun getTabSelectedIcon(): Int = selectIcon

    override fun getTabTitle(): String =title
}
