// stands in for a library internal the app's merged TaggedHandler references; does nothing
package engine

interface ResourceListener
