/*
 * Lets the user choose between face and fingerprint setup panels and shows the saved face capture.
 * Two stored integers drive it: "settings_selected_main_auth", where 1 picks the fingerprint panel
 * and anything else the face panel, and "settings_bio_auth_state", where 0 is none, 1 is face and
 * 2 is fingerprint. s reads both and draws the panels. switchFaceDetection then writes both keys
 * back as a matching pair and sets the three switches. Click and toggle handlers are attached only
 * after that, so the initial setChecked calls reach no listener.
 */
package app.applock.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.core.base.BaseFragment
import app.handlers.AppPreferences
import app.handlers.BindingFactory
import app.prefs.PreferenceStore
import app.ui.binding.SettingsBinding
import app.util.LogTags
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.R

// 얼굴/지문 인증 설정 UI 엔트리 프래그먼트
class BioAuthFragment : BaseFragment(24) {
    @JvmField val logTag: String = LogTags.tag(this)
    /**
     * Built on first access; the getter casts the value to SettingsBinding.
     */
    val bindingLazy = lazy(BindingFactory(this, 13))

    val binding: SettingsBinding
        get() = bindingLazy.value as SettingsBinding

    /** The screen id the analytics events of this screen are logged under. */
    val analyticsContext: Int
        get() = screenId

    companion object {
        @JvmStatic
        @JvmName("getBioAuthState")
        fun getBioAuthState(): Int {
            // A missing preference yields the default 0; reading it as Number lets any numeric
            // type stored there convert to Int.
            return (PreferenceStore(16).get(0, "settings_bio_auth_state") as Number).toInt()
        }
    }

    /**
     * Highlights face and dims fingerprint, then shows only the face list. selectFingerAuthUi is
     * its mirror image, and updateListVisibility repeats the same visibility pair, so all three
     * must stay in step.
     */
    fun selectFaceAuthUi() {
        binding.image1.setImageResource(R.drawable.img_main_auth_selected_face_2x)
        binding.textView3.setTextColor(ContextCompat.getColor(L(), R.color.white))

        binding.image2.setImageResource(R.drawable.img_main_auth_deselected_finger_2x)
        binding.textView4.setTextColor(ContextCompat.getColor(L(), R.color.whoru_main_gray))

        binding.layoutFaceListLayout.visibility = View.VISIBLE
        binding.layoutFingerListLayout.visibility = View.GONE
    }

    fun selectFingerAuthUi() {
        binding.image1.setImageResource(R.drawable.img_main_auth_deselected_face_2x)
        binding.textView3.setTextColor(ContextCompat.getColor(L(), R.color.whoru_main_gray))

        binding.image2.setImageResource(R.drawable.img_main_auth_selected_finger_2x)
        binding.textView4.setTextColor(ContextCompat.getColor(L(), R.color.white))

        binding.layoutFaceListLayout.visibility = View.GONE
        binding.layoutFingerListLayout.visibility = View.VISIBLE
    }

