package com.dalvetro.download.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.faceunity.core.rz0
import com.faceunity.core.ux2
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import java.io.File

class FileDownloadViewModel : ViewModel() {
    val stateLiveData = MutableLiveData<rz0>(rz0.IDLE)
    val progressLiveData = MutableLiveData<ux2<Long, Long>>()
    val fileLiveData = MutableLiveData<ux2<File?, String>>()
    val errorLiveData = MutableLiveData<Exception>()
    /**
     * UnPeekLiveData does not replay an earlier cancel to observers added later, so a fresh
     * service is not cancelled by a stale value.
     */
    val cancelLiveData = UnPeekLiveData<Boolean>()
}
