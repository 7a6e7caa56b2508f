// Stand-in for Anko, a library no registry here serves.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Takes no extras, unlike Anko's, which accepts vararg Pair params.
 */
inline fun <reified T : Activity> Context.startActivity() = startActivity(Intent(this, T::class.java))
