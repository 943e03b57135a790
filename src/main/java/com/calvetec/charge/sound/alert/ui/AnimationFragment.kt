/*
 * Shows the charging-animation screen: category images that each get a numbered click listener, a
 * picker for the user's own image or video, and a status button that turns the animation service
 * on or off. onCreateView inflates the layout into a BatteryInfoBinding. onViewCreated then wires
 * the listeners, asks once for overlay or battery-optimization access, and refreshes the status.
 * The serviceActive field and the "anim_service_status" preference carry the on/off state between
 * checkPermissions, setServiceEnabled and updateServiceStatus, and updateServiceStatus redraws the
 * status text and button from them. Results from other activities come back through
 * onActivityResult, which either re-runs the permission chain or opens the preview for a picked
 * file.
 */
package com.calvetec.charge.sound.alert.ui

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.calvetec.charge.sound.alert.MyApplication
import com.calvetec.charge.sound.alert.R
import com.calvetec.charge.sound.alert.activities.AllAnimsActivity
import com.calvetec.charge.sound.alert.activities.AnimationPreviewActivity
import com.calvetec.charge.sound.alert.activities.MainActivity
import com.calvetec.charge.sound.alert.receiver.AlarmReceiver
import com.calvetec.charge.sound.alert.service.BatteryService
import app.consent.BatteryInfoBinding
import contracts.RequestContract
import androidx.core.app.NotificationCompat
import callbacks.PermissionResultCallback
import common.ChannelHelper
import app.receiver.PreferenceHelper
import androidx.core.content.ContextCompat
import app.receiver.g_2
import app.coroutine.IdentityHelper
import app.ui.listeners.AnimationRefreshRunnable
import app.ui.listeners.AnimationTabClickListener
import app.ui.listeners.DismissDialogListener
import app.ui.listeners.PermissionDialogListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import control.ServiceControl

class AnimationFragment : Fragment() {

    /**
     * Mirror of the stored "anim_service_status" flag. updateServiceStatus reloads it from
     * preferences on every call, and checkPermissions reads it to choose between the disable
     * dialog and enabling.
     */
    private var serviceActive = false

    /**
     * These are the same view instances the binding holds, looked up again by ID from the root
     * that onCreateView returned.
     */
    private lateinit var cartoonsView: ImageView
    private lateinit var natureView: ImageView
    private lateinit var circlesView: ImageView
    private lateinit var loveView: ImageView
    private lateinit var chargingView: ImageView

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException;
     * updateServiceStatus must not run before the view exists.
     */
    lateinit var binding: BatteryInfoBinding

