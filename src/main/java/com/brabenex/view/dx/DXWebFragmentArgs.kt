/*
 * Holds DXWebFragment's single required argument and converts it to and from a Bundle under the
 * key "open_type".
 */
package com.brabenex.view.dx

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brabenex.view.dx.models.DXOpenType
import java.io.Serializable

data class DXWebFragmentArgs(
    val openType: DXOpenType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable; a
        // plain Kotlin enum is Serializable and takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(DXOpenType::class.java)) {
            result.putParcelable("open_type", this.openType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DXOpenType::class.java)) {
            result.putSerializable("open_type", this.openType as Serializable)
        } else {
            throw UnsupportedOperationException(DXOpenType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DXWebFragmentArgs {
            // Set so the stored value's class can be resolved when the bundle is unparcelled.
            bundle.classLoader = DXWebFragmentArgs::class.java.classLoader
            val __openType : DXOpenType?
            if (bundle.containsKey("open_type")) {
                if (Parcelable::class.java.isAssignableFrom(DXOpenType::class.java) ||
                    Serializable::class.java.isAssignableFrom(DXOpenType::class.java)) {
                    // Reads the value however it was stored; a value of some other type fails this
                    // cast with ClassCastException.
                    __openType = bundle.get("open_type") as DXOpenType?
                } else {
                    throw UnsupportedOperationException(DXOpenType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__openType == null) {
                    throw IllegalArgumentException("Argument \"open_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"open_type\" is missing and does not have an android:defaultValue")
            }
            return DXWebFragmentArgs(__openType)
        }
    }
}
