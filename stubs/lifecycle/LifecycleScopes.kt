// Stand-in for lifecycle-runtime-ktx's LifecycleOwner.lifecycleScope as Java calls it; hands on to that extension.
package lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

object LifecycleScopes {
    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
