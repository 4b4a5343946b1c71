package ralretia.tech.sharefile.framework.presentation.common

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Template part of the navigation: nothing reads it.
 */
@HiltViewModel
class NavViewModel @Inject constructor() : ViewModel()
