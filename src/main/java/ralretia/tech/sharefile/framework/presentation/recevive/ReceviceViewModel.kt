/*
 * An empty ViewModel with no state, obtained by ReceviceFragment.
 */
package ralretia.tech.sharefile.framework.presentation.recevive

import androidx.lifecycle.ViewModel

class ReceviceViewModel : ViewModel()
