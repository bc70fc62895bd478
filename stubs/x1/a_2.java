// Stands in for WorkManager's TaskExecutor under the obfuscated name app.work.ConstraintsCommandHandler uses; it declares nothing here.
package x1;

public interface a_2 {
}
