/*
 * Builds the security settings screen by reading stored preferences and live system states and
 * reflecting each one in a switch, a label or a row's visibility. The system states are usage
 * access, overlay permission, battery-optimization exemption and device admin. onAttach must run
 * first, because every later step reaches the host through mainActivity. onCreateView fills in all
 * values and then attaches SettingsClickListener and SettingsCheckListener instances whose integer
 * codes select their actions. onResume re-reads the system states and the biometric and sub-auth
 * preferences so that changes made in system screens show up when the user returns.
 */
package app.applock.ui

import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.handlers.DeviceCompat
import app.logging.LogTags
import app.popup.CustomDialog
import app.preferences.PreferenceStore
import app.ui.BaseFragment
import app.ui.binding.PreferencesBinding
import com.google.android.gms.internal.measurement.c1_2
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.R
import net.sylelin.whoru.other.WhoRUDeviceAdminReceiver

class SecuritySettingsFragment : BaseFragment(16) {
    /**
     * Set in onAttach from the context. Every other method reads it through requireMainActivity,
     * so any access before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var mainActivity: MainActivity

    @JvmField val tag = LogTags.tagOf(this)

    /** requireActivity() and getLayoutInflater() under the names the Java handlers call. */
    fun V(): FragmentActivity = requireActivity()

    fun i(): LayoutInflater = layoutInflater

    /**
     * Display width in pixels, written in onCreateView; it stays 0 until the view is first
     * created.
     */
    var screenWidth = 0
    val binding: PreferencesBinding by lazy {
        // Built on first access by SettingsScreenLambda with code 0 and cast to
        // PreferencesBinding. onCreateView is the first caller, and onResume and applyBioAuthState
        // reuse the same instance afterwards.
        SettingsScreenLambda(this, 0).invoke() as PreferencesBinding
    }

    private fun requireMainActivity() = mainActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d(tag, " onAttach::")
        // The cast requires the host to be a MainActivity; any other host throws
        // ClassCastException at this point.
        mainActivity = context as MainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(tag, " onCreate::");
        requireMainActivity().setBackgroundForState(3)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Log.d(tag, " onCreateView::");
        requireMainActivity().setBackgroundForState(3)
        //capture display
        var metrics: DisplayMetrics? = null
        var displayWidth = 0
        var displayHeight = 0
        metrics = requireMainActivity().getResources().getDisplayMetrics()
        displayWidth = metrics?.widthPixels!!
        screenWidth = displayWidth
        displayHeight = metrics?.heightPixels!!
        val deviceSize = "checkDeviceSize::" + displayWidth + " x " + displayHeight
        Log.d(tag, deviceSize)

//capture device dpi
        val density = getResources().getDisplayMetrics().density
        var dpi = ""
        // density는 dpi에 의해 결정됨
        dpi = if (density >= 4.0) {
            "xxxhdpi"
        } else if (density >= 3.0) {
            "xxhdpi"
        } else if (density >= 2.0) {
            "xhdpi"
        } else if (density >= 1.5) {
            "hdpi"
        } else if (density >= 1.0) {
            "mdpi"
        } else {
            "ldpi"
        }
        Log.d(tag, "getDeviceDpi::density = $density x dpi = $dpi")

        // 설정> 특수엑세스> 사용정보엑세스에 권한 부여
        Log.d(tag, "buttonActionbar()::")
        val appOpsManager = requireMainActivity().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
        val mode: Int
        // From API 29 the usage-access mode comes from DeviceCompat.checkUsageStatsOp. Both
        // branches pass this process's uid and the app's package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mode = appOpsManager?.let {
                android.os.Process.myUid()?.let { it1 ->
                    DeviceCompat.checkUsageStatsOp(
                        it, it1,
                        requireMainActivity().packageName
                    )
                }
            }!!
        } else {
            // Before API 29 the op is checked by its string name through checkOpNoThrow, which
            // returns an error mode instead of throwing SecurityException.
            mode = appOpsManager!!.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), requireMainActivity().getPackageName()
            )
        }
        Log.d(tag, "PACKAGE_USAGE_STATS mode=$mode")
        // Only MODE_ALLOWED counts as granted. Default, ignored or errored modes leave switch6 off
        // and keep the usage-access row visible so the user can tap it.
        if (mode == AppOpsManager.MODE_ALLOWED) {
            Log.d(tag, "already set!! PACKAGE_USAGE_STATS")
            binding.switch6.setChecked(true)
            binding.sectionLayout2.setVisibility(View.GONE)
        } else {
            binding.switch6.setChecked(false)
            binding.sectionLayout2.setVisibility(View.VISIBLE)
        }

        // The usage-access row takes click code 0 and the overlay row takes code 5. Each row is
        // hidden once its permission is granted, so it can be tapped only while the permission is
        // missing.
        binding.sectionLayout2.setOnClickListener(SettingsClickListener(this, 0))