    override fun s(inflater: LayoutInflater, container: ViewGroup?): View {
        Log.d(logTag, "onCreateView::")
        (f() as MainActivity).setBackgroundForState(3)

        // Read before the writes below, so the panel reflects the stored selection as it was
        // before switchFaceDetection rewrites it.
        val iSelectedAuth = (PreferenceStore(16).get(0, "settings_selected_main_auth") as Number).toInt()
        val authState = getBioAuthState()
        // Example: a stored selection of 1 with state 2 draws the fingerprint panel. The when
        // branch then stores 1 again and enables the fingerprint label.
        if (1 == iSelectedAuth) {
            selectFingerAuthUi()
        } else {
            selectFaceAuthUi()
        }

        //등록상태별 이미지와 레이아웃 변경
        //등록된 얼굴 사진 존재 여부에 따라 표시되는 이미지 변경
        showFaceImage()
        updateListVisibility(iSelectedAuth)

        // Only states 1 and 2 act here. State 0 is settled by switchFaceDetection, and any other
        // value changes no key or label.
        when (authState) {
            1 -> {
                PreferenceStore(16).put(0, "settings_selected_main_auth")
                setFaceAuthEnabled(true)
            }

            2 -> {
                PreferenceStore(16).put(1, "settings_selected_main_auth")
                setFingerAuthEnabled(true)
            }
        }

        // One toast with empty text is created per view build and handed to
        // FingerprintToggleListener.
        val toast = Toast.makeText(L(), "", Toast.LENGTH_SHORT)

        // At most one of the two bio switches is checked; state 0 leaves both off.
        binding.switch2.isChecked = (1 == authState)
        binding.switch3.isChecked = (2 == authState)

        // switch1 is on only when the face switch is on and the stored camera-display flag is
        // true, which defaults to false.
        binding.switch1.isChecked = (binding.switch2.isChecked && (PreferenceStore(16).get(false, "settings_display_camera_on_off") as Boolean))

        // For state 2 this forces switch2 and switch1 off. For state 1 it reloads switch1 from the
        // camera flag and clears switch3. For 0 it resets both stored keys to 0.
        switchFaceDetection(authState)

        //신규얼굴 등록 touch 리스너 설정
        binding.contentLayout.setOnClickListener(ButtonClickHandler(this, 0))
        // Each view gets its own index on a shared handler type: 0 to 4 for clicks, and 0 and 1
        // for the switch2 and switch1 toggles.
        binding.image1.setOnClickListener(ButtonClickHandler(this, 1))
        binding.image2.setOnClickListener(ButtonClickHandler(this, 2))
        binding.image3.setOnClickListener(ButtonClickHandler(this, 3))
        binding.iconImage.setOnClickListener(ButtonClickHandler(this, 4))
        binding.switch2.setOnCheckedChangeListener(CheckedChangeHandler(this, 0))
        binding.switch3.setOnCheckedChangeListener(FingerprintToggleListener(this, toast))
        binding.switch1.setOnCheckedChangeListener(CheckedChangeHandler(this, 1))

        return binding.rootFrame
    }

    /**
     * Unlike s, this only redraws the panels and the face image; the switches and the stored auth
     * state are left untouched.
     */
    override fun y() {
        super.y()
        Log.d(logTag, "onResume::")

        val iSelectedAuth = (PreferenceStore(16).get(0, "settings_selected_main_auth") as Number).toInt()
        if (1 == iSelectedAuth) {
            // 지문 인증 선택됨
            selectFingerAuthUi()
        } else {
            // 얼굴 인증 선택됨
            selectFaceAuthUi()
        }

        showFaceImage()
        updateListVisibility(iSelectedAuth)
    }

    // 선택된 인증 방식의 목록만 표시한다.
    fun updateListVisibility(iSelectedAuth: Int) {
        // Uses the same test as the select helpers: only 1 shows fingerprint, so 0 or an unknown
        // value falls back to the face list.
        if (1 == iSelectedAuth) {
            binding.layoutFaceListLayout.visibility = View.GONE
            binding.layoutFingerListLayout.visibility = View.VISIBLE
        } else {
            binding.layoutFaceListLayout.visibility = View.VISIBLE
            binding.layoutFingerListLayout.visibility = View.GONE
        }
    }

    /**
     * 저장되어 있는 얼굴 이미지가 있으면 해당 얼굴이미지를 표시한다.
     */
    fun showFaceImage() {
        // Null covers both an empty stored string and a failed decode, and either way the card is
        // hidden.
        val bitmap = loadSavedFaceImage() as Bitmap?

        if (bitmap != null) {
            // textView2 shows the capture time on its own line and textView1 shows the same text
            // without the break; a missing time leaves just the label.
            binding.textView2.setText(
                m(R.string.captured) + "\n" + (AppPreferences.get("app_state_register_face_saved_time", "") as String)
            )
            binding.textView1.setText(
                m(R.string.captured) + (AppPreferences.get("app_state_register_face_saved_time", "") as String)
            )

            //등록상태별 이미지와 레이아웃 변경
            binding.textView5.text = m(R.string.text_face_re_enrollment_main)

            binding.image3.setImageBitmap(bitmap)

            // The placeholder icon and the captured image swap visibility, so only one of them is
            // shown.
            binding.iconImage.visibility = View.GONE
            binding.image3.visibility = View.VISIBLE
            binding.cardView.visibility = View.VISIBLE
        } else {
            Log.d(logTag, "setFaceImage:: Bitmap image data null!!")

            binding.cardView.visibility = View.GONE
            binding.iconImage.visibility = View.VISIBLE
        }
    }

