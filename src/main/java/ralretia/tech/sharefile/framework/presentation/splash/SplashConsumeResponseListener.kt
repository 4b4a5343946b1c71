/*
 * A stateless singleton consume callback whose response handler ignores every billing result and
 * purchase token it receives.
 */
package ralretia.tech.sharefile.framework.presentation.splash

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener

internal object SplashConsumeResponseListener : ConsumeResponseListener {

    override fun onConsumeResponse( billingResult: BillingResult,   purchaseToken: String) {

    }
}
