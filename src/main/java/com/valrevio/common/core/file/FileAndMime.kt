package com.valrevio.common.core.file

import java.io.File

/** A file on the device and the MIME type of its content. */
data class FileAndMime(val file: File, val mimeType: String)
