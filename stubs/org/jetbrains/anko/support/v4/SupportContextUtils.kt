// Stand-in for Anko (support-v4 part), a library no registry here serves.
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment

/**
 * Takes no extras, unlike Anko's, which accepts vararg Pair params.
 */
inline fun <reified T : Activity> Fragment.startActivity() = startActivity(Intent(requireContext(), T::class.java))
