/*
 * Hilt entry point installed in the fragment component, through which Hilt supplies the injected
 * members of each QuestionManualFragment instance.
 */
package ralretia.tech.sharefile.framework.presentation.setting.usermanual.question;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuestionManualFragment_GeneratedInjector {
  void injectQuestionManualFragment(QuestionManualFragment questionManualFragment);
}
