// stands in for library internals (a view model's flow source, its holder and collector) that
// ServerRequestLambda's library case references; the collector does nothing
package viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowSource(val store: MutableSet<Any?>, val flow: Flow<Any?>)

class ViewModelHolder {
    var store: MutableSet<Any?>? = null
}

class SourceCollector(val holder: ViewModelHolder, val kind: Int, val source: FlowSource) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
