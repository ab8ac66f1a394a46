/*
 * Pairs an app usage entry with a color array and gives the pair value semantics, comparing,
 * hashing and printing the array by content rather than by reference.
 */
package app.entity

class AppColorInfo(@JvmField val appInfo: AppUsageEntry, @JvmField val colorArray: IntArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppColorInfo

        if (appInfo != other.appInfo) return false
        if (!colorArray.contentEquals(other.colorArray)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = appInfo.hashCode()
        // Combines both hashes with multiplier 31, so instances that equals treats as equal always
        // share a hash.
        result = 31 * result + colorArray.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "AppColorInfo(appInfo=$appInfo, colorArray=${colorArray.contentToString()})"
    }
}
