package ralretia.tech.sharefile.framework.presentation.common

/**
 * What a screen's host may implement to hear of its data states; nothing calls it yet.
 */
interface DataStateChangeListener
