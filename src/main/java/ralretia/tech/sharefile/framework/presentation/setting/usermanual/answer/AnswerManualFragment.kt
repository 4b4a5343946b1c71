/*
 * Shows one user-manual FAQ entry (question, answer, optional link and an image pager with dot
 * indicator), chosen by the id passed in the navigation arguments. init attaches the pager to the
 * adapter, loads the entries and picks the starting item, sets up listeners, then renders through
 * setData. Choosing another entry from the bottom sheet replaces the shared item field and calls
 * setData again, so every render step reads the same item. Both back paths pop the navigation
 * stack and log analytics events keyed by the id.
 */
package ralretia.tech.sharefile.framework.presentation.setting.usermanual.answer

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.customspan.CustomClickableSpan
import cn.iwgang.simplifyspan.other.OnClickableSpanListener
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.sharefile.databinding.AnswerManualFragmentBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.framework.presentation.setting.usermanual.UserManualData
import ralretia.tech.sharefile.framework.presentation.setting.usermanual.adapter.UserManual
import ralretia.tech.sharefile.framework.presentation.setting.usermanual.adapter.UserManualAdapter
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.convertDpToPx
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.openBrowser
import ralretia.tech.sharefile.util.setPreventDoubleClick
import ralretia.tech.sharefile.util.show
import ralretia.tech.sharefile.util.showBottomSelectSheet

@AndroidEntryPoint(BaseFragment::class)
class AnswerManualFragment :
    Hilt_AnswerManualFragment<AnswerManualFragmentBinding>(AnswerManualFragmentBinding::inflate) {
    private val args: AnswerManualFragmentArgs by navArgs()
    /**
     * Read lazily from the navigation arguments, and it is never reassigned, so log names keep the
     * first entry's id even after another entry is picked.
     */
    val idQA by lazy { args.idFQA }
    val listUserManual = mutableListOf<UserManual>()
    val adapter = UserManualAdapter()
    var item: UserManual? = null
    override fun init(view: View) {
        // Must run before setData, because setDataVideoImage pushes media into the adapter that is
        // attached to the pager here.
        initViewPage()
        initData()
        initListener()
        setData()
        logEvent("UM0${idQA}_show")
    }

    override fun subscribeObserver(view: View) {
    }

    private fun initListener() {
        binding.imgMore.setPreventDoubleClick {
            logEvent("UM0${idQA}_listFAQ_tap")
            context?.showBottomSelectSheet(
                lifecycle,
                listUserManual,
                { item ->
                    this.item = item
                    // Re-renders question, answer, link and media for the chosen entry without
                    // reloading the list.
                    setData()
                },
                {}
            )
        }
        binding.tvHyperlink.setPreventDoubleClick {
            // setDataView sets the text to an empty string for entries with no link, so a tap on
            // the empty view does nothing.
            if (binding.tvHyperlink.text != "") {
                item?.let { itemIt ->
                    context?.openBrowser(itemIt.hyperlink)
                }
            }
        }
        binding.clBack.setPreventDoubleClick {
            logEvent("UM0${idQA}_Back_tap")
            navController.popBackStack()
        }
        // System back only leaves the screen while the IAP screen is not shown
        lifecycleActivity?.onBackPressedDispatcher?.addCallback(this, true) {
            // While the flag is true the callback still consumes the press, so nothing happens.
            // Only this path logs the FAQ_name parameter; the header button logs a different
            // event.
            if (!Constants.isShowIap) {
                logParams("UserManual_FAQ_param") {
                    param("FAQ_name", idQA.toString())
                }
                findNavController().popBackStack()
            }
        }
    }

    private fun initData() {
        // The list is a fragment field and can outlive the view, so it is loaded only when empty
        // to avoid duplicate entries when init runs again.
        if (listUserManual.size == 0) {
            listUserManual.clear()
            context?.let { listUserManual.addAll(UserManualData.getData(it)) }
        }
        // Keeps an entry already picked from the sheet; otherwise takes the one whose id matches
        // idQA. If none matches, item stays null and every render step skips.
        if (item == null) {
            item = listUserManual.firstOrNull { it.id == idQA }
        }
    }

    override fun screenName(): String {
        return "UM0${idQA}_view"
    }

    fun setData() {
        setDataVideoImage()
        setShowView()
        setDataView()
    }

    @SuppressLint("SetTextI18n")
    private fun setDataView() {
        item?.let { itemIt ->
            binding.tvQuestion.text = itemIt.faq
            binding.tvAnswer.text = itemIt.answer
            // The link text is built as a bold, underlined span whose click listener opens the
            // entry's hyperlink.
            if (itemIt.typeHyperlink != UserManual.TYPE_HYPERLINK_NONE) {
                val span = SimplifySpanBuild()
                span.append(
                    SpecialTextUnit(itemIt.nameHyperlink)
                        .setClickableUnit(
                            SpecialClickableUnit(
                                binding.tvHyperlink,
                                object : OnClickableSpanListener {
                                    override fun onClick(tv: TextView?, span: CustomClickableSpan?) {
                                        context?.let { contextIt -> contextIt.openBrowser(itemIt.hyperlink) }
                                    }
                                }

                            ).setTag("2").showUnderline()
                        )
                        .setTextColor(Color.parseColor("#00D1FF"))
                        .setTextStyle(Typeface.BOLD)
                )
                binding.tvHyperlink.text = span.build()
            } else {
                // Clearing the text also turns off the tap handler set in initListener.
                binding.tvHyperlink.text = ""
            }
        }
    }

    private fun setShowView() {
        item?.let { item ->
            if (item.type == UserManual.TYPE_VIDEO) {
                binding.vpMedia.gone()
                binding.dotIndicator.gone()
            } else if (item.media.isNullOrEmpty()) {
                binding.vpMedia.gone()
                binding.dotIndicator.gone()
            } else {
                binding.vpMedia.show()
                binding.dotIndicator.show()
            }
        }
    }

    fun initViewPage() {
        // Adds a 16dp gap between adjacent pages while swiping.
        binding.vpMedia.setPageTransformer(MarginPageTransformer(convertDpToPx(16)))
        binding.vpMedia.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpMedia.adapter = adapter
        // Binds the dots once here; setDataVideoImage binds them again after the list changes.
        binding.dotIndicator.setViewPager2(binding.vpMedia)
    }

    /**
     * Only image entries load their media into the adapter; for other types the adapter keeps
     * whatever list it had, and setShowView runs next to set visibility.
     */
    private fun setDataVideoImage() {
        item?.let { item ->
            if (item.type == UserManual.TYPE_IMAGE) {
                if (item.media.size > 0) {
                    adapter.setList(item.media)
                    binding.vpMedia.show()
                    binding.dotIndicator.show()
                    // Binding again makes the dot count follow the new media list.
                    binding.dotIndicator.setViewPager2(binding.vpMedia)
                } else {
                    binding.vpMedia.gone()
                    binding.dotIndicator.gone()
                }
            }
        }
    }
}