    /**
     * Registered in the initializer because a Fragment must register result launchers before it
     * reaches CREATED. checkPermissions launches it with the notification permission, and
     * PermissionResultCallback receives the result.
     */
    @JvmField val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(RequestContract(0), PermissionResultCallback(4, this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the container adds the returned view itself.
        val rootView = inflater.inflate(R.layout.fragment_animation, container, false)

        // Looks up a view the layout must contain and fails with its resource name otherwise
        fun <T : View> findRequiredView(id: Int): T =
            rootView.findViewById<T>(id) ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(id)
            )

        // The root is cast to RelativeLayout, so the layout's top element must be one or this
        // throws ClassCastException. The children are passed positionally in the order the
        // constructor takes them, and any missing ID fails before the binding exists.
        binding = BatteryInfoBinding(
            rootView as RelativeLayout,
            findRequiredView<ImageView>(R.id.animals),
            findRequiredView<ImageView>(R.id.cartoons),
            findRequiredView<ImageView>(R.id.charging),
            findRequiredView<ImageView>(R.id.circles),
            findRequiredView<LinearLayout>(R.id.header),
            findRequiredView<ImageView>(R.id.love),
            findRequiredView<ImageView>(R.id.nature),
            findRequiredView<LinearLayout>(R.id.secondLayout),
            findRequiredView<TextView>(R.id.serviceStatus),
            findRequiredView<ImageButton>(R.id.vRunning),
            findRequiredView<ImageButton>(R.id.vStatus)
        )
        return (binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume of this fragment, including the first one after onViewCreated.
        MyApplication.appOpenAdBlocked = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val powerManager =
            requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager

        cartoonsView =view.findViewById(R.id.cartoons)
        natureView =view.findViewById(R.id.nature)
        circlesView =view.findViewById(R.id.circles)
        loveView =view.findViewById(R.id.love)
        chargingView =view.findViewById(R.id.charging)

        // Tabs get indexes 0 through 5 in this order: animals, cartoons, nature, circles, love,
        // charging. The status button set at the end of this method uses 6.
        view.findViewById<ImageView>(R.id.animals).setOnClickListener(AnimationTabClickListener(this,
            DEFAULT_INDEX
        ))
        cartoonsView.setOnClickListener(AnimationTabClickListener(this, 1))
        natureView.setOnClickListener(AnimationTabClickListener(this, 2))
        circlesView.setOnClickListener(AnimationTabClickListener(this, 3))
        loveView.setOnClickListener(AnimationTabClickListener(this, 4))
        chargingView.setOnClickListener(AnimationTabClickListener(this, 5))
        // An own image or video; onActivityResult answers code 682.
        view.findViewById<View>(R.id.custom).setOnClickListener {
            startActivityForResult(AnimationPreviewActivity.pickIntent(), 682)
        }

        val mPreference: PreferenceHelper = PreferenceHelper.getInstance(requireActivity())
        // The key defaults to true and is written false right after, so this block runs only while
        // the key is absent. The overlay check comes first, and the battery-optimization dialog
        // appears only when overlay access is already granted.
        if (mPreference.preferences.getBoolean("animationPermission", true)) {
            if (SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(requireActivity())) {
                requireActivity().runOnUiThread(
                    AnimationRefreshRunnable(
                        this,
                        DEFAULT_INDEX
                    )
                )
            } else if (!isBatteryOptimizationIgnored()) {
                showBackgroundPermissionDialog()
            }
            // A fresh editor is taken rather than reusing the helper's earlier one; apply() writes
            // asynchronously.
            mPreference.editor = mPreference.preferences.edit()
            mPreference.editor.putBoolean("animationPermission", false)
            mPreference.editor.apply()
        }

        // Below API 23 there is no overlay or battery-optimization permission to check, so the
        // notification setup and status refresh always run. From 23 on they run only when both are
        // granted; otherwise the status stays as the layout drew it until a later refresh.
        if (SDK_INT < Build.VERSION_CODES.M) {
            val context = requireContext()
            val intent = Intent(context, MainActivity::class.java).putExtra("optimize", "yes")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val activity: PendingIntent = if (SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            val notificationBuilder = NotificationCompat.Builder(context, "LockScreenChargingAnimator")
            notificationBuilder.u.icon = R.drawable.charging
            notificationBuilder.e = NotificationCompat.Builder.limitCharSequenceLength(context.resources.getString(R.string.app_name))
            notificationBuilder.f = NotificationCompat.Builder.limitCharSequenceLength("App is running")
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle())
            notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
            notificationBuilder.j = 1
            notificationBuilder.g = activity
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (SDK_INT >= Build.VERSION_CODES.O) {
                ChannelHelper.prepare()
                notificationManager.createNotificationChannel(ChannelHelper.buildChannel())
            }
            updateServiceStatus()
        } else if (Settings.canDrawOverlays(requireContext()) && isBatteryOptimizationIgnored()) {
            val context = requireContext()
            // NEW_TASK together with CLEAR_TASK makes the PendingIntent open MainActivity in a
            // fresh task, clearing the existing one, with the "optimize" extra set.
            val intent = Intent(context, MainActivity::class.java).putExtra("optimize", "yes")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Android 12 and later require an explicit mutability flag on every PendingIntent, so
            // FLAG_MUTABLE is used there. Older versions use FLAG_UPDATE_CURRENT, so a repeated
            // request code 0 replaces the extras of an earlier matching PendingIntent.
            val activity: PendingIntent = if (SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            // Uses the "LockScreenChargingAnimator" channel; on API 26 and later notifications
            // need an existing channel, which the block below creates.
            val notificationBuilder = NotificationCompat.Builder(context, "LockScreenChargingAnimator")
            notificationBuilder.u.icon = R.drawable.charging
            notificationBuilder.e = NotificationCompat.Builder.limitCharSequenceLength(context.resources.getString(R.string.app_name))
            notificationBuilder.f = NotificationCompat.Builder.limitCharSequenceLength("App is running")
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle())
            notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
            notificationBuilder.j = 1
            notificationBuilder.g = activity
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // ChannelHelper.prepare() is called before buildChannel(). createNotificationChannel
            // leaves an existing channel with the same ID unchanged apart from its name and
            // description.
            if (SDK_INT >= Build.VERSION_CODES.O) {
                ChannelHelper.prepare()
                notificationManager.createNotificationChannel(ChannelHelper.buildChannel())
            }
            updateServiceStatus()
        }
        // Set for every API level, after any status refresh, with index 6.
        binding.vStatus.setOnClickListener(AnimationTabClickListener(this, 6))
    }

    /**
     * Shown from onViewCreated on the first run and from checkPermissions whenever battery
     * optimization still applies. Allow hands code 3 to PermissionDialogListener, and Leave hands
     * code 1 to DismissDialogListener.
     */
    fun showBackgroundPermissionDialog() {
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext(), 0)
        dialogBuilder.setTitle(getString(R.string.background_permission))
        (dialogBuilder.x as g_2).f = getString(R.string.allow_app_to_run)
        (dialogBuilder.x as g_2).k = false
        dialogBuilder.setPositiveButton(
            getString(R.string.allow), PermissionDialogListener(
                this,
                3
            )
        )
        dialogBuilder.setNegativeButton(
            getString(R.string.leave), DismissDialogListener(
                1
            )
        )
        dialogBuilder.show()
    }

