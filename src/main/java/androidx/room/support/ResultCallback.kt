package androidx.room.support

/** Hears how a download ended: its result, or false when it failed. */
fun interface ResultCallback {
    fun invoke(result: Any?)
}
