/*
 * Request wrapping a URI, with a String as its typed result.
 */
package com.valrevio.common.tpdatasources.downloads

import com.valrevio.common.core.requestmanagement.TpDataRequest

import java.net.URI

data class URIToBase64Request(val uri: URI) : TpDataRequest<String>()
