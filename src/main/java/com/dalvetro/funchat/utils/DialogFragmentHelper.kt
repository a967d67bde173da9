/*
 * Shows a DialogFragment tagged with its class name, so a fragment already attached under that tag
 * is removed before the new one is added. Errors are printed instead of thrown.
 */
package com.dalvetro.funchat.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

object DialogFragmentHelper {
    private fun removeFragmentByTag(fragmentManager: FragmentManager, tag: String) {
        val transaction = fragmentManager.beginTransaction()
        val fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            transaction.remove(fragment)
            // commitNow completes the removal synchronously, before the asynchronous add below is
            // committed.
            transaction.commitNowAllowingStateLoss()
        }
    }

    private fun commitDialogFragment(
        fragmentManager: FragmentManager,
        dialogFragment: DialogFragment,
        tag: String
    ) {
        // Nothing is shown once the state is saved.
        if (!fragmentManager.isStateSaved()) {
            try {
                removeFragmentByTag(fragmentManager, tag)
                val transaction = fragmentManager.beginTransaction()
                transaction.add(dialogFragment, tag)
                transaction.commitAllowingStateLoss()
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }
    }

    fun showDialogFragment(fragmentManager: FragmentManager, dialogFragment: DialogFragment) {
        commitDialogFragment(
            fragmentManager,
            dialogFragment,
            dialogFragment.javaClass.name
        )
    }
}
