package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import com.google.android.gms.internal.ads.jv0
import com.google.firebase.analytics.FirebaseAnalytics
import j8.g_2
import p8.a_2
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object Support {

    /**
     * A null handler gives null. The proxy implements only c and is defined in Support's class
     * loader.
     */
    @JvmStatic
    fun <T : Any> createProxy(c: Class<T>, handler: InvocationHandler?): T? {
        return if (handler == null) null else {
            c.cast(
                Proxy.newProxyInstance(
                    Support::class.java.classLoader, arrayOf(c), handler
                )
            )
        }
    }

    /**
     * Ensures that the given array contains no elements with value {@code null}.
     * @param size The number of the first elements of the array to check.
     * @param elements The array to check.
     * @throws NullPointerException If any of the elements is {@code null}.
     */
    fun checkElementsNotNull(size: Int, vararg elements: Any?) {
        // Only the first size elements are checked; a size over elements.size throws
        // ArrayIndexOutOfBoundsException.
        var i = 0
        while (i < size) {
            if (elements[i] == null) {
                throw NullPointerException("at index $i")
            }
            i++
        }
    }

    /**
     * Ensures that the given length is not negative.
     * @param argument The name of the checked value.
     * @param length The length to check.
     * @throws IllegalArgumentException If the given [length] is negative.
     */
    fun checkNonNegative(argument: String, length: Int) {
        if (length < 0) {
            throw IllegalArgumentException("$argument cannot be negative but was: $length")
        }
    }

    /**
     * Creates a hash table of [size] buckets, using the smallest element type that fits.
     * @param size number of buckets, a power of 2 between 2^1 and 2^30
     */
    @Throws(IllegalArgumentException::class)
    fun createTableStorage(size: Int) = when {
        // Example: 256 gives a ByteArray, 512 a ShortArray, and 65537 fails the power-of-2 test.
        // Slots are read back unsigned, so byte and short slots hold 0..255 and 0..65535.
        size < 2 || size > 1 shl 30 || Integer.highestOneBit(size) != size ->
            throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: $size")
        size <= 0x100 -> ByteArray(size)
        size <= 0x10000 -> ShortArray(size)
        else -> IntArray(size)
    }

    /**
     * Respects both deprecated and new APIs
     * @return true if the active network is connected over Wi-Fi, cellular or Ethernet
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val connected: Boolean
        // From API 23 only Wi-Fi, cellular or Ethernet transports count. Before that, any
        // connected active network does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Marshmallow fetches the active network
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork ?: return false

            val actNw = cm.getNetworkCapabilities(network) ?: return false
            connected = (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } else {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val networkInfo = cm?.activeNetworkInfo ?: return false
            connected = networkInfo.state == NetworkInfo.State.CONNECTED

        }
        return connected
    }

    /**
     * Logs an analytics event named [key] with one parameter [key] holding [value].
     */
    @JvmStatic
    fun logAnalyticsEvent(key: String, value: String) {
        val bundle = Bundle()
        bundle.putString(key, value)

        // Created once under the lock of a_2.b. The second check stops a thread that waited on the
        // lock from creating it again.
        if (a_2.a == null) {
            synchronized(a_2.b) {
                if (a_2.a == null) {
                    val app = g_2.c()
                    app.a()
                    a_2.a = FirebaseAnalytics.getInstance(app.a)
                }
            }
        }
        val analytics = a_2.a
        analytics!!.logEvent(key, bundle)
    }

    /**
     * Returns the bits of [b] where [mask] is set and the bits of [a] elsewhere.
     */
    fun maskedMerge(
        a: Int,
        b: Int,
        mask: Int): Int {
        // Example: a 1100, b 1010 and mask 0110 give 1010.
        return a xor ((a xor b) and mask)
    }

    // Spreads the bits of the given hash code
    fun smearHash(hashCode: Int): Int {
        return 461845907 * Integer.rotateLeft(hashCode * -862048943, 15)
    }

    fun hashOf(key: Any?): Int {
        // A null key hashes like a hash code of 0, which smears to 0.
        return smearHash(key?.hashCode() ?: 0)
    }

    /**
     * Reads the bucket head at [entry] from a byte, short or int table.
     * @param entry table slot
     * @return value stored in the slot
     */
    @Throws(ClassCastException::class)
    fun readTableEntry(entry: Int, tableLen: Any?): Int {
        if (tableLen is ByteArray) {
            // The mask undoes sign extension: a stored 200 is the byte -56 and reads back as 200.
            return tableLen[entry].toInt().and(0xFF)
        }
        return if (tableLen is ShortArray) {
            tableLen[entry].toInt().and(0x0_FFFF)
        } else (tableLen as IntArray)[entry]
    }

    /**
     * Writes [value] to the slot [entry] of a byte, short or int table.
     */
    @Throws(ClassCastException::class)
    fun writeTableEntry(entry: Int, tableLen: Any?, value: Int) {
        if (tableLen is ByteArray) {
            tableLen[entry] = value.toByte()
        } else if (tableLen is ShortArray) {
            tableLen[entry] = value.toShort()
        } else (tableLen as IntArray)[entry] = value
    }

    /**
     * Unlinks the entry matching [key] (and [value], when [values] is given) from its bucket chain.
     * @param prev mask of the bits used for bucket indexes and links
     * @param entries hash prefixes and next links of the entries
     * @param keys array of keys
     * @return index of the removed entry, or -1 if none matched
     */
    fun removeFromHashTable(key: Any?,
      value: Any?,
      prev: Int,
      tableLen: Any?,
      entries: IntArray,
      keys: Array<Any?>,
      values: Array<Any?>?): Int {
        val hash = hashOf(key)
        // The low bits (prev) pick the bucket. Each entry keeps the high hash bits as a prefix and
        // the next link in the low bits.
        val tableIndex = hash and prev
        val next = readTableEntry(tableIndex, tableLen)
        // Slots and links are 1-based, so 0 means an empty bucket or the end of a chain, and
        // --index turns a link into an array index.
        if (next == 0) {
            return -1
        }
        val mask = prev.inv()
        val hashPrefix = hash and mask
        var lastInBucket = -1
        var index = next
        do {
            val entry = entries[--index]
            if ((entry and mask) == hashPrefix
                && jv0.f(key, keys[index])
                && (values == null || jv0.f(value, values[index]))) {
                val newNext = entry and prev
                // Removing the bucket head points the slot at its successor. Otherwise the
                // predecessor's link bits are replaced and its hash prefix is kept.
                if (lastInBucket == -1) {
                    writeTableEntry(tableIndex, tableLen, newNext)
                } else {
                    entries[lastInBucket] = maskedMerge(entries[lastInBucket], newNext, prev)
                }
                return index
            }
            val nextIndex = entry and prev
            if (nextIndex == 0) {
                return -1
            }
            lastInBucket = index
            index = nextIndex
        } while (true)
    }
}
