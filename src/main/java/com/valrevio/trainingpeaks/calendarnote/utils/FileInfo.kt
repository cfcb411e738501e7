/*
 * Holds a file's URI, whether it is remote, and its optional name, size and local path.
 */
package com.valrevio.trainingpeaks.calendarnote.utils

import android.net.Uri
import java.io.File

/**
 * Name, size and path may each be null.
 */
data class FileInfo(val uri: Uri, val remote: Boolean, val fileName: String?, val fileSize: Long?, val path: File?)