//----------------------// ACTION_MANAGE_OVERLAY_PERMISSION ------------
        binding.sectionLayout1.setOnClickListener(SettingsClickListener(this, 5))
        // The overlay permission follows the same pattern: switch7 shows the current state, and
        // the row stays visible only while drawing over other apps is not allowed.
        if (!Settings.canDrawOverlays(requireMainActivity())) { // 다른앱 위에 그리기 사용하지 않을 때
            binding.switch7.setChecked(false)
            binding.sectionLayout1.setVisibility(View.VISIBLE)
        } else {
            Log.d(tag, "already set!! ACTION_MANAGE_OVERLAY_PERMISSION")
            binding.switch7.setChecked(true)
            binding.sectionLayout1.setVisibility(View.GONE)
        }


//----------------------// ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS ------------
        val pm = requireMainActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
        val packageName: String = requireMainActivity().packageName
        // The listener checks the exemption again at click time, so a tap after the exemption has
        // been granted launches nothing. The settings screen opens through the activity's
        // permissionLauncher.
        binding.middleLayout.setOnClickListener { // 배터리 최적화 권한
            if (!pm.isIgnoringBatteryOptimizations(packageName)) { //if false then enable it
                val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                requireMainActivity(). permissionLauncher.launch(intent)
            }
        }
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            binding.switch8.setChecked(false)
            binding.middleLayout.setVisibility(View.VISIBLE)
        } else {
            Log.d(tag, "already set!! ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS")
            binding.switch8.setChecked(true)
            binding.middleLayout.setVisibility(View.GONE)
        }

        //----------------------// init setting //------------
        binding.topLayout.visibility = View.GONE
//----------------------// init setting all text //------------
        Log.d(tag, "setInitSettingAllText")
        val mLockProtectionTime: Int = (PreferenceStore(16).getValue(
            0,
            "settings_protection_time"
        ) as Number).toInt()
        // A stored 0 shows the every-time password text; any other value shows the once text.
        if (mLockProtectionTime == 0) {
            binding.textView5.setText(getString(R.string.text_setting_password_everytime))
        } else {
            binding.textView5.setText(getString(R.string.text_setting_password_once))
        }

        val mSavedDetection: Int = (PreferenceStore(16).getValue(
            0,
            "settings_lock_detection"
        ) as Number).toInt()
        // Values 0 to 3 each select a lock-detection label; any other value shows the off label,
        // the same as 0.
        when (mSavedDetection) {
            0 -> binding.textView4.text = getString(R.string.text_setting_lock_detect_off)
            1 -> binding.textView4.text = getString(R.string.text_setting_lock_detect_always)
            2 -> binding.textView4.text =
                getString(R.string.text_setting_lock_detect_unlock_successful)

            3 -> binding.textView4.text = getString(R.string.text_setting_lock_detect_unlock_failed)
            else -> binding.textView4.text = getString(R.string.text_setting_lock_detect_off)
        }

        val bioAuthStatus: Int = (PreferenceStore(16).getValue(
            0,
            "settings_bio_auth_state"
        ) as Number).toInt()

        applyBioAuthState(bioAuthStatus)

        // These switches get their values before their listeners are attached near the end of this
        // method, so restoring stored values here does not trigger SettingsCheckListener.
        binding.switch3.setChecked(
            PreferenceStore(16).getValue(
                false,
                "settings_face_detecting_display"
            ) as Boolean
        )

        binding.switch1.setChecked(
            PreferenceStore(16).getValue(
                false,
                "settings_intruder_capture_on_off"
            ) as Boolean
        )

        // Liveness detection defaults to on when nothing is stored, unlike the other switches
        // filled in here.
        binding.switch5.setChecked(
            PreferenceStore(16).getValue(
                true,
                "settings_Liveness_detection_on_off"
            ) as Boolean
        )

        val selectedSubDetection: Int = (PreferenceStore(16).getValue(
            0,
            "settings_selected_sub_auth"
        ) as Number).toInt()
        // Only 1 selects the pattern label; 0 and any other value show PIN.
        if (selectedSubDetection == 1) {
            binding.textView1.setText(getString(R.string.text_pattern))
        } else {
            binding.textView1.setText(getString(R.string.text_pin))
        }
        val fakeCalAuth: Boolean = PreferenceStore(16).getValue(
            false,
            "settings_fake_calculator"
        ) as Boolean
        // The fake-calculator value is logged only when c1_2.d is true; switch4 receives the value
        // either way.
        if (c1_2.d) {
            Log.d(tag, "checked fake cal = $fakeCalAuth")
        }
        binding.switch4.setChecked(fakeCalAuth)

