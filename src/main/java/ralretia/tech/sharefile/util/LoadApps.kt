/*
 * Collects installed non-system apps that have a launch intent as FileModel entries of type 3,
 * taking size and modified time from each app's public source file. The scan runs in the caller's
 * context. reportAppsBatch and reportAppsDone run on the main dispatcher: the first after every
 * 100 added apps, the second once at the end, each time with the same growing list.
 */
package ralretia.tech.sharefile.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralretia.tech.sharefile.business.domain.FileModel

suspend fun DataLocalViewModel.loadApps(context: Context) {
    val arrApps = arrayListOf<FileModel>()
    val pm: PackageManager = context.getPackageManager()
    val packs = pm.getInstalledPackages(PackageManager.GET_META_DATA)
    var i = 0
    for (packInfo in packs) {
        try {
            // FLAG_SYSTEM is bit 0, so the mask equals 1 only for system apps; those are only
            // logged when launchable, never added.
            if (packInfo.applicationInfo.flags.and(ApplicationInfo.FLAG_SYSTEM) == 1) {
                if (pm.getLaunchIntentForPackage(packInfo.packageName) != null) {
                    Log.d("DebugTag0803", packInfo.applicationInfo.loadLabel(pm).toString())
                }
            } else {
                val launchIntent = pm.getLaunchIntentForPackage(packInfo.packageName)
                // Packages without a launcher entry are skipped and do not advance the batch
                // counter.
                launchIntent ?: continue
                val sourceFile = File(packInfo.applicationInfo.publicSourceDir)
                val positionDateEpoch = sourceFile.lastModified()
                val size = sourceFile.length()
                val name = packInfo.applicationInfo.loadLabel(pm).toString()
                val app = FileModel(
                    type = 3,
                    name = name,
                    path = "path",
                    size = size.toFloat(),
                    timeCreated = positionDateEpoch,
                    packageName = packInfo.packageName
                )
                arrApps.add(app)
                i++
                // send event
                if (i == 100) {
                    i = 0
                    try {
                        withContext(Dispatchers.Main) {
                            reportAppsBatch(arrApps)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    withContext(Dispatchers.Main) {
        reportAppsDone(arrApps)
    }
}
