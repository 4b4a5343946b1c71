/*
 * Marker payload that tells the grid adapter to rebind without reloading the thumbnail.
 */
package ralretia.tech.sharefile.framework.presentation.portal.adapter

class Preload
