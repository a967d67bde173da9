/*
 * Holds the LiveData shared by the download service and its callers: state, progress as a byte
 * pair, the downloaded file with its URL, errors, and cancel requests.
 */
package com.dalvetro.download.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalvetro.download.model.DownloadState
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import java.io.File

class FileDownloadViewModel : ViewModel() {
    val stateLiveData = MutableLiveData<DownloadState>(DownloadState.IDLE)
    val progressLiveData = MutableLiveData<Pair<Long, Long>>()
    val fileLiveData = MutableLiveData<Pair<File, String>>()
    val errorLiveData = MutableLiveData<Exception>()
    val cancelLiveData = UnPeekLiveData<Boolean>()
}
