/*
 * Holds a host's name, password, device name, an integer uri and a home flag. Parcelable support
 * writes the five fields in a fixed order, and Creator reads them back in that same order.
 */
package ralretia.tech.sharefile.business.domain

import android.os.Parcel
import android.os.Parcelable

data class HostPost(
    var name: String,
    var password: String,
    var nameDevice: String,
    var uri:Int,
    var isHome :Boolean = false
) :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(password)
        parcel.writeString(nameDevice)
        parcel.writeInt(uri)
        // The Boolean is written as an Int: 1 for true, 0 for false. Reading treats any nonzero
        // value as true.
        parcel.writeInt(if (isHome) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HostPost> {
        override fun createFromParcel(parcel: Parcel): HostPost {
            return HostPost(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HostPost?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HostPost> = Creator()
    }
}
