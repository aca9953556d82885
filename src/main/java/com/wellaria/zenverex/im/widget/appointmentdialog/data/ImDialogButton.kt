package com.wellaria.zenverex.im.widget.appointmentdialog.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A button of the appointment dialog as the server names it: its name and the action it stands for.
 */
@Keep
internal class ImDialogButton : Serializable {
    @SerializedName("name")
    var name: String? = null
    @SerializedName("action")
    var action: String? = null
}
