// Stand-in for AndroidX lifecycle-runtime-ktx's lifecycleScope extension.
@file:JvmName("LifecycleOwnerKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

val LifecycleOwner.lifecycleScope: CoroutineScope
    get() = lifecycle.coroutineScope
