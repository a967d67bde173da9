package com.dalvetro.funchat.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

object DialogFragmentHelper {
    private fun removeFragmentByTag(fragmentManager: FragmentManager, tag: String) {
        val transaction = fragmentManager.beginTransaction()
        val fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            // Drops an existing fragment under this tag so the same tag is never added twice.
            transaction.t(fragment)
            transaction.m()
        }
    }

    private fun commitDialogFragment(
        fragmentManager: FragmentManager,
        dialogFragment: DialogFragment,
        tag: String
    ) {
        // Nothing is shown when H0() returns true.
        if (!fragmentManager.H0()) {
            try {
                removeFragmentByTag(fragmentManager, tag)
                val transaction = fragmentManager.beginTransaction()
                transaction.add(dialogFragment, tag)
                transaction.k()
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
