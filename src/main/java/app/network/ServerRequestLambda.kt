/*
 * Suspend function object that dispatches on kind. Kinds 0 to 2 call the matching ApiService
 * method through the owner's api. Any other kind hands the FlowSource's store to the
 * ViewModelHolder and collects its flow.
 */
package app.network

import net.sylelin.whoru.utils.networks.dto.ChkSsidReqDto
import net.sylelin.whoru.utils.networks.dto.InquiryReqDto
import net.sylelin.whoru.utils.networks.dto.SetDeviceStatusReqDto
import viewmodel.FlowSource
import viewmodel.SourceCollector
import viewmodel.ViewModelHolder

class ServerRequestLambda(
    private val owner: Any?,
    private val request: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Casts throw ClassCastException if owner or request doesn't match the kind.
        return when (kind) {
            0 -> (owner as ApiServerClient).api.checkSsid(request as ChkSsidReqDto)
            1 -> (owner as ApiServerClient).api.setDeviceStatus(request as SetDeviceStatusReqDto)
            2 -> (owner as ApiServerClient).api.requestInquiry(request as InquiryReqDto)
            else -> {
                val source = request as FlowSource
                val mutableSet = source.store
                val holder = owner as ViewModelHolder
                holder.store = mutableSet
                // Suspends until the flow completes, so this branch returns Unit.
                source.flow.collect(SourceCollector(holder, 1, source))
            }
        }
    }
}
