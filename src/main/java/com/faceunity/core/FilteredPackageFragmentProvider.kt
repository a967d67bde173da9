/*
 * Wraps another PackageFragments and exposes only the entries whose FqName passes fqNameFilter.
 * Lookups by name test the filter before asking the delegate, and iteration copies the matching
 * delegate entries into a fresh list. The negated flag changes only isEmpty; contains, iterator
 * and getPackageFragment ignore it.
 */
package com.faceunity.core

import java.util.ArrayList

class FilteredPackageFragmentProvider: PackageFragments {
    private val delegate: PackageFragments
    private val negated: Boolean
    private val fqNameFilter: (FqName) -> Boolean

    constructor(delegate: PackageFragments, fqNameFilter: (FqName) -> Boolean): this(delegate, false, fqNameFilter)

    constructor(delegate: PackageFragments, negated: Boolean, fqNameFilter: (FqName) -> Boolean) {
        this.delegate = delegate
        this.negated = negated
        this.fqNameFilter = fqNameFilter
    }

    /**
     * An entry with a null fqName never passes, whatever the filter says.
     */
    private fun isIncluded(fragment: PackageFragmentEntry): Boolean {
        val fqName = fragment.fqName
        return fqName != null && fqNameFilter(fqName)
    }

    override fun contains(fqName: FqName): Boolean {
        return if (fqNameFilter(fqName)) {
            delegate.contains(fqName)
        } else {
            false
        }
    }

    /**
     * Returns a snapshot: changes to the delegate after this call are not seen through the
     * returned iterator.
     */
    override fun iterator(): Iterator<PackageFragmentEntry> {
        val includedDelegateChildren = ArrayList<PackageFragmentEntry>()
        for (o in delegate) {
            if (isIncluded(o)) {
                includedDelegateChildren.add(o)
            }
        }
        return includedDelegateChildren.iterator()
    }

    override val isEmpty: Boolean
        get() {
            // True when at least one delegate entry passes isIncluded; the result is inverted only
            // when negated is set.
            val isEmpty = delegate.any { isIncluded(it) }
            return if (negated) !isEmpty else isEmpty
        }

    override fun getPackageFragment(fqName: FqName): PackageFragmentEntry? {
        return if (fqNameFilter(fqName)) {
            delegate.getPackageFragment(fqName)
        } else {
            null
        }
    }
}
