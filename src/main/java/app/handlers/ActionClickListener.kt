/*
 * Routes clicks from several screens through one View.OnClickListener: the integer kind picks a
 * branch, and the two untyped constructor arguments are cast to the objects that branch needs, so
 * a wrong pairing fails with ClassCastException at click time. Kind 1 is the long path. It finds
 * the cached SKU whose productId matches the activity's payment channel, validates it, fills
 * PurchaseParams and UpdateParams, checks the BillingConnection's capability flags, submits a
 * buy-intent call and starts ProxyBillingActivity with the returned PendingIntent. Each failure
 * branch logs a BillingResults value and passes it to client.deliverResult, and any non-zero
 * result ends in the listener's onBillingFailure. The other kinds do small UI work: move the
 * welcome pager, toggle selection across a vault folder, or open the intruder bottom sheet.
 */
package app.handlers

import app.applock.ui.BillingFragment
import storage.StorageInfo
import logging.LogTags
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.internal.play_billing.M0_2
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.R
import net.sylelin.whoru.WelcomeGuide
import net.sylelin.whoru.vault.ActivityFolderSelected
import org.json.JSONObject
import purchase.PurchaseParams
import params.UpdateParams
import billingclient.BillingConnection
import billingclient.BillingResults
import billingclient.BuyIntentExtraParamsCall
import calls.ServiceCall
import app.gateway.TaggedHandler
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import app.intruder2.IntruderBottomMenuFragment
import app.intruder2.IntruderAdapter
import app.applock.ui.IntruderFragment
import db.ItemVaultAlbumBinding
import app.vault.ui.VaultFolderFragment2
import app.billing2.BillingResult

/**
 * Shared click listener; [kind] selects the handler and [target] / [payload]
 * carry the objects it works on:
 * - 0 — welcome guide: moves the pager to [WelcomeGuide.lastPageIndex];
 * - 1 — billing purchase button: looks up the SKU in `cachedItems` and launches the purchase flow;
 * - 2 — vault folder "select all" checkbox: selects or deselects all entries of the fragment;
 * - otherwise — intruder entry: opens [IntruderBottomMenuFragment].
 */
