/*
 * Screen that lists the charging animations. onCreate reads the saved "animation" and "uri"
 * preferences and wires a back button and a "custom" button, which opens a picker for a result. It
 * then launches AllAnimsLoader on the main dispatcher and loads a banner into adView. When the
 * picker returns RESULT_OK, onActivityResult tries to keep read access to the chosen URI and opens
 * AnimationPreviewActivity with that URI as a string extra.
 */
package com.calvetec.charge.sound.alert.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.ActionClickListener
import app.coroutines.AllAnimsLoader
import androidx.appcompat.app.AppCompatActivity
import com.calvetec.charge.sound.alert.R
import com.google.android.gms.internal.ads.OverlayBannerHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AllAnimsActivity : AppCompatActivity() {
    /**
     * Holds INITIAL_VALUE (0) until onCreate replaces it with the stored preference.
     */
    var animation: Int = INITIAL_VALUE
    lateinit var recyclerView: RecyclerView
    lateinit var titleTV: TextView
    var savedUri: String? = null
    @JvmField val items = ArrayList<Any?>()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_all_anims)
        // Returns -1 when no animation has been stored yet.
        animation = PreferenceManager.getDefaultSharedPreferences(this).getInt(
            "animation", -1
        )
        // The default is the four-letter text "null", not a null reference, so callers see that
        // text when nothing was saved.
        savedUri = PreferenceManager.getDefaultSharedPreferences(this).getString(
            "uri", "null"
        )
        recyclerView = findViewById<RecyclerView>(R.id.rcAnimations)
        titleTV = findViewById<TextView>(R.id.titleTV)
        findViewById<ImageView>(R.id.backBtn).setOnClickListener(ActionClickListener(0, this))
        findViewById<View>(R.id.custom).setOnClickListener {
            startActivityForResult(AnimationPreviewActivity.pickIntent(), AnimationPreviewActivity.REQUEST_CODE)
        }
        // AllAnimsLoader is used directly as the coroutine body. Because this scope uses
        // Dispatchers.Main, its work runs on the UI thread.
        CoroutineScope(Dispatchers.Main).launch(
            block = AllAnimsLoader(this, null)
        )

        val adView = findViewById<FrameLayout>(R.id.adView)
        val shimmerLayout = findViewById<View>(R.id.shimmerLayout)
        val bannerAdLoader = OverlayBannerHelper.getBannerAdLoader(this)
        // Each !! throws if the helper returns no loader or a view id is absent from the layout.
        bannerAdLoader!!.loadBanner(this, adView!!, shimmerLayout!!)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == AnimationPreviewActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Throws NullPointerException if an OK result arrives without an intent or a data URI.
            val data = intent!!.data!!
            try {
                // The intent's flags are masked down to the read-grant bit, so only read access is
                // asked to persist.
                contentResolver.takePersistableUriPermission(
                    intent.data!!, intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } catch (e: SecurityException) {
                // A SecurityException is only logged, and the preview still opens with the URI.
                e.printStackTrace()
            }
            val intent2 = Intent(this, AnimationPreviewActivity::class.java)
            intent2.putExtra("uri", data.toString())
            startActivity(intent2)
        }
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
