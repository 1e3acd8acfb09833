package pl.weldarex.masterpass.model.sdk

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

/**
 * Represents masterpass card details.
 *
 * @property id Internal id associated with the card.
 * @property number Truncated card number, which is suitable to be presented to the user.
 * @property isDefault Information whether the card is marked as default in mp.
 * @property brand Drawable for masterpass brand (non-monochromatic).
 * @property isLastUsed Information whether the card was the last used during checkout.
 * @property strongVerifiedCard Card was verified with strong checkout.
 */
data class MCWCardDetails(
        val id: Long,
        val number: String,
        val isDefault: Boolean,
        val brand: Drawable,
        val isLastUsed: Boolean,
        val strongVerifiedCard: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as ints (1 or 0) and the read side treats any non-zero value as true;
     * the write order must match CREATOR exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(number)
        dest.writeInt(if (isDefault) 1 else 0)
        // The drawable is written as a bitmap
        dest.writeParcelable(drawableToBitmap(brand), flags)
        dest.writeInt(if (isLastUsed) 1 else 0)
        dest.writeInt(if (strongVerifiedCard) 1 else 0)
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        val bitmap = Bitmap.createBitmap(maxOf(drawable.intrinsicWidth, 1),
                maxOf(drawable.intrinsicHeight, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val oldBounds = drawable.copyBounds()
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        drawable.bounds = oldBounds
        return bitmap
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MCWCardDetails> {
            override fun createFromParcel(source: Parcel): MCWCardDetails {
                // Reads must follow the write order: id, number, isDefault, brand, isLastUsed,
                // strongVerifiedCard.
                return MCWCardDetails(source.readLong(),
                        source.readString(),
                        source.readInt() != 0,
                        BitmapDrawable(null, source.readParcelable<Bitmap>(Bitmap::class.java.classLoader)),
                        source.readInt() != 0,
                        source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MCWCardDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