    /**
     * 저장된 얼굴 이미지 데이터를 Bitmap으로 읽어 온다.
     */
    fun loadSavedFaceImage(): Bitmap? {
        Log.d(logTag, "getSavedRegisteredFaceImage")
        // An empty default means nothing is registered; otherwise the string holds Base64 text of
        // the encoded image bytes.
        val faceImageRegisterCode: String = PreferenceStore(16).get("", "app_state_register_face_img") as String
        val imageRegisterByte: ByteArray

        // Decode the Base64 string into bytes and create a Bitmap
        if (faceImageRegisterCode.isNotEmpty()) {
            // Flag 0 is Base64.DEFAULT.
            imageRegisterByte = Base64.decode(faceImageRegisterCode, 0)
            try {
                // decodeByteArray returns null for bytes it cannot read as an image, so the
                // caller's null check covers that case as well as the caught exceptions.
                return BitmapFactory.decodeByteArray(imageRegisterByte, 0, imageRegisterByte.size)
            } catch (e: ArrayIndexOutOfBoundsException) {
                e.printStackTrace()
                Log.d(logTag, "Saved Face image decode failure " + e.localizedMessage)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                Log.d(logTag, "Saved Face image decode failure " + e.localizedMessage)
            }
        } else {
            Log.d(logTag, "Not found saved image")
        }
        return null
    }

    /**
     * switch1's enabled state follows the face state, so turning face off also locks the
     * camera-display switch.
     */
    fun setFaceAuthEnabled(enabled: Boolean) {
        if (enabled) {
            binding.textView6.text = m(R.string.register_on)
        } else {
            binding.textView6.text = m(R.string.register_off)
        }
        binding.textView6.isEnabled = enabled
        binding.switch1.isEnabled = enabled
    }

    /**
     * Only the label changes here; the fingerprint switch itself keeps its enabled state.
     */
    fun setFingerAuthEnabled(enabled: Boolean) {
        if (enabled) {
            binding.textView7.text = m(R.string.register_on)
        } else {
            binding.textView7.text = m(R.string.register_off)
        }
        binding.textView7.isEnabled = enabled
    }

    /**
     * Keeps the two stored keys paired: state 2 stores selection 1, while states 1 and 0 store
     * selection 0. Any other value writes nothing and changes no view.
     */
    fun switchFaceDetection(authState: Int) {
        Log.d(logTag, "[switchFaceDetection] setBioAuth :" + authState)

        if (2 == authState) {
            PreferenceStore(16).put(1, "settings_selected_main_auth")
            PreferenceStore(16).put(2, "settings_bio_auth_state")

            // If listeners are already attached, these state changes fire them.
            binding.switch2.setChecked(false)
            binding.switch1.setChecked(false)

            setFingerAuthEnabled(true)
            setFaceAuthEnabled(false)
        } else if (1 == authState) {
            PreferenceStore(16).put(0, "settings_selected_main_auth")
            PreferenceStore(16).put(1, "settings_bio_auth_state")

            // Restores switch1 from the stored camera flag rather than forcing it on.
            binding.switch1.setChecked(PreferenceStore(16).get(false, "settings_display_camera_on_off") as Boolean)
            binding.switch3.setChecked(false) // 지문인식 off

            setFingerAuthEnabled(false)
            setFaceAuthEnabled(true)
            return
        } else if (authState == 0) {
            PreferenceStore(16).put(0, "settings_selected_main_auth")
            PreferenceStore(16).put(0, "settings_bio_auth_state")

            binding.switch1.setChecked(false)
            binding.switch3.setChecked(false) // 지문인식 off

            setFingerAuthEnabled(false)
            setFaceAuthEnabled(false)
        }
    }
}
