// stands in for a library internal the app's merged TaggedHandler references; does nothing
package emoji

class TextViewHelper(val textView: android.widget.TextView)
