/*
 * Marks the application as Hilt's root, so the injected singletons exist.
 */
package ralretia.tech.sharefile

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication()