    fun updateServiceStatus() {
        // Both flags come from the "preferences" file, with the animation service defaulting to
        // off and the other to on. Example: on a fresh install, false and true select neither
        // branch below, so nothing is started or stopped.
        val isServiceActive = requireContext().getSharedPreferences("preferences", MODE_PRIVATE)
            .getBoolean("anim_service_status", false)
        val isNativeServiceActive = requireContext().getSharedPreferences("preferences", MODE_PRIVATE)
            .getBoolean("service_status", true)
        // Overwritten from storage, so a value a caller set just before is replaced by whatever
        // the preference holds.
        serviceActive = isServiceActive
        try {
            if (serviceActive) {
                // Starts the main service only while BatteryService reports no scheduled alarm, so
                // repeated refreshes don't start it again.
                if (!BatteryService.alarmScheduled) {
                    ServiceControl.startMainService(requireContext())
                }
            } else if (!isNativeServiceActive) {
                BatteryService.overlayShown = true
                requireContext().stopService(
                    Intent(
                        requireContext(),
                        BatteryService::class.java
                    )
                )
                IdentityHelper.saveInt(DEFAULT_INDEX, requireContext(), "charging_level_fired")
                IdentityHelper.saveInt(DEFAULT_INDEX, requireContext(), "discharging_level_fired")
                AlarmReceiver.cancelAlarm(requireContext(), 2, 2)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // getIdentifier returns 0 for an unknown drawable name, and the catch also yields 0; a
        // background resource of 0 clears the background. The active state gets the red circle and
        // the inactive state the green one.
        binding.vStatus.setBackgroundResource(
            try {
                if (serviceActive) {
                    resources.getIdentifier("red_500_circle_drawable", "drawable", requireContext().packageName)
                } else {
                    resources.getIdentifier("green_500_circle_drawable", "drawable", requireContext().packageName)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                0
            }
        )

        // Counts as active only when notifications may be posted: always below API 33, otherwise
        // when checkSelfPermission returns 0 (PERMISSION_GRANTED). Example: serviceActive true on
        // API 34 without the grant gives a red background but "not active" text and the play icon.
        if (serviceActive && (SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                requireContext(),
                "android.permission.POST_NOTIFICATIONS"
            ) == 0)
        ) {
            binding.serviceStatus.text = getString(R.string.service_is_active)
            binding.serviceStatus.setTextColor(
                resources.getColor(
                    R.color.green_500
                )
            )
            binding.vStatus.setImageResource(R.drawable.baseline_stop_24)
        } else {
            binding.serviceStatus.text = getString(R.string.service_not_active)
            binding.serviceStatus.setTextColor(
                resources.getColor(
                    R.color.red_500
                )
            )
            binding.vStatus.setImageResource(R.drawable.baseline_play_arrow_24)
        }
    }

    /**
     * Allow passes code 2 to PermissionDialogListener, and Leave passes 0 to
     * DismissDialogListener.
     */
    fun showOverlayPermissionDialog() {
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext(), 0)
        dialogBuilder.setTitle(getString(R.string.permission_required))
        (dialogBuilder.x as g_2).k = false
        (dialogBuilder.x as g_2).f = requireContext().resources.getString(R.string.overlay)
        dialogBuilder.setPositiveButton(
            getString(R.string.allow), PermissionDialogListener(
                this,
                2
            )
        )
        dialogBuilder.setNegativeButton(
            getString(R.string.leave), DismissDialogListener(
                0
            )
        )
        dialogBuilder.show()
    }

    /**
     * Below API 23 no per-app exemption exists, so this returns true and callers skip the
     * background dialog.
     */
    fun isBatteryOptimizationIgnored(): Boolean {
        return if (SDK_INT >= Build.VERSION_CODES.M) {
            (requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(
                requireActivity().packageName
            )
        } else true
    }

    /**
     * Runs the checks in a fixed order and stops at the first that fails: overlay access (API
     * 23+), battery-optimization exemption, then notification permission (API 33+). Only when all
     * pass does it toggle: if the service is on it asks for confirmation, and if it is off it
     * enables directly.
     */
    fun checkPermissions() {
        // Posts AnimationRefreshRunnable with 1 here, whereas the first-run path in onViewCreated
        // passes 0.
        if (SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(requireActivity())) {
            requireActivity().runOnUiThread(
                AnimationRefreshRunnable(
                    this,
                    1
                )
            )
        } else if (!isBatteryOptimizationIgnored()) {
            showBackgroundPermissionDialog()
        } else {
            if ((SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                    requireContext(),
                    "android.permission.POST_NOTIFICATIONS"
                ) == 0)
            ) {
                if (serviceActive) {
                    val dialogBuilder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialDialog)
                    dialogBuilder.setTitle(R.string.disable_charge_service)
                    dialogBuilder.setMessage(R.string.disable_main_service_message)
                    // Confirming hands code 4 to PermissionDialogListener.
                    dialogBuilder.setPositiveButton(
                        getString(R.string.ok),
                        PermissionDialogListener(
                            this,
                            4
                        )
                    )
                    // Close has no listener, so the dialog just dismisses and the state is
                    // unchanged.
                    dialogBuilder.setNegativeButton(getString(R.string.close), null)
                    dialogBuilder.show()
                } else {
                    setServiceEnabled(true)
                }
            } else {
                // Goes through the launcher registered at construction; this chain runs again only
                // when checkPermissions is called again.
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
        }
    }

    /**
     * Opens AllAnimsActivity with the given index as the "position" extra.
     */
    fun openAnimationList(position: Int) {
        startActivity(
            Intent(
                requireContext(),
                AllAnimsActivity::class.java
            ).putExtra("position", position)
        )
    }

    /**
     * Stores the flag through IdentityHelper and shows a toast. updateServiceStatus then reads
     * "anim_service_status" back from the "preferences" file and starts or stops services from
     * that stored value, not from the argument.
     */
    fun setServiceEnabled(enabled: Boolean) {
        serviceActive = enabled
        IdentityHelper.putBoolean(requireContext(), "anim_service_status", enabled)
        IdentityHelper.showToast(
            requireContext(),
            if (enabled) resources.getString(R.string.main_service_successfully_enabled) else resources.getString(
                R.string.main_service_successfully_disabled
            )
        )
        updateServiceStatus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Drops results that arrive after the activity starts finishing or once the fragment is
        // detached, since requireActivity and requireContext would throw then.
        if (!requireActivity().isFinishing && isAdded) {
            // Codes 1 and 123 restart the whole permission chain regardless of resultCode.
            if (requestCode == 1 || requestCode == 123) {
                checkPermissions()
            }
            if (requestCode == 682 && resultCode == Activity.RESULT_OK) {
                // intent!! throws if a RESULT_OK reply for 682 carries no Intent, while a null
                // data Uri is skipped without action.
                val itemCount = intent!!.data
                if (itemCount != null) {
                    try {
                        // A persistable read grant keeps the picked file readable across restarts.
                        // A Uri that doesn't offer one throws SecurityException, which is only
                        // printed, and the preview still opens.
                        requireActivity().contentResolver.takePersistableUriPermission(
                            intent.data!!,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    } catch (securityException: SecurityException) {
                        securityException.printStackTrace()
                    }
                    // The Uri travels as its string form in the "uri" extra.
                    startActivity(
                        Intent(
                            requireContext(),
                            AnimationPreviewActivity::class.java
                        ).putExtra(
                            "uri",
                            itemCount.toString()
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Zero shared as the first tab index, the first-run runnable argument and the reset value
         * of both level-fired markers.
         */
        const val DEFAULT_INDEX: Int = 0
    }
}
