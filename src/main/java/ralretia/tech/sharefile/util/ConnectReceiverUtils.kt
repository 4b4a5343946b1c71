/*
 * Binds an activity to ServerService while a lifecycle owner is started, starts the server once
 * bound, and turns the service's connectStatus strings into a Boolean callback. startService must
 * be called first, because it stores the listener and owner that onServiceConnected reads later.
 * sendProfile may be called before binding, since it polls until the connection callback has set
 * server.
 */
package ralretia.tech.sharefile.util

import android.app.Activity
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ralretia.tech.sharefile.business.domain.ProfileModel
import ralretia.tech.sharefile.framework.presentation.service.ServerService

class ConnectReceiverUtils {
    /**
     * Set only in onServiceConnected and not cleared on disconnect; sendProfile polls it to learn
     * that binding has happened.
     */
    var server: ServerService? = null
    private var connectListener: (Boolean) -> Unit = {}
    private var lifecycle: LifecycleOwner? = null

    private var mBound = false
    private val connection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            server = (service as ServerService.LocalBinder).getService()
            mBound = true
            server?.startServer()

            lifecycle?.also { lifecycle ->
                Log.d("AppDebug", "onServiceConnected: ")
                // Dropping earlier observers for this owner stops each status from being reported
                // more than once after an ON_STOP and ON_START rebind.
                server?.connectStatus?.removeObservers(lifecycle)
                server?.connectStatus?.observe(lifecycle) {
                    Log.d("AppDebug", "onServiceConnected: $lifecycle")
                    // Only the exact strings status_success and status_fail reach the listener;
                    // null, empty or any other value is ignored.
                    if (it.isNullOrEmpty()) return@observe
                    if (it == "status_success") {
                        connectListener.invoke(true)
                    }
                    if (it == "status_fail") {
                        connectListener.invoke(false)
                    }
                }
            }
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            mBound = false
        }
    }

    fun sendProfile(profileModel: ProfileModel) {
        CoroutineScope(Dispatchers.Default).launch {
            // wait until the service is bound
            while (server == null) {
                // Polls every 100 ms on a Default-dispatcher thread with no timeout, so the send
                // waits as long as binding takes.
                delay(100)
            }
            server?.sendProfile(profileModel)
        }
    }

    fun startService(activity: Activity?, lifecycleOwner: LifecycleOwner, listener: (Boolean) -> Unit) {
        connectListener = listener
        this.lifecycle = lifecycleOwner
        // ON_START both starts and binds the service, so each return to the started state rebinds
        // and runs onServiceConnected again.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_START) {
                    ServerService.startService(activity)
                    ServerService.binService(activity, connection)
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    ServerService.unbindService(activity, connection)
                }
            }

        })

    }
}
