/*
 * Hilt entry point installed in the fragment component, through which Hilt supplies the injected
 * members of each AnswerManualFragment instance.
 */
package ralretia.tech.sharefile.framework.presentation.setting.usermanual.answer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnswerManualFragment_GeneratedInjector {
  void injectAnswerManualFragment(AnswerManualFragment answerManualFragment);
}
