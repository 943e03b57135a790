/*
 * Builds the item list for one animation category and then hands it to grid setup on the main
 * thread. The list is cleared first. If the activity holds a saved custom animation, an item with
 * that type and the parsed saved URI goes in first. Six raw resources chosen by the "position"
 * intent extra follow, and that branch also sets the title text. Grid setup is awaited only after
 * every item is added, so the grid sees the finished list. AllAnimsLoader wraps this function as a
 * suspend block taking a CoroutineScope.
 */
package app.coroutines

import android.net.Uri
import app.model.AnimationItem
import com.calvetec.charge.sound.alert.R
import com.calvetec.charge.sound.alert.activities.AllAnimsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun loadAllAnims(activity: AllAnimsActivity) {
    // Clearing first means running the loader again rebuilds the list instead of appending a
    // second copy of every item.
    activity.items.clear()
    // -1 means no saved custom animation. Any other value becomes the first item's type, so
    // position 0 with a saved animation yields seven items, the custom one ahead of
    // animal1..animal6.
    if (activity.animation != -1) {
        // savedUri is parsed only inside this branch, so it is read only when a saved animation
        // exists.
        val uri = Uri.parse(activity.savedUri)
        activity.items.add(AnimationItem().apply {
            type = activity.animation
            this.uri = uri
        })
    }
    // A missing extra defaults to 0, so an intent without "position" shows the animals category.
    val position: Int = activity.intent.getIntExtra("position", 0)
    // Each branch adds exactly six resources in display order. A position outside 0..5 matches no
    // branch, so the list holds only the saved custom animation if there is one, the title keeps
    // its previous text, and the grid is still set up.
    when (position) {
        0 -> {
            addAnimation(
                R.raw.animal1,
                activity.items
            )
            addAnimation(
                R.raw.animal2,
                activity.items
            )
            addAnimation(
                R.raw.animal3,
                activity.items
            )
            addAnimation(
                R.raw.animal4,
                activity.items
            )
            addAnimation(
                R.raw.animal5,
                activity.items
            )
            addAnimation(
                R.raw.animal6,
                activity.items
            )
            activity.titleTV.text = activity.getString(R.string.animals)
        }

        // Resources here don't all follow the category name: this branch starts with love2, while
        // cartoon1 is listed under position 4.
        1 -> {
            addAnimation(
                R.raw.love2,
                activity.items
            )
            addAnimation(
                R.raw.cartoon2,
                activity.items
            )
            addAnimation(
                R.raw.cartoon3,
                activity.items
            )
            addAnimation(
                R.raw.cartoon4,
                activity.items
            )
            addAnimation(
                R.raw.cartoon5,
                activity.items
            )
            addAnimation(
                R.raw.cartoon6,
                activity.items
            )
            activity.titleTV.text = activity.getString(R.string.cartoons)
        }

        2 -> {
            addAnimation(
                R.raw.nature1,
                activity.items
            )
            addAnimation(
                R.raw.nature2,
                activity.items
            )
            addAnimation(
                R.raw.nature3,
                activity.items
            )
            addAnimation(
                R.raw.nature4,
                activity.items
            )
            addAnimation(
                R.raw.nature5,
                activity.items
            )
            addAnimation(
                R.raw.nature6,
                activity.items
            )
            activity.titleTV.text = activity.getString(R.string.nature)
        }

        3 -> {
            addAnimation(
                R.raw.circle1,
                activity.items
            )
            addAnimation(
                R.raw.circle2,
                activity.items
            )
            addAnimation(
                R.raw.circle3,
                activity.items
            )
            addAnimation(
                R.raw.circle4,
                activity.items
            )
            addAnimation(
                R.raw.circle5,
                activity.items
            )
            addAnimation(
                R.raw.circle6,
                activity.items
            )
            activity.titleTV.text = activity.getString(R.string.circles)
        }

        4 -> {
            addAnimation(
                R.raw.love1,
                activity.items
            )
            addAnimation(
                R.raw.cartoon1,
                activity.items
            )
            addAnimation(
                R.raw.love3,
                activity.items
            )
            addAnimation(
                R.raw.love4,
                activity.items
            )
            addAnimation(
                R.raw.love6,
                activity.items
            )
            addAnimation(
                R.raw.love7,
                activity.items
            )
            activity.titleTV.text = activity.getString(R.string.love)
        }

        // anim3 leads this category; it is also the resource id setupLockScreen compares
        // animationId against to decide whether to run lockScreenLottieCoroutine.
        5 -> {
            addAnimation(
                R.raw.anim3,
                activity.items
            )
            addAnimation(
                R.raw.j,
                activity.items
            )
            addAnimation(
                R.raw.charging3,
                activity.items
            )
            addAnimation(
                R.raw.charging4,
                activity.items
            )
            addAnimation(
                R.raw.charging5,
                activity.items
            )
            addAnimation(
                R.raw.charging6,
                activity.items
            )
            activity.titleTV.text = activity.getString(R.string.charging)
        }
    }
    // The main-thread switch comes after all adds. The function returns only once
    // gridSetupCoroutine has finished.
    withContext(Dispatchers.Main) {
        gridSetupCoroutine(activity)
    }
}

/** The block AllAnimsActivity launches: [loadAllAnims] on the launch's dispatcher. */
class AllAnimsLoader(private val activity: AllAnimsActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and the constructor's completion parameter is not stored.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadAllAnims(activity)
}