//check admin setting
        val devicePolicyManager =
            requireMainActivity().getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val comp = ComponentName(
            requireMainActivity(),
            WhoRUDeviceAdminReceiver::class.java
        )
        val adminActive = devicePolicyManager.isAdminActive(comp)
        Log.d(tag, "checked Device Admin=$adminActive, ComponentName = $comp")
        // switch2 mirrors whether the app's device-admin receiver is active right now, not any
        // stored preference.
        if (!adminActive) { // not Admin
            binding.switch2.setChecked(false)
        } else {
            binding.switch2.setChecked(true)
        }

        // 5 is the default passed to getValue and marks a language that has never been chosen.
        val savedLanguage = (PreferenceStore(16).getValue(5, "settings_language") as Number).toInt()

        // For an unset language the device locale decides: a device set to pt-BR gives language
        // "pt", which maps to index 2, is stored, and shows the Portuguese label.
        val defaultLanguage = if (savedLanguage == 5) {
            val configuration = requireMainActivity().resources.configuration
            val currentLanguage = if (Build.VERSION.SDK_INT >= 24) {
                val locales = configuration.locales
                // From API 24 the first entry of the locale list is used. When that list is empty,
                // the code falls back to the single legacy locale.
                if (!locales.isEmpty) {
                    locales[0].language
                } else {
                    configuration.locale.language
                }
            } else {
                configuration.locale.language
            }

            Log.d(tag, "currentLanguage = $currentLanguage")

            val index = when (currentLanguage) {
                "ko" -> 3 // 한국어
                "pt" -> 2 // 포루투갈
                "es" -> 1 // 스페인
                else -> 0 // 영어
            }
            // Saving the resolved index means later views take the saved branch and no longer
            // follow the device locale.
            PreferenceStore(16).putValue(index, "settings_language")
            index
        } else {
            savedLanguage
        }

        // Any index above 3 shows English, the same as 0.
        when (defaultLanguage) {
            0 -> binding.textView3.setText(getString(R.string.text_language_english))
            1 -> binding.textView3.setText(getString(R.string.text_language_spanish))
            2 -> binding.textView3.setText(getString(R.string.text_language_portuguese))
            3 -> binding.textView3.setText(getString(R.string.text_language_korean))
            else -> binding.textView3.setText(getString(R.string.text_language_english))
        }

        // Each info row click makes a dialog for its own resource key, which is also the fragment
        // tag.
        var mDialog = CustomDialog("cetification_guide_info")
        mDialog.onConfirmListener = {
        }

