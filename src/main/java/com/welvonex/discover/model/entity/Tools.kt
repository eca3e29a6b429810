/*
 * Tools is a named group (code, name, native name) of ToolsItem entries, and both classes
 * implement Parcelable by hand so they can travel in Android Parcels. Tools writes its three
 * strings, then the list size, then each item's fields inline through the item's own
 * writeToParcel. Tools.createFromParcel reads in exactly that order, so any change to one side
 * must be mirrored on the other.
 */
package com.welvonex.discover.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Tools(
    var code: String = "",
    var name: String = "",
    var native_name: String = "",
    var list: List<ToolsItem> = listOf()
):Parcelable{
    /**
     * ToolsItem is also Serializable; its Parcel layout is its six fields in declaration order.
     */
    data class ToolsItem(var id:Int = 0,
                         var title:String = "",
                         var icon:String = "",
                         var jumpurl:String = "",
                         var jumptype:Int = 0,
                         var tagtype:Int = 0):Serializable,Parcelable{
        override fun describeContents(): Int {
          return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(title)
            parcel.writeString(icon)
            parcel.writeString(jumpurl)
            parcel.writeInt(jumptype)
            parcel.writeInt(tagtype)
        }
        companion object CREATOR : Parcelable.Creator<ToolsItem> {
            override fun createFromParcel(parcel: Parcel): ToolsItem {
                return ToolsItem(
                    id = parcel.readInt(),
                    title = parcel.readString()!!,
                    icon= parcel.readString()!!,
                    jumpurl= parcel.readString()!!,
                    jumptype = parcel.readInt(),
                    tagtype = parcel.readInt())
            }
            override fun newArray(size: Int): Array<ToolsItem?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(native_name)
        // The size prefix tells the reader how many items follow, since items carry no header of
        // their own; for example, two items are written as 2 followed by two runs of six fields.
        parcel.writeInt(list.size)
        for (item in list){
            item.writeToParcel(parcel,0)
        }
    }
    companion object CREATOR : Parcelable.Creator<Tools> {
        override fun createFromParcel(parcel: Parcel): Tools {
            val code = parcel.readString()!!
            val name = parcel.readString()!!
            val native_name = parcel.readString()!!
            val listSize = parcel.readInt()
            val list = ArrayList<ToolsItem>(listSize)
            // This range runs listSize times; for a size of 0 it is empty and the result holds an
            // empty list.
            for (index in 1..listSize) {
                list.add(ToolsItem.createFromParcel(parcel))
            }
            return  Tools(
                code = code,name=name,native_name=native_name, list =list
                )
        }
        override fun newArray(size: Int): Array<Tools?> {
            return arrayOfNulls(size)
        }
    }
}
