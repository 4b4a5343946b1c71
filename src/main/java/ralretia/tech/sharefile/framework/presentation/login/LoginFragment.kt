/*
 * Profile screen where the user picks an avatar from a four-column grid and edits a name. The
 * chosen avatar is kept in fields and written to PrefUtil only when Save is tapped. The grid and
 * the preview are set up first, then the click handlers, and then the show event is logged. Both
 * the back icon and the system back button pop to homeFragment, but system back does nothing while
 * Constants.isShowIap is true.
 */
package ralretia.tech.sharefile.framework.presentation.login

import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import java.util.ArrayList
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.databinding.FragmentLoginBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.getUriAvatar
import ralretia.tech.sharefile.util.hideKeyboard
import ralretia.tech.sharefile.util.PrefUtil
import ralretia.tech.sharefile.util.setPreventDoubleClickScaleView
import ralretia.tech.sharefile.util.showKeyboard
import ralretia.tech.sharefile.util.showToastBlue

class LoginFragment(private val glide: RequestManager, private val prefUtil: PrefUtil) :
        BaseFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate) {
    /**
     * Pending selection, seeded from prefs and changed by the adapter callback; it is not
     * persisted until Save.
     */
    var avatarPos = prefUtil.avatarPos
    var uriAvatar = prefUtil.avatarUser

    override fun init(view: View) {
        initRvImage()
        onClick()
        logEvent("Profile_show")
    }

    private fun onClick() {
        binding.tvSave.setPreventDoubleClickScaleView(2500) {
            logEvent("Profile_Save_tap")
            // With an empty name, nothing is stored and only a toast appears; otherwise the avatar
            // URI, position and name are saved together.
            if (binding.edtName.text.toString() != "") {
                prefUtil.avatarUser = uriAvatar
                prefUtil.avatarPos = avatarPos
                prefUtil.userName = binding.edtName.text.toString()
                // Logs the URI that was just written, read back from prefs.
                logParams("Profile_Ava_Param") {
                    param("Ava_Id", prefUtil.avatarUser.toString())
                }
                context?.showToastBlue(
                    binding.viewGrouptoast,
                    getString(R.string.saved)

                )
                // Hides the keyboard after a successful save.
                lifecycleActivity?.let { hideKeyboard(it) }

            } else {
                Toast.makeText(
                    context,
                    getString(R.string.enter_your_device_name),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.ivBack.setPreventDoubleClickScaleView {
            logEvent("Profile_Back_tap")
            findNavController()
                .popBackStack(R.id.homeFragment, false)
        }
        // Registered with this fragment as lifecycle owner, so the callback is removed with the
        // fragment. While isShowIap is true, the press is consumed and ignored.
        this.lifecycleActivity?.onBackPressedDispatcher?.addCallback(this, true) {
            if (!Constants.isShowIap) {
                logEvent("Profile_Back_tap")
                findNavController()
                    .popBackStack(R.id.homeFragment, false)
            }
        }
        binding.ivEdit.setPreventDoubleClickScaleView {
            logEvent("Profile_Edit_tap")
            binding.edtName.requestFocus()
            binding.edtName.showKeyboard()
            // Moves the cursor to the end of any existing name so typing appends.
            if (binding.edtName.text.isNotEmpty()) {
                binding.edtName.setSelection(binding.edtName.text.length)
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // Dismisses the keyboard whenever the screen stops.
        lifecycleActivity?.let { hideKeyboard(it) }
    }


    private fun initRvImage() {
        // Previews the stored avatar URI if there is one, otherwise the default avatar for
        // position 0.
        if (prefUtil.avatarUser != "") {
            context?.let {
                Glide.with(it).load(prefUtil.avatarUser)
                    .into(binding.profileImage)
            }
        } else {
            context?.let {
                Glide.with(it).load(getUriAvatar(it, position = 0))
                    .into(binding.profileImage)
            }
        }

        binding.edtName.setText(prefUtil.userName)
        // Twelve entries give twelve cells, images a0 to a11; the adapter uses only the count.
        val list = ArrayList<String>()
        list.add("1")
        list.add("1")
        list.add("1")
        list.add("1")
        list.add("1")
        list.add("1")
        list.add("1")
        list.add("1")
        list.add("1")
        list.add("1")
        list.add("1")
        list.add("1")

        val adapter = ImageLoginAdapter(
            glide,
            prefUtil,
            list
        ) { uri1: String, position: Int ->
            context?.let {
                // Updates the preview immediately and records the pending choice; prefs change
                // only on Save.
                Glide.with(it).load(uri1)
                    .into(binding.profileImage)
            }
            avatarPos = position
            uriAvatar = uri1
        }
        binding.rvImage.adapter = adapter
        // With 4 columns, the 12 items form 3 rows.
        binding.rvImage.layoutManager = GridLayoutManager(context, 4)
    }

    override fun subscribeObserver(view: View) {

    }

    override fun screenName(): String {
        return "Profile_view"
    }

}