//----------------------// init setting all Button //------------
        binding.rowLayout9.setOnClickListener {
            mDialog = CustomDialog("cetification_guide_info") // 정상적인 인증으로 인식되지 않는 경우
            mDialog.show(
                ( requireMainActivity()).supportFragmentManager!!,
                "cetification_guide_info"
            )
        }
        binding.rowLayout8.setOnClickListener {
            mDialog = CustomDialog("protected_app_info") // 보호 앱 이해하기
            ( requireMainActivity()).supportFragmentManager
                ?.let { fm -> mDialog.show(fm, "protected_app_info") }
        }
        binding.rowLayout5.setOnClickListener {
            mDialog = CustomDialog("protaction_period_info") // 보호 시간 세션
            ( requireMainActivity()).supportFragmentManager
                ?.let { fm -> mDialog.show(fm, "protaction_period_info") }
        }
        binding.rowLayout7.setOnClickListener {
            mDialog = CustomDialog("lock_detection_info") // 침입자 감지 기능
            ( requireMainActivity()).supportFragmentManager
                ?.let { fm -> mDialog.show(fm, "lock_detection_info") }
        }
        binding.rowLayout6.setOnClickListener {
            mDialog = CustomDialog("face_display_info") // 얼굴 인증 화면에 표시
            ( requireMainActivity()).supportFragmentManager
                ?.let { fm -> mDialog.show(fm, "face_display_info") }
        }
        binding.rowLayout4.setOnClickListener {
            mDialog = CustomDialog("main_lock_info") // 메인 인증 잠금 선택
            ( requireMainActivity()).supportFragmentManager
                ?.let { fm -> mDialog.show(fm, "main_lock_info") }
        }
        Log.d(tag, "setSettingAllButton")
        // Each listener carries a code that selects its action, and the codes are tied to views
        // only here. Click codes: rowIcon7 gets 6, rowIcon6 gets 1, rowIcon4 gets 2, rowIcon3 gets
        // 3 and rowIcon5 gets 4.
        binding.rowIcon7.setOnClickListener(SettingsClickListener(this, 6))

        binding.rowIcon6.setOnClickListener(SettingsClickListener(this, 1))

        binding.rowIcon4.setOnClickListener(SettingsClickListener(this, 2))

        // Check codes 0 to 4 go to switch1, switch3, switch5, switch4 and switch2 in that order.
        // Attaching them last keeps the restored values above from firing them.
        binding.switch1.setOnCheckedChangeListener(SettingsCheckListener(this, 0))

        binding.switch3.setOnCheckedChangeListener(SettingsCheckListener(this, 1))

        binding.switch5.setOnCheckedChangeListener(SettingsCheckListener(this, 2))

        binding.rowIcon3.setOnClickListener(SettingsClickListener(this, 3))

        binding.switch4.setOnCheckedChangeListener(SettingsCheckListener(this, 3))

        binding.switch2.setOnCheckedChangeListener(SettingsCheckListener(this, 4))

        binding.rowIcon5.setOnClickListener(SettingsClickListener(this, 4))


        return binding.root
    }



    override fun onResume() {
        super.onResume()
        Log.d(tag, " onResume::");
        requireMainActivity().updateCurrentTabName()
        val appOpsManager =
            requireMainActivity().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
        val mode: Int
        // Repeats the usage-access, overlay and battery checks from onCreateView, so rows and
        // switches follow whatever state the system reports each time the screen resumes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mode =
                android.os.Process.myUid()?.let { appOpsManager?.let { it1 ->
                    DeviceCompat.checkUsageStatsOp(it1,
                        it,
                        requireMainActivity().packageName
                    )
                } }!!
        } else {
            mode = appOpsManager!!.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), requireMainActivity().getPackageName()
            )
        }
        if (mode == AppOpsManager.MODE_ALLOWED) {
            Log.d(tag, "already set!! PACKAGE_USAGE_STATS")
            binding.sectionLayout2.setVisibility(View.GONE)
            binding.switch6.setChecked(true)
        } else {
            Log.d(tag, "checked::PACKAGE_USAGE_STATS, mode=$mode")
            binding.switch6.setChecked(false)
            binding.sectionLayout2.setVisibility(View.VISIBLE)
        }
        if (!Settings.canDrawOverlays(requireMainActivity())) {
            Log.d(tag, "checked::overay")
            binding.sectionLayout1.setVisibility(View.VISIBLE)
            binding.switch7.setChecked(false)
        } else {
            Log.d(tag, "already set!! ACTION_MANAGE_OVERLAY_PERMISSION")
            binding.sectionLayout1.setVisibility(View.GONE)
            binding.switch7.setChecked(true)
        }

        val pm = requireMainActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!pm.isIgnoringBatteryOptimizations(requireMainActivity().packageName)) {
            Log.d(tag, "checked::areaBatteryOptimization")
            binding.middleLayout.setVisibility(View.VISIBLE)
            binding.switch8.setChecked(false)
        } else {
            Log.d(tag, "already set!! ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS")
            binding.middleLayout.setVisibility(View.GONE)
            binding.switch8.setChecked(true)
        }
        binding.topLayout.visibility = View.GONE
        val bioAuthStatus: Int = (PreferenceStore(16).getValue(
            0,
            "settings_bio_auth_state"
        ) as Number).toInt()

        // Re-applied on every resume, so the biometric row follows the stored state whenever the
        // screen comes back.
        applyBioAuthState(bioAuthStatus)

        val selectedSubDetection: Int = (PreferenceStore(16).getValue(
            0,
            "settings_selected_sub_auth"
        ) as Number).toInt()

        if (selectedSubDetection == 1) {
            binding.textView1.setText(getString(R.string.text_pattern))
        } else {
            binding.textView1.setText(getString(R.string.text_pin))
        }


        // Called with false, so it only reads the admin state and launches nothing.
        val adminActive = checkDeviceAdmin(false)
        // switch2 already has its listener at this point, so this fires
        // SettingsCheckListener(this, 4) whenever the value changes.
        binding.switch2.setChecked(adminActive)
    }



    /**
     * Reads whether the app's device-admin receiver is active. With isRequest false it only logs
     * the state. With true it opens the system add-admin screen when the receiver is inactive,
     * after unchecking switch2, or the system device-admin list when it is already active. The
     * returned value is the state before either screen opens, so the outcome appears only when
     * onResume reads it again.
     */
    fun checkDeviceAdmin(isRequest: Boolean): Boolean {
        val devicePolicyManager =
            requireMainActivity().getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val comp = ComponentName(requireMainActivity(), WhoRUDeviceAdminReceiver::class.java)
        var adminActive: Boolean = devicePolicyManager.isAdminActive(comp)
        if (!isRequest) { // check를 위해 호출된 경우
            Log.d(tag, "check AD adminActive=$adminActive")
        } else { // request for admin
            Log.d(tag, "request AD adminActive=$adminActive,  comp = $comp")
            if (!adminActive) {
                binding.switch2.setChecked(adminActive)
                // The add-admin intent names the receiver component and carries an explanation
                // that the system screen shows to the user.
                val intent = Intent("android.app.action.ADD_DEVICE_ADMIN")
                intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, comp)
                intent.putExtra(
                    DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                    "Request administrator privileges so that other users cannot arbitrarily delete the app."
                )
                requireMainActivity().permissionLauncher.launch(intent)
            } else {
                Log.d(tag, "already set!! ACTION_ADD_DEVICE_ADMIN")
                // Targets the platform Settings device-admin list by explicit component and marks
                // the intent with FLAG_ACTIVITY_NEW_TASK before passing it to permissionLauncher.
                val mainAdvanceSettings = Intent()
                mainAdvanceSettings.setComponent(
                    ComponentName(
                        "com.android.settings",
                        "com.android.settings.DeviceAdminSettings"
                    )
                )
                mainAdvanceSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                requireMainActivity().permissionLauncher.launch(mainAdvanceSettings)
            }
        }
        return adminActive
    }
    /**
     * The three branches differ only in the title. Finger (2) shows the fingerprint title, face
     * (1) shows the face title, and 0 or any other value shows the off text. Every branch hides
     * rows 1 and 2 with their icons and gives rowLayout3 a fixed height and the single-row
     * background.
     */
    private fun applyBioAuthState(status: Int) {
        when (status) {
            FingerprintToggleListener.SETTINGS_BIO_AUTH_STATE_FINGER -> {
                binding.textView2.text = getString(R.string.title_fingerprint)
                binding.rowLayout1.visibility = View.GONE
                binding.rowLayout2.visibility = View.GONE
                binding.rowIcon1.visibility = View.GONE
                binding.rowIcon2.visibility = View.GONE
                binding.rowLayout3.layoutParams.height = computeDialogHeight()
                binding.rowLayout3.setBackgroundResource(R.drawable.bg_setting_nomal1_2x)
            }

            FingerprintToggleListener.SETTINGS_BIO_AUTH_STATE_FACE -> {
                binding.textView2.text = getString(R.string.title_face_recognition)
                binding.rowLayout1.visibility = View.GONE
                binding.rowLayout2.visibility = View.GONE
                binding.rowIcon1.visibility = View.GONE
                binding.rowIcon2.visibility = View.GONE
                binding.rowLayout3.layoutParams.height = computeDialogHeight()
                binding.rowLayout3.setBackgroundResource(R.drawable.bg_setting_nomal1_2x)
            }

            else -> {
                binding.textView2.text = getString(R.string.register_off)
                binding.rowLayout1.visibility = View.GONE
                binding.rowLayout2.visibility = View.GONE
                binding.rowIcon1.visibility = View.GONE
                binding.rowIcon2.visibility = View.GONE
                binding.rowLayout3.layoutParams.height = computeDialogHeight()
                binding.rowLayout3.setBackgroundResource(R.drawable.bg_setting_nomal1_2x)
            }
        }
    }

    /**
     * Converts 137 dp to pixels, rounded to the nearest integer: at density 2.75, 137 × 2.75 =
     * 376.75, which becomes 377.
     */
    private fun computeDialogHeight(): Int {
        val medHight = Math.round(137f * (resources.displayMetrics.density))
        Log.d(tag, "changeDPI mHight = $medHight")
        return medHight
    }
}
