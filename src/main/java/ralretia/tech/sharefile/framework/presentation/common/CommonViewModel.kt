package ralretia.tech.sharefile.framework.presentation.common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ralretia.tech.sharefile.business.interactors.GetDummies

/**
 * Template part of the screens' base: it holds the dummies' interactor, which nothing calls.
 */
@HiltViewModel
class CommonViewModel @Inject constructor(
    private val savedStateHandler: SavedStateHandle,
    private val getDummies: GetDummies
) : ViewModel()
