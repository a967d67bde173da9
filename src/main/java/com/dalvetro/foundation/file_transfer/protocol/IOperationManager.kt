/*
 * Default registry of transfer operations keyed by operation key and held through weak references,
 * so a lookup returns null once an operation is collected, and re-adding a key replaces its entry.
 */
package com.dalvetro.foundation.file_transfer.protocol

import java.lang.ref.WeakReference

interface IOperationManager {
    val operations: MutableMap<String, WeakReference<IFileTransferOperation>>

    fun addOperation(operation: IFileTransferOperation) {
        operations[operation.key] = WeakReference(operation)
    }

    fun removeOperation(operation: IFileTransferOperation) {
        operations.remove(operation.key)
    }


    fun searchOperation(key: String): IFileTransferOperation? {
        val weakRef = operations[key]
        return weakRef?.get()
    }

}
