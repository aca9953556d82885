/*
 * Describes one captured card image by index, type, optional base64 text and file, as a
 * serializable value class whose type can be reassigned after creation.
 */
package com.wellaria.zenverex.camera.smart.entity

import com.wp.apm.evilMethod.core.AppMethodBeat
import java.io.File
import java.io.Serializable

data class CardPhotoImageData(
    val imageIndex: Int?,
    var type: String?,
    val base64: String?,
    val file: File
) : Serializable {
    /**
     * Callers without an index get imageIndex 0, not null.
     */
    constructor(type: String?, base64: String?, file: File) : this(
        0,
        type,
        base64,
        file
    )

    override fun toString(): String {
        AppMethodBeat.i(4833529);
        // Prints the base64 length instead of its content, 0 when null, so a three-character
        // payload shows as base64=3.
        var append =
            "CardPhotoImageData(imageIndex=$imageIndex, type=$type, base64=${base64?.length ?: 0}, file=$file)"
        AppMethodBeat.o(4833529);
        return append
    }
}
