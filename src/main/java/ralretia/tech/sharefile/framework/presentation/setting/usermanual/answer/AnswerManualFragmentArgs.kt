package ralretia.tech.sharefile.framework.presentation.setting.usermanual.answer

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The answer screen's argument: the question's id, 1 when none is given.
 */
data class AnswerManualFragmentArgs(val idFQA: Int = 1) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putInt("idFQA", idFQA) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnswerManualFragmentArgs =
            AnswerManualFragmentArgs(bundle.getInt("idFQA", 1))
    }
}
