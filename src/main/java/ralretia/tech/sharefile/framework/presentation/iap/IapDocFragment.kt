package ralretia.tech.sharefile.framework.presentation.iap

import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.ralretia.ads.AdsController
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import ralretia.tech.sharefile.databinding.IapDocFragmentBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.setPreventDoubleClick

/**
 * The purchase screen, in MainActivity's overlay: shown by EventIap 1; the close icon hides it
 * (EventIap 2), "close" hides it and asks why (EventIap 3). The prices come from Play Billing: the
 * lifetime product (Constants.SKU_PREMIUM) and, as the price it replaces, Constants.PRICE_TAG.
 * Buying makes the user premium only when Play reports the lifetime product PURCHASED.
 */
@AndroidEntryPoint(BaseFragment::class)
class IapDocFragment : Hilt_IapDocFragment<IapDocFragmentBinding>(IapDocFragmentBinding::inflate),
    PurchasesUpdatedListener {

    private val billingClient by lazy {
        BillingClient.newBuilder(requireActivity()).setListener(this).enablePendingPurchases().build()
    }

    /** The lifetime product as Play lists it; null until its details arrive. */
    private var skuPremium: SkuDetails? = null

    override fun init(view: View) {
        binding.imvClose.setPreventDoubleClick {
            logEvent(nameTracking + "_Close_tap")
            EventBus.getDefault().post(EventIap(EventIap.HIDE, false, nameTracking))
        }
        binding.tvClose.setPreventDoubleClick {
            logEvent(nameTracking + "_Close_tap")
            EventBus.getDefault().post(EventIap(EventIap.SHOW_DIALOG, false, nameTracking))
        }
        // Without the product's details there is nothing to buy yet, so the tap does nothing.
        binding.tvBuyNow.setPreventDoubleClick {
            logEvent(nameTracking + "_Buy_tap")
            skuPremium?.let {
                billingClient.launchBillingFlow(
                    requireActivity(),
                    BillingFlowParams.newBuilder().setSkuDetails(it).build()
                )
            }
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryPrices()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun queryPrices() {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(Constants.SKU_PREMIUM, Constants.PRICE_TAG))
            .setType(BillingClient.SkuType.INAPP)
            .build()
        billingClient.querySkuDetailsAsync(params) { _, skuDetailsList ->
            skuDetailsList?.forEach {
                when (it.sku) {
                    Constants.SKU_PREMIUM -> {
                        skuPremium = it
                        binding.tvPrice.text = it.price
                    }
                    Constants.PRICE_TAG -> binding.tvPriceRoot.text = it.price
                }
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        if (purchases?.any {
                it.sku == Constants.SKU_PREMIUM && it.purchaseState == Purchase.PurchaseState.PURCHASED
            } == true
        ) {
            Constants.PREMIUM = true
            AdsController.instance.setPremium(true)
            EventBus.getDefault().post(EventIap(EventIap.HIDE, false, nameTracking))
        }
    }

    override fun subscribeObserver(view: View) {
    }

    override fun screenName(): String? = null

    companion object {
        var nameTracking = ""
    }
}
