// stands in for a library internal (a flow's holder) that ViewActionHandler's library case references; does nothing
package app.flow

class FlowHolder(val state: Any?)
