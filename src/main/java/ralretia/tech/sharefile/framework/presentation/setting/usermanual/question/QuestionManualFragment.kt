/*
 * Shows the user-manual questions as a vertical list, and tapping one opens its answer screen with
 * the question's id. init runs in a fixed order: it attaches the adapter to the RecyclerView, sets
 * up back handling, loads the questions into listUserManual, and then logs the show event. The
 * back arrow and system back both pop the navigation stack and log the same event.
 */
package ralretia.tech.sharefile.framework.presentation.setting.usermanual.question

import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.databinding.QuestionManaulFragmentBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.framework.presentation.setting.usermanual.UserManualData
import ralretia.tech.sharefile.framework.presentation.setting.usermanual.adapter.SelectedSheetAdapter
import ralretia.tech.sharefile.framework.presentation.setting.usermanual.adapter.UserManual
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.setPreventDoubleClick

@AndroidEntryPoint(BaseFragment::class)
class QuestionManualFragment :
    Hilt_QuestionManualFragment<QuestionManaulFragmentBinding>(QuestionManaulFragmentBinding::inflate) {

    /**
     * Backing list that is handed to the adapter. It is refilled in place rather than replaced.
     */
    private val listUserManual: MutableList<UserManual> = arrayListOf()

    override fun init(view: View) {
        initRecyclerView()
        initListener()
        initData()
        logEvent("Usermanual_Show")
    }

    private fun initData() {
        // Clearing first keeps a repeated init from appending the questions twice.
        listUserManual.clear()
        // With no context attached, the list stays empty and the adapter is not updated.
        context?.let {
            listUserManual.addAll(UserManualData.getData(it))
            selectedSheetAdapter.setData(listUserManual)
        }
    }

    private fun initListener() {
        binding.clBack.setPreventDoubleClick {
            navController.popBackStack()
            logEvent("Usermanual_Back_Tap")
        }
        // Tied to this fragment's lifecycle. While Constants.isShowIap is true, back is consumed
        // and nothing happens.
        lifecycleActivity?.onBackPressedDispatcher?.addCallback(this, true) {
            if (!Constants.isShowIap) {
                logEvent("Usermanual_Back_Tap")
                findNavController().popBackStack()
            }
        }

    }

    override fun subscribeObserver(view: View) {
    }

    fun initRecyclerView() {
        binding.rvQuestion.apply {
            layoutManager = LinearLayoutManager(this@QuestionManualFragment.context, RecyclerView.VERTICAL, false)
            adapter = selectedSheetAdapter
        }
    }

    /**
     * This is a property initializer, so the adapter already exists when init uses it. Tapping an
     * item with id 3 logs "Usermanual_Q3_Tap" and sends 3 as the answer screen's idFQA argument.
     */
    val selectedSheetAdapter = SelectedSheetAdapter(
        onClickItem = {
            logEvent("Usermanual_Q${it.id}_Tap")
            logParams("UserManual_FAQ_param") {
                // The id is sent as text, so id 3 is sent as "3".
                param("FAQ_name", "${it.id}")
            }
            safeNav(
                R.id.questionManualFragment,
                QuestionManualFragmentDirections
                    .actionQuestionManualFragmentToAnswerManualFragment(it.id)
            )
        },
    )

    override fun screenName(): String {
        return "UserManual_view"
    }
}
