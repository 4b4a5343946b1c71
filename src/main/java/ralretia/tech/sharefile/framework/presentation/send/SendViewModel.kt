/*
 * An empty ViewModel with no state or methods.
 */
package ralretia.tech.sharefile.framework.presentation.send

import androidx.lifecycle.ViewModel

class SendViewModel : ViewModel()
