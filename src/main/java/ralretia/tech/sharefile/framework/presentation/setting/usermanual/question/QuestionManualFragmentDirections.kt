/*
 * Builds the navigation request from the question list to the answer screen. It puts the chosen
 * question id into a Bundle under "idFQA", and the id is 1 when the caller leaves it out.
 */
package ralretia.tech.sharefile.framework.presentation.setting.usermanual.question

import android.os.Bundle
import androidx.navigation.NavDirections
import ralretia.tech.sharefile.R

/**
 * Cannot be instantiated; callers use the companion factory.
 */
class QuestionManualFragmentDirections private constructor() {
  private data class ActionQuestionManualFragmentToAnswerManualFragment(
    public val idFQA: Int = 1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_questionManualFragment_to_answerManualFragment

    public override val arguments: Bundle
      get() {
        // The getter builds a new Bundle on each access.
        val result = Bundle()
        result.putInt("idFQA", this.idFQA)
        return result
      }
  }

  public companion object {
    public fun actionQuestionManualFragmentToAnswerManualFragment(idFQA: Int = 1):
        NavDirections = ActionQuestionManualFragmentToAnswerManualFragment(idFQA)
  }
}
