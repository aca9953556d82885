package com.wellaria.zenverex.im.widget.appointmentdialog.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The use-car time that the order holds now, as the text the appointment dialog shows under its title.
 */
@Keep
internal class ImUserCarTimeBean : Serializable {
    @SerializedName("text")
    var text: String? = null
}