class ActionClickListener(
    private val target: Any?,
    private val kind: Int,
    private val payload: Any?,
) : View.OnClickListener {

    /**
     * Runs the handler selected by [kind].
     */
    override fun onClick(view: View) {
        // The constructor values are copied to locals once, and each branch casts them. A failed
        // cast throws before that branch has any side effect.
        val payloadArg = payload
        val targetArg = target
        // Any kind other than 0, 1 or 2 falls to the else branch, so an unexpected value is
        // treated as an intruder click and fails only if the casts do not match.
        when (kind) {
            0 -> {
                val guideCode = WelcomeGuide.DEFAULT_CODE
                // Requires target to be the guide's ViewPager2 and payload the WelcomeGuide;
                // setting currentItem selects whatever page index the guide reports, e.g. 3 moves
                // the pager from page 0 to page 3.
                val pager = targetArg as ViewPager2
                val guide = payloadArg as WelcomeGuide
                val page = guide.lastPageIndex
                pager.currentItem = page
            }
            1 -> {
                // The target must be the MainActivity that holds the cached SKU list and the
                // billing manager. The payload is the BillingFragment used for the log tag and for
                // the no-products toast.
                val activity = targetArg as MainActivity
                val fragment = payloadArg as BillingFragment
                // Picks the first cached entry whose JSON productId equals paymentChannelId. With
                // no match, the else branch below shows a toast instead of starting a purchase.
                val details = activity.cachedItems.firstOrNull {
                    it.b.optString("productId") == activity.paymentChannelId
                }
                if (details != null) {
                    Log.d(LogTags.tag(fragment), "[Billing] purchaseSku()::")
                    val manager = activity.billingManager
                    // The purchase is built around a one-element list holding the matched details,
                    // while the checks below are written for any list size.
                    val list = arrayListOf<SkuDetails?>(details)
                    val hasDetails = list.isNotEmpty()
                    if (!hasDetails) {
                        throw IllegalArgumentException("Details of the products must be provided.")
                    }
                    if (!hasDetails) {
                        throw NullPointerException()
                    }
                    if (list.contains(null)) {
                        throw IllegalArgumentException("SKU cannot be null.")
                    }
                    // With several SKUs, every entry must share the first one's type and
                    // packageName, unless either side is play_pass_subs, which skips the
                    // comparison. The single-entry list built here does not enter these loops.
                    if (list.size > 1) {
                        val firstDetails = list[0]!!
                        val firstType = firstDetails.a()
                        for (i in 0 until list.size) {
                            val other = list[i]!!
                            if (firstType == "play_pass_subs" || other.a() == "play_pass_subs" || firstType == other.a()) continue
                            throw IllegalArgumentException("SKUs should have the same type.")
                        }
                        val firstPackage = firstDetails.b.optString("packageName")
                        for (i in 0 until list.size) {
                            val other = list[i]!!
                            if (firstType == "play_pass_subs" || other.a() == "play_pass_subs" || firstPackage == other.b.optString("packageName")) continue
                            throw IllegalArgumentException("All SKUs must have the same package name.")
                        }
                    }
                    // PurchaseParams collects everything the capability checks and the buy-intent
                    // call read later, and it stays local to this click.
                    val params = PurchaseParams()
                    // True when the matched SKU's JSON carries a non-empty packageName. This flag
                    // later counts as an extra parameter in the capability check and can select
                    // API version 15.
                    params.hasSkuPackageName = hasDetails && !list[0]!!.b.optString("packageName").isEmpty()
                    params.accountId = null
                    params.profileId = null
                    val hasOldSku = if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) 0 else 1
                    val hasExternalId = !TextUtils.isEmpty(null)
                    if (hasOldSku != 0 && hasExternalId) {
                        throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                    }
                    // Every update field is zero or null here, so the replacement, proration and
                    // old-token bundle entries below are not added on this path.
                    val updateParams = UpdateParams(0)
                    updateParams.oldPurchaseToken = null
                    updateParams.prorationMode = 0
                    updateParams.replacementMode = 0
                    updateParams.originalTransactionId = null
                    params.updateParams = updateParams
                    // A new ArrayList is built from the local list, so later changes to either
                    // list do not affect the other.
                    params.skuDetailsList = ArrayList(list)
                    params.offerPersonalized = false
                    val listSentinel = M0_2.b
                    params.productDetailsList = com.google.android.gms.internal.play_billing.b_2.U
                    // manager.client must be a BillingConnection. Its readiness and its *Supported
                    // flags decide which BillingResults value ends up in result.
                    val client = manager.client as BillingConnection
                    var result: BillingResult
                    // Checks client support, then launches the buy intent
                    run l2@{
                        // A client that is not ready fails fast with serviceDisconnected.
                        // return@l2 leaves the block, and the shared check after it turns the
                        // non-zero code into onBillingFailure.
                        if (!client.isReady()) {
                            val logger = client.logger
                            result = BillingResults.serviceDisconnected
                            logger.n(StorageInfo.billingLogEntry(2, 2, result))
                            client.deliverResult(result)
                            return@l2
                        }
                        // The SKU list is copied again. Only its first entry supplies productId,
                        // type and JSON for the buy call; later entries only feed the additional
                        // SKU bundle keys.
                        val skuList = ArrayList<SkuDetails?>()
                        skuList.addAll(params.skuDetailsList as ArrayList<SkuDetails?>)
                        val productList = params.productDetailsList as M0_2
                        val skuIterator = skuList.iterator()
                        val firstSku = if (skuIterator.hasNext()) skuIterator.next() else null
                        val productIterator = productList.iterator()
                        androidx.fragment.app.j_2.y(if (productIterator.hasNext()) productIterator.next() else null)
                        // The list was checked non-empty above, so firstSku is present, and the
                        // non-null assertion throws only if that no longer holds.
                        val sku = firstSku!!
                        val skuJson: JSONObject = sku.b
                        val productId = skuJson.optString("productId")
                        val skuType = sku.a()
                        // The checks run in a fixed order and the first failing one decides the
                        // result: subscription support for a subs SKU, then extra params, then
                        // multi-item, then ProductDetails. A subs SKU on a client without
                        // subscription support stops here before any other flag is read.
                        if (skuType != "subs" || client.subscriptionsSupported) {
                            val update = params.updateParams as UpdateParams
                            // Any extra field that is set needs extraParamsSupported: account or
                            // profile id, original transaction id, non-zero proration or
                            // replacement mode, the package name flag, or a personalized offer.
                            // Example: a SKU whose JSON has a packageName makes hasSkuPackageName
                            // true, so a client without extra params yields
                            // extraParamsNotSupported.
                            if (!((params.accountId != null || params.profileId != null || update.originalTransactionId != null || update.prorationMode != 0 || update.replacementMode != 0 || params.hasSkuPackageName != false || params.offerPersonalized != false) && !client.extraParamsSupported)) {
                                // A list of one SKU always passes this check. Two or more SKUs
                                // need multiItemSupported; otherwise multiItemNotSupported is
                                // delivered.
                                if (skuList.size <= 1 || client.multiItemSupported) {
                                    // A non-empty product details list is refused when the client
                                    // lacks productDetailsSupported, while an empty list passes
                                    // regardless of the flag.
                                    if (!productList.isEmpty() && !client.productDetailsSupported) {
                                        com.google.android.gms.internal.play_billing.m_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                                        val logger = client.logger
                                        result = BillingResults.productDetailsNotSupported
                                        logger.n(StorageInfo.billingLogEntry(20, 2, result))
                                        client.deliverResult(result)
                                    } else {
                                        val extraParamsSupported = client.extraParamsSupported
                                        val handler: Handler = client.uiHandler
                                        val billingActivity = manager.activity as Activity
                                        val future: java.util.concurrent.Future<*>
                                        // With extra params, the call carries a Bundle and a
                                        // chosen API version. Without them, a plain ServiceCall
                                        // with productId and type is submitted. Both calls use the
                                        // client's UI handler and a 5000 ms timeout.
                                        if (extraParamsSupported) {
                                            val pendingPurchases = client.pendingPurchasesEnabled
                                            val alternativeBilling = client.alternativeBillingEnabled
                                            // The bundle starts with the client library version
                                            // and then gains only keys whose values are set or
                                            // enabled; absent values leave their keys out.
                                            val bundle = Bundle()
                                            bundle.putString("playBillingLibraryVersion", client.libraryVersion)
                                            val currentUpdate = params.updateParams as UpdateParams
                                            val replacementMode = currentUpdate.replacementMode
                                            // replacementMode takes precedence over prorationMode
                                            // under the single key prorationMode. Example:
                                            // replacementMode 3 with prorationMode 1 stores 3, and
                                            // 0 with 1 stores 1; both zero adds nothing.
                                            if (replacementMode != 0) {
                                                bundle.putInt("prorationMode", replacementMode)
                                            } else {
                                                val prorationMode = currentUpdate.prorationMode
                                                if (prorationMode != 0) {
                                                    bundle.putInt("prorationMode", prorationMode)
                                                }
                                            }
                                            // Account and profile ids are added only when
                                            // non-empty, and since both were set to null above,
                                            // neither key is written on this path.
                                            if (!TextUtils.isEmpty(params.accountId as String?)) {
                                                bundle.putString("accountId", params.accountId as String?)
                                            }
                                            if (!TextUtils.isEmpty(params.profileId as String?)) {
                                                bundle.putString("obfuscatedProfileId", params.profileId as String?)
                                            }
                                            // isOfferPersonalizedByDeveloper is only ever written
                                            // as true; false leaves the key absent.
                                            if (params.offerPersonalized) {
                                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putStringArrayList("skusToReplace", ArrayList(Arrays.asList(null as String?)))
                                            }
                                            if (!TextUtils.isEmpty((params.updateParams as UpdateParams).oldPurchaseToken as String?)) {
                                                bundle.putString("oldSkuPurchaseToken", (params.updateParams as UpdateParams).oldPurchaseToken as String?)
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("oldSkuPurchaseId", null)
                                            }
                                            if (!TextUtils.isEmpty((params.updateParams as UpdateParams).originalTransactionId as String?)) {
                                                bundle.putString("originalExternalTransactionId", (params.updateParams as UpdateParams).originalTransactionId as String?)
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("paymentsPurchaseParams", null)
                                            }
                                            // Client-wide settings are sent only when enabled, and
                                            // their keys are left out when the flags are false.
                                            if (pendingPurchases) {
                                                bundle.putBoolean("enablePendingPurchases", true)
                                            }
                                            if (alternativeBilling) {
                                                bundle.putBoolean("enableAlternativeBilling", true)
                                            }
                                            val productParams: List<*>
                                            // The offer lists are built per SKU in list order, so
                                            // index i of each list belongs to skuList[i]. A list
                                            // goes into the bundle only when at least one entry is
                                            // non-empty or non-zero, and it then keeps its blank
                                            // entries to stay aligned.
                                            if (!skuList.isEmpty()) {
                                                val tokens = ArrayList<String>()
                                                val offerTokens = ArrayList<String>()
                                                val offerIds = ArrayList<String>()
                                                val offerTypes = ArrayList<Int>()
                                                val docIds = ArrayList<String>()
                                                var hasOfferToken = false
                                                var hasOfferId = false
                                                var hasOfferType = 0
                                                var hasDocId = false
                                                for (item in skuList) {
                                                    val itemJson = (item!!).b
                                                    // skuDetailsTokens is not aligned with the SKU list,
                                                    // because only non-empty tokens are appended.
                                                    val empty = itemJson.optString("skuDetailsToken").isEmpty()
                                                    if (!empty) {
                                                        tokens.add(itemJson.optString("skuDetailsToken"))
                                                    }
                                                    // The offer token is read from offerIdToken first,
                                                    // with offer_id_token as the fallback when that is
                                                    // empty.
                                                    var offerToken = itemJson.optString("offerIdToken")
                                                    if (offerToken.isEmpty()) {
                                                        offerToken = itemJson.optString("offer_id_token")
                                                    }
                                                    val offerId = itemJson.optString("offer_id")
                                                    val offerType = itemJson.optInt("offer_type")
                                                    val docId = itemJson.optString("serializedDocid")
                                                    offerTokens.add(offerToken)
                                                    hasOfferToken = hasOfferToken or !TextUtils.isEmpty(offerToken)
                                                    offerIds.add(offerId)
                                                    hasOfferId = hasOfferId or !TextUtils.isEmpty(offerId)
                                                    offerTypes.add(offerType)
                                                    // hasOfferType is an Int used as a flag and becomes
                                                    // 1 once any offer_type is non-zero. Example: offer
                                                    // types 0 and 2 give hasOfferType 1, so
                                                    // SKU_OFFER_TYPE_LIST [0, 2] is stored.
                                                    hasOfferType = hasOfferType or (if (offerType != 0) 1 else 0)
                                                    hasDocId = hasDocId or !TextUtils.isEmpty(docId)
                                                    docIds.add(docId)
                                                }
                                                productParams = productList
                                                if (!tokens.isEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", tokens)
                                                }
                                                if (hasOfferToken) {
                                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens)
                                                }
                                                if (hasOfferId) {
                                                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds)
                                                }
                                                if (hasOfferType != 0) {
                                                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes)
                                                }
                                                if (hasDocId) {
                                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds)
                                                }
                                                // The first SKU travels as productId in the call
                                                // itself, and every later entry goes to
                                                // additionalSkus and additionalSkuTypes. Example:
                                                // three SKUs produce two-element lists taken from
                                                // indexes 1 and 2.
                                                if (skuList.size > 1) {
                                                    val additionalSkus = ArrayList<String>(skuList.size - 1)
                                                    val additionalTypes = ArrayList<String>(skuList.size - 1)
                                                    for (i in 1 until skuList.size) {
                                                        additionalSkus.add(skuList[i]!!.b.optString("productId"))
                                                        additionalTypes.add(skuList[i]!!.a())
                                                    }
                                                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                                                    bundle.putStringArrayList("additionalSkuTypes", additionalTypes)
                                                }
                                            } else {
                                                productParams = productList
                                                val additionalSkus = ArrayList<String>(productParams.size - 1)
                                                val additionalTypes = ArrayList<String>(productParams.size - 1)
                                                val tokens = ArrayList<String>()
                                                val offerTokens = ArrayList<String>()
                                                val docIds = ArrayList<String>()
                                                if (productParams.size > 0) {
                                                    androidx.fragment.app.j_2.y(productParams[0])
                                                    throw NullPointerException()
                                                }
                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens)
                                                if (!tokens.isEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", tokens)
                                                }
                                                if (!docIds.isEmpty()) {
                                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds)
                                                }
                                                if (!additionalSkus.isEmpty()) {
                                                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                                                    bundle.putStringArrayList("additionalSkuTypes", additionalTypes)
                                                }
                                            }
                                            // Once the offer token list is in the bundle, the
                                            // client must support offer tokens. Otherwise
                                            // offerTokensNotSupported is delivered and the block
                                            // exits before any call is submitted.
                                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokensSupported) {
                                                val logger = client.logger
                                                result = BillingResults.offerTokensNotSupported
                                                logger.n(StorageInfo.billingLogEntry(21, 2, result))
                                                client.deliverResult(result)
                                                return@l2
                                            }
                                            val hasSkuPackage: Int
                                            // hasSkuPackage records whether the first SKU carried
                                            // a package name, and the API version choice below
                                            // reads it.
                                            if (!TextUtils.isEmpty(skuJson.optString("packageName"))) {
                                                bundle.putString("skuPackageName", skuJson.optString("packageName"))
                                                hasSkuPackage = 1
                                            } else {
                                                hasSkuPackage = 0
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("accountName", null)
                                            }
                                            // The activity's launch intent may name a proxy
                                            // package. When it does, its name and installed
                                            // versionName are sent, with a fixed text when the
                                            // package is not installed; a null intent is only
                                            // logged.
                                            val intent = billingActivity.intent
                                            if (intent == null) {
                                                com.google.android.gms.internal.play_billing.m_2.e("BillingClient", "Activity's intent is null.")
                                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                val proxyPackage = intent.getStringExtra("PROXY_PACKAGE")
                                                bundle.putString("proxyPackage", proxyPackage)
                                                try {
                                                    bundle.putString("proxyPackageVersion", client.context.packageManager.getPackageInfo(proxyPackage!!, 0).versionName)
                                                } catch (e: PackageManager.NameNotFoundException) {
                                                    bundle.putString("proxyPackageVersion", "package not found")
                                                }
                                            }
                                            // The first matching rule picks the version:
                                            // ProductDetails support with a non-empty product list
                                            // gives 17, then sku package support with a package
                                            // name gives 15, then pending purchases gives 9,
                                            // otherwise 6. Example: productDetailsSupported with
                                            // an empty product list, plus skuPackageNameSupported
                                            // and a packageName, gives 15.
                                            val apiVersion = if (client.productDetailsSupported && !productParams.isEmpty()) 17 else if (client.skuPackageNameSupported && hasSkuPackage != 0) 15 else if (client.pendingPurchasesEnabled) 9 else 6
                                            future = client.submit(BuyIntentExtraParamsCall(client, apiVersion, productId, skuType, params, bundle), 5000L, null, handler)
                                        } else {
                                            future = client.submit(ServiceCall(client, productId, skuType, 4), 5000L, null, handler)
                                        }
                                        try {
                                            try {
                                                // Waits up to 5000 ms for the service's response
                                                // bundle. This blocks the click handler, which runs
                                                // on the UI thread.
                                                val response = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle
                                                val code = com.google.android.gms.internal.play_billing.m_2.a(response, "BillingClient")
                                                val message = com.google.android.gms.internal.play_billing.m_2.c(response, "BillingClient")
                                                // A non-zero response code becomes a BillingResult
                                                // holding that code and the service's debug message.
                                                // It is logged and delivered, and after the block it
                                                // reaches onBillingFailure.
                                                if (code != 0) {
                                                    com.google.android.gms.internal.play_billing.m_2.e("BillingClient", "Unable to buy item, Error response code: $code")
                                                    val builder = BillingResult.newBuilder()
                                                    builder.responseCode = code
                                                    builder.debugMessage = message
                                                    result = builder.build()
                                                    client.logger.n(StorageInfo.billingLogEntry(3, 2, result))
                                                    client.deliverResult(result)
                                                } else {
                                                    // On code 0, the PendingIntent stored under
                                                    // BUY_INTENT is handed to ProxyBillingActivity,
                                                    // which is started from the manager's activity.
                                                    // result is ok, so no failure callback fires, and
                                                    // the purchase outcome is not handled here.
                                                    val launchActivity = billingActivity
                                                    val buyIntent = Intent(launchActivity, ProxyBillingActivity::class.java)
                                                    buyIntent.putExtra("BUY_INTENT", response.getParcelable<PendingIntent>("BUY_INTENT"))
                                                    launchActivity.startActivity(buyIntent)
                                                    result = BillingResults.ok
                                                }
                                            } catch (e: TimeoutException) {
                                                // A timeout and a cancelled future are handled the
                                                // same way: both map to serviceTimeout and are
                                                // logged with the same entry kind.
                                                com.google.android.gms.internal.play_billing.m_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                                                val logger = client.logger
                                                result = BillingResults.serviceTimeout
                                                logger.n(StorageInfo.billingLogEntry(4, 2, result))
                                                client.deliverResult(result)
                                            } catch (e: CancellationException) {
                                                com.google.android.gms.internal.play_billing.m_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                                                val logger = client.logger
                                                result = BillingResults.serviceTimeout
                                                logger.n(StorageInfo.billingLogEntry(4, 2, result))
                                                client.deliverResult(result)
                                            }
                                        } catch (e: Exception) {
                                            // Any other exception from the wait or the launch maps
                                            // to serviceDisconnected. This includes a
                                            // ClassCastException when the future's value is not a
                                            // Bundle.
                                            com.google.android.gms.internal.play_billing.m_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                                            val logger = client.logger
                                            result = BillingResults.serviceDisconnected
                                            logger.n(StorageInfo.billingLogEntry(5, 2, result))
                                            client.deliverResult(result)
                                        }
                                    }
                                } else {
                                    com.google.android.gms.internal.play_billing.m_2.e("BillingClient", "Current client doesn't support multi-item purchases.")
                                    val logger = client.logger
                                    result = BillingResults.multiItemNotSupported
                                    logger.n(StorageInfo.billingLogEntry(19, 2, result))
                                    client.deliverResult(result)
                                }
                            } else {
                                com.google.android.gms.internal.play_billing.m_2.e("BillingClient", "Current client doesn't support extra params for buy intent.")
                                val logger = client.logger
                                result = BillingResults.extraParamsNotSupported
                                logger.n(StorageInfo.billingLogEntry(18, 2, result))
                                client.deliverResult(result)
                            }
                        } else {
                            com.google.android.gms.internal.play_billing.m_2.e("BillingClient", "Current client doesn't support subscriptions.")
                            val logger = client.logger
                            result = BillingResults.subscriptionsNotSupported
                            logger.n(StorageInfo.billingLogEntry(9, 2, result))
                            client.deliverResult(result)
                        }
                    }
                    // Every path through the block above assigns result. Any non-zero code is
                    // logged and passed to the listener's onBillingFailure.
                    val responseCode = result.responseCode
                    // Only non-zero codes are reported, so an ok result returns without a
                    // callback. The manager's listener must be a TaggedHandler, or this cast
                    // throws.
                    if (responseCode != 0) {
                        LogHelper.logWithCode(responseCode, "[Billing] purchaseSku()::responseCode=", LogTags.tag(manager))
                        (manager.listener as TaggedHandler).onBillingFailure(responseCode)
                    }
                } else {
                    // When no cached SKU matches, a long Toast shows the purchase_no_products
                    // string, using the value cast to MainActivity as its context.
                    val mainActivity = fragment.f() as MainActivity
                    Toast.makeText(mainActivity, fragment.m(R.string.purchase_no_products), Toast.LENGTH_LONG).show()
                }
            }
            // The target must be the VaultFolderFragment2, and the payload the
            // ActivityFolderSelected whose binding holds the title checkbox.
            2 -> {
                val folderFragment = targetArg as VaultFolderFragment2
                val selected = payloadArg as ActivityFolderSelected
                Log.d(LogTags.tag(folderFragment), " chkBoxTitleAll click()::")
                // The checkbox has already toggled by the time the click listener runs, so its new
                // state is passed on: checked selects every entry and unchecked clears them.
                if (selected.getBinding().chkBoxTitleAll.isChecked) {
                    Log.d(LogTags.tag(folderFragment), " isChecked = true::")
                    folderFragment.selectAll(true)
                } else {
                    Log.d(LogTags.tag(folderFragment), " isChecked = false::")
                    folderFragment.selectAll(false)
                }
            }
            else -> {
                // The target must be the IntruderAdapter, and the payload the item binding of the
                // clicked row.
                val adapter = targetArg as IntruderAdapter
                val entity = payloadArg as ItemVaultAlbumBinding
                // adapter.callbacks must be an IntruderFragment, or this cast throws.
                val intruderFragment = adapter.callbacks as IntruderFragment
                // The bottom sheet receives the row binding and the fragment. It is shown on the
                // activity's support fragment manager, tagged with the class's simple name.
                IntruderBottomMenuFragment(entity, intruderFragment).show(intruderFragment.requireActivity().supportFragmentManager, IntruderBottomMenuFragment::class.simpleName)
            }
        }
    }
}
