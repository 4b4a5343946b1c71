/*
 * Binds to ClientService while a lifecycle owner is started and forwards its connectStatus results
 * to a Boolean listener, 500 ms later on the main thread. startService must run first so the
 * listener and owner are set when the connection arrives. connect, setHotspot and sendProfile each
 * launch their own coroutine that polls until client is set. connect and setHotspot then wait a
 * further 3 s, but sendProfile calls at once, so a sendProfile issued just after connect can reach
 * the service before startClient.
 */
package ralretia.tech.sharefile.util

import android.app.Activity
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ralretia.tech.sharefile.business.domain.HostPost
import ralretia.tech.sharefile.business.domain.ProfileModel
import ralretia.tech.sharefile.framework.presentation.service.ClientService

class ConnectSenderUtils {
    var client: ClientService? = null
    private var lifecycleView: LifecycleOwner? = null

    private var connectListener: (Boolean) -> Unit = {}

    private var mBound = false
    private val connection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as ClientService.LocalBinder
            client = binder.getService()
            mBound = true

            lifecycleView?.let { lifecycle ->
                client?.connectStatus?.removeObservers(lifecycle)
                client?.connectStatus?.observe(lifecycle) {
                    Log.d("TAG", "onServiceConnected: ")
                    if (it.isNullOrEmpty()) return@observe
                    // The posted runnable uses the value captured when it was observed, so a
                    // status that changes within the 500 ms still reports each value in turn.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (it == "status_success") {
                            connectListener.invoke(true)
                        }
                        if (it == "status_fail") {
                            connectListener.invoke(false)
                        }
                    }, 500)

                }
            }
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            mBound = false
        }
    }

    fun connect(tokenPort: String) {
        CoroutineScope(Dispatchers.Default).launch {
            // wait until the service is bound
            while (client == null) {
                // Polls every 100 ms with no timeout until onServiceConnected sets client.
                delay(100)
            }
            // This is a fixed wait after binding; for example, a bind after 400 ms gives
            // startClient about 3.4 s after connect was called.
            delay(3000)
            client?.startClient(tokenPort)
        }
    }

    fun setHotspot(hotspot: HostPost) {
        CoroutineScope(Dispatchers.Default).launch {
            while (client == null) {
                delay(100)
            }
            delay(3000)

            // Uses the same poll-then-3 s sequence as connect, so it runs about when startClient
            // does, in no fixed order relative to it.
            client?.setCurrentHotspot(hotspot)
        }
    }

    fun sendProfile(profileModel: ProfileModel) {
        CoroutineScope(Dispatchers.Default).launch {
            while (client == null) {
                delay(100)
            }
            // There is no extra delay here, unlike connect and setHotspot.
            client?.sendProfile(profileModel)
        }
    }

    fun startService(activity: Activity?, lifecycleOwner: LifecycleOwner, listener: (Boolean) -> Unit) {
        connectListener = listener
        this.lifecycleView = lifecycleOwner
        // Each ON_START starts and rebinds the service and each ON_STOP unbinds, so
        // onServiceConnected runs again after every restart.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_START) {
                    ClientService.startService(activity)
                    ClientService.binService(activity, connection)
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    ClientService.unbindService(activity, connection)
                }
            }
        })

    }
}
