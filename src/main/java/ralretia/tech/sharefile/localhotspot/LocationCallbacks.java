/*
 * Single callback telling a listener that location has been set.
 */
package ralretia.tech.sharefile.localhotspot;

public interface  LocationCallbacks {
    public void onLocationSet();
}
