// Stand-in for Google Play services Tasks (used by the Firebase Remote Config stand-in): a task
// that is already complete; its listeners run on the main looper.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

class Task<T>(private val value: T?, private val error: Exception?) {
    val isSuccessful: Boolean get() = error == null

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        Handler(Looper.getMainLooper()).post { listener.onComplete(this) }
        return this
    }
}
