// Stands in for the lifecycle library's view-model-store owner under the obfuscated name the
// merged VaultViewBindingFactory (case 7, which nothing in the app builds) casts to.
package androidx.lifecycle;

public interface c0_2 extends ViewModelStoreOwner {
}
